/*
 * Shows one education certification entry by inflating its layout into this frame. It exposes the
 * title, status icon and description views publicly, so callers fill them in directly.
 */
package com.elrania.mshk.user.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.renravan.main.R

class EducationIdentifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val title: TextView
    val status: ImageView
    val description: TextView

    /**
     * The three lookups must run after inflate, because the views exist only once the layout is
     * attached.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_identify_education_status, this, true)
        title = findViewById(R.id.tv_title)
        status = findViewById(R.id.iv_status)
        description = findViewById(R.id.tv_des)
    }

}
