/*
 * Loads one batch of tweet like (agree) records and lists them in a vertical RecyclerView.
 * onViewCreated attaches the layout manager and adapter, then calls TweetService. The response is
 * stored in pager, and updateLikeView passes its data to the adapter, which must already be set by
 * then.
 */
package com.elrania.mshk.tweet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetAgreeDTO
import com.elrania.mshk.main.TweetNoticeLikeAdapter
import com.elrania.mshk.main.pages.BaseMainFragment
import com.elrania.mshk.network.INetworkListener
import com.renravan.main.R
import kotlinx.android.synthetic.main.fragment_tweet_notice_like.view.*

class TweetNoticeLikeFragment : BaseMainFragment() {
    // Initialised before the network call is made, so the success callback can use it.
    private lateinit var adapter: TweetNoticeLikeAdapter
    // Null until a response arrives; only the success callback writes it.
    var pager: Pager<TweetAgreeDTO>? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_tweet_notice_like
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().recycler_view.layoutManager = LinearLayoutManager(context)
        adapter = TweetNoticeLikeAdapter(object : TweetNoticeLikeAdapter.ItemClickListener{
            override fun onItemClick(tweetAgreeDTO: TweetAgreeDTO) {

            }
        })
        requireView().recycler_view.adapter = adapter

        // Sent with the arguments 1 and 20 each time the view is created.
        TweetService.httpAgreeRecordList(1,20 ,null,object : INetworkListener<Pager<TweetAgreeDTO>> {
            override fun onSuccess(data:  Pager<TweetAgreeDTO>) {
                pager = data
                updateLikeView()
            }

            override fun onError(error: String) {

            }
        })
    }

    private fun updateLikeView(){
        // Shadows the property with a local name, so the null check and the read act on the same
        // value; null data leaves the list unchanged.
        pager?.let { pager ->
            pager.data?.let {
                adapter.submitList(it)
            }
        }
    }

}
