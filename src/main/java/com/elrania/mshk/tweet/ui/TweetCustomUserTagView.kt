/*
 * Name tag that inflates custom_tweet_user_tag_view into itself and wraps its name label to set
 * and read the text and change the label's background.
 */
package com.elrania.mshk.tweet.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.renravan.main.R

class TweetCustomUserTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Runs before tvName's initializer, which is why that lookup finds the inflated name view.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.custom_tweet_user_tag_view, this, true)
    }
    private val tvName: TextView = findViewById(R.id.name)
    fun setName(name: String) {
        tvName.text = name
    }

    fun getName(): CharSequence {
        return tvName.text
    }
    /**
     * Resource ID 0 is ignored, so the label keeps its current background.
     */
    fun setBackground(@DrawableRes resId: Int) {
        if(resId!=0){
            tvName.setBackgroundResource(resId)
        }
    }
}
