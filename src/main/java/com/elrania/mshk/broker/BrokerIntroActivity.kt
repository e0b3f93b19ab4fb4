/*
 * Shows the broker introduction page. On creation it sets the layout and sends the apply button to
 * the broker index route. It then fetches the BROKER_INTRODUCE help article and renders its HTML
 * in a WebView on the main thread.
 */
package com.elrania.mshk.broker

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.widget.Button
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.help.toHelpArticle
import com.elrania.mshk.help.api.IHelpArticleApi
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.universal.Sun
import com.renravan.main.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/pages/rest/broker/Intro")
class BrokerIntroActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_broker_intro)
        findViewById<Button>(R.id.btn_apply_broker).setOnClickListener {
            Sun.navigateTo("/pages/rest/broker/Index")
        }
        // refresh runs after setContentView because its callback looks up the WebView in this
        // layout.
        refresh()
    }

    private fun refresh() {
        val observable =
            NetworkUtil.retrofit.create(IHelpArticleApi::class.java).articleFetch(
                HelpArticleType.BROKER_INTRODUCE.name,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(
            {
                val article = it?.data?.toHelpArticle()
                // When the response or its data is null, nothing is rendered, and errors are only
                // logged, so the WebView stays empty.
                if (article != null) {
                    // The default text encoding is set before the HTML is loaded and matches the
                    // utf-8 passed to loadDataWithBaseURL.
                    findViewById<WebView>(R.id.web_view).settings.defaultTextEncodingName = "utf-8"
                    findViewById<WebView>(R.id.web_view)
                        .loadDataWithBaseURL(null, article.html, "text/html", "utf-8", null)
                }
            },
            {
                Log.d("BrokerIntroActivity", "error: $it")
            },
        )
    }
}
