package com.elrania.mshk.tweet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrania.common.result.Pager
import com.elrania.common.tweet.dto.TweetTopicDTO
import com.elrania.mshk.network.INetworkListener
import com.renravan.main.R

/**
 * The topic sheet of TweetCreateActivity: a topic tapped here goes to that activity's selectTopic.
 * The activity is looked up at the tap, not passed in, so the sheet the framework makes anew through
 * the no-argument constructor (after a configuration change or a process restore) picks topics too.
 */
class TweetTopicSelectionFragment : BottomSheetDialogFragment() {

    var tweetTopicDTOList: List<TweetTopicDTO>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.TransparentBottomSheetDialog // 设置透明背景主题
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tweet_topic_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // The topic list is fetched again on every view creation: first page, 20 topics.
        refresh()
    }

    private fun updateView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        // If the loaded page has no data, the adapter is null and the list shows nothing.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = tweetTopicDTOList?.let {
            TweetTopicListAdapter(
                it,
                {
                    // The activity gets the topic before dismiss, while the sheet is still
                    // showing.
                    pick(it)
                }
            )
        }
        // This listener is attached only after a successful load, so earlier taps do nothing. The
        // default topic is the first loaded entry; with no loaded topics the tap does nothing.
        requireView().findViewById<TextView>(R.id.tv_default_topic).setOnClickListener {
            tweetTopicDTOList?.firstOrNull()?.let { pick(it) }
        }
    }

    private fun pick(topic: TweetTopicDTO) {
        (requireActivity() as TweetCreateActivity).selectTopic(topic)
        dismiss()
    }

    private fun refresh() {
        TweetService.httpTopicList(
            1,
            20,
            null,
            null,
            object : INetworkListener<Pager<TweetTopicDTO>> {
                override fun onSuccess(data: Pager<TweetTopicDTO>) {
                    tweetTopicDTOList = data.data
                    if (view == null) return
                    updateView()
                }

                // On error nothing is updated: the list stays empty and the default-topic row
                // stays inactive.
                override fun onError(error: String) {
                }
            }
        )
    }
}
