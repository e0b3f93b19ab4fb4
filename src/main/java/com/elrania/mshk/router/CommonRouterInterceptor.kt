/*
 * ARouter interceptor that records each navigation's target path through PathUtil.pageEnter and
 * then lets the route continue unchanged.
 */
package com.elrania.mshk.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.elrania.mshk.universal.PathUtil

@Interceptor(priority = 1)
class CommonRouterInterceptor : IInterceptor {
    private var context: Context? = null
    override fun process(postCard: Postcard?, callback: InterceptorCallback?) {
        val path = postCard?.path
        PathUtil.pageEnter(path ?: "")
        // The postcard is always passed on, so this interceptor never blocks a route; a null path
        // is recorded as an empty string.
        callback?.onContinue(postCard)
    }

    override fun init(context: Context?) {
        this.context = context
    }

}
