/*
 * Runs the screen where a user buys a timed exposure and then watches it count down, with the
 * prerequisite, the current bill and the price preference all loaded by asynchronous network
 * calls. Each network callback stores its result in a field and calls updateView, which redraws
 * everything from those fields, so updateView can run any number of times in any order. While a
 * bill is active, a one-second ticker drives updateCountdown. A button tap passes through
 * checkFulfillPrerequisite and a confirmation dialog before apply sends the purchase, whose
 * returned bill triggers another redraw.
 */
package com.elrania.mshk.exposure

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.exposure.ExposureBillPrerequisite
import com.elrania.common.exposure.ExposureDailyFavorBill
import com.elrania.common.exposure.ExposureDailyFavorPreference
import com.elrania.common.result.ResultCode
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.coin.CoinPayHelper
import com.elrania.mshk.exposure.view.ExposureRecommendItemView
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.LogUtil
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

/**
 * Registered with ARouter under this path, so it can be opened by route string.
 */
@Route(path = "/pages/rest/exposure/Home")
class ExposureHomeActivity : BaseActivity() {
    /**
     * Supplies the price shown in the confirmation dialog and the onlyBuyCoin flag that changes
     * its wording.
     */
    var preference: ExposureDailyFavorPreference = ExposureDailyFavorPreference()
    /**
     * An empty uuid means no active exposure; a non-empty uuid switches the whole screen to its
     * active state.
     */
    private var bill: ExposureDailyFavorBill = ExposureDailyFavorBill()
    /**
     * Holds the server's gate result, which stays at its default until the first prerequisite
     * fetch returns.
     */
    var prerequisite = ExposureBillPrerequisite()
    /**
     * Copied from preference.realCoin and only used in the confirmation text, so it stays 0 until
     * the preference call succeeds.
     */
    var coin = 0

