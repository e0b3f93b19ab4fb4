/*
 * Link preview row that inflates ui_tweet_link into itself; setData fills a header image, a text
 * line and an optional close button, looking up each child by ID on every call.
 */
package com.elrania.mshk.tweet.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

class TweetLinkView : LinearLayout {
    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUI()
    }

    private fun initUI() {
        View.inflate(context, R.layout.ui_tweet_link, this)
    }

    fun setData(
        image: String,
        content: String,
        callback: (() -> Unit)?
    ) {
        // The close icon is shown only when a callback is given, so setData(url, text, null) hides
        // it.
        if (callback == null) {
            findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            callback?.invoke()
        }

        findViewById<TextView>(R.id.ivContent).text = content

        // Because the calls are chained with safe calls, a null from GlideUtil.with means no load
        // starts and ivHeader keeps whatever it showed before.
        GlideUtil.with(findViewById<ImageView>(R.id.ivHeader))
            ?.load(image)
            ?.into(findViewById<ImageView>(R.id.ivHeader))
    }

}
