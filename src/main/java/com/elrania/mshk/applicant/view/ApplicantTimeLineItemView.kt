/*
 * A custom FrameLayout for one timeline row. It inflates its layout into itself and keeps direct
 * references to the connecting line, the title and time text, and the two dot views, which callers
 * then style from outside.
 */
package com.elrania.mshk.applicant.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.renravan.main.R

class ApplicantTimeLineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val line: View
    val title: TextView
    val time: TextView
    val dotGroup: View
    val dotCenter: View

    init {
        // With attachToRoot true this view becomes the parent of the inflated layout, so the
        // findViewById lookups below work only after this call.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_applicant_time_line_item, this, true)

        line = findViewById(R.id.line_group)
        title = findViewById(R.id.tv_title)
        time = findViewById(R.id.tv_time)
        dotGroup = findViewById(R.id.dot_group)
        dotCenter = findViewById(R.id.dot_center)

    }

}
