package com.elrania.mshk.util

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.elrania.mshk.app.MshkApplication

object ResUtil {

    /**
     * Converts dp to whole pixels with the screen density.
     */
    @JvmStatic
    fun dp2Px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * A null context (a fragment no longer attached) reads the colour through the application.
     */
    @JvmStatic
    fun getColor(context: Context?, colorId: Int): Int =
        ContextCompat.getColor(context ?: MshkApplication.application, colorId)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
