/*
 * A chat message row that inflates either the sender's or the other party's layout. It then
 * exposes that layout's parts as properties. A caller resets the row with init() and then makes
 * visible only the parts a message needs. The nullable parts are those the inflated layout may not
 * contain.
 */
package com.elrania.mshk.chat.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 聊天item：内容、状态两部分
 */
class ChatItemView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only the XML attribute read in the init block picks the layout, so setting this after
     * construction does not swap the inflated views.
     */
    var isMe: Boolean = false
    init {
        attrs?.apply {
            context.obtainStyledAttributes(this, R.styleable.ChatItemView).run {
                // Index 0 is the first attribute of the ChatItemView styleable, and the current
                // false value is the default when the attribute is missing.
                isMe = getBoolean(0, isMe)
                recycle()
            }
        }
        // This block has to run before the view properties below. Kotlin runs initializers in
        // declaration order, so findViewById finds children only because inflation happens first.
        LayoutInflater.from(context).inflate(if(isMe) {
            R.layout.chat_message_item_chat_me
        } else {
            R.layout.chat_message_item_chat_other
        }, this, true)
    }


    /** 进度条：表示ChatItem正在发送 */
    val processSending: ProgressBar? = findViewById(R.id.process_sending)
    /** 警告图标：表示ChatItem发送失败 */
    val ivWarnIcon: ImageView? = findViewById(R.id.iv_warn_icon)
    /** 已读/未读 */
    val ivStatus: ImageView? = findViewById(R.id.iv_status)
    /** 消息的主体内容（文字） */
    val contentGroup: LinearLayout = findViewById(R.id.content_group)
    val tvContent: TextView = findViewById(R.id.tv_content)
    /** 聊天贴纸 */
    val ivSticker: ImageView = findViewById(R.id.iv_sticker)
    /** 消息的主体内容（图片） */
    val ivPicture: ImageView = findViewById(R.id.iv_picture)

    /** 头像 */
    val ivAvatar: RoundedImageView? = findViewById(R.id.iv_avatar)


    /**
     * Hides the sending, failure, status and every content part, so the caller can then show only
     * what one message needs. tvContent and ivAvatar keep their visibility.
     */
    fun init() {
        processSending?.visibility = View.GONE
        ivWarnIcon?.visibility = View.GONE
        ivStatus?.visibility = View.GONE
        contentGroup.visibility = View.GONE
        ivSticker.visibility = View.GONE
        ivPicture.visibility = View.GONE

    }

}
