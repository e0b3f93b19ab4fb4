package com.elrania.mshk.util

import android.util.Log
import com.elrania.base.util.GsonUtil

/**
 * Debug logging; printJson logs its arguments on one line, strings as they are and other objects
 * as JSON.
 */
object LogUtil {
    private const val TAG = "LogUtil"

    @JvmStatic
    fun printJson(vararg args: Any?) {
        Log.d(TAG, args.joinToString(" ") { if (it is String) it else GsonUtil.gson.toJson(it) })
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
