/*
 * Mutable holder for an installed app's name, package, icon and version details.
 */
package com.elrania.base.util

import android.graphics.drawable.Drawable

data class MarketAppInfo(
    var appName: String? = null,
    var packageName: String? = null,
    var appIcon: Drawable? = null,
    var versionCode: Int = 0,
    var versionName: String? = null
)
