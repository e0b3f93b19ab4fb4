/*
 * Shows one indicator item per profile step: the selected step shows its icon, and every other
 * step shows a plain dot. setItemCount builds the items and selects the first one. setItemSelected
 * then moves the highlight, with child index i paired with entry i of the stored list.
 */
package com.elrania.mshk.user.profile.improve

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class ImproveIndicatorView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var profileInfoDataList: List<ProfileInfoData> = listOf()

    fun setItemCount(profileInfoDataList: List<ProfileInfoData>) {
        // Each inflate with attachToRoot true appends one item as the next child, so three entries
        // give children 0, 1 and 2.
        repeat(profileInfoDataList.size) {
            LayoutInflater.from(context).inflate(
                R.layout.layout_improve_dot_indicator_item,
                this,
                true
            )
        }
        this.profileInfoDataList = profileInfoDataList
        selectedPosition = 0
        setItemSelect(0, true)
    }

    private var selectedPosition = 0

    fun setItemSelected(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        // Deselect runs before select, so passing the current position leaves it selected.
        setItemSelect(previousPosition, false)
        setItemSelect(position, true)
    }

    /**
     * With an empty list getChildAt returns null, so the safe calls skip the icon lookup and never
     * index the list.
     */
    private fun setItemSelect(position: Int, selected: Boolean) {
        if (selected) {
            getChildAt(position)?.findViewById<View>(R.id.indicator_dot)?.visibility =
                View.GONE
            getChildAt(position)?.findViewById<LinearLayout>(R.id.iv_indicator_group)?.visibility =
                View.VISIBLE
            getChildAt(position)?.findViewById<RoundedImageView>(R.id.iv_indicator)
                ?.setImageResource(profileInfoDataList[position].iconId)
        } else {
            getChildAt(position)?.findViewById<View>(R.id.indicator_dot)?.visibility =
                View.VISIBLE
            getChildAt(position)?.findViewById<LinearLayout>(R.id.iv_indicator_group)?.visibility =
                View.GONE
        }
    }
}
