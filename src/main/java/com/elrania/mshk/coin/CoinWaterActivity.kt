/*
 * Shows the user's coin balances, a horizontal row of recharge packages ending in a custom-amount
 * cell, a sign-in streak strip and a list of tasks. onCreate wires the navigation clicks, both
 * adapters, the custom-amount watcher and the recharge button, then calls updateView with cached
 * data and refresh to load fresh data. refresh starts two independent request paths: task metas
 * followed by the sign prerequisite, and the coin bag list. Each successful response stores its
 * result in an activity field and calls updateView, which redraws the whole screen from those
 * fields and Moon.user. Both adapters read coinBagPage and prerequisite straight from the
 * activity, so they must be notified through updateView after either field changes.
 */
package com.elrania.mshk.coin

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.coin.CoinBag
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.common.marketing.MarketingSign
import com.elrania.common.marketing.MarketingSignPrerequisite
import com.elrania.common.result.Pager
import com.elrania.common.result.ResultCode
import com.elrania.common.task.TaskMeta
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.dialog.RechargeModal
import com.elrania.mshk.dialog.SignSuccessModal
import com.elrania.mshk.dialog.view.TaskItemCellView
import com.elrania.mshk.main.MainActivity
import com.elrania.mshk.markting.MarketingSignClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.task.TaskClient
import com.elrania.mshk.task.doTaskMetaTask
import com.elrania.mshk.task.getTaskMetaButtonText
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.totalCoin
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.NumberUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

@Route(path = "/pages/rest/coin/water/Index")
class CoinWaterActivity : BaseActivity() {
    /**
     * Current page of recharge packages. It stays null until the list request succeeds, and until
     * then the adapter shows only the custom-amount cell.
     */
    var coinBagPage: Pager<CoinBag>? = null
    /**
     * Sign-in state from the server: signed code, streak days, award list and award index. While
     * it is null, the sign strip is empty and the streak reads 0 days.
     */
    private var prerequisite: MarketingSignPrerequisite? = null
    /**
     * Cleared and refilled on each successful task response, so repeated refreshes replace the
     * tasks instead of appending duplicates.
     */
    private var taskMetaList: MutableList<TaskMeta> = mutableListOf()

