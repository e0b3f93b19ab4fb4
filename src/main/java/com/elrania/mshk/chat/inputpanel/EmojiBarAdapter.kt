/*
 * Shows one icon per emoji bag and per sticker bag, and tells the activity's emojiAdapter which
 * bag's contents to display. setData replaces both lists, sends the first bag to emojiAdapter and
 * resets the selection. Each bound row then gets a click listener that updates selectedPosition
 * and sends its own bag to emojiAdapter. Emoji bags take the first adapter positions and sticker
 * bags follow them, so binding and highlighting both turn a position into a list index through
 * that offset.
 */
package com.elrania.mshk.chat.inputpanel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.chat.ChatActivity
import com.elrania.mshk.chat.ExtendChatEmojiBag
import com.elrania.mshk.chat.ExtendChatStickerBag
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class EmojiBarAdapter(val chatActivity: ChatActivity) :
    RecyclerView.Adapter<EmojiBarAdapter.EmojiBarViewHolder>() {

    /**
     * Emoji bags fill positions 0 until this list's size; sticker bags start right after.
     */
    val chatEmojiBagList: MutableList<ExtendChatEmojiBag> = mutableListOf()
    val chatStickerBagList: MutableList<ExtendChatStickerBag> = mutableListOf()

    /**
     * Adapter position of the highlighted icon, counted across the combined emoji-then-sticker
     * sequence rather than within either list.
     */
    var selectedPosition = 0

    fun setData(
        chatEmojiBagList: List<ExtendChatEmojiBag>,
        chatStickerBagList: List<ExtendChatStickerBag>
    ) {
        this.chatEmojiBagList.clear()
        this.chatEmojiBagList.addAll(chatEmojiBagList)
        this.chatStickerBagList.clear()
        this.chatStickerBagList.addAll(chatStickerBagList)
        // Emoji bags take priority; only when there are none is the first sticker bag sent
        // instead.
        if (chatEmojiBagList.isNotEmpty()) {
            chatActivity.emojiAdapter.setData(chatEmojiBagList.getOrNull(0), null)
        } else {
            chatActivity.emojiAdapter.setData(null, chatStickerBagList.getOrNull(0))
        }
        // Reset to 0 so the highlight matches the bag just sent to emojiAdapter; a full rebind
        // follows because both lists were replaced.
        selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EmojiBarViewHolder = EmojiBarViewHolder(parent)

    /**
     * Example: 3 emoji bags and 2 sticker bags give 5 items, with the sticker bags at positions 3
     * and 4.
     */
    override fun getItemCount(): Int = chatEmojiBagList.size + chatStickerBagList.size

    override fun onBindViewHolder(holder: EmojiBarViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    inner class EmojiBarViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.chat_input_panel_emoji_bar_item, parent, false)
    ) {
        /**
         * Each click listener captures the position from this bind; a click stores it and rebinds
         * every row so only that position gets the selected background.
         */
        override fun bind(holder: BaseViewHolder, position: Int) {
            // Emoji bags come first, sticker bags follow them
            if (position < chatEmojiBagList.size) {
                val emojiBag = chatEmojiBagList.getOrNull(position)
                if (null != emojiBag) {
                    GlideUtil
                        .with(itemView)?.load(emojiBag.chatEmojiBag.iconUrl)?.into(itemView.findViewById<ImageView>(R.id.iv_icon))
                    itemView.setOnClickListener {
                        selectedPosition = position
                        chatActivity.emojiAdapter.setData(emojiBag, null)
                        notifyDataSetChanged()
                    }
                }
            } else {
                // Subtracting the emoji count gives the sticker index: with 3 emoji bags, position
                // 4 maps to sticker bag 1.
                val stickerBag = chatStickerBagList.getOrNull(position - chatEmojiBagList.size)
                if (null != stickerBag) {
                    GlideUtil
                        .with(itemView)?.load(stickerBag.chatStickerBag.iconUrl)?.into(itemView.findViewById<ImageView>(R.id.iv_icon))
                    itemView.setOnClickListener {
                        selectedPosition = position
                        chatActivity.emojiAdapter.setData(null, stickerBag)
                        notifyDataSetChanged()
                    }
                }
            }


            // Both branches set the background because a recycled view may still carry the
            // highlight from an earlier position.
            if (selectedPosition == position) {
                itemView.findViewById<FrameLayout>(R.id.icon_group).setBackgroundResource(R.drawable.bg_chat_input_panel_emoji_bar_item_selected)
            } else {
                itemView.findViewById<FrameLayout>(R.id.icon_group).background = null
            }
        }
    }
}
