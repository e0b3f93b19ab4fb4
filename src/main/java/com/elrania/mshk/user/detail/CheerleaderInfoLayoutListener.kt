/*
 * Once the holder's item view has been laid out, this checks each child row of its info group.
 * Where a row's content text was cut short with an ellipsis, it shows that row's switch, which
 * toggles the text between unlimited lines and two lines.
 */
package com.elrania.mshk.user.detail

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.renravan.main.R

class CheerleaderInfoLayoutListener(private val holder: UserProfileAdapter.CheerleaderViewHolder): ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    // Unregisters on the first callback so the rows are inspected only once; otherwise a later
    // layout pass would attach the click listeners again and reset their state.
    holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    val cheerleaderItemGroup = holder.itemView.findViewById<LinearLayout>(R.id.cheerleader_info_group)

    cheerleaderItemGroup.children.forEach { cheerleaderItemView ->
      cheerleaderItemView.findViewById<TextView>(R.id.tv_content)?.let { contentText ->
        contentText.layout?.let { contentTextLayout ->

          val totalLines = contentTextLayout.lineCount

          if (totalLines > 0) {
            // A positive ellipsis count on the last laid-out line means the text ran past its line
            // limit.
            val each = contentTextLayout.getEllipsisCount(totalLines - 1)

            if (each > 0) {
              // This flag belongs to one row and is captured by that row's click lambda; true
              // means the next tap expands the text.
              var expand: Boolean = true
              cheerleaderItemView.findViewById<TextView>(R.id.tv_switch).visibility = View.VISIBLE
              cheerleaderItemView.findViewById<TextView>(R.id.tv_switch).text = "展开"
              cheerleaderItemView.findViewById<TextView>(R.id.tv_switch).setOnClickListener {

                if (expand) {
                  cheerleaderItemView.findViewById<TextView>(R.id.tv_switch).text = "收起"
                  cheerleaderItemView.findViewById<TextView>(R.id.tv_content).maxLines = Integer.MAX_VALUE
                }
                else {
                  cheerleaderItemView.findViewById<TextView>(R.id.tv_content).maxLines = 2
                  cheerleaderItemView.findViewById<TextView>(R.id.tv_switch).text = "展开"
                }

                expand = !expand
              }
            }

          }
        }
      }
    }
  }
}
