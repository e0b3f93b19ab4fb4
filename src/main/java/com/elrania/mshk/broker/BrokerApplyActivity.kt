/*
 * Shows the available brokers as swipeable pages and lets the user unlock one by paying coins.
 * `onCreate` builds the pager and its adapter, then `refresh` loads the broker list and a
 * contact-image dictionary entry. Page changes shrink the old page and enlarge the new one.
 * Tapping apply opens a purchase modal whose confirmation calls `purchase`, which either swaps the
 * unlocked broker into the list and pushes it to the adapter, or starts a recharge that reopens
 * the modal. The activity owns `brokerList`, and the adapter only receives copies through
 * `updateView`.
 */
package com.elrania.mshk.broker

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.broker.Broker
import com.elrania.common.broker.dto.BrokerBillDTO
import com.elrania.common.help.HelpDictionary
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.common.help.enums.HelpDictionaryKeyType
import com.elrania.common.result.Pager
import com.elrania.common.result.ResultCode
import com.elrania.common.result.WebResult
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.BounceBackViewPager
import com.elrania.mshk.broker.view.IBrokerItemListener
import com.elrania.mshk.coin.CoinPayHelper
import com.elrania.mshk.dialog.ImageWithTipModal
import com.elrania.mshk.dialog.PromptQrCodeModal
import com.elrania.mshk.dialog.PurchaseServiceModal
import com.elrania.mshk.help.HelpDictionaryClient
import com.elrania.mshk.network.BaseNetworkException
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/broker/Index")
class BrokerApplyActivity : BaseActivity(), IBrokerItemListener {

    private var brokerApplyPagerAdapter: BrokerApplyPagerAdapter? = null
    /**
     * Starts at 0 to match the pager's initial page; `onPageSelected` needs the previous value to
     * know which page to shrink.
     */
    private var currentItemPosition: Int = 0
    private val brokerList: MutableList<Broker> = mutableListOf()
    /**
     * Starts as an empty object, so tapping save before the fetch returns finds no content and
     * shows nothing.
     */
    private var helpDictionary: HelpDictionary = HelpDictionary()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_broker_apply)

        findViewById<LinearLayout>(R.id.tv_broker_guide).setOnClickListener {
            ARouter.getInstance().build("/pages/rest/help/article/Index").withString("type", HelpArticleType.BROKER_GUIDE.name).navigation()
        }
        findViewById<ImageView>(R.id.ic_warning).setColorFilter(ResUtil.getColor(this, R.color.text_gray))

        // The activity is passed as the item listener for page clicks; the pager is passed so the
        // adapter can read its current item and children.
        brokerApplyPagerAdapter = BrokerApplyPagerAdapter(this@BrokerApplyActivity, findViewById(R.id.view_pager))
        findViewById<BounceBackViewPager>(R.id.view_pager).apply {
            setAdapter(brokerApplyPagerAdapter)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    Log.d("BrokerApplyActivity", "onPageSelected position: $position, prePosition: $currentItemPosition")
                    // The old position must be saved before it is overwritten. Going from page 0
                    // to 1 grows page 1 from 0.93 to 1 and shrinks page 0 from 1 to 0.93.
                    val preItemPosition = currentItemPosition
                    currentItemPosition = position
                    scaleAnimation(brokerApplyPagerAdapter?.getView(currentItemPosition), BrokerApplyPagerAdapter.SCALE, 1f)
                    scaleAnimation(brokerApplyPagerAdapter?.getView(preItemPosition), 1f, BrokerApplyPagerAdapter.SCALE)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // Runs after the adapter exists so that `updateView` has somewhere to send the data.
        refresh()
    }

    // 切换页面时缩放
    private fun scaleAnimation(view: View?, scaleStartSize: Float, scaleEndSize: Float) {
        // `getView` returns null for pages that are not attached, and then there is nothing to
        // animate.
        view ?: return
        val animatorSet: AnimatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, scaleStartSize, scaleEndSize).apply {
            duration = 300  //动画时间300毫秒
        }
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleStartSize, scaleEndSize).apply {
            duration = 300  //动画时间300毫秒
        }
        // Both axes run together for 300 ms, so the page scales evenly.
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
    }

    override fun onClickApply(broker: Broker) {
        // The request is sent only after the user confirms in the modal.
        PurchaseServiceModal.open(this@BrokerApplyActivity, broker) {
            purchase(broker)
        }
    }

    private fun purchase(broker: Broker) {
        BrokerBillClient.brokerBillApply(broker.uuid, object: IExtendNetworkListener<WebResult<BrokerBillDTO>> {
            override fun onSuccess(data: WebResult<BrokerBillDTO>) {
                ToastUtil.showToast(this@BrokerApplyActivity, "解锁成功")
                val brokerBillDTO = data.data
                val brokerBill = brokerBillDTO.toBrokerBill()
                // The loop does not break, so the last broker whose uuid matches wins. If none
                // matches, `index` stays at -1 and neither the QR modal nor a refresh happens.
                var index = -1
                for (i in brokerList.withIndex()) {
                    val item = i.value
                    if (item.uuid == brokerBill?.brokerUuid) {
                        index = i.index
                    }
                }
                if (index >= 0) {
                    PromptQrCodeModal.open(this@BrokerApplyActivity)
                    // The response's broker replaces the old one at the same index, so its page
                    // keeps its position in the pager.
                    brokerList.removeAt(index)
                    brokerList.add(index, data.data.broker)
                    updateView()
                }
            }

            override fun onError(throwable: Throwable) {
                // Errors that are not BaseNetworkException only show a general network message.
                val exception = throwable as? BaseNetworkException
                if (exception == null) {
                    ToastUtil.showToast(this@BrokerApplyActivity, "网络异常，请稍后查看解锁结果")
                    return
                }
                // The error code string is compared with the enum constant's name.
                if (exception.response.code == ResultCode.COIN_NOT_ENOUGH.name) {
                    // 金币不足
                    CoinPayHelper.recharge(this@BrokerApplyActivity, false, broker.coin - Moon.user.buyCoin, broker.coin) {
                        PurchaseServiceModal.open(this@BrokerApplyActivity, broker) {
                            purchase(broker)
                        }
                    }
                } else {
                    // Any other server error shows the server's message text.
                    ToastUtil.showToast(this@BrokerApplyActivity, exception.response.msg)
                }
            }
        })
    }

    override fun onClickSaveWeiXinQRCode(broker: Broker) {
        val imgStr = helpDictionary?.content
        // Returns when the dictionary has no image content yet, or the fetch failed.
        if (imgStr.isNullOrEmpty()) return
        ImageWithTipModal.open(this@BrokerApplyActivity, helpDictionary.content, "长按保存图片至相册")
    }

    private fun refresh() {
        // The two requests run independently and may finish in either order. Errors are ignored,
        // so a failed load keeps the previous list.
        BrokerClient.brokerList(object: INetworkListener<Pager<Broker>> {
            override fun onSuccess(data: Pager<Broker>) {
                // The list is cleared before filling, so the new page fully replaces the old
                // entries.
                brokerList.clear()
                brokerList.addAll(data.data)
                updateView()
            }

            override fun onError(error: String) {}
        })
        HelpDictionaryClient.helpDictionaryFetch(HelpDictionaryKeyType.GUEST_BROKER_CONTACT_IMAGE, object: INetworkListener<HelpDictionary> {
            override fun onSuccess(data: HelpDictionary) {
                helpDictionary = data
            }

            override fun onError(error: String) {}
        })
    }

    private fun updateView() {
        brokerApplyPagerAdapter?.setBrokerData(brokerList)
    }

}
