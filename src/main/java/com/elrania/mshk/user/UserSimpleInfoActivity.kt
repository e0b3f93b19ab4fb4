/*
 * Shows a compact profile card for the user whose uuid arrives through ARouter injection,
 * reloading it from UserClient on every resume and filling the views in showUser. refreshLayout
 * sizes the description to the space left after layout. The unlock button first asks
 * UnlockCommentUserBillClient for a prerequisite. An unlocked user opens the detail page;
 * otherwise checkFulfillPrerequisite either blocks with a recharge modal or toast, or lets apply
 * confirm, submit the unlock, open the detail page and close this screen.
 */
package com.elrania.mshk.user

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.elrania.common.result.ResultCode
import com.elrania.common.unlock.UnlockCommentUserBill
import com.elrania.common.unlock.UnlockCommentUserBillPrerequisite
import com.elrania.common.user.User
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.coin.CoinPayHelper
import com.elrania.mshk.dialog.UnlockCommentUserModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.tweet.TweetController
import com.elrania.mshk.tweet.ui.FlowLayout
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.detail.unlock.UnlockCommentUserBillClient
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Date

@Route(path = "/pages/rest/user/SimpleInfo")
class UserSimpleInfoActivity : BaseActivity() {
    /**
     * Last profile returned by userBrowse. It is null until the first successful fetch, and the
     * unlock handler reads it when clicked.
     */
    var user: User? = null

