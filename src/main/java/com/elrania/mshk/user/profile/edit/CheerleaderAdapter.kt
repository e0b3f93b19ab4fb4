/*
 * Binds the pager data of an EditCheerleaderActivity to a RecyclerView. The item count and every
 * bind read that list live from the activity rather than from a copy, so changes to it appear only
 * after the adapter is notified. Each row shows the avatar, a nickname with the relationship in
 * full-width parentheses, and the quoted comment. Its delete group passes the row's item back to
 * handleDelete.
 */
package com.elrania.mshk.user.profile.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.cheerleader.getFormatAvatarUrl
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class CheerleaderAdapter(val editCheerleaderActivity: EditCheerleaderActivity) :
    RecyclerView.Adapter<CheerleaderAdapter.CheerleaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheerleaderViewHolder {
        return CheerleaderViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // A null pager and a null data list both count as zero rows.
        return editCheerleaderActivity.cheerleaderPager?.data?.size ?: 0
    }

    override fun onBindViewHolder(holder: CheerleaderViewHolder, position: Int) {
        // The holder binds itself and is passed in as its own holder argument.
        holder.bind(holder, position)
    }

    inner class CheerleaderViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.edit_cheerleader_cheerleader_item, parent, false)
        ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            // The item is looked up again by position at bind time; when the lookup yields null,
            // none of the row's views are set.
            val item = editCheerleaderActivity.cheerleaderPager?.data?.getOrNull(position)
            if (item != null) {
                GlideUtil.with(editCheerleaderActivity)
                    ?.load(item.getFormatAvatarUrl())
                    ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))

                // For example, an empty or null nickname with relationship X shows X, and nickname
                // A shows A（X）.
                itemView.findViewById<TextView>(R.id.tv_nickname).text =
                    if (item.nickname.isNullOrEmpty()) {
                        item.relationship
                    } else {
                        item.nickname + "（" + item.relationship + "）"
                    }
                itemView.findViewById<TextView>(R.id.tv_content).text = "“" + item.comment + "”"
                // The listener captures the item bound here, so a later rebind of this holder
                // replaces it with that row's item.
                itemView.findViewById<LinearLayout>(R.id.delete_group).setOnClickListener {
                    editCheerleaderActivity.handleDelete(item)
                }
            }

        }


    }
}
