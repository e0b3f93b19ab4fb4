/*
 * A compound view that inflates the topic chip layout into itself and wraps its topic_name
 * TextView. The text is written and read through setTopicName and getTopicName, and the selected
 * state is copied onto that TextView.
 */
package com.elrania.mshk.tweet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.renravan.main.R

class TweetCustomTopicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val topicNameTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_tweet_topic_view, this, true)
        topicNameTextView = findViewById(R.id.topic_name)
    }

    fun setTopicName(name: String) {
        // 设置文本
        topicNameTextView.text = name
    }

    fun getTopicName(): CharSequence {
        // 获得文本
        return topicNameTextView.text
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Copies the container's selected state to the inner text view; the safe call tolerates
        // the view not being found.
        findViewById<TextView>(R.id.topic_name)?.isSelected = selected
    }
}
