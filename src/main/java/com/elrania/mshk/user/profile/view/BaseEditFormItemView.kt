/*
 * Builds a form row from a layout that holds a title, content text, an edit button and an arrow.
 * It takes the title text and the arrow visibility from XML attributes and exposes all four views
 * for callers to fill in.
 */
package com.elrania.mshk.user.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.renravan.main.R

class BaseEditFormItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0): FrameLayout(context, attrs, defStyle) {
    val title: TextView
    val content: TextView
    val editButton: Button
    val arrow: ImageView
    /**
     * These are declared before the init block, so their defaults are already set when it runs and
     * stay in place when an attribute is absent or attrs is null.
     */
    private var _title:String = ""
    private var _showArrow:Boolean = true

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseEditFormItemView)
            _title = typedArray.getString(R.styleable.BaseEditFormItemView_itemTitle)?:_title
            _showArrow = typedArray.getBoolean(R.styleable.BaseEditFormItemView_showArrow, _showArrow)

            typedArray.recycle()
        }

        LayoutInflater.from(getContext()).inflate(R.layout.layout_base_edit_form_item_view, this, true)
        title = findViewById(R.id.tv_title)
        content = findViewById(R.id.tv_content)
        editButton = findViewById(R.id.btn_edit)
        arrow = findViewById(R.id.iv_arrow)

        title.text = _title
        // GONE, unlike INVISIBLE, also frees the space the arrow takes in the row.
        arrow.visibility = if(_showArrow) View.VISIBLE else View.GONE

        setClickable(true)
        setFocusable(true)
    }
}
