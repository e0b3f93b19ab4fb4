/*
 * Builds one broker card by inflating a layout into itself, loading the poster and filling the
 * name, region and constellation text. Each optional profile section is shown only when its text
 * is present. The bottom action depends on whether the broker has a WeChat number. Clicks are
 * forwarded to the IBrokerItemListener given at construction, passing the same broker. All binding
 * happens once in the constructor, and nothing rebinds later.
 */
package com.elrania.mshk.broker.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.elrania.common.broker.Broker
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R
import kotlinx.android.synthetic.main.broker_apply_item_view.view.*

class BrokerApplyItemView: FrameLayout {

    private val broker: Broker
    private val listener: IBrokerItemListener

    // Not read or written anywhere inside this view; it starts at 0.
    var position = 0

    // @JvmOverloads generates Java constructors that leave out attrs and defStyleAttr, but broker,
    // listener and context are always required.
    @JvmOverloads
    constructor(broker: Broker, listener: IBrokerItemListener, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        this.broker = broker
        this.listener = listener

        // Attaching to this (true) must happen before the synthetic lookups below, or they would
        // find no child views.
        LayoutInflater.from(this.context).inflate(R.layout.broker_apply_item_view, this, true)

        // GlideUtil.with returns a nullable value; when it is null, the safe calls skip loading
        // and no poster is set.
        GlideUtil.with(this)
            ?.load(broker.posterUrl)
            ?.into(iv_poster)

        tv_nickname.text = broker.name
        // For countryRegion "X" and constellation "Y", this shows "X · Y座".
        tv_location_constellation.text = "${broker.countryRegion} · ${broker.constellation}座"

        // isNullOrEmpty treats null and "" alike, so either one hides the whole group instead of
        // showing a blank row; job, hobby and description follow the same rule.
        if (broker.standings.isNullOrEmpty()) {
            standings_group.visibility = View.GONE
        } else {
            standings_group.visibility = View.VISIBLE
            tv_standings.text = broker.standings
        }

        if (broker.job.isNullOrEmpty()) {
            job_group.visibility = View.GONE
        } else {
            job_group.visibility = View.VISIBLE
            tv_job.text = broker.job
        }

        if (broker.hobby.isNullOrEmpty()) {
            hobby_group.visibility = View.GONE
        } else {
            hobby_group.visibility = View.VISIBLE
            tv_hobby.text = broker.hobby
        }

        if (broker.description.isNullOrEmpty()) {
            description_group.visibility = View.GONE
        } else {
            description_group.visibility = View.VISIBLE
            tv_description.text = broker.description
        }

        // Without a WeChat number the broker can be applied for; otherwise the QR code can be saved
        if (broker.weixinNo.isNullOrEmpty()) {
            apply_group.visibility = View.VISIBLE
            btn_weixin.visibility = View.GONE
            // The coin count leads the label, so a coin of 10 gives "10永久桃花，申请挂牌".
            tv_coin_count.text = "${broker.coin}永久桃花，申请挂牌"
            apply_group.setOnClickListener {
                listener.onClickApply(broker)
            }
        } else {
            apply_group.visibility = View.GONE
            btn_weixin.visibility = View.VISIBLE
            btn_weixin.setOnClickListener {
                listener.onClickSaveWeiXinQRCode(broker)
            }
        }
    }


}
