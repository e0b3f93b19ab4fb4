/*
 * RecyclerView adapter over a topic list fixed at construction. Each row shows the topic name and
 * its participant count, and a tap on the row's container passes that topic to the caller's
 * callback.
 */
package com.elrania.mshk.tweet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.tweet.dto.TweetTopicDTO
import com.renravan.main.R

class TweetTopicListAdapter (
    private val topics: List<TweetTopicDTO>,
    private val onItemClick: (TweetTopicDTO) -> Unit,
) : RecyclerView.Adapter<TweetTopicListAdapter.TopicViewHolder>() {

    class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_name)
        val count: TextView = itemView.findViewById(R.id.tv_count)
        val container: RelativeLayout = itemView.findViewById(R.id.container)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tweet_topic, parent, false)
        return TopicViewHolder(view)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val item = topics[position]

        holder.name.text = "# ${item.tweetTopic.name}"
        // toInt drops any fraction, so 12.7 shows as "12 参与". A null count gives an empty string,
        // so a recycled row does not keep the previous row's count.
        holder.count.text = item.externalViewNum?.let { "${it.toInt()} 参与" } ?: ""
        // The listener is replaced on every bind, so a recycled holder reports the item at its
        // current position.
        holder.container.setOnClickListener {
            onItemClick.invoke(item)
        }
    }

    override fun getItemCount(): Int = topics.size
}
