/*
 * Drives one user-detail screen inside a supplied root view: it loads everything about the viewed
 * user through many network clients, keeps each result in a field, and redraws the matching part
 * of the view. onCreate sets up pull-to-refresh, the profile wrap and a first bottom bar; onResume
 * calls refresh, which sends independent requests whose callbacks can arrive in any order. Each
 * callback stores its piece and calls updateUI or updateBottomHandles, so both renderers must work
 * with partial or default data. The prerequisite field drives the apply flow (clickApply,
 * checkFulfillPrerequisite, payment choice, applyMethod, then apply or applyIntention), and
 * refreshPrerequisite reloads it after each step. Collect, agree, block and share actions share
 * the same stored state.
 */
package com.elrania.mshk.user.detail

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.mshk.main.MainActivity
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import com.elrania.common.applicant.Applicant
import com.elrania.common.applicant.ApplicantIntention
import com.elrania.common.applicant.ApplicantPrerequisite
import com.elrania.common.applicant.dto.ApplicantApplyDTO
import com.elrania.common.applicant.enums.ApplicantIntentionReviewStatus
import com.elrania.common.applicant.enums.ApplicantPayStrategy
import com.elrania.common.applicant.enums.ApplicantReviewStatus
import com.elrania.common.base.Prerequisite
import com.elrania.common.collect.CollectGuest
import com.elrania.common.coupon.CouponCard
import com.elrania.common.coupon.CouponCardRight
import com.elrania.common.coupon.enums.CouponCardCategory
import com.elrania.common.customize.CustomizeMatch
import com.elrania.common.guest.GuestAgree
import com.elrania.common.guest.dto.GuestAgreeDTO
import com.elrania.common.result.ResultCode
import com.elrania.common.result.WebResult
import com.elrania.common.share.ShareGuest
import com.elrania.common.taboo.Taboo
import com.elrania.common.user.User
import com.elrania.common.user.UserAbnormalData
import com.elrania.common.user.UserEducation
import com.elrania.common.user.UserPortrait
import com.elrania.common.user.UserPoster
import com.elrania.common.user.dto.UserDetailDTO
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.MarriageStatus
import com.elrania.common.user.enums.UserBit
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.common.user.enums.UserPosterStatus
import com.elrania.common.user.enums.VipBit
import com.elrania.common.wrap.WrapTaboo
import com.elrania.mshk.applicant.ApplicantClient
import com.elrania.mshk.applicant.ApplicantIntentClient
import com.elrania.mshk.applicant.checkIfCanceled
import com.elrania.mshk.applicant.checkUserUuidTabooed
import com.elrania.mshk.applicant.getTargetUserUuid
import com.elrania.mshk.base.view.DotIndicatorView
import com.elrania.mshk.base.view.MovableFrameLayout
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.base.view.actionsheet.ActionSheet
import com.elrania.mshk.coin.CoinPayHelper
import com.elrania.mshk.collection.CollectGuestClient
import com.elrania.mshk.coupon.CouponCardClient
import com.elrania.mshk.customize.CustomizeMatchClient
import com.elrania.mshk.dialog.AcceptPrivacyModal
import com.elrania.mshk.dialog.ApplyCouponModal
import com.elrania.mshk.dialog.ApplyInputModal
import com.elrania.mshk.dialog.ApplyRefuseModal
import com.elrania.mshk.dialog.FirstGuideUserProfileModal
import com.elrania.mshk.dialog.NoticePhoneValidateModal
import com.elrania.mshk.dialog.PostApplicantCertificateGuideModal
import com.elrania.mshk.dialog.PreApplicantCertificateGuideModal
import com.elrania.mshk.dialog.RequireCertificateThreeModal
import com.elrania.mshk.guest.GuestClient
import com.elrania.mshk.network.BaseNetworkException
import com.elrania.mshk.network.IExtendNetworkListener
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.page.PageHelp
import com.elrania.mshk.register.simple.ISimpleRegisterListener
import com.elrania.mshk.register.simple.SimpleRegisterModal
import com.elrania.mshk.share.ShareGuestClient
import com.elrania.mshk.taboo.TabooClient
import com.elrania.mshk.universal.GuideManager
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.UserEducationClient
import com.elrania.mshk.user.UserPortraitClient
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.user.getFormatPostUrls
import com.elrania.mshk.user.getMainPoster
import com.elrania.mshk.user.poster.UserPosterClient
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.vip.PlatinumVipCardMode
import com.elrania.mshk.vip.PlatinumVipInfo
import com.elrania.mshk.vip.PlatinumVipListener
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.elrania.mshk.wrap.WrapClient
import com.elrania.mshk.wxapi.OpenWXClient
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import com.yan.pullrefreshlayout.PullRefreshLayout

import java.util.ArrayList
import java.util.Date

/**
 * uuid is the user being viewed. A non-empty customizeBillUuid switches the screen into customize
 * mode. exposure is compared with UserDetailExposure descriptions to force an apply tip and to
 * switch the bottom bar. hideLoading, when given, runs at the end of every updateUI call and on
 * some fetch errors.
 */
