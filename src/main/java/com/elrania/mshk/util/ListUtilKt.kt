/*
 * Reads an element, returning null for a null list or an out-of-range index.
 */
@file:JvmName("ListUtilKt")

package com.elrania.mshk.util

fun <T> List<T>?.getOrNull(index: Int): T? {
    return if (this == null) null else {
        if (index >= size || index < 0) null else this[index]
    }
}
