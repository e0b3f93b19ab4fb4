/*
 * Shows a read-only list of cheerleader comments in a RecyclerView. The adapter keeps no copy of
 * the list and reads the owning activity's cheerleaderPager on every count and bind. After
 * replacing that pager, the activity must notify the adapter. Each row loads an avatar with Glide
 * and shows the name with the relationship and the comment text.
 */
package com.elrania.mshk.cheerleader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class CheerleaderAdapter(val cheerleaderListActivity: CheerleaderListActivity): RecyclerView.Adapter<CheerleaderAdapter.CheerleaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheerleaderViewHolder {
        return CheerleaderViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // A null pager or null data counts as an empty list.
        return cheerleaderListActivity.cheerleaderPager?.data?.size ?: 0
    }

    override fun onBindViewHolder(holder: CheerleaderViewHolder, position: Int) {
        // The holder binds itself from the position, and the holder argument is not used by bind.
        holder.bind(holder, position)
    }

    inner class CheerleaderViewHolder(parent: ViewGroup): BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.edit_cheerleader_cheerleader_item, parent, false)
    ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            // A position outside the current data returns early and leaves the row showing
            // whatever it had before.
            val cheerleader = cheerleaderListActivity.cheerleaderPager?.data?.getOrNull(position) ?: return
            GlideUtil.with(cheerleaderListActivity)
                ?.load(cheerleader.getFormatAvatarUrl())
                ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))
            // For example, nickname "Amy" with relationship "friend" gives "Amy（friend）" with
            // full-width parentheses. With no nickname, only the relationship is shown.
            itemView.findViewById<TextView>(R.id.tv_nickname).text = if(cheerleader.nickname.isNullOrEmpty() ) {
                cheerleader.relationship
            } else {
                "${cheerleader.nickname}（${cheerleader.relationship}）"
            }
            itemView.findViewById<TextView>(R.id.tv_content).text = cheerleader.comment

            // The delete controls are always hidden, because this list offers no deletion.
            itemView.findViewById<LinearLayout>(R.id.delete_group).visibility = View.GONE
        }

    }

}
