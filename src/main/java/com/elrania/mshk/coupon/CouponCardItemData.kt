/*
 * Immutable content of one benefit card: icon drawable, title and description.
 */
package com.elrania.mshk.coupon

import androidx.annotation.DrawableRes

data class CouponCardItemData(
    @DrawableRes val iconId : Int,
    val title : String,
    val des : String
)
