/*
 * Draws one tag tab as a title with an underline, and setTabSelected switches the title color and
 * the underline. When needLine, read from XML, is false, the underline stays hidden whether or not
 * the tab is selected.
 */
package com.elrania.mshk.user.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

class TagTabItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    val title: TextView
    val line: View
    private var _title: String = ""
    /**
     * This is public and mutable, but only init and setTabSelected read it, so a change takes
     * effect on the next setTabSelected call.
     */
    var needLine: Boolean = true


    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagTabItemView)
            _title = typedArray.getString(R.styleable.TagTabItemView_title) ?: _title
            needLine = typedArray.getBoolean(R.styleable.TagTabItemView_needLine, needLine)
            typedArray.recycle()
        }
        LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_tag_tab_item_view, this, true)
        title = findViewById(R.id.tv_title)
        line = findViewById(R.id.view_line)

        title.text = _title

        setClickable(true)
        setFocusable(true)

        setTabSelected(false)
        // This runs after setTabSelected(false) has hidden the line, so a new unselected tab with
        // needLine true still shows its line until setTabSelected is called again.
        if (needLine) {
            line.visibility = View.VISIBLE
        } else {
            line.visibility = View.INVISIBLE
        }
    }

    fun setTabSelected(isSelect: Boolean) {
        if (isSelect) {
            title.setTextColor(ResUtil.getColor(context, R.color.user_profile_edit_tags_tab_color_selected))
            line.visibility = View.VISIBLE
        } else {
            title.setTextColor(ResUtil.getColor(context, R.color.user_profile_edit_tags_tab_color_unselect))
            line.visibility = View.INVISIBLE
        }
        // This runs last, so it overrides the selected branch.
        if (!needLine) {
            line.visibility = View.INVISIBLE
        }
    }
}