    /**
     * Both adapters are inner classes, so they read coinBagPage and prerequisite from this
     * activity instead of keeping their own copies.
     */
    private val coinBagAdapter = CoinBagAdapter()
    private val sinAdapter = SignAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coin_water)

        findViewById<LinearLayout>(R.id.coin_water_remain_group).setOnClickListener {
            ARouter.getInstance()
                .build("/pages/rest/help/article/Index")
                .withString("type", HelpArticleType.ABOUT_COIN.name)
                .navigation()
        }

        findViewById<LinearLayout>(R.id.coin_water_detail_group).setOnClickListener {
            Sun.navigateTo("/pages/rest/coin/water/Detail")
        }

        findViewById<ConstraintLayout>(R.id.me_peach_group).setOnClickListener {
            Sun.navigateTo("/pages/rest/coupon/card/Index")
        }

        // Both lists scroll horizontally and are not reversed.
        findViewById<RecyclerView>(R.id.recharge_recycler_view).adapter = coinBagAdapter
        findViewById<RecyclerView>(R.id.recharge_recycler_view).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        findViewById<RecyclerView>(R.id.sign_recycler_view).adapter = sinAdapter
        findViewById<RecyclerView>(R.id.sign_recycler_view).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        initRechargeProtocolText(this, findViewById(R.id.tv_recharge_protocol))

        // Typing in the custom-amount field writes the number into the selected bag's coin. Text
        // that is not a whole number becomes 0, for example "12a" or an empty field, because toInt
        // throws. Nothing is written while no bag is selected.
        findViewById<EditText>(R.id.edit_input_price).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                coinBagAdapter.coinBag?.apply {
                    this.coin = try {
                        (s?.toString() ?: "0").toInt()
                    } catch (_: Exception) {
                        0
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Needs a selection first. Otherwise a toast asks the user to choose a recharge option.
        // After the purchase callback it calls UserClient.httpTinyLogin and then reloads all
        // lists.
        findViewById<Button>(R.id.btn_recharge_confirm).setOnClickListener {
            coinBagAdapter.coinBag?.also {
                RechargeModal.startBuy(this, it) { _ ->
                    UserClient.httpTinyLogin()
                    refresh()
                }
            } ?: ToastUtil.showToast(this, "请选择一种充值规格")
        }

        findViewById<LinearLayout>(R.id.sign_help_group).setOnClickListener {
            ARouter.getInstance()
                .build("/pages/rest/help/article/Index")
                .withString("type", HelpArticleType.ABOUT_MARKETING_SIGN.name)
                .navigation()
        }

        findViewById<LinearLayout>(R.id.btn_share).setOnClickListener {
            Sun.navigateTo("/pages/rest/marketing/fission/Invite")
        }

        // Draws the balances from Moon.user right away, with empty lists, before the network data
        // arrives.
        updateView()
        refresh()
    }

    /**
     * Task metas must succeed before the sign prerequisite is requested. If the task request
     * fails, the sign section is never loaded, and both of these error paths stay silent.
     */
    private fun refresh() {
        TaskClient.taskMetas(object : INetworkListener<List<TaskMeta>> {
            override fun onSuccess(data: List<TaskMeta>) {
                LogUtil.printJson(data)
                taskMetaList.clear()
                taskMetaList.addAll(data)
                MarketingSignClient.marketingSignPrerequisite(object : INetworkListener<MarketingSignPrerequisite> {
                    override fun onSuccess(data: MarketingSignPrerequisite) {
                        prerequisite = data
                        updateView()
                    }

                    override fun onError(error: String) {
                    }
                })
            }

            override fun onError(error: String) {
            }
        })

        // Runs alongside the task/sign chain. Each success calls updateView by itself, so
        // whichever response arrives last redraws everything with both results present.
        CoinBagClient.coinBagList(object : INetworkListener<Pager<CoinBag>> {
            override fun onSuccess(data: Pager<CoinBag>) {
                coinBagPage = data
                updateView()
            }

            override fun onError(error: String) {
                ToastUtil.showToast(this@CoinWaterActivity, error)
            }
        })
    }

    /**
     * Redraws every section from the current fields. It is safe to call repeatedly, because the
     * task list is rebuilt and the listeners are replaced, not added to.
     */
    private fun updateView() {
        findViewById<TextView>(R.id.tv_coin_count).text = Moon.user.totalCoin().toString()
        // The expiry note ("expires on the 1st of next month") appears only when gainCoin is
        // positive. Otherwise the hint view is hidden.
        val gainHint = if (Moon.user.gainCoin <= 0) "" else "(下月1号过期)"
        if (TextUtils.isEmpty(gainHint)) {
            findViewById<TextView>(R.id.tv_gain_coin_des).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_gain_coin_des).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_gain_coin_des).text = gainHint
        }
        findViewById<TextView>(R.id.tv_gain_coin).text = Moon.user.gainCoin.toString()
        findViewById<TextView>(R.id.tv_buy_coin).text = Moon.user.buyCoin.toString()

        coinBagAdapter.updateView()

        // Counts as signed only when the prerequisite code equals MARKETING_SIGNED. A null
        // prerequisite gives false and shows the sign-now state.
        val signed = prerequisite?.code == ResultCode.MARKETING_SIGNED
        findViewById<TextView>(R.id.tv_sign_in_days).text = "已连续签到${prerequisite?.successionDays ?: 0}天"
        sinAdapter.updateView()

        // Brings the current award slot into view, or the first slot when no prerequisite is
        // loaded.
        findViewById<RecyclerView>(R.id.sign_recycler_view).scrollToPosition(prerequisite?.awardIndex ?: 0)

        if (signed) {
            findViewById<TextView>(R.id.tv_sign_confirm).text = "已签到"
            findViewById<LinearLayout>(R.id.btn_sign_confirm)
                .setBackgroundResource(R.drawable.bg_new_bie_task_item_btn_finished)
        } else {
            findViewById<TextView>(R.id.tv_sign_confirm).text = "立即签到"
            findViewById<LinearLayout>(R.id.btn_sign_confirm)
                .setBackgroundResource(R.drawable.bg_button_linear_1)
        }
        // The listener is replaced on every redraw. A tap sends the sign request even in the
        // signed state. On success the modal's action opens the main screen on the home tab, and
        // the data reloads at the same time.
        findViewById<LinearLayout>(R.id.btn_sign_confirm).setOnClickListener {
            MarketingSignClient.marketingSignPunch(object : INetworkListener<MarketingSign> {
                override fun onSuccess(data: MarketingSign) {
                    SignSuccessModal.open(this@CoinWaterActivity, prerequisite) {
                        ARouter.getInstance()
                            .build("/pages/app/index/Index")
                            .withInt("key_target_position", MainActivity.POSITION_HOME)
                            .navigation()
                    }
                    refresh()
                }

                override fun onError(error: String) {
                }
            })
        }

        // removeAllViews comes first because each call adds one new cell per task. Without it,
        // every redraw would duplicate the list.
        findViewById<LinearLayout>(R.id.task_meta_group).run {
            removeAllViews()
            taskMetaList.forEach { taskMeta ->
                TaskItemCellView(this@CoinWaterActivity).apply {
                    GlideUtil.with(this@CoinWaterActivity)?.load(taskMeta.iconUrl)?.into(image)
                    title.text = taskMeta.name
                    description.text = taskMeta.description
                    confirm.text = getTaskMetaButtonText(taskMeta)
                    // The finished style applies only when a task is both finished and awarded.
                    // Other cells keep the layout's default button look.
                    if (taskMeta.isFinished && taskMeta.isAwarded) {
                        confirm.setBackgroundResource(R.drawable.bg_new_bie_task_item_btn_finished)
                        confirm.setTextColor(
                            ResUtil.getColor(
                                this@CoinWaterActivity,
                                com.elrania.common.R.color.white
                            )
                        )
                    }

                    confirm.setOnClickListener {
                        // Runs the task's action and reloads everything when that action reports
                        // completion.
                        doTaskMetaTask(taskMeta, this@CoinWaterActivity, { refresh() }, null)
                    }

                    this@CoinWaterActivity.findViewById<LinearLayout>(R.id.task_meta_group).addView(this)
                }
            }
        }
    }

    /**
     * Builds the agreement sentence with only the bracketed agreement title clickable. Tapping the
     * title opens the Android user protocol help article.
     */
    private fun initRechargeProtocolText(activity: Activity, protocolText: TextView) {
        val spannableString = SpannableString("充值代表已阅读并同意《用户服务协议》")
        // The span covers the match of the bracketed title. The 8 added to index below is that
        // title's length in characters, 《 and 》 included, so changing the title text means
        // changing that length too.
        val index = spannableString.indexOf("《用户服务协议》")

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/pages/rest/help/article/Index")
                    .withString("type", HelpArticleType.ANDROID_USER_PROTOCOL.name)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the default link styling but uses the app's accent colour.
                ds.color = ResUtil.getColor(activity, R.color.erhua_color)
            }
        }

        spannableString.setSpan(clickableSpan, index, index + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        protocolText.text = spannableString
        // Without LinkMovementMethod the TextView never sends taps to the ClickableSpan.
        protocolText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Called while the selected cell is bound. The custom-amount group and keyboard are shown only
     * when the selected cell is the input cell, and hidden for any package cell.
     */
    fun updateRechargeInputView(visible: Boolean) {
        findViewById<ConstraintLayout>(R.id.input_price_group).visibility =
            if (visible) View.VISIBLE else View.GONE
        if (visible) {
            showSoftInput()
        } else {
            hideSoftInput()
        }
    }

    private fun showSoftInput() {
        // Focus goes to the field first, because the input method shows itself for the focused
        // view.
        findViewById<EditText>(R.id.edit_input_price).requestFocus()
        val inputManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.showSoftInput(
            findViewById(R.id.edit_input_price),
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    private fun hideSoftInput() {
        val inputManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.hideSoftInputFromWindow(
            findViewById<EditText>(R.id.edit_input_price).windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * The ordinals of these values serve as RecyclerView view types.
     */
    enum class CoinBagType {
        NORMAL,
        INPUT
    }

    inner class CoinBagAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        /**
         * The bag the recharge button will buy. It is a server package, or a fresh CoinBag when
         * the custom-amount cell is chosen.
         */
        var coinBag: CoinBag? = null
        /**
         * -1 means nothing is selected. No cell matches it, so all cells draw unselected and the
         * input group visibility is left untouched.
         */
        private var selectedPosition = -1

        fun updateView() {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return when (viewType) {
                CoinBagType.NORMAL.ordinal -> CoinBagViewHolder(parent)
                CoinBagType.INPUT.ordinal -> PriceInputViewHolder(parent)
                else -> CoinBagViewHolder(parent)
            }
        }

        /**
         * The last position is always the input cell. With 3 packages, itemCount is 4, positions
         * 0–2 are packages and position 3 is the input cell.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == itemCount - 1) {
                CoinBagType.INPUT.ordinal
            } else {
                CoinBagType.NORMAL.ordinal
            }
        }

        // One extra cell at the end for entering a custom amount
        override fun getItemCount(): Int {
            return 1 + (coinBagPage?.data?.size ?: 0)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(holder, position)
        }

        /**
         * Resolves to this adapter's copy from inside the package view holder. It hides the
         * keyboard when a fixed package is tapped.
         */
        private fun hideSoftInput() {
            val inputManager =
                this@CoinWaterActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.hideSoftInputFromWindow(
                findViewById<EditText>(R.id.edit_input_price).windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

        /**
         * Only records the position. The full rebind then lets setBackground restyle the old and
         * new selections.
         */
        private fun setItemClick(view: View, position: Int, viewType: CoinBagType) {
            selectedPosition = position
            notifyDataSetChanged()
        }

        /**
         * Restyles a cell by whether it is selected. The selected cell also drives
         * updateRechargeInputView, so every rebind of that cell (any updateView, for example)
         * applies the input group visibility and keyboard again. The text lookups use safe calls
         * so the same code can run on both cell layouts.
         */
        private fun setBackground(view: View, position: Int, viewType: CoinBagType) {
            if (position == selectedPosition) {
                updateRechargeInputView(viewType == CoinBagType.INPUT)
                view.setBackgroundResource(R.drawable.bg_item_recharge_selected)
                view.findViewById<TextView>(R.id.tv_coin_count)
                    ?.setTextColor(ResUtil.getColor(view.context, R.color.erhua_color))
                view.findViewById<TextView>(R.id.tv_coin_name)
                    ?.setTextColor(ResUtil.getColor(view.context, R.color.erhua_color))

                view.findViewById<TextView>(R.id.tv_origin_price)
                    ?.setTextColor(ResUtil.getColor(view.context, R.color.erhua_color))

                view.findViewById<TextView>(R.id.tv_price)
                    ?.setTextColor(ResUtil.getColor(view.context, R.color.erhua_color))
            } else {
                view.setBackgroundResource(R.drawable.bg_item_recharge)
                view.findViewById<TextView>(R.id.tv_coin_count)
                    ?.setTextColor(ResUtil.getColor(view.context, com.elrania.common.R.color.black))
                view.findViewById<TextView>(R.id.tv_coin_name)
                    ?.setTextColor(ResUtil.getColor(view.context, com.elrania.common.R.color.black))

                view.findViewById<TextView>(R.id.tv_origin_price)
                    ?.setTextColor(ResUtil.getColor(view.context, R.color.text_light_gray))

                view.findViewById<TextView>(R.id.tv_price)
                    ?.setTextColor(ResUtil.getColor(view.context, R.color.text_gray))
            }
        }

        inner class CoinBagViewHolder(parent: ViewGroup) :
            BaseViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_recharge_coin_bag,
                    parent,
                    false
                )
            ) {
            override fun bind(holder: BaseViewHolder, position: Int) {
                setBackground(itemView, position, CoinBagType.NORMAL)
                // Strike-through is OR'd into the paint flags on every bind. Setting it again
                // changes nothing, so recycled views stay correct.
                itemView.findViewById<TextView>(R.id.tv_origin_price).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                // Positions past the loaded data bind nothing and keep whatever the recycled view
                // last showed.
                coinBagPage?.data?.getOrNull(position)?.also { coinBag ->
                    itemView.setOnClickListener {
                        hideSoftInput()
                        this@CoinBagAdapter.coinBag = coinBag
                        setItemClick(itemView, position, CoinBagType.NORMAL)
                    }
                    itemView.findViewById<TextView>(R.id.tv_coin_count).text = coinBag.coin.toString()
                    // A missing original fee falls back to the fee, then to 0. With originFee 1200
                    // and fee 1000, the struck-through original price is shown. With originFee
                    // null and fee 1000, both are 1000 and the original is hidden.
                    val originFee = coinBag.originFee ?: coinBag.fee ?: 0
                    val fee = coinBag.fee ?: 0
                    if (originFee > fee) {
                        itemView.findViewById<TextView>(R.id.tv_origin_price).visibility =
                            View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_origin_price).text =
                            "￥" + NumberUtil.moneyYuan(originFee)
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_origin_price).visibility =
                            View.GONE
                    }
                    itemView.findViewById<TextView>(R.id.tv_price).text =
                        "${NumberUtil.moneyYuan(fee)}元"
                }
            }
        }

        inner class PriceInputViewHolder(parent: ViewGroup) :
            BaseViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_recharge_input,
                    parent,
                    false
                )
            ) {
            override fun bind(holder: BaseViewHolder, position: Int) {
                setBackground(itemView, position, CoinBagType.INPUT)
                itemView.setOnClickListener {
                    // Choosing the custom cell selects a brand-new empty bag. Its coin is filled
                    // only when the amount field's text changes after this point.
                    coinBag = CoinBag()
                    setItemClick(itemView, position, CoinBagType.INPUT)
                }
            }
        }
    }

    /**
     * Draws one cell per award amount in the loaded prerequisite.
     */
    inner class SignAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        fun updateView() {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return SignViewHolder(parent)
        }

        override fun getItemCount(): Int {
            // Zero cells until the prerequisite loads.
            return prerequisite?.awards?.size ?: 0
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(holder, position)
        }

        inner class SignViewHolder(parent: ViewGroup) :
            BaseViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_coin_water_sign_in,
                    parent,
                    false
                )
            ) {
            override fun bind(holder: BaseViewHolder, position: Int) {

                prerequisite?.awards?.getOrNull(position)?.also { coin ->
                    itemView.findViewById<TextView>(R.id.tv_coin_count_sign).text = "+" + coin
                    // The denominator is fixed at 7 whatever the list size, so position 2 reads
                    // "3/7".
                    itemView.findViewById<TextView>(R.id.tv_index).text = "${position + 1}/7"

                    // Slots up to and including awardIndex are checked. With awardIndex 2, the
                    // first three are checked, and a missing index gives -1, which leaves none
                    // checked.
                    setChecked(position <= (prerequisite?.awardIndex ?: -1))
                }
            }

            /**
             * Each branch sets every styled view, background, check icon and text colours alike,
             * because holders are recycled between checked and unchecked slots.
             */
            fun setChecked(checked: Boolean) {
                if (checked) {
                    itemView.findViewById<ConstraintLayout>(R.id.bg_view)
                        .setBackgroundResource(R.drawable.bg_coin_water_sign_in_checked)
                    itemView.findViewById<ImageView>(R.id.iv_check)
                        .visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_coin_count_sign)
                        .setTextColor(
                            ResUtil.getColor(
                                itemView.context,
                                com.elrania.common.R.color.white
                            )
                        )

                    itemView.findViewById<TextView>(R.id.tv_coin_des)
                        .setTextColor(
                            ResUtil.getColor(
                                itemView.context,
                                com.elrania.common.R.color.white
                            )
                        )

                    itemView.findViewById<TextView>(R.id.tv_index)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.coin_water_sign_in_index_checked_color))
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.bg_view)
                        .setBackgroundResource(R.drawable.bg_coin_water_sign_in_uncheck)
                    itemView.findViewById<ImageView>(R.id.iv_check)
                        .visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_coin_count_sign)
                        .setTextColor(
                            ResUtil.getColor(itemView.context, com.elrania.common.R.color.black)
                        )

                    itemView.findViewById<TextView>(R.id.tv_coin_des)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.text_gray))
                    itemView.findViewById<TextView>(R.id.tv_index)
                        .setTextColor(ResUtil.getColor(itemView.context, R.color.text_gray))
                }
            }
        }
    }
}
