/*
 * A base fragment whose subclasses supply only a layout id, which it inflates as the fragment's
 * view. It offers the same loading/content visibility toggle as BaseActivity, which works only
 * when both view hooks are overridden.
 */
package com.elrania.mshk.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    fun showLoading() {
        loadingGroupView()?.visibility = View.VISIBLE
        contentGroupView()?.visibility = View.GONE
    }

    fun hideLoading() {
        loadingGroupView()?.visibility = View.GONE
        contentGroupView()?.visibility = View.VISIBLE
    }

    open fun contentGroupView(): View? {
        return null
    }

    open fun loadingGroupView(): View? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        return view
    }

    abstract fun getLayoutId(): Int

}
