/*
 * Joins list items with a separator, e.g. [a, b] with "," gives "a,b".
 */
@file:JvmName("ChatPublisherKt")

package com.elrania.im.biz.chat

/**
 * 将集合以指定字符串分隔符拼接成一个字符串
 */
fun List<String>.joinAsString(join: String): String {
    return this.joinToString(separator = join)
}
