/*
 * Inflates a task row and exposes its icon, title, description and confirm button as fields, so
 * the caller can fill them and attach click handling. The view itself has no behavior.
 */
package com.elrania.mshk.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.renravan.main.R

class TaskItemCellView : FrameLayout {
    val image: ImageView
    val title: TextView
    val description: TextView
    val confirm: Button

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Each id must exist in the inflated layout, because all four fields are non-null.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_new_bie_task_item, this, true)
        image = findViewById(R.id.iv_icon)
        title = findViewById(R.id.tv_title)
        description = findViewById(R.id.tv_des)
        confirm = findViewById(R.id.btn_confirm)
    }
}
