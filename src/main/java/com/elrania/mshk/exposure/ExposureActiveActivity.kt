/*
 * Drives a screen where the user buys a home-page exposure with coins and then watches it run. On
 * creation it draws the empty state, then refresh fetches the purchase prerequisite, the current
 * bill and, once the bill arrives, the price preference; each response replaces a field and
 * redraws through updateView. A tapped button checks the prerequisite, asks for confirmation and
 * calls apply, whose returned bill is drawn the same way. While a bill with an end time is shown,
 * a one-second RxJava interval recomputes the countdown and progress bar, and triggers a new
 * refresh when the remaining time reaches zero.
 */
package com.elrania.mshk.exposure

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.exposure.ExposureActiveGuestBill
import com.elrania.common.exposure.ExposureActiveGuestPreference
import com.elrania.common.exposure.ExposureBillPrerequisite
import com.elrania.common.result.ResultCode
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.coin.CoinPayHelper
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Route(path = "/pages/rest/exposure/Active")
class ExposureActiveActivity : BaseActivity() {

    // MARK: Object Services and Utilities
    private var bill: ExposureActiveGuestBill = ExposureActiveGuestBill()
    /**
     * Holds the price shown in the purchase dialog; replaced whenever the preference request
     * succeeds.
     */
    var preference: ExposureActiveGuestPreference = ExposureActiveGuestPreference()
    /**
     * Starts with default values until the prerequisite request answers, and is replaced again
     * after a recharge.
     */
    var prerequisite: ExposureBillPrerequisite = ExposureBillPrerequisite()

    /**
     * At most one countdown subscription is kept: updateView, updateCountdown and onDestroy
     * dispose it before it is replaced or dropped.
     */
    private var countdownDisposable: Disposable? = null

    // MARK: Display Properties
    var coin: Int = 0

