/*
 * Base bottom dialog for registration steps: subclasses supply a layout id that is inflated as the
 * content view, call showLoading and hideLoading around network work, and call onConfirm to notify
 * the listener and then close. The percent value is held here for subclasses to show as step
 * progress.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.picker.dialog.BottomDialog

abstract class BaseRegisterDialog(val listener: IBaseRegisterListener, val percent: Int, activity: Activity) :
    BottomDialog(activity) {

    private var loadingDialog: Dialog? = null

    abstract fun getLayoutId(): Int

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(getLayoutId(), null)
    }


    override fun initView() {
        super.initView()
    }

    fun onConfirm() {
        listener.onConfirm()
        dismissSafe()
    }

    private var isLoading: Boolean = false

    /**
     *  开始加载动画
     */
    fun showLoading() {
        // The guard keeps repeated calls from stacking a second loading dialog over the first one.
        if (isLoading) {
            return
        }
        loadingDialog = LoadingDialog.show(activity)
        loadingDialog?.setCancelable(false)
        isLoading = true
    }

    /**
     * 结束某一个窗口的加载动画
     */
    fun hideLoading() {
        // The flag is reset before dismissing so that a later showLoading opens a fresh loading
        // dialog.
        isLoading = false
        loadingDialog?.dismiss()
    }

    override fun onBackPressed() {
        dismiss()
    }
}
