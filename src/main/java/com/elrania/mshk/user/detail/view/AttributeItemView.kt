/*
 * Shows one label and value row, inflating its own layout and keeping both TextViews so callers
 * set the text directly.
 */
package com.elrania.mshk.user.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.renravan.main.R

class AttributeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val tvLabel: TextView
    private val tvValue: TextView

    init {
        // Passing attachToRoot as true adds the inflated views as children of this row, which the
        // two findViewById lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.attribute_item_view, this, true)
        tvLabel = findViewById(R.id.tv_label)
        tvValue = findViewById(R.id.tv_value)
    }

    fun setLabel(label: String) {
        tvLabel.text = label
    }

    fun setValue(value: String) {
        tvValue.text = value
    }
}
