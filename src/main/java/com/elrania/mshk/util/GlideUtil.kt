/*
 * Wraps Glide.with so that no image request starts for an Activity that is finishing or destroyed.
 * In that case each overload returns null, and callers chain with ?. so nothing loads. loadAvatar
 * is an ImageView extension that goes through this guard and applies shared options: a default
 * avatar while loading and on failure, with a center crop.
 */
package com.elrania.mshk.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.renravan.main.R

object GlideUtil {
    /**
     * Only Activity contexts are checked; any other Context, such as an application context, is
     * treated as usable.
     */
    private fun checkActivityFinish(context:Context?):Boolean{
        if (context is Activity){
            return context.isDestroyed || context.isFinishing
        }
        return false
    }

    fun with(context: Context): RequestManager? {
        context.let {
            if (checkActivityFinish(context)) {
                return null
            }
            return Glide.with(context)
        }
    }

    fun with(withView: View): RequestManager? {
        withView.let {
            if (checkActivityFinish(withView.context)) {
                return null
            }
            // Glide.with(View) ties the request to the fragment or activity that hosts the view.
            return Glide.with(withView)
        }
    }

    fun with(activity: Activity): RequestManager? {
        activity.let {
            if (checkActivityFinish(activity)) {
                return null
            }
            return Glide.with(activity)
        }
    }

    fun with(fragment: Fragment): RequestManager? {
        fragment.let {
            // fragment.context is null once detached. That case also returns null, so
            // Glide.with(fragment) does not run.
            if (fragment.context == null || checkActivityFinish(fragment.context)) {
                return null
            }
            return Glide.with(fragment)
        }
    }

    private val avatarRequestOptions = RequestOptions()
        .placeholder(R.drawable.ic_avatar_default)
        .error(R.drawable.ic_avatar_default)
        .centerCrop()

    fun ImageView.loadAvatar(url:String?){
        // Uses the view's context, so a finishing or destroyed Activity turns the whole chain into
        // a no-op through the null from GlideUtil.with.
        GlideUtil.with(context)?.load(url)?.apply(avatarRequestOptions)?.into(this)
    }
}
