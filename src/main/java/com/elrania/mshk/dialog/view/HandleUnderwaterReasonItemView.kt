/*
 * Builds one selectable row for a list of UnderwaterReason values, following the same pattern as
 * HandleCancelItemView. The constructor tints the checked icon, shows the reason's description,
 * keeps the text field in editContent and applies the starting state through setIsChecked. Callers
 * flip the row afterwards with setIsChecked and read any typed explanation from editContent.
 */
package com.elrania.mshk.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.elrania.mshk.model.UnderwaterReason
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class HandleUnderwaterReasonItemView : FrameLayout {
    val reason: UnderwaterReason
    val editContent: EditText
    /**
     * Fixed at construction, so later setIsChecked calls leave it unchanged.
     */
    val checked: Boolean

    constructor(
        context: Context,
        reason: UnderwaterReason,
        checked: Boolean
    ) : this(context, null, reason, checked)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        reason: UnderwaterReason,
        checked: Boolean
    ) : this(context, attrs, 0, reason, checked)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        reason: UnderwaterReason, checked: Boolean
    ) : super(context, attrs, defStyleAttr) {
        this.reason = reason
        this.checked = checked
        LayoutInflater.from(context)
            .inflate(R.layout.layout_handle_underwater_reason_item, this, true)
        findViewById<ImageView>(R.id.iv_checked).setColorFilter(
            ResUtil.getColor(
            context,
            R.color.erhua_color
        ))
        findViewById<TextView>(R.id.tv_title).text = reason.description
        editContent = findViewById(R.id.edit_content)
        setIsChecked(checked)
        isClickable = true
        isFocusable = true
    }

    /**
     * Only UnderwaterReason.OTHER opens the text field when checked. A checked row with any other
     * reason keeps the field at whatever visibility it already had, and an unchecked row always
     * hides it.
     */
    fun setIsChecked(checked: Boolean) {
        if (checked) {
            if (reason == UnderwaterReason.OTHER) {
                findViewById<EditText>(R.id.edit_content).visibility = View.VISIBLE
            }
            findViewById<View>(R.id.iv_unchecked).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_checked).visibility = View.VISIBLE
        } else {
            findViewById<EditText>(R.id.edit_content).visibility = View.GONE
            findViewById<View>(R.id.iv_unchecked).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_checked).visibility = View.GONE
        }
    }
}
