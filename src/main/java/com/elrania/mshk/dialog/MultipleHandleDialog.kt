/*
 * Builds a bottom sheet that lists one tappable text row per HandleItem under a title and optional
 * description, plus a cancel control. initData clears the action_group container, then appends
 * each row followed by a 1dp divider, so a divider follows the last row too. Tapping a row runs
 * that item's listener and then dismisses; cancel dismisses first and then runs onCancel if one
 * was given.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class MultipleHandleDialog(activity: Activity, val title: String, val description: String?, val handleItemList: List<HandleItem>, val onCancel: (() -> Unit)?) : BottomDialog(activity) {

    val layoutId: Int
        get() = R.layout.dialog_multiple_handle

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(layoutId, null)
    }

    override fun initData() {
        super.initData()
        // Clears any children already in the container so only rows built from handleItemList
        // appear.
        findViewById<LinearLayout>(R.id.action_group).removeAllViews()
        findViewById<TextView>(R.id.tv_title).text = title
        // A null or empty description hides the text view rather than leaving a blank gap.
        if (description.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_des).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_des).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_des).text = description
        }
        handleItemList.forEach { handleItem ->
            val actionItem = TextView(activity)
            actionItem.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Fixed row height of 48dp converted to pixels.
            actionItem.height = ResUtil.dp2Px(48f)
            actionItem.gravity = Gravity.CENTER
            actionItem.text = handleItem.name
            actionItem.isClickable = true
            actionItem.isFocusable = true
            actionItem.setTextColor(ResUtil.getColor(activity, com.elrania.common.R.color.black))
            actionItem.textSize = 16f
            findViewById<LinearLayout>(R.id.action_group).addView(actionItem)

            val line = View(activity)
            line.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtil.dp2Px(1f))
            line.setBackgroundColor(ResUtil.getColor(activity, R.color.multi_handle_item_line))
            findViewById<LinearLayout>(R.id.action_group).addView(line)

            // The item's listener is called before dismissSafe, the reverse of the cancel
            // handler's order.
            actionItem.setOnClickListener {
                handleItem.listener.onClick()
                dismissSafe()
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissSafe()
            onCancel?.invoke()
        }
    }
}
