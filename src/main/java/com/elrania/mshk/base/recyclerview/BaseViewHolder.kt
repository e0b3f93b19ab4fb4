package com.elrania.mshk.base.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that fills its own views; adapters call bind(holder, position) from onBindViewHolder.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(holder: BaseViewHolder, position: Int)
}
