/*
 * Renders the recharge dialog's coin bags as selectable cards and records which bag the user
 * picked. The rows come from the owning dialog's coinBagPage, so the dialog must store a page and
 * then call updateView before any cards appear. A tap stores the bag in coinBag, which the dialog
 * reads on confirm, and stores its position in mSelectedPosition. The whole list is then redrawn,
 * so setBackground, which runs at the start of every bind, can restyle both the old and the new
 * selection.
 */
package com.elrania.mshk.dialog

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.coin.CoinBag
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.util.NumberUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class PeachCoinBagAdapter(val rechargeDialog: PeachRechargeDialog) :
    RecyclerView.Adapter<BaseViewHolder>() {

    var coinBag: CoinBag? = null
    /**
     * -1 matches no position, so every card starts unselected until the first tap.
     */
    private var mSelectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun updateView() {
        notifyDataSetChanged()
    }

    /**
     * Each bind first resets the styling, because a recycled view keeps the colors of the row it
     * showed before.
     */
    inner class CoinBagViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_recharge_coin_bag, parent, false)
        ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            setBackground(itemView, position, CoinBagType.NORMAL)
            // OR-ing the flag keeps the strike-through on however often a view is rebound, where
            // toggling it would switch it off on every second bind.
            itemView.findViewById<TextView>(R.id.tv_origin_price).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            // Texts and the click handler are set only when the page holds an item at this
            // position.
            rechargeDialog.coinBagPage?.data?.getOrNull(position)?.let { bag ->
                itemView.setOnClickListener {
                    coinBag = bag
                    setItemClick(itemView, position, CoinBagType.NORMAL)
                }
                itemView.findViewById<TextView>(R.id.tv_coin_count).text = bag.coin.toString()
                // A missing originFee falls back to fee, and if both are missing the result is 0.
                // With originFee 800 and fee 600, the struck-out old price is shown. With
                // originFee null and fee 600, both values are 600, so the old price is hidden.
                val originFee = (bag.originFee ?: bag.fee) ?: 0
                val fee = bag.fee ?: 0
                if (originFee > fee) {
                    itemView.findViewById<TextView>(R.id.tv_origin_price).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_origin_price).text = "￥" + NumberUtil.moneyYuan(originFee)
                } else {
                    itemView.findViewById<TextView>(R.id.tv_origin_price).visibility = View.GONE
                }
                itemView.findViewById<TextView>(R.id.tv_price).text = "${NumberUtil.moneyYuan(fee)}元"
            }
        }

    }

    override fun getItemCount(): Int {
        // This is zero until the dialog holds a page with data, so nothing is drawn before the
        // fetch succeeds.
        return rechargeDialog.coinBagPage?.data?.size ?: 0
    }

    override
    fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return CoinBagViewHolder(parent)
    }

    override
    fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setItemClick(view: View, position: Int, viewType: CoinBagType) {
        // Every row has to be rebound so the previously selected card also loses its highlight.
        mSelectedPosition = position
        notifyDataSetChanged()
    }

    private fun setBackground(view: View, position: Int, viewType: CoinBagType) {
        if (position == mSelectedPosition) {
            view.setBackgroundResource(R.drawable.bg_item_recharge_selected)
            view.findViewById<TextView>(R.id.tv_coin_count)?.setTextColor(ResUtil.getColor(view.context, R.color.erhua_color))
            view.findViewById<TextView>(R.id.tv_coin_name)?.setTextColor(ResUtil.getColor(view.context, R.color.erhua_color))
            view.findViewById<TextView>(R.id.tv_origin_price)?.setTextColor(ResUtil.getColor(view.context, R.color.erhua_color))
            view.findViewById<TextView>(R.id.tv_price)?.setTextColor(ResUtil.getColor(view.context, R.color.erhua_color))
        } else {
            view.setBackgroundResource(R.drawable.bg_item_recharge_stroke)
            view.findViewById<TextView>(R.id.tv_coin_count)?.setTextColor(ResUtil.getColor(view.context, com.elrania.common.R.color.black))
            view.findViewById<TextView>(R.id.tv_coin_name)?.setTextColor(ResUtil.getColor(view.context, com.elrania.common.R.color.black))
            view.findViewById<TextView>(R.id.tv_origin_price)?.setTextColor(ResUtil.getColor(view.context, R.color.text_light_gray))
            view.findViewById<TextView>(R.id.tv_price)?.setTextColor(ResUtil.getColor(view.context, R.color.text_gray))
        }
    }
}