class UserDetailWrap(
    val uuid: String,
    val activity: Activity,
    val rootView: View,
    val exposure: String = "",
    val expire: Long = 0,
    val customizeBillUuid: String = "",
    val hideLoading: (() -> Unit)? = null
) {

    /**
     * Computed once when the wrap is built, from the signed-in user's vip bits. It is true when
     * either the normal or the platinum vip bit is set, and it is not recomputed when the user
     * later buys a vip.
     */
    val isCurrentUserHasVip =
        VipBit.hasVipBit(Moon.user.vipBits, VipBit.NORMAL_VIP) || VipBit.hasVipBit(
            Moon.user.vipBits, VipBit.PLATINUM_VIP
        )

    /**
     * Read once at construction. refresh and some other methods read Moon.user again directly
     * instead of using this field.
     */
    val currentUser: User = Moon.user

    /**
     * Both values are filled by updateAgreeView() from the detail DTO. isAgree also makes
     * doAgreeOrUnAgree return early once the viewer has agreed.
     */
    var agreeNum = 0
    var isAgree = false
    /**
     * Set first in onCreate by comparing uuids, then recomputed in every updateUI from
     * guestUser.uuid. It therefore follows whichever guest user object was loaded last.
     */
    var isCurrentUser = false
    var isCustomizeDetail = false

    /**
     * Guards fetchTodayAgreeStatus so it sends at most one request for the lifetime of this wrap.
     */
    private var mHasFetchTodayAgree = false


    /**
     * Rebuilt on every updatePoster call, so each render gets an adapter for the current guest
     * user.
     */
    private var posterPagerAdapter: PosterPagerAdapter? = null
    /**
     * Kept so the previous listener can be removed before a new one is added. Without it, each
     * updateUI would add another listener to the pager.
     */
    private var posterPageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Stays null until fetchBffUserDetail answers. On failure a placeholder DTO carrying only
     * abnormal-data text is stored, so updateUI shows the status panel.
     */
    var userDetailDTO: UserDetailDTO? = null
    /**
     * Created at most once per wrap, by updateAgreeView, when the first-guide flag is set.
     */
    var userProfileAgreeDialog: FirstGuideUserProfileModal.UserProfileAgreeDialog? = null
    var userProfileFragment: UserProfileWrap? = null
    /**
     * Copied from uuid in onCreate. refresh returns immediately while this is empty, so onCreate
     * has to run before the first onResume.
     */
    var guestUserUuid = ""
    /**
     * An empty User until userBrowse succeeds. Renderers that run earlier see empty fields,
     * including an empty uuid.
     */
    var guestUser = User()
    /**
     * twoTaboo is a block record between the two users in either direction and decides whether the
     * blocked panel shows. taboo is the viewer's own record and decides whether the sheet offers
     * block or unblock.
     */
    var twoTaboo = Taboo()
    var taboo = Taboo()
    /**
     * Holds the block count and the block limit that addTaboo compares before saving a new block.
     */
    var wrapTaboo = WrapTaboo()
    var userPortrait = UserPortrait()
    var userEducation = UserEducation()
    /**
     * Empty until the first prerequisite fetch. Its code, pay strategy, applicant and intention
     * drive both the apply flow and the bottom bar label.
     */
    var prerequisite = ApplicantPrerequisite()
    var couponCardRight = CouponCardRight()
    /**
     * An empty userUuid means the guest is not collected, and toggleCollect then adds instead of
     * cancels.
     */
    var collectGuest = CollectGuest()
    /**
     * Both cards are passed straight to ApplyCouponModal and are refreshed by separate fetches in
     * refresh.
     */
    var couponCard = CouponCard()
    var platinumCouponCard = CouponCard()
    /**
     * The signed-in user's own poster state. It starts from Moon.userPoster and is replaced by the
     * fetch in refresh. updateBottomHandles reads isFail and updateUI reads inProcess().
     */
    var userPoster: UserPoster = Moon.userPoster
    var customizeMatch = CustomizeMatch()
    /**
     * Cleared by the close button on the city-user card and never set back, so the card stays
     * hidden for the rest of this wrap's life.
     */
    var showCityUserCard = true
    var guestAgree = GuestAgree()
    /**
     * Overwritten by the text entered in ApplyInputModal, and reset to this default greeting when
     * the input is empty. It is sent by both apply() and applyIntention().
     */
    var applyText: String = "你好，很高兴认识你。"

    /**
     * Sets up state and views but loads no data. The first fetch happens in onResume through
     * refresh.
     */
    fun onCreate() {
        guestUserUuid = uuid
        // Any non-empty bill uuid puts the screen into customize mode. That mode replaces the
        // bottom bar and adds a customize-match fetch in refresh.
        isCustomizeDetail = !TextUtils.isEmpty(customizeBillUuid)
        guestAgree.userUuid = currentUser.uuid
        guestAgree.guestUuid = guestUserUuid
        // Compares against the live signed-in uuid. updateUI later recomputes this flag from the
        // loaded guest user.
        isCurrentUser = guestUserUuid == Moon.user.uuid
        rootView.findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setHeaderView(
            PlaceHolderHeader(activity)
        )
        // A pull calls refresh(). The spinner is stopped later by refreshComplete() inside
        // updateUI, which runs from the fetch callbacks.
        rootView.findViewById<OptPullRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(

            object : PullRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    refresh()
                    Log.d("UserDetailActivity", "RecommendFragment refresh_layout onRefresh")
                }

                override fun onLoading() {
                    Log.d("UserDetailActivity", "RecommendFragment refresh_layout onLoading")
                }
            })
        // The profile wrap must exist before refresh runs, because refresh and updateUserDetail
        // send data to it through the userProfileFragment field.
        initUserDetail()
        // Draws the bar once with the default empty prerequisite, which gives the plain apply
        // label, before any data arrives.
        updateBottomHandles();
    }

    /**
     * index is forwarded to the vip dialog so it can open on a given card. updateBottomHandles
     * passes 3 for the "re-apply" case and 0 everywhere else.
     */
    fun clickApply(index: Int = 0) {
        if (!checkFulfillPrerequisite(index)) {
            return
        }
        // Only reached after checkFulfillPrerequisite returned true, meaning the code is OK,
        // COIN_NOT_ENOUGH or REQUIRE_CREATE_APPLY_INTENTION.
        when (prerequisite.payStrategy) {
            ApplicantPayStrategy.COIN -> {
                if (prerequisite.code == ResultCode.COIN_NOT_ENOUGH) {
                    openCoinOrVipModal()
                } else {
                    // Example: with pay strategy COIN, code OK and applicantAsUserNum 0, the user
                    // goes straight to applyMethod with a coin tip. With applicantAsUserNum 2, the
                    // coin/vip choice modal opens instead. This branch calls openCoinOrVipModal
                    // with its default index 0.
                    if (prerequisite.applicantAsUserNum > 0) {
                        openCoinOrVipModal()
                    } else {
                        applyMethod("新用户直接消耗桃花应征")
                    }
                }
            }
            // Platinum members skip the choice modal and go directly to the input modal with a
            // free-apply tip.
            ApplicantPayStrategy.PLATINUM_VIP_FREE -> {
                applyMethod("金桃主免费申请")
            }
            else -> {
                // Every other pay strategy shows the coupon/vip choice and keeps the caller's
                // index for the vip dialog.
                openCoinOrVipModal(index)
            }
        }
    }

    /**
     * Buying a vip leads into the vip dialog with the same index. Choosing apply runs applyMethod
     * without a tip, which still goes through the coin-shortage check there.
     */
    private fun openCoinOrVipModal(index: Int = 0) {
        ApplyCouponModal.open(activity,
            couponCard,
            platinumCouponCard,
            prerequisite,
            object : ApplyCouponModal.IApplyCouponListener {
                override fun onBuyVip() {
                    Tracker.report(ActionType.CLICK_BUTTON, IntentType.ENTER_BUY_PLATINUM_APPLY)
                    showVipPrerequisiteModal(index)
                }

                override fun onApply() {
                    applyMethod()
                }
            })
    }

    /**
     * Returns true only for codes that let the apply continue. Every other code shows its own
     * prompt or navigation, redraws the bottom bar and returns false, and the prompt's callbacks
     * handle any retry.
     */
    private fun checkFulfillPrerequisite(index: Int): Boolean {
        // 未注册
        if (!SimpleRegisterModal.isAllComplete()) {
            // Guest users are sent through simple registration first, whatever the prerequisite
            // says.
            guidedRegister()
            return false
        }
        // The codes are checked against the last fetched prerequisite, which can be stale until
        // the next refreshPrerequisite.
        when (prerequisite.code) {
            ResultCode.OK -> {
                return true
            }
            ResultCode.USER_UNREGISTER -> {
                Sun.navigateTo("/pages/rest/register/Guide")
            }
            ResultCode.USER_PROFILE_NOT_ENOUGH -> {
                // The reason must be stored before showIncreaseInfoModal runs, because that modal
                // reads this field for its text.
                increaseInfoReason = prerequisite.msg
                showIncreaseInfoModal()
            }
            ResultCode.REQUIRE_VIP -> {
                showVipPrerequisiteModal(index)
            }
            // A coin shortage or a required intention still passes. clickApply and applyMethod
            // then branch on the same code to recharge or to send an intention.
            ResultCode.COIN_NOT_ENOUGH, ResultCode.REQUIRE_CREATE_APPLY_INTENTION -> {
                return true
            }
            ResultCode.REQUIRE_SCAN_FACE_CERTIFICATE -> {
            }
            ResultCode.REQUIRE_CERTIFICATE_THREE -> {
                // When the prerequisite names an intention guest user, the guide shows that user's
                // avatar, or an empty string when the avatar is null. Otherwise the generic
                // certificate modal shows the server message.
                if (prerequisite.applicantIntentionGuestUser != null) {
                    PreApplicantCertificateGuideModal.open(
                        activity, prerequisite.applicantIntentionGuestUser?.avatarUrl ?: ""
                    )
                } else {
                    RequireCertificateThreeModal.open(activity, prerequisite.msg)
                }
            }
            ResultCode.REQUIRE_POSTER_VERIFY -> {
                applyReviewing()
            }
            ResultCode.REQUIRE_POSTER_VERIFY_FAIL -> {
                applyReviewReject()
            }
            ResultCode.NEED_ACCEPT_PRIVACY -> {
                // After the privacy terms are accepted, the prerequisite is fetched again and the
                // fresh result goes to CheckFulfillPrerequisiteListener.
                AcceptPrivacyModal.open(activity) {
                    refreshPrerequisite(CheckFulfillPrerequisiteListener(this))
                }
            }
            else -> {
                // Unknown codes fall back to a toast of the server message. Nothing is shown when
                // msg is null.
                prerequisite.msg?.let { ToastUtil.showToast(activity, it) }
            }
        }
        // Runs only for the failing codes. The success returns above leave the bar as it was.
        updateBottomHandles()
        return false
    }

    private fun guidedRegister() {
        // onFinish fires whatever the success value is, so the prerequisite is always reloaded and
        // handed to GuidedRegisterListener after the modal closes.
        SimpleRegisterModal.open(activity, object : ISimpleRegisterListener {
            override fun onFinish(success: Boolean?) {
                refreshPrerequisite(GuidedRegisterListener(this@UserDetailWrap))
            }
        })
    }

    /**
     * Either recharges coins or opens the input modal. The actual request is sent only from the
     * input modal's confirm callback.
     */
    fun applyMethod(applyTip: String? = null) {

        // The first-cp-register exposure always forces the new-user coin tip and ignores the
        // caller's applyTip.
        val realApplyTip =
            if (exposure == UserDetailExposure.FIRST_CP_REGISTER.description) "新用户直接消耗桃花应征" else applyTip

        // With too few coins, the recharge flow starts with the lacking and product coin amounts
        // and then reloads the prerequisite into ApplyMethodListener. The input modal is not
        // opened on this path.
        if (prerequisite.code == ResultCode.COIN_NOT_ENOUGH) {
            CoinPayHelper.recharge(activity, false, prerequisite.lackCoin, prerequisite.productCoin) {
                refreshPrerequisite(ApplyMethodListener(this))
            }
            return
        }
        ApplyInputModal.open(
            activity,
            prerequisite,
            guestUser,
            realApplyTip,
            object : ApplyInputModal.IApplyInputListener {

                // The parameter shadows the field of the same name, hence the qualified assignment
                // below. It is declared non-null, so the null-or-empty check only catches the
                // empty string.
                override fun onConfirm(applyText: String) {
                    this@UserDetailWrap.applyText =
                        if (applyText.isNullOrEmpty()) "你好，很高兴认识你。" else applyText
                    // The same prerequisite code that let the check pass decides between sending
                    // an intention and sending a real application.
                    if (prerequisite.code == ResultCode.REQUIRE_CREATE_APPLY_INTENTION) {
                        applyIntention()
                    } else {
                        // Qualified so the call is this wrap's apply() and not the
                        // standard-library scope function of the same name.
                        this@UserDetailWrap.apply()
                    }
                }

            });
    }

    /**
     * Sends the intention with the stored applyText. Success only shows a notice that links to the
     * poster edit page. Failure shows a toast and reloads the prerequisite with no listener, which
     * redraws the bar.
     */
    fun applyIntention() {
        ApplicantIntentClient.applicantIntentionApply(guestUserUuid,
            applyText,
            object : INetworkListener<ApplicantIntention> {
                override fun onSuccess(data: ApplicantIntention) {
                    UniversalModal(activity).setMsg("应征意向已发送")
                        .setDesc("封面图审核通过后，对方才能看到您的应征哦！")
                        .setPrimary("查看审核情况") {
                            Sun.navigateTo("/pages/rest/user/profile/EditPosterUrls")
                        }.setMinor("稍后再说", null).show()
                }

                override fun onError(error: String) {
                    ToastUtil.showToast(activity, error)
                    refreshPrerequisite()
                }
            })
    }

    /**
     * Uses the applyText saved by the input modal. The result is handled by the listener built in
     * getApplyListener.
     */
    fun apply() {
        ApplicantClient.applicantApplyV3(guestUserUuid, applyText, getApplyListener())
    }

    private fun getApplyListener(): IExtendNetworkListener<WebResult<ApplicantApplyDTO>> {
        return object : IExtendNetworkListener<WebResult<ApplicantApplyDTO>> {
            override fun onSuccess(response: WebResult<ApplicantApplyDTO>) {
                // The apply response is handled only after a fresh prerequisite arrives, so
                // ApplyResultListener sees the updated state.
                refreshPrerequisite(ApplyResultListener(this@UserDetailWrap, response))
            }

            /**
             * Only BaseNetworkException carries a server response. Other throwables show nothing
             * but still reach the prerequisite reload below.
             */
            override fun onError(throwable: Throwable) {
                if (throwable is BaseNetworkException) {

                    // This compares the response code as a plain string, unlike
                    // checkFulfillPrerequisite, which matches ResultCode values.
                    if (throwable.response.code == "USER_PROFILE_NOT_ENOUGH") {
                        this@UserDetailWrap.increaseInfoReason = throwable.response.msg
                        showIncreaseInfoModal()
                    } else {
                        ToastUtil.showToast(activity, throwable.response.msg)
                    }
                }
                // Reloading after any error redraws the bottom bar from the server's current view
                // of the application.
                refreshPrerequisite()
            }
        }
    }

    /**
     * Set by checkFulfillPrerequisite and by the apply error path just before
     * showIncreaseInfoModal. A null value shows an empty description.
     */
    var increaseInfoReason: String? = ""
    fun showIncreaseInfoModal() {
        UniversalModal(activity).setMsg("温馨提示")
            .setDesc(increaseInfoReason ?: "")
            .setPrimary("立即完善资料") {
                Sun.navigateTo("/pages/rest/user/profile/Index")
            }.setMinor("取消", null).show()
    }

    /**
     * index selects which card the platinum dialog starts on. A successful purchase reloads the
     * prerequisite so the bar and the next clickApply see the new pay strategy.
     */
    fun showVipPrerequisiteModal(index: Int = 0) {
        PlatinumVipNewDialog.show(activity,
            PlatinumVipInfo(object : PlatinumVipListener {

                override fun onPurchaseSuccessCallback() {
                    refreshPrerequisite()
                }

                override fun onClickFulfillPrerequisite() {
                }

            }, mode = PlatinumVipCardMode.SECOND, index = index)
        )
    }

    /**
     * Chat is blocked when the TABOO bit is set in either the applicant's userBits or its
     * guestBits.
     */
    fun chat() {
        if (UserBit.hasUserBit(prerequisite.applicant?.userBits, UserBit.TABOO) || UserBit.hasUserBit(
                prerequisite.applicant?.guestBits, UserBit.TABOO
            )
        ) {
            // checkUserUuidTabooed with the viewer's uuid decides which wording is shown. A
            // missing applicant falls back to the second wording.
            val reason = if (prerequisite.applicant != null) {
                if (prerequisite.applicant!!.checkUserUuidTabooed(currentUser.uuid)) "对方已与您取消配对关系" else "您与ta已取消配对，不能进行聊天"
            } else {
                "您与ta已取消配对，不能进行聊天"
            }
            // Both buttons pass null, so either one just closes the modal.
            UniversalModal(activity).setDesc(reason).setMinor("确定", null).setPrimary("取消", null)
                .show()
        } else {
            // The chat target is worked out from the applicant relative to the viewer. It is an
            // empty string when there is no applicant.
            ARouter.getInstance().build("/pages/rest/chat/Index").withString(
                "targetUserUuid",
                prerequisite.applicant?.let { it.getTargetUserUuid(currentUser.uuid) } ?: ""
            ).navigation()
        }
    }

    /**
     * Shown to the receiving side of a new or pending application. Reject opens the refuse modal
     * and accept calls confirmApply.
     */
    private fun showApplyHandleModal() {
        UniversalModal(activity)
            .setMsg("处理应征")
            .setDesc("对方向你发出了应征申请")
            .setMinor("拒绝") {
                showApplyRefuseHandleModal()
            }
            .setPrimary("接受") {
                confirmApply()
            }.show()
    }

    private fun applyReviewing() {
        UniversalModal(activity)
            .setMsg("资料审核中不可应征")
            .setDesc("您的资料正在审核中，资料审核通过后，可发出应征哦")
            .setPrimary("知道了", null)
            .show()
    }

    fun applyReviewReject() {
        UniversalModal(activity)
            .setMsg("您的资料未过审不可应征")
            .setDesc("您的资料未过审，资料审核通过后，可发出应征哦")
            .setPrimary("知道了", null)
            .show()
    }

    fun applyStartReview() {
        UniversalModal(activity).setMsg("资料审核中").setDesc("为了给大家提供一个真实安全的交友环境，平台将对您的资料进行审核，审核通过后即可查看你的应征啦")
            .setPrimary("好的", null).show()
    }

    fun applyPostApplicantCertificateGuide() {
        PostApplicantCertificateGuideModal.open(activity)
    }

    private fun confirmApply() {
        // An empty uuid is sent when the prerequisite has no applicant.
        ApplicantClient.applicantStatusOk(prerequisite.applicant?.uuid ?: "",
            "",
            object : INetworkListener<Applicant> {
                override fun onSuccess(data: Applicant) {
                    // The accepted applicant replaces the stored one before the app switches to
                    // the message tab of the main screen.
                    prerequisite.applicant = data
                    ARouter.getInstance().build("/pages/app/index/Index").withInt("key_target_position", MainActivity.POSITION_MESSAGE).navigation();
                }

                override fun onError(error: String) {
                    ToastUtil.showToast(activity, error)
                }
            })
    }

    private fun showApplyRefuseHandleModal() {
        // The refuse modal gets the current applicant, which may be null, and
        // ApplyRefuseConfirmListener handles the outcome.
        ApplyRefuseModal.open(activity, prerequisite.applicant, ApplyRefuseConfirmListener())
    }


    /**
     * The add-or-cancel choice comes from collectGuest, the detail fetch in refresh. The icon is
     * first drawn from the DTO's hasCollect in updatePoster, so the two sources can differ until
     * the user taps.
     */
    private fun toggleCollect() {
        if (collectGuest.userUuid.isNullOrEmpty()) {
            // bindPhone
            if (NoticePhoneValidateModal.smartOpen(activity, null)) return
            // Reached only when smartOpen returns false, meaning no phone-validation modal was
            // opened.
            CollectGuestClient.collectGuestAdd(guestUserUuid,
                object : IExtendNetworkListener<CollectGuest> {
                    override fun onSuccess(data: CollectGuest) {
                        collectGuest = data
                        updateCollectView(!collectGuest.userUuid.isNullOrEmpty())
                        ToastUtil.showToast(activity, "收藏成功")
                    }

                    override fun onError(throwable: Throwable) {
                        if (throwable is BaseNetworkException) {

                            // A full collect list or a missing platinum vip both lead to a prompt
                            // that links to the collect list page. Other server errors are toasted
                            // and other throwables are ignored.
                            if (throwable.response.code == "COLLECT_GUEST_NUM_EXCEED" || throwable.response.code == "REQUIRE_PLATINUM_VIP") {
                                UniversalModal(activity).setMsg("温馨提示")
                                    .setDesc(throwable.response.msg + "，是否前往收藏删改？").setPrimary(
                                        "前往收藏"
                                    ) {
                                        Sun.navigateTo("/pages/rest/collect/guest/List")
                                    }.setMinor("取消", null).show()
                            } else {
                                ToastUtil.showToast(activity, throwable.response.msg)
                            }
                        }
                    }
                })
        } else {
            // Cancelling is sent only when collectGuest has a userUuid. Its errors are ignored,
            // and the icon is left unchanged.
            CollectGuestClient.collectGuestCancel(guestUserUuid,
                object : INetworkListener<Any?> {
                    override fun onSuccess(data: Any?) {
                        // Resetting to an empty record makes the next tap add again and switches
                        // the icon to uncollected.
                        collectGuest = CollectGuest()
                        updateCollectView(!collectGuest.userUuid.isNullOrEmpty())
                        ToastUtil.showToast(activity, "已取消收藏")
                    }

                    override fun onError(error: String) {
                    }
                })
        }
    }

    /**
     * Redraws the bottom bar from prerequisite, customizeMatch, isCurrentUser and exposure. It
     * runs after almost every fetch, and each call replaces the click listeners so they use the
     * latest btnAction.
     */
    internal fun updateBottomHandles() {
        // btnAction is what the apply area runs. Setting it to null makes a tap do nothing.
        var btnAction: (() -> Unit)? = {
            clickApply(0)
        }
        // This default survives only in the intention-NEW branch, which sets an action but no
        // label. All other branches overwrite it.
        var applyStatus = "审核中"
        if (prerequisite.applicant != null) {
            // A cancelled pairing wins over every review status.
            if (prerequisite.applicant!!.checkIfCanceled()) {
                applyStatus = "配对取消"
                btnAction = null
            } else {
                when (prerequisite.applicant?.reviewStatus) {
                    ApplicantReviewStatus.OK -> {
                        applyStatus = "立即聊天"
                        btnAction = {
                            chat()
                        }
                    }
                    ApplicantReviewStatus.REJECT, ApplicantReviewStatus.CANCELED, ApplicantReviewStatus.AUTO_REJECT -> {
                        // Example: after a rejected application with a poster that has not failed,
                        // the button re-applies with index 3. With a failed poster, the label
                        // changes but the default clickApply(0) action is kept.
                        if (!userPoster.isFail) {
                            btnAction = {
                                clickApply(3)
                            }
                            applyStatus = "重新认识"
                        } else {
                            applyStatus = "立即应征"
                        }
                    }
                    ApplicantReviewStatus.REVIEWING -> {
                        applyStatus = "审核中"
                        btnAction = null
                    }
                    ApplicantReviewStatus.NEW, ApplicantReviewStatus.PENDING -> {
                        // When the viewer sent the application, the label shows waiting and the
                        // action is an ApplicantPageAction for that applicant. When the viewer
                        // received it, the handle modal opens.
                        if (prerequisite.applicant!!.userUuid == currentUser.uuid) {
                            applyStatus = "待处理"
                            btnAction = ApplicantPageAction(prerequisite.applicant!!)
                        } else {
                            applyStatus = "处理应征"
                            // The bar is redrawn right after the modal is shown, before the user
                            // picks an option.
                            btnAction = {
                                showApplyHandleModal()
                                updateBottomHandles()
                            }
                        }
                    }
                    else -> {
                        applyStatus = "立即应征"
                    }
                }
            }
        } else if (prerequisite.applicantIntention != null) {
            // A new intention opens the post-apply certificate guide. Any other intention status
            // disables the button and shows the system-error label.
            if (prerequisite.applicantIntention?.reviewStatus == ApplicantIntentionReviewStatus.NEW) {
                btnAction = {
                    applyPostApplicantCertificateGuide()
                }
            } else {
                btnAction = null
                applyStatus = "系统异常"
            }
        } else {
            applyStatus = "立即应征"
            btnAction = {
                clickApply(0)
            }
        }
        // Customize mode shows only the customize bar, whatever the applicant state computed
        // above.
        if (isCustomizeDetail) {
            rootView.findViewById<LinearLayout>(R.id.bottom_handles_customize).setVisibility(View.VISIBLE)
            rootView.findViewById<LinearLayout>(R.id.bottom_handles_self).setVisibility(View.GONE)
            rootView.findViewById<LinearLayout>(R.id.bottom_handles).setVisibility(View.GONE)
            // offlineMeet is checked before markCandidate, so a match that is both shows the met
            // state. Both disabled states also dim the button to 0.6 alpha.
            if (customizeMatch.offlineMeet) {
                rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match).setText("已见面")
                rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match).setClickable(false)
                rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match).setEnabled(false)
                rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match).setAlpha(0.6f)
            } else {
                if (customizeMatch.markCandidate) {
                    rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match).setText("约见中")
                    rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match).setClickable(false)
                    rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match).setEnabled(false)
                    rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match).setAlpha(0.6f)
                } else {
                    rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match)
                        .setText("帮我约ta线下见面")
                    rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match).setClickable(true)
                    rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match).setEnabled(true)
                    rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match).setAlpha(1f)
                    // This listener is set only in the enabled state. The disabled states rely on
                    // setEnabled(false) to ignore taps.
                    rootView.findViewById<Button>(R.id.btn_bottom_handles_customize_match).setOnClickListener {
                        clickCustomizeMeet()
                    }
                }
            }
        } else {
            // The own profile shows only the share card. The apply state computed above is not
            // used here.
            if (isCurrentUser) {
                rootView.findViewById<LinearLayout>(R.id.bottom_handles_customize).setVisibility(View.GONE)
                rootView.findViewById<LinearLayout>(R.id.bottom_handles_self).setVisibility(View.VISIBLE)
                rootView.findViewById<LinearLayout>(R.id.bottom_handles).setVisibility(View.GONE)
                rootView.findViewById<CardView>(R.id.btn_bottom_handles_self_share).setOnClickListener {
                    onShareAppMessage()
                }
            } else {
                rootView.findViewById<LinearLayout>(R.id.bottom_handles_customize).setVisibility(View.GONE)
                rootView.findViewById<LinearLayout>(R.id.bottom_handles_self).setVisibility(View.GONE)
                rootView.findViewById<LinearLayout>(R.id.bottom_handles).setVisibility(View.VISIBLE)
                // The cheerleader exposure turns the bar into share-for-me plus a link to write a
                // friend review. The apply label and btnAction are not used in this mode.
                if (exposure == UserDetailExposure.CHEERLEADER_MESSAGE.description) {
                    rootView.findViewById<TextView>(R.id.bottom_handles_share_des).setText("帮我转发")
                    rootView.findViewById<CardView>(R.id.bottom_handles_share_group)
                        .setOnClickListener {
                            // The limit uses the viewer portrait's shareAsSharerNumToday. For
                            // example, once it reaches MAX_SHARE_SIZE only a toast is shown and no
                            // share is sent.
                            if (userPortrait.shareAsSharerNumToday >= UserPortrait.MAX_SHARE_SIZE) {
                                ToastUtil.showToast(activity, "当日分享次数已达上限哦!")
                            } else {
                                onShareAppMessage()
                            }
                        }

                    rootView.findViewById<CardView>(R.id.bottom_handles_apply_group)
                        .setOnClickListener {
                            ARouter.getInstance().build("/pages/rest/cheerleader/Message")
                                .withString("guestUserUuid", guestUserUuid).navigation();
                        }
                    rootView.findViewById<TextView>(R.id.tv_bottom_handles_apply_des)
                        .setText("写好友评价")
                } else {
                    rootView.findViewById<TextView>(R.id.bottom_handles_share_des)
                        .setText("分享好友")
                    rootView.findViewById<CardView>(R.id.bottom_handles_share_group)
                        .setOnClickListener {
                            if (userPortrait.shareAsSharerNumToday >= UserPortrait.MAX_SHARE_SIZE) {
                                ToastUtil.showToast(activity, "当日分享次数已达上限哦!")
                            } else {
                                onShareAppMessage()
                            }
                        }

                    rootView.findViewById<CardView>(R.id.bottom_handles_apply_group)
                        .setOnClickListener {
                            // Uses the btnAction captured in this call, so a later redraw replaces
                            // it with the newer state.
                            btnAction?.invoke()
                        }
                    rootView.findViewById<TextView>(R.id.tv_bottom_handles_apply_des)
                        .setText(applyStatus)
                }
            }
        }
    }

    /**
     * Marks the guest as a candidate for an offline meeting. On success the match is fetched again
     * into CustomizeMeetListener. Errors are ignored.
     */
    private fun clickCustomizeMeet() {
        CustomizeMatchClient.customizeMatchMarkCandidate(guestUserUuid,
            object : INetworkListener<CustomizeMatch> {
                override fun onSuccess(match: CustomizeMatch) {
                    ToastUtil.showToast(activity, "红娘已收到，请稍候")
                    CustomizeMatchClient.customizeMatchFetch(
                        uuid, customizeBillUuid, CustomizeMeetListener(this@UserDetailWrap)
                    )
                }

                override fun onError(error: String) {
                }
            })
    }


    /**
     * Runs on every content render. The end state is both groups visible, with the image reloaded
     * and the click listener set again.
     */
    private fun updateMovableGroup() {
        rootView.findViewById<LinearLayout>(R.id.movable_group).setVisibility(View.GONE)
        rootView.findViewById<MovableFrameLayout>(R.id.hand_in_hand_group).setVisibility(View.GONE)
        rootView.findViewById<LinearLayout>(R.id.movable_group).setVisibility(View.VISIBLE)
        rootView.findViewById<MovableFrameLayout>(R.id.hand_in_hand_group).setVisibility(View.VISIBLE)
        GlideUtil.with(activity)
            ?.load("https://pic.cdn.example/app/2023/03/18/1679112382071/hand_in_hand.png")
            ?.into(rootView.findViewById<ImageView>(R.id.iv_hand_in_hand))
        rootView.findViewById<MovableFrameLayout>(R.id.hand_in_hand_group)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    Sun.navigateTo("/pages/rest/customize/Accurate")
                }
            })
    }

    private fun updateMoreCityUser() {
        // The card shows only for unregistered viewers who have not closed it in this wrap.
        if (currentUser.hasRegister() || !showCityUserCard) {
            rootView.findViewById<LinearLayout>(R.id.more_city_user_group).setVisibility(View.GONE)
        } else {
            // A 1.5 dp white border is added to the circle crop of each of the four identical
            // placeholder images.
            val borderWidth = ResUtil.dp2Px(1.5f)
            val borderColor = ResUtil.getColor(activity, com.elrania.common.R.color.white)
            rootView.findViewById<LinearLayout>(R.id.more_city_user_group)
                .setVisibility(View.VISIBLE)
            GlideUtil.with(activity)
                ?.load("https://pic.cdn.example/app-dev/2023/02/19/1676806449869/blur-picture.png")
                ?.transform(CropCircleWithBorderTransformation(borderWidth, borderColor))
                ?.into(rootView.findViewById<RoundedImageView>(R.id.more_city_user_group_image_1))
            GlideUtil.with(activity)
                ?.load("https://pic.cdn.example/app-dev/2023/02/19/1676806449869/blur-picture.png")
                ?.transform(CropCircleWithBorderTransformation(borderWidth, borderColor))
                ?.into(rootView.findViewById<RoundedImageView>(R.id.more_city_user_group_image_2))
            GlideUtil.with(activity)
                ?.load("https://pic.cdn.example/app-dev/2023/02/19/1676806449869/blur-picture.png")
                ?.transform(CropCircleWithBorderTransformation(borderWidth, borderColor))
                ?.into(rootView.findViewById<RoundedImageView>(R.id.more_city_user_group_image_3))
            GlideUtil.with(activity)
                ?.load("https://pic.cdn.example/app-dev/2023/02/19/1676806449869/blur-picture.png")
                ?.transform(CropCircleWithBorderTransformation(borderWidth, borderColor))
                ?.into(rootView.findViewById<RoundedImageView>(R.id.more_city_user_group_image_4))
            rootView.findViewById<LinearLayout>(R.id.more_city_user_close)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // The flag keeps the card hidden through later updateUI calls, which would
                        // otherwise show it again.
                        showCityUserCard = false
                        rootView.findViewById<LinearLayout>(R.id.more_city_user_group)
                            .setVisibility(View.GONE)
                    }
                })
            // An empty listener still makes the group clickable, so taps on the card are handled
            // by the group itself.
            rootView.findViewById<LinearLayout>(R.id.more_city_user_group)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                    }
                })
            rootView.findViewById<ConstraintLayout>(R.id.more_city_user_group_next_group)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        ARouter.getInstance().build("/pages/app/index/Index")
                            .withInt("key_target_position", MainActivity.POSITION_HOME).navigation()
                        // The detail activity is closed after the main screen is opened on the
                        // home tab.
                        activity.finish()
                    }
                })
        }
    }

    /**
     * A selected title turns black and shows its underline. An unselected one uses the unselected
     * tab colour and hides the line.
     */
    private fun setUserDetailTitleSelected(
        title: TextView,
        line: View,
        selected: Boolean
    ) {
        if (selected) {
            title.setTextColor(ResUtil.getColor(activity, com.elrania.common.R.color.black))
            line.setVisibility(View.VISIBLE)
        } else {
            title.setTextColor(
                ResUtil.getColor(
                    activity, R.color.home_fragment_tab_unselect
                )
            )
            line.setVisibility(View.GONE)
        }
    }

    private fun initUserDetail() {
        // The profile wrap gets this object and the guest user as it is now, which is still the
        // empty User. Later data reaches it through updateUserProfile and updateUserEducation.
        userProfileFragment = UserProfileWrap(this, guestUserUuid, guestUser)
        (userProfileFragment as UserProfileWrap).initView()
    }


    /**
     * Every resume reloads all data, including the first time the screen appears.
     */
    fun onResume() {
        refresh()
    }

    /**
     * Sends every request at once without waiting for the others. The order of the callbacks is
     * not fixed, and most errors are ignored, which leaves the previous field value in place.
     */
    internal fun refresh() {
        // Nothing is fetched until onCreate has set the guest uuid.
        if (guestUserUuid.isEmpty()) {
            return
        }
        // A viewer without a uuid gets no fetches, because most requests need the viewer's uuid.
        if (Moon.user?.uuid.isNullOrEmpty()) {
            return
        }
        // Only twoTaboo drives the blocked panel. Both taboo callbacks redraw it, since either one
        // may arrive last.
        TabooClient.tabooFetchTwo(
            Moon.user.uuid, guestUserUuid, object : INetworkListener<Taboo> {
                override fun onSuccess(data: Taboo) {
                    twoTaboo = data
                    updateTaboo()
                }

                override fun onError(error: String) {
                }
            })
        TabooClient.tabooFetch(
            Moon.user.uuid, guestUserUuid, object : INetworkListener<Taboo> {
                override fun onSuccess(data: Taboo) {
                    taboo = data
                    updateTaboo()
                }

                override fun onError(error: String) {
                }
            })
        // The limits are only stored. They are read later when the user tries to block.
        WrapClient.wrapTaboo(object : INetworkListener<WrapTaboo> {
            override fun onSuccess(data: WrapTaboo) {
                wrapTaboo = data
            }

            override fun onError(error: String) {
            }
        })
        // The signed-in user's own portrait: its share counts limit this viewer's shares.
        UserPortraitClient.userPortraitFetchByUser(Moon.user.uuid, object : INetworkListener<UserPortrait> {
            override fun onSuccess(data: UserPortrait) {
                userPortrait = data
                // The self-share button is hidden once shareAsGuestNumToday reaches
                // MAX_SHARE_SIZE. It is not shown again within this wrap.
                if (data.shareAsGuestNumToday >= UserPortrait.MAX_SHARE_SIZE) {
                    rootView.findViewById<CardView>(R.id.btn_bottom_handles_self_share)
                        .setVisibility(View.GONE)
                }
                updateUI()
                updateBottomHandles()
            }

            override fun onError(error: String) {
            }
        })

        // The exposure is sent with the request, and the result fills the poster, agree and
        // collect panels through updateUI.
        UserClient.fetchBffUserDetail(guestUserUuid, exposure, object : INetworkListener<UserDetailDTO> {
            override fun onSuccess(data: UserDetailDTO) {
                userDetailDTO = data
                updateUI()
            }

            override fun onError(error: String) {
                LogUtil.printJson(error)
                // Example: when the fetch fails, the DTO holds only abnormal text, so updateUI
                // shows the status panel and hides the whole content group.
                userDetailDTO = UserDetailDTO()
                userDetailDTO?.userAbnormalData = UserAbnormalData()
                userDetailDTO?.userAbnormalData?.text = "该用户已下架"
                updateUI()
            }

        })
        // Records the visit and loads the guest user. Annual income is requested only after the
        // user is known.
        UserClient.userBrowse(guestUserUuid, exposure, "/pages/rest/user/Detail", object : INetworkListener<User> {
        override fun onSuccess(user: User) {
            guestUser = user
            updateUI()

            UserProfileClient.userProfileAnnualIncome(
                guestUserUuid, IncomeUpdateListener(this@UserDetailWrap)
            )

        }

        // Still redraws, which stops the refresh spinner and calls hideLoading.
        override fun onError(error: String) {
            updateUI()
        }
    })

        UserEducationClient.userEducationFetch(
            guestUserUuid, object : INetworkListener<UserEducation> {
                override fun onSuccess(data: UserEducation) {
                    userEducation = data
                    // The education is sent to the profile wrap directly, before the general
                    // redraw.
                    userProfileFragment?.run {
                        updateUserEducation(this@UserDetailWrap.userEducation)
                    }
                    updateUI()
                }

                // An error here only hides the loading state and leaves the old education in
                // place.
                override fun onError(error: String) {
                    hideLoading?.invoke()
                }
            }, )
        CouponCardClient.couponCardRightFetch(object : INetworkListener<CouponCardRight> {
            override fun onSuccess(data: CouponCardRight) {
                couponCardRight = data
                updateUI()
            }

            override fun onError(error: String) {
                hideLoading?.invoke()
            }
        })
        // Runs at once, before any of the requests above has answered.
        userProfileFragment?.exhibitionDisplayRefresh()
        // Fills the collectGuest record that toggleCollect uses to choose add or cancel.
        CollectGuestClient.collectGuestDetail(guestUserUuid,
            object : INetworkListener<CollectGuest> {
                override fun onSuccess(data: CollectGuest) {
                    collectGuest = data
                    updateBottomHandles()
                }

                override fun onError(error: String) {
                }
            })
        CouponCardClient.couponCardFetch(object : INetworkListener<CouponCard> {
            override fun onSuccess(data: CouponCard) {
                couponCard = data
                updateBottomHandles()
            }

            override fun onError(error: String) {
            }
        })
        // The platinum card is fetched separately from the normal card. Both are later passed to
        // ApplyCouponModal.
        CouponCardClient.couponCardCategoryFetch(
            CouponCardCategory.PLATINUM, object : INetworkListener<CouponCard> {
                override fun onSuccess(data: CouponCard) {
                    platinumCouponCard = data
                    updateBottomHandles()
                }

                override fun onError(error: String) {
                }
            })
        // Updates the viewer's own poster state, which the reject branch of the bottom bar reads
        // through isFail.
        UserPosterClient.userPosterFetch(object : INetworkListener<UserPoster> {
            override fun onSuccess(data: UserPoster) {
                userPoster = data
                updateBottomHandles()
            }

            override fun onError(error: String) {
            }
        })
        // The customize match is needed only in customize mode, where it sets the customize
        // button's state.
        if (isCustomizeDetail) {
            CustomizeMatchClient.customizeMatchFetch(uuid,
                customizeBillUuid,
                object : INetworkListener<CustomizeMatch> {
                    override fun onSuccess(match: CustomizeMatch) {
                        customizeMatch = match
                        updateBottomHandles()
                    }

                    override fun onError(error: String) {
                    }
                })
        }
        // This is the first prerequisite load for the page. Later reloads go through
        // refreshPrerequisite.
        ApplicantClient.applicantPrerequisite(guestUserUuid,
            object : INetworkListener<ApplicantPrerequisite> {
                override fun onSuccess(prerequisite: ApplicantPrerequisite) {
                    LogUtil.printJson("1111111")
                    LogUtil.printJson(prerequisite)

                    this@UserDetailWrap.prerequisite = prerequisite
                    updateBottomHandles()
                }

                override fun onError(error: String) {
                }
            })
    }

    /**
     * Reloads the prerequisite and also checks the viewer's poster review. The listener is
     * optional and receives the result after the field is updated.
     */
    fun refreshPrerequisite(networkListener: INetworkListener<ApplicantPrerequisite>? = null) {
        ApplicantClient.applicantPrerequisite(guestUserUuid,
            object : INetworkListener<ApplicantPrerequisite> {
                override fun onSuccess(prerequisite: ApplicantPrerequisite) {
                    LogUtil.printJson("222222")
                    LogUtil.printJson(prerequisite)

                    // Storing before forwarding means the listener and the following redraw both
                    // read the new prerequisite from this.prerequisite.
                    this@UserDetailWrap.prerequisite = prerequisite
                    networkListener?.onSuccess(prerequisite)
                    updateBottomHandles()
                }

                override fun onError(error: String) {
                    // Errors are only forwarded. The stored prerequisite and the bar stay as they
                    // were.
                    networkListener?.onError(error)
                }
            })
        UserPosterClient.userPosterFetch(object : INetworkListener<UserPoster> {
            // The parameter shadows the field, and the fetched poster is only checked for a
            // rejection here. The userPoster field is not updated.
            override fun onSuccess(userPoster: UserPoster) {
                val rejectStatus =
                    userPoster.status == UserPosterStatus.REJECT || userPoster.status == UserPosterStatus.AUTO_REJECT
                // The rejection notice is shown only to signed-in, registered viewers whose poster
                // status is REJECT or AUTO_REJECT, with the server's reason inside the text.
                if (currentUser.hasLogin() && currentUser.hasRegister() && rejectStatus) {
                    val desc = "资料审核失败，原因【${userPoster.reason}】,请修改后重新提交"
                    UniversalModal(activity).setMsg("资料审核结果")
                        .setDesc(desc)
                        .setPrimary("去修改") {
                            Sun.navigateTo("/pages/rest/user/profile/Index")
                        }.show()
                }
            }

            override fun onError(error: String) {

            }
        })
    }

    /**
     * Redraws the whole page from the stored fields. It is called from many fetch callbacks, so it
     * may run several times per refresh with partly loaded data.
     */
    internal fun updateUI() {
        isCurrentUser = Moon.user.uuid == guestUser.uuid
        // The tip is hidden first so each render shows at most the one tip chosen below.
        rootView.findViewById<TextView>(R.id.tv_tips).setVisibility(View.GONE)
        if (isCurrentUser) {
            // A poster still under review shows the review tip instead of the missing-poster tip.
            if (userPoster.inProcess()) {
                rootView.findViewById<TextView>(R.id.tv_tips).setVisibility(View.VISIBLE)
                rootView.findViewById<TextView>(R.id.tv_tips)
                    .setText("资料审核中！新的封面图将在审核通过后生效")
            } else {
                // Example: a profile with a null userProfile or no formatted poster urls counts as
                // 0 posters, which shows the upload tip that links to the poster editor.
                val posters = guestUser.userProfile?.let { it.getFormatPostUrls() }
                val posterNum = posters?.size ?: 0
                if (posterNum == 0) {
                    rootView.findViewById<TextView>(R.id.tv_tips).setVisibility(View.VISIBLE)
                    rootView.findViewById<TextView>(R.id.tv_tips)
                        .setText("您尚未上传封面照，点击立即编辑快快去上传吧")
                    rootView.findViewById<TextView>(R.id.tv_tips)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                ARouter.getInstance()
                                    .build("/pages/rest/user/profile/EditPosterUrls").navigation()
                            }
                        })
                }
            }
        } else {
            // Other viewers see a warning when the guest's marriage status is MARRIED.
            if (guestUser.userProfile?.marriage == MarriageStatus.MARRIED) {
                rootView.findViewById<TextView>(R.id.tv_tips).setVisibility(View.VISIBLE)
                rootView.findViewById<TextView>(R.id.tv_tips)
                    .setText("该用户婚姻状况为已婚，交友请谨慎")
            }
        }
        // Stops the pull-to-refresh animation, so any fetch that reaches updateUI ends the pull.
        rootView.findViewById<OptPullRefreshLayout>(R.id.refresh_layout).refreshComplete()
        val text = userDetailDTO?.userAbnormalData?.text
        val image = userDetailDTO?.userAbnormalData?.image
        //显示异常
        if (!TextUtils.isEmpty(text)) {
            // A non-empty abnormal text replaces the content with the status panel. The image is
            // loaded only when it is also non-empty.
            rootView.findViewById<LinearLayout>(R.id.llUserStatus).setVisibility(View.VISIBLE)
            rootView.findViewById<ConstraintLayout>(R.id.content_group).setVisibility(View.GONE)
            if (!TextUtils.isEmpty(image)) {
                GlideUtil.with(activity)?.load(image)
                    ?.into(rootView.findViewById<ImageView>(R.id.ivStatus))
            }
            rootView.findViewById<TextView>(R.id.tvStatus).setText(text)
        } else {
            rootView.findViewById<LinearLayout>(R.id.llUserStatus).setVisibility(View.GONE)
            rootView.findViewById<ConstraintLayout>(R.id.content_group).setVisibility(View.VISIBLE)
            // Only rendered when there is no abnormal text. Taboo comes first, so the blocked
            // panel replaces the exhibition group before posters and profile are drawn.
            updateTaboo()
            updatePoster()
            updateUserDetail()
            updateMovableGroup()
            updateMoreCityUser()
        }
        // Runs on both branches, so loading ends even when only the status panel is shown.
        hideLoading?.invoke()
    }

    private fun updateTaboo() {
        // Any twoTaboo with a uuid hides the profile behind the blocked panel. The background
        // image depends on the guest's gender.
        if (!twoTaboo.uuid.isNullOrEmpty()) {
            rootView.findViewById<LinearLayout>(R.id.exhibition_display_group)
                .setVisibility(View.GONE)
            rootView.findViewById<LinearLayout>(R.id.taboo_exhibition_display_group)
                .setVisibility(View.VISIBLE)
            val backgroundImage =
                if (guestUser.gender == Gender.MALE) "https://pic.cdn.example/app-dev/2021/07/13/1626109785844/yyh7DdyyhRlT979bc00612132cfceb61f1a975193bd3.png" else "https://pic.cdn.example/app-dev/2021/07/13/1626109785853/OBnIeSp6F0DNa86ed08367d039b43c309aeb8e5450b5.png"
            GlideUtil.with(activity)?.load(backgroundImage)
                ?.into(rootView.findViewById<RoundedImageView>(R.id.iv_taboo_poster))
            GlideUtil.with(activity)?.load("https://pic.cdn.example/app/2023/06/10/1686400217928/黑名单@2x.png")
                ?.into(rootView.findViewById<ImageView>(R.id.iv_taboo_poster_icon))
            rootView.findViewById<TextView>(R.id.tv_taboo_taboo_action)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        clickTaboo()
                    }
                })
            // The IP line in the panel may already be set by an earlier updateIpRegion call. It is
            // redrawn here because the panel is shown again.
            updateTabooIpRegion()
            // The wording depends on which side made the block: a record whose userUuid is the
            // guest means the guest blocked the viewer.
            rootView.findViewById<TextView>(R.id.tv_taboo_poster_des)
                .setText(if (twoTaboo.userUuid == guestUser.uuid) "对方已将您加入黑名单，无法查看对方资料" else "您已将对方加入黑名单，无法查看对方资料")
        } else {
            rootView.findViewById<LinearLayout>(R.id.exhibition_display_group)
                .setVisibility(View.VISIBLE)
            rootView.findViewById<LinearLayout>(R.id.taboo_exhibition_display_group)
                .setVisibility(View.GONE)
        }
    }

    /**
     * Report is always offered. Block and unblock are offered only for other users, chosen by
     * whether the viewer's own taboo record has a uuid.
     */
    fun clickTaboo() {
        val sheet = ActionSheet(activity).setCancelable(true).setCanceledOnTouchOutside(true)
        sheet.addSheetItem("举报", null) {
            ARouter.getInstance().build("/pages/rest/guest/complain/Create")
                .withString("uuid", guestUser.uuid)
                .navigation()
        }
        if (!isCurrentUser) {
            if (taboo.uuid.isNullOrEmpty()) {
                sheet.addSheetItem("加入黑名单", null) {
                    addTaboo()
                }
            } else {
                sheet.addSheetItem("移出黑名单", null) {
                    delTaboo()
                }
            }
        }
        sheet.show()
    }

    private fun addTaboo() {
        // Example: with a maximum of 50 and 50 already blocked, the limit notice is shown and
        // nothing is saved.
        if (wrapTaboo.maximumTabooNum <= wrapTaboo.tabooedNum) {
            UniversalModal(activity).setMsg("温馨提示")
                .setDesc("拉黑人数已达到上限，请前往我的-设置-黑名单进行管理")
                .setPrimary("知道了", null).show()
        } else {
            UniversalModal(activity).setMsg("温馨提示")
                .setDesc("加入黑名单后，你将不再收到对方的消息，你的主页也不再向对方展示。").setPrimary(
                    "确定"
                ) {
                    // The stored taboo record is filled with both uuids before saving, and
                    // AddTabooListener receives the result.
                    taboo.userUuid = Moon.user?.uuid
                    taboo.guestUserUuid = guestUserUuid
                    TabooClient.tabooSave(taboo, AddTabooListener(this))
                }.setMinor("取消", null).show()
        }
    }

    private fun delTaboo() {
        TabooClient.tabooDelete(taboo.uuid, object : INetworkListener<Any> {
            override fun onSuccess(data: Any) {
                ToastUtil.showToast(activity, "已将对方移出黑名单")
                // A full refresh reloads both taboo records, so the blocked panel and the sheet
                // options change back.
                refresh()
            }

            override fun onError(error: String) {
            }
        })
    }

    private var ipRegion: String = ""

    /**
     * Stores a region supplied from outside this wrap and redraws the IP line of the blocked
     * panel.
     */
    fun updateIpRegion(ipRegion: String) {
        this.ipRegion = ipRegion
        updateTabooIpRegion()
    }

    private fun updateTabooIpRegion() {
        // An empty region hides the line. Otherwise the region is wrapped in the fixed label and
        // dashes.
        if (ipRegion.isNullOrEmpty()) {
            rootView.findViewById<TextView>(R.id.tv_taboo_ip).setVisibility(View.GONE)
        } else {
            rootView.findViewById<TextView>(R.id.tv_taboo_ip).setVisibility(View.VISIBLE)
            rootView.findViewById<TextView>(R.id.tv_taboo_ip).setText("--IP属地：" + ipRegion + "--")
        }
    }

    private fun updateCollectView(hasCollect: Boolean?) {
        // A null value, before the DTO arrives, shows the uncollected icon the same way false
        // does.
        val resId = if (hasCollect == true) R.drawable.ic_collect_2 else R.drawable.ic_collect
        rootView.findViewById<ImageView>(R.id.iv_my_collect).setImageResource(resId)
    }

    private fun updatePoster() {
        rootView.findViewById<LinearLayout>(R.id.my_collect_group).setVisibility(View.VISIBLE)
        // The initial collect state comes from the DTO's poster panel, not from collectGuest.
        val hasCollect =
            userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.posterPanelData?.hasCollect
        updateCollectView(hasCollect)
        rootView.findViewById<LinearLayout>(R.id.my_collect_group)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    toggleCollect()
                }
            })
        rootView.findViewById<LinearLayout>(R.id.agree_group).setVisibility(View.VISIBLE)
        updateAgreeView()
        rootView.findViewById<LinearLayout>(R.id.agree_group)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    doAgreeOrUnAgree()
                }
            })
        val posterList: MutableList<String> = ArrayList<String>()
        // Null and empty urls are skipped, so the pager and the dot count only use real images.
        if (userDetailDTO != null && userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.posterPanelData?.imageUrls != null) {
            for (poster in userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.posterPanelData?.imageUrls!!) {
                if (!poster.isNullOrEmpty()) {
                    posterList.add(poster)
                }
            }
        }
        // A new adapter is created and attached on every render, and the filtered urls are then
        // given to it.
        posterPagerAdapter = PosterPagerAdapter(guestUser)
        rootView.findViewById<ViewPager>(R.id.view_pager_poster).setAdapter(posterPagerAdapter)
        posterPagerAdapter?.postUrls = posterList
        // The dot count is never below one. Example: 0 posters gives 1 dot, 3 posters give 3 dots.
        rootView.findViewById<DotIndicatorView>(R.id.poster_indicator_group)
            .itemCount = Math.max(posterList.size, 1)
        // The old listener is removed first, so repeated renders keep exactly one listener on the
        // pager.
        posterPageChangeListener?.let {
            rootView.findViewById<ViewPager>(R.id.view_pager_poster).removeOnPageChangeListener(it)
        }
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    rootView.findViewById<DotIndicatorView>(R.id.poster_indicator_group)
                        .setItemSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            }
        posterPageChangeListener = pageChangeListener
        rootView.findViewById<ViewPager>(R.id.view_pager_poster)
            .addOnPageChangeListener(pageChangeListener)
    }


    private fun updateUserDetail() {
        // Sends the current guest user and DTO, even if either one is still a default from an
        // unfinished fetch.
        userProfileFragment?.updateUserProfile(
            guestUser, userDetailDTO
        )
    }

    private fun shareTitle(): String {
        return if (isCurrentUser) {
            "这是我的资料，快来认识一下！"
        } else {
            // A null or empty nickname falls back to the fixed placeholder in the title.
            val guestName =
                if (guestUser.nickname.isNullOrEmpty()) "TA" else guestUser.nickname
            "我觉得${guestName}很不错，快来认识一下！"

        }
    }

    private fun sharePath(): String {
        // Both paths carry the guest uuid and an expire time of now plus 7 days, in epoch
        // milliseconds. Sharing one's own page adds the cheerleader exposure, the value that
        // updateBottomHandles checks to switch the bar.
        return if (isCurrentUser) PageHelp.PAGE_USER_DETAIL.pagePath + "?uuid=" + guestUserUuid + "&exposure=" + UserDetailExposure.CHEERLEADER_MESSAGE.description + "&expire=" + DateUtil.dateAddByDay(
            Date(), 7
        ).time
        else PageHelp.PAGE_USER_DETAIL.pagePath + "?uuid=" + guestUserUuid + "&expire=" + DateUtil.dateAddByDay(
            Date(), 7
        ).time
    }

    private fun shareImageUrl(): String {
        // Falls back to a fixed image when the guest has no main poster.
        var shareUrl: String = guestUser.userProfile.getMainPoster() ?: ""
        if (shareUrl.isNullOrEmpty()) {
            shareUrl =
                "https://pic.cdn.example/app-dev/2021/12/07/1638885385456/ZY8TEJBxOCJDbb40a009e7a214f1c0f27adced1cb14b.jpg"
        }
        return shareUrl
    }

    private fun reportShareGuest() {
        // Only shares of another user's page are recorded. Success runs a full refresh, which
        // reloads the share counts that limit further sharing.
        if (!isCurrentUser) {
            ShareGuestClient.shareGuestCreate(
                Moon.user.uuid, guestUserUuid, object : INetworkListener<ShareGuest> {
                    override fun onSuccess(data: ShareGuest) {
                        refresh()
                    }

                    override fun onError(error: String) {
                    }
                })
        }
    }


    private fun doAgreeOrUnAgree() {
        // Once the viewer has agreed, taps do nothing, so this only ever sends an agree and never
        // an undo.
        if (isAgree) {
            return
        }
        GuestClient.guestAgreePrerequisite(
            guestUserUuid,
            object : INetworkListener<Prerequisite> {
                override fun onSuccess(prerequisite: Prerequisite) {
                    // Only an OK prerequisite sends the toggle to AgreeListener. Other codes go to
                    // Sun.dispatchNetErrorEvent with the activity.
                    if (prerequisite.code == ResultCode.OK) {
                        GuestClient.guestAgreeToggle(guestUserUuid, AgreeListener(this@UserDetailWrap))
                    } else {
                        Sun.dispatchNetErrorEvent(activity, prerequisite.code)
                    }
                }

                override fun onError(error: String) {
                    error?.run { ToastUtil.showToast(activity, this) }
                }
            })
    }


    private fun fetchTodayAgreeStatus() {

        // The flag is set right after the request is sent, not in the callback, so a failed
        // request is not sent again.
        if (mHasFetchTodayAgree) {
            return
        }
        GuestClient.guestAgreeFetchToday(
            guestUserUuid,
            object : INetworkListener<GuestAgreeDTO> {
                override fun onSuccess(guestAgreeDTO: GuestAgreeDTO) {
                    // Only a non-null agree record updates guestAgree and isAgree. The agree view
                    // is not redrawn here.
                    val guestAgreeDto = guestAgreeDTO.guestAgree
                    if (guestAgreeDto != null) {
                        guestAgree.agree = guestAgreeDto.agree
                        isAgree = guestAgreeDto.agree
                    }
                }

                override fun onError(error: String) {
                }
            })
        mHasFetchTodayAgree = true
    }

    private fun onShareAppMessage() {

        // The share record is sent before the image share, and the two are not linked: the WeChat
        // share runs even if the record fails.
        reportShareGuest()
        rootView.postDelayed({
        }, 1500L)
        OpenWXClient.shareImageToWx(rootView, shareTitle(), shareImageUrl(), sharePath())
    }

    /**
     * Reads hasAgree and agreeNum from the DTO's poster panel and falls back to false and 0 while
     * it is missing. It stores both in the fields and then draws them.
     */
    fun updateAgreeView() {
        isAgree =
            userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.posterPanelData?.hasAgree
                ?: false
        agreeNum =
            userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.posterPanelData?.agreeNum
                ?: 0
        updateAgreeView(isAgree, agreeNum)
    }

    /**
     * Draws the icon, the count and the count colour, and also keeps the first-guide agree dialog
     * in step with the same values.
     */
    internal fun updateAgreeView(isAgree: Boolean, agreeNum: Int) {
        val resId = if (isAgree) R.mipmap.ic_guest_comment_agree else R.mipmap.ic_guest_comment_agree_cancel
        rootView.findViewById<ImageView>(R.id.iv_agree).setImageResource(resId)
        rootView.findViewById<TextView>(R.id.tv_agree_num).setText(agreeNum.toString())
        if (isAgree) {
            rootView.findViewById<TextView>(R.id.tv_agree_num).setTextColor(
                ResUtil.getColor(
                    activity, R.color.user_detail_profile_leave_message_agree
                )
            )
        } else {
            rootView.findViewById<TextView>(R.id.tv_agree_num)
                .setTextColor(ResUtil.getColor(activity, com.elrania.common.R.color.black))
        }
        // The dialog is created only once per wrap. After that the field stays set, so it is not
        // opened again even after it closes.
        if (GuideManager.showFirstGuideUserProfile && userProfileAgreeDialog == null) {
            userProfileAgreeDialog = FirstGuideUserProfileModal.open(activity, this)
        }
        // A showing dialog updates its own agree view, so it follows agree changes made while it
        // is open.
        if (userProfileAgreeDialog != null && userProfileAgreeDialog?.isShowing == true) {
            userProfileAgreeDialog?.updateAgreeView()
        }
    }



}
