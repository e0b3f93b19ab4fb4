/*
 * Shows one help article in a WebView, loaded either by a type key or by a uuid, both injected as
 * routing extras. onCreate tries the type path first, and tries uuid only when type is null or
 * empty; with neither set, nothing is fetched. The type path calls the Retrofit API directly,
 * while the uuid path goes through HelpArticleClient. Both paths end in the same shortened title
 * and updateWebView call. Failures are only logged or dropped, so the page stays blank.
 */
package com.elrania.mshk.help

import android.os.Bundle
import android.util.Log
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.help.HelpArticle
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.ToolBarView
import com.elrania.mshk.help.api.IHelpArticleApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.renravan.main.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/pages/rest/help/article/Index")
class ArticleActivity : BaseActivity() {
    @JvmField
    @Autowired
    var uuid: String? = null
    @JvmField
    @Autowired
    var type: String? = null

    private var uuidMode = false
    private var typeMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_article)

        val activity = this;

        val toolBarView = findViewById<ToolBarView>(R.id.toolbar)
        // The toolbar's left icon closes the screen.
        toolBarView.getLeftIconView().setOnClickListener({
            activity.finish()
        })

        if (type.isNullOrEmpty().not()) {
            typeMode = true
            val articleRxApi = NetworkUtil.retrofit.create(IHelpArticleApi::class.java)
            articleRxApi.articleFetch(type ?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A null response or null data leaves the title and page unchanged.
                        val helpArticleDTO = it?.data
                        helpArticleDTO?.toHelpArticle()?.let { helpArticle ->
                            val toolBarView = findViewById<ToolBarView>(R.id.toolbar)
                            toolBarView.setTitle(getTitle(helpArticle.title))

                            updateWebView(helpArticle.html)
                        }
                    }, {
                        Log.d("ArticleActivity", "error: $it")
                    })

        } else if (uuid.isNullOrEmpty().not()) {
            uuidMode = true
            HelpArticleClient.articleDetail(uuid ?: "", object : INetworkListener<HelpArticle> {
                override fun onSuccess(data: HelpArticle) {
                    val helpArticle = data

                    val toolBarView = findViewById<ToolBarView>(R.id.toolbar)
                    toolBarView.setTitle(getTitle(helpArticle.title))

                    updateWebView(helpArticle.html)
                }

                override fun onError(error: String) {

                }
            })
        }

    }

    /**
     * Titles of 18 or more characters are cut to their first 16 plus an ellipsis, so a
     * 20-character title becomes 19 characters, while a 17-character title is kept whole.
     */
    private fun getTitle(title: String?): String {
        if (title == null) return ""

        var returnTitle = title
        if (returnTitle.length >= 18) {
            returnTitle = returnTitle.substring(0, 16)
            returnTitle = "$returnTitle..."
        }

        return returnTitle
    }

    private fun updateWebView(content: String?) {
        // Sets UTF-8 as the default encoding before loading the HTML string with no base URL; a
        // null body loads an empty page.
        this.findViewById<WebView>(R.id.web_view).settings.defaultTextEncodingName = "utf-8"
        this.findViewById<WebView>(R.id.web_view).loadDataWithBaseURL(null, content ?: "", "text/html", "utf-8", null);
    }
}
