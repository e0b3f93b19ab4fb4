/*
 * Small numeric helpers: a 31-based string hash, a cents-to-yuan conversion and uniform random
 * integers.
 */
package com.elrania.mshk.util

/**
 *
 * 数字常用方法封装
 *
 *
 **/

object NumberUtil {
    /**
     * 计算其 hashCode
     */
    fun hashCode(str: String?): Int {
        if (str.isNullOrEmpty()) {
            return 0
        }
        var hash = 0
        val len = str.length
        for (i in 0 until len) {
            // Shifting left by 5 and subtracting multiplies by 31, overflow wrapping. For example,
            // "ab" gives 97 and then 97*31+98 = 3105.
            hash = (hash shl 5) - hash
            hash = hash + str[i].code or 0
        }
        return hash
    }

    /**
     * 将分转成元
     * @param num 输进入的数字
     */
    fun moneyYuan(num: Any): Int {
        return if (num is Int) {
            // Integer division truncates toward zero, so 250 gives 2 and -250 gives -2. A
            // non-integer string such as "2.5" falls to 0.
            num / 100
        } else {
            try {
                num.toString().toInt() / 100
            } catch (e: Exception) {
                0
            }
        }
    }

    /**
     * 获取随机数字
     */
    fun getRandom(size: Int): Int {
        return getRandom(0, size)
    }

    fun getRandom(min: Int, max: Int): Int {
        // Math.random() lies in [0,1), so the result ranges from min to max-1. For example, (0, 5)
        // yields 0 through 4.
        return (min + ((max - min) * Math.random()).toInt())
    }
}
