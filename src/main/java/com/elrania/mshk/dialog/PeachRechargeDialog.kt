/*
 * Shows a bottom sheet where the user picks a coin bag and buys it, along with the balance and a
 * link to the user service agreement. initData wires the close button, the horizontal bag list and
 * the confirm button, then requests the bag list. On success the page is stored in coinBagPage and
 * the adapter redraws from it. The selection lives in the adapter, so confirm reads
 * coinBagAdapter.coinBag and hands it to RechargeModal.startBuy, whose callback refreshes the
 * user, reports success to the listener and closes the sheet; the close button reports cancel
 * instead.
 */
package com.elrania.mshk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.coin.CoinBag
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.common.result.Pager
import com.elrania.mshk.coin.CoinBagClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

class PeachRechargeDialog(
    val activity: Activity,
    val listener: PeachRechargeModal.IRechargeModalListener
) : BottomDialog(activity) {

    /**
     * The adapter is given this dialog so it can read coinBagPage when it counts and binds rows.
     */
    private val coinBagAdapter = PeachCoinBagAdapter(this)
    /**
     * This stays null until the list request succeeds, and the adapter shows no rows in the
     * meantime.
     */
    var coinBagPage: Pager<CoinBag>? = null

    @SuppressLint("InflateParams")
    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(getLayoutId(), null)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        contentView.findViewById<LinearLayout>(R.id.iv_close)
            .setOnClickListener {
                listener.onCancel()
                dismissSafe()
            }
        // The balance is read once, when the sheet is set up.
        contentView.findViewById<TextView>(R.id.tv_des).text = "余额: " + Moon.user.buyCoin + "桃花"
        contentView.findViewById<RecyclerView>(R.id.recharge_recycler_view).adapter = coinBagAdapter
        contentView.findViewById<RecyclerView>(R.id.recharge_recycler_view).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        initProtocolText(activity, contentView.findViewById(R.id.tv_protocol))

        contentView.findViewById<Button>(R.id.btn_confirm)
            .setOnClickListener {
                // Without a tapped bag no purchase starts, and a toast asks the user to pick one.
                if (coinBagAdapter.coinBag != null) {
                    RechargeModal.startBuy(activity, coinBagAdapter.coinBag) {
                        UserClient.httpTinyLogin()
                        listener.onSuccess()
                        dismissSafe()
                    }
                } else {
                    ToastUtil.showToast(activity, "请选择一种充值规格")
                }
            }
        // On failure the error text is shown as a toast and the list stays as it was.
        CoinBagClient.coinBagList(object : INetworkListener<Pager<CoinBag>> {
            override fun onSuccess(data: Pager<CoinBag>) {
                coinBagPage = data
                coinBagAdapter.updateView()
            }

            override fun onError(error: String) {
                ToastUtil.showToast(activity, error)
            }
        })
    }

    private fun initProtocolText(activity: Activity, protocolText: TextView) {
        val protocolStr = "充值代表已阅读并同意《用户服务协议》"
        val protocolSpan = SpannableString(protocolStr)
        // The span bounds come from searching for the bracketed title. It starts at index 10 and
        // is 8 characters long, so the span covers 10 to 18, which is the end of the string.
        val start = protocolStr.indexOf("《用户服务协议》")
        val end = start + "《用户服务协议》".length
        protocolSpan.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                ARouter.getInstance().build("/pages/rest/help/article/Index")
                    .withString("type", HelpArticleType.ANDROID_USER_PROTOCOL.name)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResUtil.getColor(activity, R.color.erhua_color)
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        protocolText.text = protocolSpan
        // A ClickableSpan only receives taps when its TextView uses LinkMovementMethod.
        protocolText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun getLayoutId(): Int {
        return R.layout.dialog_peach_recharge
    }
}
