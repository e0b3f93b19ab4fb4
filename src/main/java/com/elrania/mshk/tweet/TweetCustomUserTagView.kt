/*
 * A compound view that inflates the user tag layout and wraps its name TextView: setName and
 * getName write and read the text, and setBackground styles only that TextView.
 */
package com.elrania.mshk.tweet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.renravan.main.R

class TweetCustomUserTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val tvName: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_tweet_user_tag_view, this, true)
        tvName = findViewById(R.id.name)
    }

    fun setName(name: String) {
        // 设置文本
        tvName.text = name
    }

    fun getName(): CharSequence {
        // 获得文本
        return tvName.text
    }

    /**
     * Takes a resource id, so it is separate from View.setBackground(Drawable); the container's
     * own background is left unchanged.
     */
    fun setBackground(resId: Int) {
        // 设置背景
        if (resId != 0) tvName.setBackgroundResource(resId)
    }
}
