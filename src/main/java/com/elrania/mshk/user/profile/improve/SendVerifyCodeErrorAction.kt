/*
 * Logs a failed verify-code send at debug level and otherwise swallows it.
 */
package com.elrania.mshk.user.profile.improve

import android.util.Log

object SendVerifyCodeErrorAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.d("FillPhoneActivity", "sendVerifyCode error: $e")
    }
}