    @JvmField
    var uuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_simple_info)
        // Injection runs here, before onResume, so uuid is filled when the first fetch starts.
        ARouter.getInstance().inject(this)

        findViewById<TextView>(R.id.tv_taboo).setOnClickListener {
            // uuid is read at click time, and a null uuid is passed as an empty string.
            TweetController.clickTaboo(this, uuid ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on each resume refreshes the card on every return to it; with no uuid nothing
        // is requested.
        uuid?.let { uuid ->
            UserClient.userBrowse(uuid, "", "", object : INetworkListener<User> {
                override fun onSuccess(data: User) {
                    user = data
                    showUser()
                }

                override fun onError(error: String) {
                    // Failures are only logged, so the card keeps whatever it showed before.
                    Log.d("UserSimpleInfoActivity", "获取用户信息失败: $error")
                }
            })
        }
    }

    // Limits the description to the lines that fit in the space left in its parent.
    private fun refreshLayout() {
        val parent = findViewById<TextView>(R.id.tv_description).parent as ViewGroup
        // Posting defers the measuring until a layout pass has run, so the one-shot listener reads
        // the parent's measured height and the description's settled top.
        parent.post {
            parent.requestLayout()
            findViewById<TextView>(R.id.tv_description).viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first, so the limit is computed once per call rather than on
                        // every later layout.
                        findViewById<TextView>(R.id.tv_description).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        val parent =
                            findViewById<TextView>(R.id.tv_description).parent as ViewGroup
                        val height =
                            parent.measuredHeight - findViewById<TextView>(R.id.tv_description).top - parent.paddingBottom
                        val paint = findViewById<TextView>(R.id.tv_description).paint
                        val singleLineHeight =
                            paint.fontMetrics.run { descent - ascent } +
                                    findViewById<TextView>(R.id.tv_description).lineSpacingExtra.toInt()
                        // Example: 100 px of space with 30 px lines gives 3.33, so maxLines
                        // becomes 2. Anything under one line is raised to 1 and gives 0.
                        val lineCount = (height / singleLineHeight).coerceAtLeast(1f)
                        findViewById<TextView>(R.id.tv_description).maxLines = lineCount.toInt() - 1
                        findViewById<TextView>(R.id.tv_description).ellipsize =
                            TextUtils.TruncateAt.END
                    }
                })
        }
    }

    private fun showUser() {
        Glide.with(this).load(user?.avatarUrl)
            .into(findViewById<RoundedImageView>(R.id.iv_avatar))
        // Any gender other than MALE, including a null user or gender, gets the female icon.
        findViewById<RoundedImageView>(R.id.iv_gender).setImageResource(
            if (user?.gender == Gender.MALE) R.drawable.icon_male else R.drawable.icon_female
        )
        findViewById<ImageView>(R.id.iv_staff_flag).setVisibility(
            if (VipBit.hasVipBit(user?.vipBits, VipBit.STAFF)) View.VISIBLE else View.GONE
        )
        findViewById<TextView>(R.id.tv_name).text = user?.nickname
        findViewById<TextView>(R.id.tv_city).text = user?.userProfile?.city
        findViewById<TextView>(R.id.tv_college).text = user?.userProfile?.highestCollege
        // A null birthday gives empty text; an age of 23 shows as 23 followed by the age suffix.
        findViewById<TextView>(R.id.tv_age).text =
            user?.userProfile?.birthday?.calculateAge()?.let { "${it}岁" } ?: ""
        // Line breaks are removed so the text wraps freely and the maxLines from refreshLayout
        // decides how much shows.
        findViewById<TextView>(R.id.tv_description).text =
            user?.userProfile?.getFormatDescription()?.main?.replace("\n", "")

        user?.userProfile?.let { userProfile ->
            TweetController.displayUserSimpleTags(
                this,
                findViewById<FlowLayout>(R.id.tag_container),
                userProfile,
                R.drawable.bg_user_simple_info_tag
            )
            // Called after the tags are added, so the measured layout includes them. With no
            // profile, no limit is computed.
            refreshLayout()
        }

        findViewById<TextView>(R.id.tv_unlock).setOnClickListener {
            // The user's uuid is sent as both arguments; with a null user both are empty strings.
            UnlockCommentUserBillClient.unlockCommentUserBillPrerequisite(
                user?.uuid ?: "",
                user?.uuid ?: "",
                object : INetworkListener<UnlockCommentUserBillPrerequisite> {
                    override fun onSuccess(prerequisite: UnlockCommentUserBillPrerequisite) {
                        // An already unlocked user skips payment and goes straight to the detail
                        // page.
                        if (prerequisite.isUnlock) {
                            Sun.goUserDetail(
                                user?.uuid ?: "",
                                UserDetailExposure.GUEST_COMMENT
                            )
                        } else {
                            if (checkFulfillPrerequisite(user, prerequisite)) {
                                apply(user, prerequisite)
                            }
                        }
                    }

                    // Errors are ignored, so a failed check gives the button no visible feedback.
                    override fun onError(error: String) {}
                })
        }
    }

    /**
     * Returns true only when the code is OK. Every other code shows a modal or toast and returns
     * false, so the caller runs apply at once only on OK.
     */
    fun checkFulfillPrerequisite(
        user: User?,
        prerequisite: UnlockCommentUserBillPrerequisite
    ): Boolean {
        if (prerequisite.code != ResultCode.OK) {
            when (prerequisite.code) {
                ResultCode.COIN_NOT_ENOUGH -> {
                    // The text states the coin price, with an extra word when isOnlyBuyCoin is
                    // set; cancelling does nothing.
                    UniversalModal(this)
                        .setDesc(
                            "解锁资料卡将消耗${prerequisite.productCoin}" +
                                    (if (prerequisite.isOnlyBuyCoin) "永久" else "") +
                                            "桃花，您当前桃花不足，点击进行桃花充值"
                        )
                        .setMinor("取消", null)
                        .setPrimary("确定") {
                            // The callback given to recharge calls apply with the prerequisite
                            // fetched before payment, without asking the server again.
                            CoinPayHelper.recharge(
                                this,
                                false,
                                prerequisite.lackCoin,
                                prerequisite.productCoin
                            ) {
                                apply(user, prerequisite)
                            }
                        }
                        .show()
                }

                else -> ToastUtil.showToast(this, prerequisite.msg ?: "解锁失败")
            }

            return false
        }
        return true
    }

    /**
     * Does nothing for a null user; the callback passed to the modal submits the unlock.
     */
    fun apply(user: User?, unlockCommentUserBillPrerequisite: UnlockCommentUserBillPrerequisite) {
        user?.run {
            UnlockCommentUserModal.open(
                this@UserSimpleInfoActivity,
                this,
                unlockCommentUserBillPrerequisite
            ) {
                // Inside run the User is the nearest receiver, so uuid here is the user's uuid,
                // not the activity's injected field.
                UnlockCommentUserBillClient.unlockCommentUserBillApply(
                    uuid,
                    uuid,
                    object : INetworkListener<UnlockCommentUserBill> {
                        override fun onSuccess(data: UnlockCommentUserBill) {
                            ToastUtil.showToast(this@UserSimpleInfoActivity, "解锁成功")
                            Sun.goUserDetail(uuid, UserDetailExposure.GUEST_COMMENT)
                            // Finishing after navigation removes this card, so going back does not
                            // return to it.
                            finish()
                        }

                        override fun onError(error: String) {
                            ToastUtil.showToast(this@UserSimpleInfoActivity, error)
                        }
                    })
            }
        }
    }

    /**
     * Year difference, minus one if this year's month and day are still before the birth month and day.
     * Example: born June 10, today March 2, 24 years apart, age 23.
     */
    private fun Date.calculateAge(): Int = DateUtil.getAge(this)
}
