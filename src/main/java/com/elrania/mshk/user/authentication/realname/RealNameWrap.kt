/*
 * Switches between the ID-card form and the passport form. The showMainland flag decides which
 * root view is visible. Each child wrap gets a callback that flips the flag to the other mode.
 * refresh reloads only the active child and then reapplies visibility.
 */
package com.elrania.mshk.user.authentication.realname

import android.app.Activity
import android.view.View

class RealNameWrap(val activity: Activity,
                   val idCardRootView: View,
                   val passportRootView: View,
                   val onNext:()->Unit={},
                   val isAuthGuide: Boolean=false
) {
    // Starts in mainland mode, so the ID-card view is shown first.
    private var showMainland = true
    // The ID-card form's callback switches to the passport view. The passport form's callback
    // switches back.
    var realNameIdCardWrap = RealNameIdCardWrap(activity, idCardRootView,
        {showOverseaMode()}, onNext, isAuthGuide)
    var realNamePassportWrap = RealNamePassportWrap(activity, passportRootView, isOversea = false,
        {
            showMainlandMode()
        }, onNext, isAuthGuide)

    fun refresh(){
        // Only the visible form is refreshed. The hidden one keeps stale content until it becomes
        // active and refresh runs again.
        if (showMainland) realNameIdCardWrap.refresh() else realNamePassportWrap.refresh()
        updateView()
    }

    fun updateOverseaMode(isOverseaMode: Boolean) {
        // For example, updateOverseaMode(true) sets showMainland to false, so the passport view is
        // shown.
        showMainland = !isOverseaMode
        realNamePassportWrap.setIsOverSea(true) // always true
        updateView()
    }

    // Exactly one of the two root views is visible after this runs.
    private fun updateView(){
        if (showMainland) {
            idCardRootView.visibility = View.VISIBLE
            passportRootView.visibility = View.GONE
        } else {
            idCardRootView.visibility = View.GONE
            passportRootView.visibility = View.VISIBLE
        }
    }

    private fun showMainlandMode() {
        showMainland = true
        updateView()
    }

    private fun showOverseaMode() {
        showMainland = false
        updateView()
    }
}
