/*
 * A base activity that gives subclasses a portrait lock, ARouter field injection and a toolbar
 * back button that finishes the page. It also offers an in-page loading toggle and a single modal
 * loading dialog. The toggle takes effect only when a subclass overrides contentGroupView and
 * loadingGroupView, because both return null here and the visibility calls then do nothing.
 */
package com.elrania.mshk.base

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.base.view.ToolBarView
import com.renravan.main.R

open class BaseActivity : AppCompatActivity(), View.OnClickListener {

    // Tag log 的Activity的名称
    val TAG: String
        get() = this::class.java.simpleName

    /**
     * 页面数据加载中
     */
    fun showLoading() {
        loadingGroupView()?.visibility = View.VISIBLE
        contentGroupView()?.visibility = View.GONE
    }

    /**
     * 页面数据加载完毕
     */
    fun hideLoading() {
        loadingGroupView()?.visibility = View.GONE
        contentGroupView()?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 强制竖屏
        ARouter.getInstance().inject(this) // 注入属性
    }

    /**
     * This runs on every resume, after a subclass has set its content view in onCreate, so a view
     * with id toolbar can be found; pages without one are skipped.
     */
    override fun onResume() {
        super.onResume()
        // 设置统一的返回按钮事件
        findViewById<ToolBarView>(R.id.toolbar)?.let { tb ->
            tb.getLeftIconView().also {
                it.setOnClickListener {
                    finish()
                }
            }
        }
    }


    // <editor-fold defaultstate="collapsed" desc="全局的Loading">

    private var isLoading = false

    private var loadingDialog: Dialog? = null

    open fun showLoadingDialog() {
        // The flag stops a second dialog from stacking on the first. It is cleared only in
        // hideLoadingDialog, so once the user cancels the dialog, later calls return here until
        // hideLoadingDialog runs.
        if (isLoading) {
            return
        }
        try {
            loadingDialog = LoadingDialog.show(this, "更新中")
        } catch (e: Exception) {

        }
        loadingDialog?.setCancelable(true)
        loadingDialog?.setCanceledOnTouchOutside(true)
        isLoading = true
    }

    fun hideLoadingDialog() {
        isLoading = false
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {

        }
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="处理按钮点击">

    open fun contentGroupView(): View? {
        return null
    }

    // 正在加载数据的布局
    open fun loadingGroupView(): View? {
        return null
    }

    /**
     * The body is empty so that `this` can be passed as a click listener, and subclasses override
     * it to handle their own views.
     */
    override fun onClick(v: View?) {

    }


    // </editor-fold>

}
