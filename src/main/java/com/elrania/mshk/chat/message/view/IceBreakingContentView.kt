/*
 * A chat bubble for ice-breaking messages that inflates a sender-side or receiver-side layout from
 * the isMe XML attribute. It then looks up its text and avatar views. The init block must come
 * before the properties, because Kotlin runs initializers in order and the lookups need the
 * inflated children.
 */
package com.elrania.mshk.chat.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 破冰主题的聊天信息布局
 */
class IceBreakingContentView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is read only during construction, so changing it later does not change which layout is
     * shown.
     */
    var isMe: Boolean = false
    init {
        attrs?.apply {
            context.obtainStyledAttributes(this, R.styleable.IceBreakingContentView).run {
                // Index 0 is the first entry of the IceBreakingContentView styleable, and false is
                // kept when the attribute is absent.
                isMe = getBoolean(0, isMe)
                recycle()
            }
        }
        LayoutInflater.from(context).inflate(if(isMe) {
            R.layout.chat_message_item_ice_breaking_me
        } else {
            R.layout.chat_message_item_ice_breaking_other
        }, this, true)
    }

    /**
     * avatar and content are typed non-null. tip, waitAnswer and noAnswer are nullable because the
     * inflated layout may not contain them.
     */
    val avatar: RoundedImageView = findViewById(R.id.iv_ice_breaking_avatar)
    val content: TextView = findViewById(R.id.tv_ice_breaking_content)
    val tip: TextView? = findViewById(R.id.tv_ice_breaking_tip)
    val waitAnswer: TextView? = findViewById(R.id.tv_ice_breaking_wait_answer)

    val noAnswer: TextView? = findViewById(R.id.tv_ice_breaking_no_answer)

}
