/*
 * Builds one selectable row for a list of cancellation reasons, showing the reason's description,
 * a checked or unchecked icon and an optional free-text field. The constructor inflates the row,
 * tints the checked icon, keeps the edit field in editContent, then applies the starting state
 * through setIsChecked. Callers toggle the row later by calling setIsChecked again and read any
 * typed text from editContent.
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
import com.elrania.mshk.model.UserCancelReason
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class HandleCancelItemView : FrameLayout {
    val reason: UserCancelReason
    val editContent: EditText
    /**
     * Holds the value given at construction, and setIsChecked does not update it.
     */
    val checked: Boolean

    constructor(
        context: Context,
        reason: UserCancelReason,
        checked: Boolean
    ) : this(context, null, reason, checked)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        reason: UserCancelReason,
        checked: Boolean
    ) : this(context, attrs, 0, reason, checked)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        reason: UserCancelReason, checked: Boolean
    ) : super(context, attrs, defStyleAttr) {
        this.reason = reason
        this.checked = checked
        LayoutInflater.from(context).inflate(R.layout.layout_handle_underwater_reason_item, this, true)
        findViewById<ImageView>(R.id.iv_checked).setColorFilter(ResUtil.getColor(context, R.color.erhua_color))
        findViewById<TextView>(R.id.tv_title).text = reason.description
        editContent = findViewById(R.id.edit_content)
        setIsChecked(checked)
        isClickable = true
        isFocusable = true
    }

    /**
     * Only OTHER and EXPERIENCE reveal the text field when checked. Checking any other reason
     * leaves the field's visibility as it was, while unchecking always hides it.
     */
    fun setIsChecked(checked: Boolean) {
        if (checked) {
            if (reason == UserCancelReason.OTHER || reason == UserCancelReason.EXPERIENCE) {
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
