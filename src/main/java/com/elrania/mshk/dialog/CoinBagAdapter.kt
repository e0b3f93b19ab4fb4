/*
 * Lists the coin bags in rechargeDialog.coinBagPage, then one extra input row, and highlights the
 * row tapped last. Tapping a normal row stores that bag in coinBag; tapping the input row stores a
 * new default CoinBag. The selection is kept only as a position, and each tap redraws the whole
 * list. Each bind then rechecks the highlight and, for the selected row, tells rechargeDialog
 * whether it is the input row.
 */
package com.elrania.mshk.dialog

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.common.coin.CoinBag
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.util.NumberUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

class CoinBagAdapter(val rechargeDialog: RechargeDialog) : RecyclerView.Adapter<BaseViewHolder>() {

    fun updateView(){
        // Rebinds every row; the count and the bags are read from rechargeDialog on each call, so
        // this is how new page data appears.
        this.notifyDataSetChanged()
    }

    /**
     * The bag chosen by the last tap; null until a row is tapped.
     */
    var coinBag: CoinBag? = null

    /**
     * -1 means nothing is selected, so every row gets the plain background.
     */
    private var selectedPosition = -1

    //"itemViewType"中的itemType来决定用哪一种item
    override fun getItemViewType(position: Int): Int {
        // The last position is always the input row: with 3 bags the count is 4, and position 3 is
        // the input.
        if (position == itemCount - 1){
            return CoinBagType.INPUT.ordinal
        }
        return CoinBagType.NORMAL.ordinal
    }

    //需要创建的不同的viewholder，都需要在此创建，然后返回。
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when{
            viewType == CoinBagType.NORMAL.ordinal -> {
                CoinBagViewHolder(parent)
            }
            viewType == CoinBagType.INPUT.ordinal -> {
                PriceInputViewHolder(parent)
            }
            else -> {
                CoinBagViewHolder(parent)
            }
        }
    }

    override fun getItemCount(): Int {
        // One more than the bag count, so a missing page still shows the input row on its own.
        return (rechargeDialog.coinBagPage?.data?.size ?: 0) + 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    private fun setItemClick(view: View, position: Int, viewType: CoinBagType){
        // Only the position is used; the full refresh redraws both the old and the new selected
        // rows.
        selectedPosition = position
        notifyDataSetChanged()
    }

    private fun setBackground(view: View, position: Int, viewType: CoinBagType){
        if (position == selectedPosition){
            // Runs on every bind of the selected row, so it repeats on later refreshes and not
            // only on the tap itself.
            rechargeDialog.updateInputView(viewType == CoinBagType.INPUT)
            view.setBackgroundResource(R.drawable.bg_item_recharge_selected)
        }else{
            view.setBackgroundResource(R.drawable.bg_item_recharge)
        }
    }


    /**
     * 正常的item
     */
    inner class CoinBagViewHolder(parent: ViewGroup): BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recharge_coin_bag, parent, false)){
        override fun bind(holder: BaseViewHolder, position: Int) {
            setBackground(itemView, position, CoinBagType.NORMAL)
            // The flag is OR-ed in on each bind, so recycled views do not stack or lose the
            // strike-through.
            itemView.findViewById<TextView>(R.id.tv_origin_price).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

            rechargeDialog.coinBagPage?.data?.getOrNull(position)?.let { coinBag ->
                itemView.setOnClickListener {
                    this@CoinBagAdapter.coinBag = coinBag
                    setItemClick(itemView, position, CoinBagType.NORMAL)
                }
                itemView.findViewById<TextView>(R.id.tv_coin_count).text = coinBag.coin.toString()

                // The original price falls back to fee, then 0. It is shown only when above the
                // current fee, e.g. originFee 600 with fee 500, not when both are 500.
                val originPrice = coinBag.originFee ?: coinBag.fee ?: 0
                val nowPrice = coinBag.fee ?: 0

                if (originPrice > nowPrice){
                    itemView.findViewById<TextView>(R.id.tv_origin_price).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_origin_price).text = "￥${NumberUtil.moneyYuan(originPrice)}"
                }else{
                    itemView.findViewById<TextView>(R.id.tv_origin_price).visibility = View.GONE
                }
                itemView.findViewById<TextView>(R.id.tv_price).text = "${NumberUtil.moneyYuan(nowPrice)}元"
            }
        }
    }

    /**
     * 自定义价格的输入框
     */
    inner class PriceInputViewHolder(parent: ViewGroup): BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recharge_input, parent, false)){
        override fun bind(holder: BaseViewHolder, position: Int) {
            setBackground(itemView, position, CoinBagType.INPUT)

            // Choosing custom input replaces coinBag with a new default CoinBag, discarding the
            // bag chosen before.
            itemView.setOnClickListener {
                coinBag = CoinBag()
                setItemClick(itemView, position, CoinBagType.INPUT)
            }
        }
    }


}
