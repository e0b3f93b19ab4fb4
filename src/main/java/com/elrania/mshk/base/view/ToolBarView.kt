/*
 * Toolbar frame that inflates its own layout holding a back icon, a title and a right icon. It is
 * set up first from XML attributes and later through the setters. The public fields are read only
 * during init, so changing them afterwards does not update the views.
 */
package com.elrania.mshk.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.renravan.main.R

class ToolBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var titleText: String = ""
    var backEnable = true

    private val back: ImageView
    private val scanQrCode :ImageView
    private val title: TextView

    init {
        attrs?.let {
            // Attributes missing from XML keep the defaults above, and the array is recycled once
            // read.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ToolBarView)
            titleText = typedArray.getString(1)?: titleText
            backEnable = typedArray.getBoolean(0, backEnable)
            typedArray.recycle()
        }
        LayoutInflater.from(getContext())
            .inflate(R.layout.layout_tool_bar_view, this, true)
        back = findViewById(R.id.toolbar_back)
        scanQrCode = findViewById(R.id.toolbar_scan_qr_code)
        title = findViewById(R.id.toolbar_title)

        // An empty title leaves whatever text the inflated layout defines.
        if (titleText.isNotEmpty()) {
            title.text = titleText
        }

        back.visibility = when (backEnable) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    fun setTitle(text : CharSequence) {
        title.text = text
    }

    fun setRightIcon(icon : Int) {
        // Setting an icon also forces the right view to be visible.
        scanQrCode.visibility = View.VISIBLE
        scanQrCode.setImageResource(icon)
    }

    fun getLeftIconView(): View {
        return back
    }

    fun getRightIconView(): View {
        return scanQrCode
    }
}
