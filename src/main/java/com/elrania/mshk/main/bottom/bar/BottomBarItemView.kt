/*
 * Inflates the tab layout into itself; setItem fills in the title and icon, and setItemSelected
 * sets the view's selected state and colours both black or grey.
 */
package com.elrania.mshk.main.bottom.bar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renravan.main.databinding.BottomBarItemViewBinding

/**
 * One tab of the bottom bar: an icon over a title, dark when chosen and grey otherwise.
 */
class BottomBarItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = BottomBarItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setItem(title: String, icon: Int) {
        binding.titleBar.text = title
        binding.iconBar.setImageResource(icon)
    }

    fun setItemSelected(selected: Boolean) {
        isSelected = selected
        val color = if (selected) Color.BLACK else Color.GRAY
        binding.titleBar.setTextColor(color)
        // The colour filter paints the icon's shape in that single colour, whatever the icon's own
        // colours are.
        binding.iconBar.setColorFilter(color)
    }
}
