/*
 * Null-tolerant list helpers: a string-list equality check and an append that skips null lists
 * instead of throwing.
 */
package com.elrania.mshk.util

/**
 *
 * 集合相关工具类
 *
 *
 **/
object ListUtil {
    /**
     * 判断两个字符串 List 是否相同
     * 如果两个 List 同时为 null，则返回 true
     */
    @JvmStatic
    fun isSame(list1: List<String?>?, list2: List<String?>?): Boolean {
        // A null list and an empty list differ here, because a null size never equals 0.
        if (list1?.size != list2?.size) return false
        list1?.forEachIndexed { index, item ->
            if (item != list2?.get(index)) return false
        }
        return true
    }

    @JvmStatic
    fun <T> safeAddAll(originList: MutableList<T>?, addList: List<T>?) {
        addList ?: return
        originList?.addAll(addList)
    }
}
