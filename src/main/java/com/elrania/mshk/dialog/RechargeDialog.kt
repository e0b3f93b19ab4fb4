/*
 * Bottom sheet that offers coin bags to buy when the user lacks coins for a purchase. initData
 * wires the close and confirm buttons, fills the title and both balances from Moon.user, and
 * attaches a horizontal list backed by CoinBagAdapter. It then requests the bag list and, on
 * success, stores it in coinBagPage before asking the adapter to redraw. The adapter's selected
 * coinBag is shared state: the free-amount field writes its parsed number into it, and confirm
 * hands it to RechargeModal.startBuy.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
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

class RechargeDialog(
    val activity: Activity,
    val productCoin: Int,
    val needTitle: Boolean,
    val listener: RechargeModal.IRechargeModalListener
) : BottomDialog(activity) {


    /**
     * Receives this dialog; its coinBag property is the current selection, which the price field
     * overwrites and the confirm button reads.
     */
    private val coinBagAdapter = CoinBagAdapter(this)

    /**
     * Null until the bag list request succeeds; it is assigned just before the adapter's
     * updateView call.
     */
    var coinBagPage: Pager<CoinBag>? = null

    override fun createContentView(): View {
        // Inflated with a null parent, so the inflater applies no layout params from the root
        // element.
        return LayoutInflater.from(super.activity).inflate(
            layoutId,
            null
        )
    }

    override fun initData() {
        super.initData()
        val dialog = this
        // onCancel is reported before dismissal, so the caller hears of the cancel while the
        // dialog still exists.
        this.contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.listener.onCancel()
            dialog.dismissSafe()
        }
        this.contentView.findViewById<TextView>(R.id.tv_title).text =
            "本次需消耗${productCoin}桃花，当前桃花不足"

        // Both balances are read once when the dialog is built and are not refreshed while it
        // stays open.
        this.contentView.findViewById<TextView>(R.id.tv_des).text =
            "限时桃花余额: ${Moon.user.gainCoin} 永久桃花余额: ${Moon.user.buyCoin}"
        this.contentView.findViewById<RecyclerView>(R.id.recharge_recycler_view).adapter =
            this.coinBagAdapter
        this.contentView.findViewById<RecyclerView>(R.id.recharge_recycler_view).layoutManager =
            LinearLayoutManager(super.activity, RecyclerView.HORIZONTAL, false)

        initProtocolText(super.activity, this.contentView.findViewById(R.id.tv_protocol))

        this.contentView.findViewById<EditText>(R.id.edit_input_price)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every keystroke and replaces the selected bag's coin count; empty
                    // text, non-numeric text or a value outside Int range becomes 0 (for example
                    // "12a" gives 0). A count of 0 later makes startBuy return at once. With no
                    // bag selected, the ?. call skips the write.
                    dialog.coinBagAdapter.coinBag?.coin = try {
                        s?.toString()?.toInt() ?: 0
                    } catch (e: Exception) {
                        0
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        this.contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Only a selected bag proceeds; on success the user is refreshed, the listener is told
            // and the dialog closes. A bag whose coin is 0 or less reaches startBuy but gets no
            // callback.
            if (dialog.coinBagAdapter.coinBag !== null) {
                RechargeModal.startBuy(dialog.activity, dialog.coinBagAdapter.coinBag) {
                    UserClient.httpTinyLogin()
                    dialog.listener.onSuccess()
                    dialog.dismissSafe()
                }
            } else {
                ToastUtil.showToast(dialog.activity, "请选择一种充值规格")
            }
        }
        // On failure the list stays empty and the error is shown to the user.
        CoinBagClient.coinBagList(object : INetworkListener<Pager<CoinBag>> {
            override fun onSuccess(data: Pager<CoinBag>) {
                dialog.coinBagPage = data
                dialog.coinBagAdapter.updateView()
            }

            override fun onError(error: String) {
                ToastUtil.showToast(dialog.activity, error)
            }

        })
    }

    /**
     * INVISIBLE rather than GONE keeps the group's space in the layout, so toggling it does not
     * reflow the sheet.
     */
    fun updateInputView(visible: Boolean) {
        this.contentView.findViewById<ConstraintLayout>(R.id.input_price_group).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    val layoutId: Int
        get() = R.layout.dialog_recharge

    private fun initProtocolText(activity: Activity, protocolText: TextView) {
        val content = "充值代表已阅读并同意《用户服务协议》"
        val ssb = SpannableString(content)
        val index = content.indexOf("《用户服务协议》")
        // The span covers the eight characters of the bracketed title, from index to index + 8.
        // Because content is a literal that contains that title, index is never -1.
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the help article route, passing the Android user protocol enum name as
                    // the type extra.
                    ARouter
                        .getInstance()
                        .build("/pages/rest/help/article/Index")
                        .withString("type", HelpArticleType.ANDROID_USER_PROTOCOL.name)
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Calling super first keeps the default link styling such as the underline,
                    // and then only the color is replaced.
                    super.updateDrawState(ds)
                    ds.color = ResUtil.getColor(activity, R.color.index_page_color_pink)
                }
            },
            index,
            index + 8,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        protocolText.text = ssb
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, and
        // the agreement link would not open.
        protocolText.movementMethod = LinkMovementMethod.getInstance()
    }
}
