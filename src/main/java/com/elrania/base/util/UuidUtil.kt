/*
 * Generates random UUID strings, either standard 36-character form or compact 32-character form
 * with hyphens removed.
 */
package com.elrania.base.util

import java.util.UUID

object UuidUtil {
    /**
     * 产生一个新的UUID
     */
    fun generateUUID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * 产生一个新的紧凑的UUID
     * 移除横线
     */
    fun generateCompactUUID(): String {
        return generateUUID().replace("-", "")
    }
}
