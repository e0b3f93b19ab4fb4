/*
 * Checks whether a string starts with a prefix; null or empty arguments, or a prefix longer than
 * the string, give false.
 */
package com.elrania.base.util

object StringUtil {
    /**
     * 是否是以指定字符串开头
     */
    fun startWith(str: String?, prefix: String?): Boolean {
        if (prefix == null || prefix.isEmpty() || str == null || str.isEmpty()) {
            return false
        }
        if (prefix.length > str.length) return false
        return str.substring(0, prefix.length) == prefix
    }
}
