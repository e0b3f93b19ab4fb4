package com.elrania.mshk.user.profile.view

import com.elrania.common.three.ThreeViewQuestion

/**
 * Called by ThreeViewItemView after it has already updated its own highlighted option.
 */
interface IThreeViewItemListener {
    /**
     * selectedPosition is the index of the selected option, or -1 when none is selected
     */
    fun onThreeViewItemViewClick(threeViewQuestion: ThreeViewQuestion, selectedPosition: Int)
}
