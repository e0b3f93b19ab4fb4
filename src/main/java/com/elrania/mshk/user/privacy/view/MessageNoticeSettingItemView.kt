/*
 * A notice-setting row that inflates its layout into itself and exposes the title, description and
 * switch views, so callers can fill the text and handle toggling.
 */
package com.elrania.mshk.user.privacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import com.renravan.main.R

/**
 * 消息通知设置
 */
class MessageNoticeSettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){
    val title : TextView
    val description : TextView
    val switch : Switch
    init {
        // Passing this with attachToRoot true adds the inflated layout as a child, so the lookups
        // below search inside this view.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.layout_message_notice_setting_item,this, true)
        title = view.findViewById(R.id.tv_title)
        description = view.findViewById(R.id.tv_des)
        switch = view.findViewById(R.id.switch_group)
    }
}
