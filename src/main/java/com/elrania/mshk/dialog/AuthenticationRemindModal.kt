/*
 * Reuses an AuthDialogFragment already added under the tag "AuthDialog" and only replaces its
 * callback; otherwise it creates and shows a new one, returning the shown fragment either way.
 */
package com.elrania.mshk.dialog

import android.app.Activity

object AuthenticationRemindModal{

    fun open(activity: Activity, callback: (() -> Unit)? = null): AuthDialogFragment {
        val prev = activity.fragmentManager.findFragmentByTag("AuthDialog")
        if (prev is AuthDialogFragment && prev.isAdded){
            prev.setCallback(callback)
            return prev
        }
        return with(AuthDialogFragment.newInstance(callback)){
            show(activity.fragmentManager, "AuthDialog")
            this
        }
    }
}
