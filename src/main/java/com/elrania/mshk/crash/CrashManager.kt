/*
 * Saves the stack trace of any uncaught exception to key-value storage, then lets the previously
 * installed handler run as before. On the next launch, init reports the saved trace through
 * Tracker five seconds later and deletes it.
 */
package com.elrania.mshk.crash

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.elrania.base.util.StorageUtil
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import java.io.IOException

object CrashManager : Thread.UncaughtExceptionHandler {

    private const val TAG = "CrashManager"
    private var mDefaultCrashHandler: Thread.UncaughtExceptionHandler? = null
    private val handler = Handler(Looper.getMainLooper())

    fun init() {
        // Call init only once: a second call would record this object as its own previous handler.
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)

        handler.postDelayed({
            // 延迟执行
            val crash = StorageUtil.crashKv.decodeString(KEY_CRASH)
            Log.d(TAG, "report error: \n $crash")
            if (!crash.isNullOrEmpty()) {
                // Removed before reporting, so each stored trace is reported at most once.
                StorageUtil.crashKv.remove(KEY_CRASH)
                Tracker.report(ActionType.ERROR, IntentType.UNKNOWN, crash)
            }
        }, 5000L)
    }

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        try {
            val crash = Log.getStackTraceString(exception)
            // Only one trace is kept; a later crash overwrites the earlier one.
            StorageUtil.crashKv.encode(KEY_CRASH, crash)
            Log.e(TAG, "uncaughtException error: \n $crash")
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        exception.printStackTrace()
        // Handing off to the previous handler keeps the platform's usual crash behaviour after the
        // trace is saved.
        if (mDefaultCrashHandler != null) {
            mDefaultCrashHandler!!.uncaughtException(thread, exception)
        }
    }

    private const val KEY_CRASH = "key_crash_info"
}
