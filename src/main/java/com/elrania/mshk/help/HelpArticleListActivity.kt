/*
 * Shows help articles as a scrolling list and opens the one the user taps. onCreate wires the
 * RecyclerView to the adapter and calls refresh, which asks HelpArticleClient for articles; on
 * success the activity's helpArticleList is refilled and the adapter is told to redraw. The
 * adapter and its view holders keep no copy of the data: they read helpArticleList through the
 * activity on every count and bind, so the list must be changed before updateView is called.
 * Tapping a row routes to the article page and passes the article's uuid.
 */
package com.elrania.mshk.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.help.HelpArticle
import com.elrania.common.result.Pager
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

@Route(path = "/pages/rest/help/article/List")
class HelpArticleListActivity : BaseActivity() {

    /**
     * The same list instance lasts for the activity's lifetime. refresh empties and refills it
     * rather than swapping in a new list, because the adapter reads it on every call.
     */
    val helpArticleList: MutableList<HelpArticle> = mutableListOf()
    val helpArticleListAdapter = HelpArticleListAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_article_list)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = helpArticleListAdapter
        refresh()
    }

    private fun refresh() {
        HelpArticleClient.articleList(object : INetworkListener<Pager<HelpArticle>> {
            override fun onSuccess(data: Pager<HelpArticle>) {
                // Clearing first makes a later refresh replace the rows rather than append to
                // them: 3 old articles and 2 new ones leave 2 rows.
                helpArticleList.clear()
                helpArticleList.addAll(data.data)
                updateView()
            }

            override fun onError(error: String) {
            }
        })
    }

    private fun updateView() {
        helpArticleListAdapter.updateView()
    }

    inner class HelpArticleListAdapter(private val helpArticleListActivity: HelpArticleListActivity) : RecyclerView.Adapter<BaseViewHolder>() {
        fun updateView() {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return HelpArticleListViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return helpArticleListActivity.helpArticleList.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(holder, position)
        }

        open inner class HelpArticleListViewHolder(parent: ViewGroup) : BaseViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_help_article_list, parent, false)
        ) {
            override fun bind(holder: BaseViewHolder, position: Int) {
                val helpArticle = helpArticleListActivity.helpArticleList.getOrNull(position)
                helpArticle ?: return
                itemView.findViewById<TextView>(R.id.tv_content).text = helpArticle.title
                // The listener captures the article from this bind, so a recycled row opens the
                // article it was last bound to.
                itemView.findViewById<LinearLayout>(R.id.content_group).setOnClickListener {
                    ARouter.getInstance()
                            .build("/pages/rest/help/article/Index")
                            .withString("uuid", helpArticle.uuid)
                            .navigation()
                }
            }
        }
    }

}
