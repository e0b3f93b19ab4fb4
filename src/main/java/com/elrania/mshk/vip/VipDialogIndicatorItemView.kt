/*
 * Renders one entry of the platinum dialog's benefit strip, an icon and a name inflated from a
 * layout. In the selected state the name is painted with a vertical two-colour gradient and the
 * icon switches to the selected one. The data setter must run before setStatus, because both icons
 * come from the stored option.
 */
package com.elrania.mshk.vip

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elrania.mshk.model.VipCardOption
import com.renravan.main.R

class VipDialogIndicatorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(
    context, attrs, defStyle
) {
    /**
     * Unset until data is assigned; calling setStatus before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOption: VipCardOption
    var data: VipCardOption
        get() = mOption
        set(option) {
            mOption = option
            findViewById<TextView>(R.id.tvItem).setText(option.name)
            // Assigning data resets the icon to its unselected form but leaves the text colour
            // alone until setStatus.
            findViewById<ImageView>(R.id.ivItem).setImageResource(option.unSelectedIcon)
        }

    fun setStatus(isSelected: Boolean) {
        if (isSelected) {
            val textView: TextView = findViewById<TextView>(R.id.tvItem)
            setGradient(textView)
            val ivItem: ImageView = findViewById<ImageView>(R.id.ivItem)
            ivItem.setImageResource(mOption.selectedIcon)
        } else {
            // The shader must be cleared first, or the gradient would keep overriding the plain
            // colour set below.
            findViewById<TextView>(R.id.tvItem).getPaint().setShader(null)
            findViewById<TextView>(R.id.tvItem).invalidate()
            findViewById<TextView>(R.id.tvItem).setTextColor(Color.parseColor("#BE6A3C"))
            val ivItem: ImageView = findViewById<ImageView>(R.id.ivItem)
            ivItem.setImageResource(mOption.unSelectedIcon)
        }
    }

    private fun setGradient(textView: TextView) {
        // The gradient spans the text's laid-out height, which is 0 before layout and gives a
        // zero-height gradient.
        val height: Float = textView.getHeight().toFloat()
        val gradient: LinearGradient = LinearGradient(
            0f,
            0f,
            0f,
            height,
            Color.parseColor("#FF5959"),
            Color.parseColor("#FFD232"),
            Shader.TileMode.CLAMP
        )
        textView.getPaint().setShader(gradient)
        textView.invalidate()
    }

    init {
        // Attaches the inflated children to this view, so findViewById in the setter and in
        // setStatus can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.ui_platinum_vip_item_new, this, true)
    }
}