    /**
     * The single running countdown ticker, held so it can be disposed before a new one starts and
     * when the activity is destroyed.
     */
    private var countdownDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exposure_home)

        // refresh only starts requests, so this first updateView draws the defaults (inactive
        // button, hidden countdown) until the callbacks arrive.
        refresh()
        updateView()

        findViewById<ExposureRecommendItemView>(R.id.exposure_recommend_view).setUserInfo(Moon.user)

        val recommendGroup = findViewById<LinearLayout>(R.id.recommend_group)
        // Shrinks the recommendation group to 45% of its laid-out size on both axes.
        recommendGroup.scaleX = 0.45F
        recommendGroup.scaleY = 0.45F
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so it no longer calls updateCountdown on views of a destroyed activity.
        countdownDisposable?.dispose()
    }

    private fun refresh() {
        // The prerequisite request and the bill request run independently, so either callback may
        // redraw first.
        ExposureDailyFavorBillClient.exposureDailyFavorBillPrerequisite(object : INetworkListener<ExposureBillPrerequisite> {
            override fun onSuccess(data: ExposureBillPrerequisite) {
                LogUtil.printJson(data)
                prerequisite = data
                updateView()
            }

            override fun onError(error: String) {
                LogUtil.printJson("1111")
            }
        })

        ExposureDailyFavorBillClient.exposureDailyFavorBillFetch(object : INetworkListener<ExposureDailyFavorBill?> {
            override fun onSuccess(data: ExposureDailyFavorBill?) {
                LogUtil.printJson(data)
                // A null response keeps the current bill rather than clearing it.
                bill = data ?: bill
                // The preference is fetched only after the bill fetch succeeds, so a bill error
                // also leaves coin unchanged.
                ExposureDailyFavorPreferenceClient.exposureDailyFavorPreferenceInfo(object : INetworkListener<ExposureDailyFavorPreference> {
                    override fun onSuccess(data: ExposureDailyFavorPreference) {
                        LogUtil.printJson(data)
                        preference = data
                        // realCoin is required here; the !! throws if the response lacks it.
                        coin = preference.realCoin!!
                        updateView()
                    }

                    override fun onError(error: String) {
                        LogUtil.printJson("333333")
                        LogUtil.printJson(error)
                    }
                })
            }

            override fun onError(error: String) {
                LogUtil.printJson("2222222")
                LogUtil.printJson(error)
            }
        })
    }

    fun updateView() {
        val bg =
            if (bill.uuid.isNullOrEmpty()) {
                "https://cdn.example/dev/2022/11/17/1668615676458/exposure-home-bg.png"
            } else {
                "https://cdn.example/2022/12/11/1670737092526/exposure-home-active-bg.png"
            }
        GlideUtil.with(this)?.load(bg)?.into(findViewById<ImageView>(R.id.iv_bg))

        // With no active bill, the button starts the purchase flow.
        if (bill.uuid.isNullOrEmpty()) {
            findViewById<Button>(R.id.btn_exposure).text = "马上曝光"
            findViewById<Button>(R.id.btn_exposure).setBackgroundResource(R.drawable.bg_exposure_home_button)
            findViewById<Button>(R.id.btn_exposure).setOnClickListener {
                onClick()
            }
        } else {
            findViewById<Button>(R.id.btn_exposure).setBackgroundResource(R.drawable.bg_exposure_home_button_active)
            findViewById<Button>(R.id.btn_exposure).text = "曝光中"
            // Once active, the listener is replaced with an empty one, so taps no longer start a
            // purchase.
            findViewById<Button>(R.id.btn_exposure).setOnClickListener {

            }
        }

        // Disposing first keeps repeated updateView calls from stacking several tickers.
        countdownDisposable?.dispose()
        if (!bill.uuid.isNullOrEmpty() && bill.endTime != null) {
            findViewById<ConstraintLayout>(R.id.countdown_group).visibility = View.VISIBLE
            val bg = "https://cdn.example/dev/2023/01/15/1673759803610/exposure-home-active-card.png"
            GlideUtil.with(this)?.load(bg)?.into(findViewById<ImageView>(R.id.iv_countdown_bg))

            // Counts above 99 are capped for display, e.g. 150 shows "99+" while 42 shows "42".
            findViewById<TextView>(R.id.tv_total_exposure).text = if (bill.totalExposureNum!! > 99) {
                "99+"
            } else {
                bill.totalExposureNum.toString()
            }
            findViewById<TextView>(R.id.tv_visit).text = bill.visitedNum.toString()
            // Fills the countdown at once instead of waiting one second for the first tick.
            updateCountdown()
            // Ticks are delivered on the main thread because updateCountdown touches views; ticker
            // errors are ignored.
            countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.updateCountdown()
                }, {
                })
        } else {
            findViewById<ConstraintLayout>(R.id.countdown_group).visibility = View.GONE
        }
    }

    private fun updateCountdown() {
        // The absolute gap to endTime is split into hours, minutes and seconds; e.g. 3,723,000 ms
        // gives 1, 2 and 3, shown as "01 : 02 : 03". Hours are not wrapped at 24.
        val diff = Date().time - (bill.endTime ?: Date()).time
        val absDiff = abs(diff)
        val hours = absDiff / (1000 * 60 * 60)
        val minutes = (absDiff - (hours * 1000 * 60 * 60)) / (1000 * 60)
        val seconds = (absDiff - (hours * 1000 * 60 * 60) - (minutes * 1000 * 60)) / 1000

        val total = (bill.endTime?.time ?: 0L) - (bill.startTime?.time ?: 0L)
        // Progress is time elapsed since start, capped at endTime, over the bill's length; e.g. a
        // 10 h bill with 2.5 h elapsed gives 25. The max(…, 1) guards avoid dividing by zero when
        // times are missing.
        val now = min((bill.endTime?.time ?: 0L), Date().time) - (bill.startTime?.time ?: 0L)
        findViewById<ProgressBar>(R.id.process_bar).progress = (max(now, 1L) * 100.0 / max(total, 1L)).toInt()

        findViewById<TextView>(R.id.tv_countdown_time).text = "${timeFormat(hours)} : ${timeFormat(minutes)} : ${timeFormat(seconds)}"

        // When the gap reaches zero, the ticker stops and refresh reloads the data, whose
        // callbacks redraw the screen.
        if (absDiff <= 0) {
            countdownDisposable?.dispose()
            refresh()
        }
    }


    private fun timeFormat(num: Long): String {
        // Pads to at least two digits: 5 becomes "05", while 123 stays "123".
        return String.format("%02d", num)
    }


    private fun onClick() {
        // A failed check has already shown its own dialog or the recharge flow, so onClick just
        // stops.
        if (!checkFulfillPrerequisite()) {
            return
        }

        // 二次确认
        UniversalModal(this)
            .setMsg("购买服务")
            .setDesc("请确认是否消耗${coin}朵${if (preference.onlyBuyCoin) "永久" else ""}桃花购买服务?\n购买后曝光立即生效")
            .setMinor("取消", null)
            .setPrimary("确定") {
                // Checked again on confirm, because prerequisite may have been replaced while the
                // dialog was open.
                if (!checkFulfillPrerequisite()) {
                    return@setPrimary
                }
                apply()
            }
            .show()
    }

    /**
     * Returns true only for ResultCode.OK; each other code shows a dialog or the recharge flow and
     * returns false.
     */
    private fun checkFulfillPrerequisite(): Boolean {
        val code = prerequisite.code
        val msg = prerequisite.msg

        if (code != ResultCode.OK) {
            when (code) {
                // The lambda given to recharge refetches the prerequisite and, on success, calls
                // apply directly, without this check or the confirmation dialog.
                ResultCode.COIN_NOT_ENOUGH -> {
                    // 跳转充值
                    CoinPayHelper.recharge(
                        this,
                        false,
                        prerequisite.lackCoin,
                        prerequisite.productCoin
                    ) {
                        // 重新获取解锁条件
                        ExposureDailyFavorBillClient.exposureDailyFavorBillPrerequisite(object : INetworkListener<ExposureBillPrerequisite> {
                            override fun onSuccess(data: ExposureBillPrerequisite) {
                                prerequisite = data
                                apply()
                            }

                            override fun onError(error: String) {
                            }
                        })
                    }
                }

                // Offers a jump to the education certification guide.
                ResultCode.REQUIRE_EDUCATION_STATUS_PASS -> {
                    UniversalModal(this)
                        .setMsg("温馨提示")
                        .setDesc("您还没有完成学历认证，通过学历认证后才可开启首页曝光哦！")
                        .setMinor("取消", null)
                        .setPrimary("去认证") {
                            Sun.navigateTo("/pages/rest/user/education/certificate/Guide")
                        }
                        .show()
                }
                // Offers a jump to the profile page.
                ResultCode.GUEST_PROFILE_NOT_ENOUGH -> {
                    UniversalModal(this)
                        .setMsg("温馨提示")
                        .setDesc("您当前资料完整度不足，资料完整度100%才可开启首页曝光哦！")
                        .setMinor("取消", null)
                        .setPrimary("去完善") {
                            Sun.navigateTo("/pages/rest/user/profile/Index")
                        }
                        .show()
                }
                else -> {
                    // Any other code shows the server's msg, or a fixed text when msg is empty.
                    UniversalModal(this)
                        .setMsg("解锁失败")
                        .setDesc(if (msg.isNullOrEmpty()) "解锁失败" else msg)
                        .setPrimary("确定", null)
                        .show()
                }
            }
            return false
        }
        return true
    }

    /**
     * On success, the returned bill replaces the current one, and updateView switches the button
     * to its active state and starts the countdown. On error, the message is shown as a toast and
     * the bill is left unchanged.
     */
    fun apply() {
        ExposureDailyFavorBillClient.exposureDailyFavorBillApply(object : INetworkListener<ExposureDailyFavorBill> {
            override fun onSuccess(data: ExposureDailyFavorBill) {
                bill = data
                ToastUtil.showToast(this@ExposureHomeActivity, "解锁成功")
                updateView()

            }

            override fun onError(error: String) {
                ToastUtil.showToast(this@ExposureHomeActivity, error)
            }
        })
    }


}
