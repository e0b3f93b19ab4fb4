/*
 * Extensions giving a fallback for null-or-empty strings and a length ignoring spaces and
 * newlines.
 */
@file:JvmName("StringUtilKt")

package com.elrania.base.util

fun String?.emptyElse(value: String): String {
    return if (this.isNullOrEmpty()) {
        value
    } else {
        this
    }
}

fun String?.getRealLength(): Int {
    return this?.replace(" ", "")?.replace("\n", "")?.length ?: 0
}
