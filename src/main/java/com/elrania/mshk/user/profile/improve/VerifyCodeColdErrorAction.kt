/*
 * Logs errors from the verify-code cooldown stream at debug level, nothing more.
 */
package com.elrania.mshk.user.profile.improve

import android.util.Log

object VerifyCodeColdErrorAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.d("FillPhoneActivity", "startVerifyCodeCold error: $e")
    }
}