    // MARK: Class Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_exposure_active)
        // Requests are asynchronous, so the updateView call below first draws the default empty
        // bill, the "not active" state.
        refresh()
        updateView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the interval so no tick reaches views of a destroyed activity.
        countdownDisposable?.dispose()
    }

    // MARK: Request Data Refresh
    private fun refresh() {
        // get prerequisite
        ExposureActiveGuestBillClient.exposureActiveGuestBillPrerequisite(object : INetworkListener<ExposureBillPrerequisite> {
            override fun onSuccess(data: ExposureBillPrerequisite) {
                prerequisite = data
                updateView()
            }

            override fun onError(error: String) {
            }
        })

        // get active exposure bill
        ExposureActiveGuestBillClient.exposureActiveGuestBillFetch(object : INetworkListener<ExposureActiveGuestBill?> {
            override fun onSuccess(data: ExposureActiveGuestBill?) {
                // A null response keeps the previous bill instead of clearing the screen.
                bill = data ?: bill

                // get current cost
                ExposureActiveGuestPreferenceClient.exposureActiveGuestPreferenceInfo(object : INetworkListener<ExposureActiveGuestPreference> {
                    override fun onSuccess(data: ExposureActiveGuestPreference) {
                        preference = data
                        coin = preference.realCoin

                        updateView()
                    }

                    override fun onError(error: String) {
                    }
                })
            }

            override fun onError(error: String) {
            }
        })
    }

    // MARK: Modify Display Properties
    fun updateView() {
        // A bill without a uuid counts as no active exposure; that test also selects the button
        // state and the countdown visibility below.
        var imgUrl = if (bill.uuid.isNullOrEmpty()) "https://cdn.example/dev/2022/12/13/1670941419224/exposure-active-bg.png.png"
        else "https://cdn.example/prod/2022/12/11/1670737013330/exposure-active-active-bg.png"
        GlideUtil.with(this)?.load(imgUrl)?.into(findViewById<ImageView>(R.id.iv_bg))

        // update text
        if (bill.uuid.isNullOrEmpty()) {
            findViewById<Button>(R.id.btn_exposure).text = "马上曝光"
            findViewById<Button>(R.id.btn_exposure).setBackgroundResource(R.drawable.bg_exposure_home_button)
            findViewById<Button>(R.id.btn_exposure).setOnClickListener { onClick() }
        } else {
            findViewById<Button>(R.id.btn_exposure).setBackgroundResource(R.drawable.bg_exposure_home_button_active)
            findViewById<Button>(R.id.btn_exposure).text = "曝光中"
            // An active bill leaves the button with an empty click handler, so it cannot be bought
            // twice.
            findViewById<Button>(R.id.btn_exposure).setOnClickListener {  }
        }

        // update active status
        countdownDisposable?.dispose()
        // The countdown needs an end time; without one the group is hidden and no interval is
        // started.
        if (bill.uuid.isNullOrEmpty() || bill.endTime == null) {
            findViewById<ConstraintLayout>(R.id.countdown_group).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.countdown_group).visibility = View.VISIBLE
            GlideUtil.with(this)?.load("https://cdn.example/dev/2023/01/15/1673759760158/exposure-active-active-card.png")?.into(findViewById<ImageView>(R.id.iv_countdown_bg))

            // update total num
            val total = bill.totalExposureNum
            // Totals above 99 are capped for display, e.g. 150 shows "99+".
            findViewById<TextView>(R.id.tv_total_exposure).text = if (total > 99) "99+" else bill.totalExposureNum.toString()
            findViewById<TextView>(R.id.tv_visit).text = bill.visitedNum.toString()

            // update timer
            updateCountdown()
            // The interval's first tick comes after one second, so the updateCountdown call just
            // above fills the timer straight away.
            countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateCountdown()
                }, { })
        }

    }

    private fun updateCountdown() {
        // Takes the absolute distance to the end time and splits it, e.g. 3,723,000 ms gives hour
        // 1, leaves 123,000, minute 2, leaves 3,000, second 3, shown as "01 : 02 : 03".
        val remaining = abs(Date().time - (bill.endTime?.time ?: Date().time))
        var diff = remaining
        val hour = diff / (60 * 60 * 1000)
        diff -= hour * (60 * 60 * 1000)
        val minute = diff / (60 * 1000)
        diff -= minute * 60 * 1000
        val second = diff / 1000

        val allDiff = (bill.endTime?.time ?: 0L) - (bill.startTime?.time ?: 0L)
        // Elapsed time is clamped at the end time so progress does not grow once it has passed.
        val passDiff = min(bill.endTime?.time ?: 0L, Date().time) - (bill.startTime?.time ?: 0L)
        // Both parts are floored at 1 ms to avoid dividing by zero; e.g. start 0, end 10,000, now
        // 2,500 gives 2,500 * 100 / 10,000 = 25.
        val progress = max(passDiff, 1L) * 100.0 / max(allDiff, 1L)

        findViewById<ProgressBar>(R.id.process_bar).progress = progress.toInt()

        findViewById<TextView>(R.id.tv_countdown_time).text = timeFormat(hour) + " : " + timeFormat(minute) + " : " + timeFormat(second)

        if (remaining <= 0L) {
            // 倒计时未开始或结束了
            countdownDisposable?.dispose()
            // Fetches the data again so the screen shows the next state of the bill.
            refresh()
        }
    }

    private fun timeFormat(num: Long): String {
        // Pads to two digits, e.g. 5 becomes "05".
        return String.format("%02d", num)
    }

    // MARK: User Interactions
    private fun onClick() {
        // Failing prerequisites open their own dialog or recharge flow, so this only returns.
        if (!checkFulfillPrerequisite()) {
            return
        }

        UniversalModal(this)
            .setMsg("购买服务")
            .setDesc("请确认是否消耗${coin}朵${if (preference.onlyBuyCoin) "永久" else ""}桃花购买服务?\n购买后曝光立即生效")
            .setMinor("取消", null)
            .setPrimary("确定") {
                // Checked again at confirm time because a refresh may have replaced the
                // prerequisite while the dialog was open.
                if (!checkFulfillPrerequisite()) {
                    return@setPrimary
                }

                apply()
            }
            .show()
    }

    /**
     * 检查前置条件
     */
    private fun checkFulfillPrerequisite(): Boolean {
        val prerequisiteCode = prerequisite.code
        val prerequisiteMsg = prerequisite.msg
        // Returns true only for OK; every other branch shows a dialog or a recharge flow and falls
        // through to false.
        if (prerequisiteCode == ResultCode.OK) {
            return true
        }

        if (prerequisiteCode == ResultCode.COIN_NOT_ENOUGH) {
            // 不够 先充值
            CoinPayHelper.recharge(this, false, prerequisite.lackCoin, prerequisite.productCoin) {
                // 重新请求
                ExposureActiveGuestBillClient.exposureActiveGuestBillPrerequisite(object : INetworkListener<ExposureBillPrerequisite> {
                    // After the recharge the refreshed prerequisite is stored and apply is called
                    // directly, without calling checkFulfillPrerequisite on the new data.
                    override fun onSuccess(data: ExposureBillPrerequisite) {
                        prerequisite = data
                        apply()
                    }

                    override fun onError(error: String) {
                    }
                })
            }
        } else if (prerequisiteCode == ResultCode.REQUIRE_EDUCATION_STATUS_PASS) {
            UniversalModal(this)
                .setMsg("温馨提示")
                .setDesc("您还没有完成学历认证，通过学历认证后才可开启首页曝光哦！")
                .setMinor("取消", null)
                .setPrimary("去认证") {
                    Sun.navigateTo("/pages/rest/user/education/certificate/Guide")
                }.show()
        } else if (prerequisiteCode == ResultCode.GUEST_PROFILE_NOT_ENOUGH) {
            UniversalModal(this)
                .setMsg("温馨提示")
                .setDesc("您当前资料完整度不足，资料完整度100%才可开启首页曝光哦！")
                .setMinor("取消", null)
                .setPrimary("去完善") {
                    Sun.navigateTo("/pages/rest/user/profile/Index")
                }.show()
        } else {
            UniversalModal(this)
                .setMsg("解锁失败")
                .setDesc(if (prerequisiteMsg.isNullOrEmpty()) "解锁失败" else prerequisiteMsg)
                .setPrimary("确定", null)
                .show()
        }

        return false
    }

    // MARK: Request Data Apply (Send to Server)
    fun apply() {
        // Sends the purchase; on success the returned bill replaces the current one and updateView
        // starts the countdown, on error the message is shown as a toast.
        ExposureActiveGuestBillClient.exposureActiveGuestBillApply(object : INetworkListener<ExposureActiveGuestBill> {
            override fun onSuccess(data: ExposureActiveGuestBill) {
                bill = data
                ToastUtil.showToast(this@ExposureActiveActivity, "解锁成功")
                updateView()
            }

            override fun onError(error: String) {
                ToastUtil.showToast(this@ExposureActiveActivity, error)
            }
        })
    }

}
