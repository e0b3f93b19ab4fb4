/*
 * Lists help question categories and offers a button that goes to customer service. onCreate wires
 * the RecyclerView to an adapter built with this activity, then refresh fetches the categories
 * through HelpQuestionCategoryClient. A successful reply replaces the contents of
 * helpQuestionCategoryList, which lives as long as the activity, and then tells the adapter to
 * redraw.
 */
package com.elrania.mshk.help

import android.os.Bundle
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.help.HelpQuestionCategory
import com.elrania.common.result.Pager
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.renravan.main.R

@Route(path = "/pages/rest/help/Index")
class HelpActivity : BaseActivity() {

    val helpQuestionCategoryList = mutableListOf<HelpQuestionCategory>()

    val questionCategoryItemAdapter = QuestionCategoryItemAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_help)

        this.findViewById<Button>(R.id.btn_service).setOnClickListener {
            Sun.navigateToCustomerServiceWeChat()
        }

        this.findViewById<RecyclerView>(R.id.recycler_view).adapter = questionCategoryItemAdapter
        this.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)

        refresh()
    }

    private fun refresh() {
        HelpQuestionCategoryClient.helpQuestionCategoryList(object : INetworkListener<Pager<HelpQuestionCategory>> {
            override fun onSuccess(data: Pager<HelpQuestionCategory>) {
                // Clearing before adding keeps repeated refreshes from duplicating categories;
                // only the items of the returned page are kept.
                helpQuestionCategoryList.clear()
                helpQuestionCategoryList.addAll(data.data)
                updateView()
            }

            // A failed fetch leaves the current list and view unchanged.
            override fun onError(error: String) {

            }
        })
    }

    private fun updateView() {
        questionCategoryItemAdapter.updateView()
    }
}
