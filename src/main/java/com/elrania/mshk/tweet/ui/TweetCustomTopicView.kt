/*
 * Topic chip that inflates custom_tweet_topic_view into itself and exposes its topic_name label
 * for setting and reading the name, mirroring selection, and applying a highlighted style.
 */
package com.elrania.mshk.tweet.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.renravan.main.R

class TweetCustomTopicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Must stay above the label property below: Kotlin initializes in declaration order, so
     * topic_name can be found only after this inflate.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.custom_tweet_topic_view, this, true)
    }
    private val topicNameTextView: TextView = findViewById(R.id.topic_name)
    fun setTopicName(name: String) {
        topicNameTextView.text = name
    }

    fun getTopicName(): CharSequence {
        return topicNameTextView.text
    }

    /**
     * Copies the container's selected state onto the label so both report the same state.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val item = findViewById<TextView>(R.id.topic_name)
        item?.isSelected = selected
    }
    fun setTopicStyle(){
        //backGround
        findViewById<LinearLayout>(R.id.llContainer).setBackgroundResource(R.drawable.gradient_topic)
        topicNameTextView.setTextColor(Color.parseColor("#FF4343"))
    }
}
