/*
 * Fills the chat input panel's grid with either the emojis of an emoji bag or the stickers of a
 * sticker bag. setData picks the bag, toggles the delete and send controls, and shows the bag's
 * cached list. If there is no cached list, it shows an empty grid, fetches the list and stores it
 * on the bag. currentType decides the item count and view type, so only one of the two lists is
 * displayed at a time. Holders read the lists and showName at bind time and pass clicks to
 * ChatActivity.
 */
package com.elrania.mshk.chat.inputpanel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.chat.ChatEmoji
import com.elrania.common.chat.ChatSticker
import com.elrania.common.result.Pager
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.chat.ChatActivity
import com.elrania.mshk.chat.ExtendChatEmojiBag
import com.elrania.mshk.chat.ExtendChatStickerBag
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class EmojiAdapter(val chatActivity: ChatActivity) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Stays EMOJI until setData selects a sticker bag.
     */
    var currentType = EmojiType.EMOJI
    val chatEmojiList = mutableListOf<ChatEmoji>()
    val chatStickerList = mutableListOf<ChatSticker>()
    /**
     * Copied from the selected bag's stickerShowName; both holders check it on every bind.
     */
    var showName = false
    /**
     * The bag last passed to setData, compared by identity in network callbacks. A late response
     * for a bag the user has left then only fills that bag's cache and doesn't replace the visible
     * grid.
     */
    private var currentBag: Any? = null

    fun setData(extendChatEmojiBag: ExtendChatEmojiBag?, extendChatStickerBag: ExtendChatStickerBag?) {
        // When both bags are non-null, the emoji bag wins, matching the branch order below.
        currentBag = extendChatEmojiBag ?: extendChatStickerBag
        // Delete and send controls are hidden first and shown again only for emoji bags, so
        // sticker bags and a call with two nulls leave them hidden.
        chatActivity.findViewById<LinearLayout>(R.id.iv_emoji_delete)?.visibility = View.GONE

        chatActivity.findViewById<TextView>(R.id.tv_emoji_send)?.visibility = View.GONE

        if (extendChatEmojiBag != null) {
            currentType = EmojiType.EMOJI

            chatActivity.findViewById<LinearLayout>(R.id.iv_emoji_delete)?.visibility = View.VISIBLE

            chatActivity.findViewById<TextView>(R.id.tv_emoji_send)?.visibility = View.VISIBLE

            showName = extendChatEmojiBag.chatEmojiBag.stickerShowName

            // A null or empty cached list starts a fetch, e.g. a list of size 0 shows an empty
            // grid, then calls ChatEmojiClient.
            if ((extendChatEmojiBag.chatEmojiList?.size ?: 0) > 0) {
                extendChatEmojiBag.chatEmojiList?.let {
                    showChatEmojiList(it)
                }
            } else {
                // Clearing at once keeps the previous bag's items from showing while the request
                // runs.
                showChatEmojiList(mutableListOf())

                val bagUuid = extendChatEmojiBag.chatEmojiBag.uuid
                ChatEmojiClient.chatEmojiList(bagUuid, object : INetworkListener<Pager<ChatEmoji>> {
                    override fun onSuccess(data: Pager<ChatEmoji>) {
                        // The result is cached on the bag even if it is no longer current, so
                        // selecting it again skips the request.
                        extendChatEmojiBag.chatEmojiList = mutableListOf<ChatEmoji>().apply {
                            addAll(data.data)
                        }

                        if (currentBag !== extendChatEmojiBag) return

                        extendChatEmojiBag.chatEmojiList?.let {
                            showChatEmojiList(it)
                        }
                    }

                    // Nothing is done on error; the cached list stays unset, so the next setData
                    // for this bag requests it again.
                    override fun onError(error: String) {
                    }
                })
            }
        } else if (extendChatStickerBag != null) {
            // Mirrors the emoji branch, with STICKER as the type and ChatStickerClient as the
            // source.
            showName = extendChatStickerBag.chatStickerBag.stickerShowName
            currentType = EmojiType.STICKER

            if ((extendChatStickerBag.chatStickerList?.size ?: 0) > 0) {
                extendChatStickerBag.chatStickerList?.let {
                    showChatStickerList(it)
                }
            } else {
                showChatStickerList(mutableListOf())

                val bagUuid = extendChatStickerBag.chatStickerBag.uuid
                ChatStickerClient.chatStickerList(bagUuid, object : INetworkListener<Pager<ChatSticker>> {
                    override fun onSuccess(data: Pager<ChatSticker>) {
                        extendChatStickerBag.chatStickerList = mutableListOf<ChatSticker>().apply {
                            addAll(data.data)
                        }

                        if (currentBag !== extendChatStickerBag) return

                        extendChatStickerBag.chatStickerList?.let {
                            showChatStickerList(it)
                        }
                    }

                    override fun onError(error: String) {
                    }
                })
            }
        }
    }

    fun showChatEmojiList(chatEmojiList: List<ChatEmoji>) {
        val emojiRecyclerView = chatActivity.findViewById<RecyclerView>(R.id.emoji_recycler_view)
        // Seven columns for emojis against four for stickers; a new layout manager is set on every
        // call.
        emojiRecyclerView.layoutManager = GridLayoutManager(chatActivity, 7)

        this.chatEmojiList.clear()
        this.chatEmojiList.addAll(chatEmojiList)
        // A full refresh is needed because the whole list, and possibly the view type, changes.
        notifyDataSetChanged()
    }

    fun showChatStickerList(chatStickerList: List<ChatSticker>) {
        val emojiRecyclerView = chatActivity.findViewById<RecyclerView>(R.id.emoji_recycler_view)
        emojiRecyclerView.layoutManager = GridLayoutManager(chatActivity, 4)

        this.chatStickerList.clear()
        this.chatStickerList.addAll(chatStickerList)
        notifyDataSetChanged()
    }

    /**
     * viewType is currentType's ordinal, so EMOJI (0) gets an EmojiViewHolder and STICKER (1) a
     * StickerViewHolder; any other value falls back to the emoji holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            if (viewType == EmojiType.EMOJI.ordinal) {
                EmojiViewHolder(parent)
            } else if (viewType == EmojiType.STICKER.ordinal) {
                StickerViewHolder(parent)
            } else {
                EmojiViewHolder(parent)
            }

    /**
     * Only the list matching currentType is counted; the other list is ignored even when
     * non-empty.
     */
    override fun getItemCount() = if (currentType == EmojiType.EMOJI) {
        chatEmojiList.size
    } else {
        chatStickerList.size
    }

    /**
     * All items share one view type, so after a type switch the full refresh makes RecyclerView
     * create holders of the new kind.
     */
    override fun getItemViewType(position: Int) = currentType.ordinal

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    /**
     * Ordinals serve as view type ids in getItemViewType and onCreateViewHolder.
     */
    enum class EmojiType {
        EMOJI,
        STICKER
    }

    inner class EmojiViewHolder(parent: ViewGroup) : BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_input_panel_emoji_item, parent, false)) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            chatEmojiList.getOrNull(position)?.let {
                // The listener captures this item and is replaced on each bind, so a recycled view
                // sends its current emoji.
                itemView.setOnClickListener { _ ->
                    chatActivity.onSelectEmoji(it)
                }

                // Emojis are drawn as text from their code, not loaded as images.
                itemView.findViewById<TextView>(R.id.tv_emoji).text = it.code

                // The name row is set on every bind because views are recycled; GONE removes its
                // space.
                if (showName) {
                    itemView.findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_name).text = it.name
                } else {
                    itemView.findViewById<TextView>(R.id.tv_name).visibility = View.GONE
                }
            }
        }
    }

    inner class StickerViewHolder(parent: ViewGroup) : BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_input_panel_sticker_item, parent, false)) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            chatStickerList.getOrNull(position)?.let {
                itemView.setOnClickListener { _ ->
                    chatActivity.onSelectSticker(it)
                }

                // When GlideUtil.with returns null, no image load is started for this item.
                itemView.let { itemView ->
                    GlideUtil.with(itemView)?.run {
                        // Fall back to the full picture when no thumbnail is available
                        load(if (it.thumbUrl.isNullOrEmpty()) it.pictureUrl else it.thumbUrl)?.into(itemView.findViewById<ImageView>(R.id.iv_icon))
                    }
                }

                // Same name-row rule as emojis, driven by the sticker bag's stickerShowName.
                if (showName) {
                    itemView.findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_name).text = it.name
                } else {
                    itemView.findViewById<TextView>(R.id.tv_name).visibility = View.GONE
                }
            }
        }
    }
}
