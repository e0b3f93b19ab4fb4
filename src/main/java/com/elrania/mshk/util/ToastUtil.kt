/*
 * Shows toasts from any thread by posting them to the main looper. A null context drops the
 * message without error.
 */
package com.elrania.mshk.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.elrania.mshk.app.MshkApplication

/**
 *
 * Toast 工具类
 *
 *
 **/
object ToastUtil {
    /**
     * Posting through this main-thread handler lets background callers show a toast safely.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun showToast(msg: String) {
        // Falls back to the application context, so no Activity is needed.
        showToast(context = MshkApplication.application, msg = msg)
    }

    @JvmStatic
    fun showToast(context: Context?, msg: String) {
        context ?: return
        handler.post {
            val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
            toast.setText(msg)
            toast.show()
        }
    }

    @JvmStatic
    fun showToast(context: Context?, msg: String, duration: Int) {
        context ?: return
        handler.post {
            Toast.makeText(context, msg, duration).show()
        }
    }
}
