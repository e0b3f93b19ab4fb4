/*
 * A reply preview with nickname, text and photo, whose layout depends on whether the current user
 * sent it. The isMe attribute is read before inflation, so the property lookups below find views
 * in the chosen layout. A caller uses init() to hide both content parts, then shows whichever the
 * reply has.
 */
package com.elrania.mshk.chat.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 回复内容：昵称、照片、文本
 */
class ReplayItemView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    /** 是否是自己发的回复消息 */
    var isMe: Boolean = false
    init {
        attrs?.apply {
            // Index 0 is the first ReplayItemView attribute, and the default keeps isMe false.
            context.obtainStyledAttributes(this, R.styleable.ReplayItemView).run {
                isMe = getBoolean(0, isMe)
                recycle()
            }
        }
        LayoutInflater.from(context).inflate(if(isMe) {
            R.layout.chat_message_item_replay_me
        } else {
            R.layout.chat_message_item_replay_other
        }, this, true)
    }

    /** 昵称 */
    val nickname: TextView = findViewById(R.id.tv_nickname)
    /** 文字 */
    val content: TextView = findViewById(R.id.tv_content)
    /** 照片 */
    val image: RoundedImageView = findViewById(R.id.iv_image)


    /**
     * Only the text and the photo are hidden, and the nickname stays visible. A text reply
     * therefore shows content again, and a photo reply shows image again.
     */
    fun init() {
        content.visibility = View.GONE
        image.visibility = View.GONE
    }



}
