/*
 * Runs a step-by-step profile completion flow as a RecyclerView whose steps come from the host
 * activity's profileInfoDataList, with one inner holder per ProfileInfoType. Each holder fills its
 * inputs from Moon.user and records currentPosition in bind. Its confirm handler either advances
 * with listener.onNext(currentPosition + 1) or shows the shared loading dialog and sends a request
 * whose callback object is built from this adapter and the holder. Buttons labeled through
 * updateButtonInfo read "next" on every step but the last. The phone step shares a static resend
 * countdown with FillPhoneActivity.
 */
package com.elrania.mshk.user.profile.improve

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrania.base.easy.EasyCropInfo
import com.elrania.base.util.StorageUtil
import com.elrania.common.daily.DailyFavorPreference
import com.elrania.common.daily.enums.CityStrategy
import com.elrania.common.location.LocationCollege
import com.elrania.common.location.LocationCountry
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.common.user.UserProfile
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.MarriageStatus
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.AlertDialog
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.dialog.IPlainHometownPickerListener
import com.elrania.mshk.dialog.PlainHometownPickerModal
import com.elrania.mshk.location.LocationCollegeClient
import com.elrania.mshk.location.LocationCountryClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.picker.wheelpicker.contract.LinkageProvider
import com.elrania.mshk.recommend.DailyFavorClient
import com.elrania.mshk.recommend.getFormatExpectAge
import com.elrania.mshk.recommend.setting.ageToYear
import com.elrania.mshk.recommend.setting.yearToAge
import com.elrania.mshk.register.FillPhoneActivity
import com.elrania.mshk.register.api.ISmsApi
import com.elrania.mshk.register.simple.FillPosterModal
import com.elrania.mshk.register.simple.ProvinceOption
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.UserEducationClient
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.user.getFormatCityByCountryRegion
import com.elrania.mshk.user.getFormatDescription
import com.elrania.mshk.user.getFormatExpectTags
import com.elrania.mshk.user.getFormatTags
import com.elrania.mshk.user.getRegisterPosterDemoImg
import com.elrania.mshk.user.profile.edit.getTagListInfo
import com.elrania.mshk.user.profile.view.TagTabItemView
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.wxapi.OpenWXClient
import com.renravan.main.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.item_fill_college_search.view.*
import kotlinx.android.synthetic.main.item_hope_city.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_college.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_daily_setting.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_description.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_expect_tags.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_height.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_highest_degree.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_hometown.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_marriage.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_nickname.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_nickname.view.btn_confirm
import kotlinx.android.synthetic.main.user_profile_improve_item_phone.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_poster.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_tags.view.*
import kotlinx.android.synthetic.main.user_profile_improve_item_tags.view.choose_tags_group
import kotlinx.android.synthetic.main.user_profile_improve_item_tags.view.tab_character
import kotlinx.android.synthetic.main.user_profile_improve_item_tags.view.tab_footprint
import kotlinx.android.synthetic.main.user_profile_improve_item_tags.view.tab_hobby
import kotlinx.android.synthetic.main.user_profile_improve_item_tags.view.tab_min_culture
import kotlinx.android.synthetic.main.user_profile_improve_item_tags.view.tab_sport
import kotlinx.android.synthetic.main.user_profile_improve_item_tags.view.tags_group
import kotlinx.android.synthetic.main.user_profile_improve_item_tags.view.tv_skip
import kotlinx.android.synthetic.main.user_profile_improve_tags_tag_item.view.*
import kotlinx.android.synthetic.main.user_profile_improve_tags_tag_item.view.tv_tag_item
import kotlinx.android.synthetic.main.user_profile_improve_tags_tag_item_selected.view.*
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The activity has two roles: it owns profileInfoDataList, which fixes the item count and view
 * types, and it is the context for dialogs, toasts and system services. listener receives onNext
 * with the index of the step to show next.
 */
class UserProfileImproveAdapter(
    val activity: UserProfileImproveActivity,
    val listener: IUserProfileImproveListener,
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Shared by the step holders through showLoading and hideLoading. PhoneViewHolder keeps its
     * own dialog field with the same name for the phone submit, so that one is not touched here.
     */
    var loadingDialog: Dialog? = null

    /**
     * Maps the ordinal returned by getItemViewType back to the matching holder. An ordinal with no
     * branch here falls back to the phone holder, so a new ProfileInfoType renders as the phone
     * step until a branch is added.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            ProfileInfoType.PHONE.ordinal -> {
                return PhoneViewHolder(parent)
            }
            ProfileInfoType.NICKNAME.ordinal -> {
                return NicknameViewHolder(parent)
            }
            ProfileInfoType.HEIGHT.ordinal -> {
                return HeightViewHolder(parent)
            }
            ProfileInfoType.HOMETOWN.ordinal -> {
                return HometownViewHolder(parent)
            }
            ProfileInfoType.MARRIAGE.ordinal -> {
                return MarriageViewHolder(parent)
            }
            ProfileInfoType.HIGHEST_DEGREE.ordinal -> {
                return HighestDegreeViewHolder(parent)
            }
            ProfileInfoType.COLLEGE.ordinal -> {
                return CollegeViewHolder(parent)
            }
            ProfileInfoType.DESCRIPTION.ordinal -> {
                return DescriptionViewHolder(parent)
            }
            ProfileInfoType.POSTER.ordinal -> {
                return PosterViewHolder(parent)
            }
            ProfileInfoType.TAGS.ordinal -> {
                return TagsViewHolder(parent)
            }
            ProfileInfoType.DAILY_SETTINGS.ordinal -> {
                return DailySettingsViewHolder(parent)
            }
            ProfileInfoType.EXPECT_TAGS.ordinal -> {
                return ExpectTagsViewHolder(parent)
            }
            else -> {
                return PhoneViewHolder(parent)
            }
        }
    }

    /**
     * The enum ordinal is the view type. Reordering ProfileInfoType constants changes the numbers
     * but stays consistent, because onCreateViewHolder compares against the same ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return activity.profileInfoDataList[position].profileInfoType.ordinal
    }

    override fun getItemCount(): Int {
        return activity.profileInfoDataList.size
    }

    /**
     * Each holder sets its own listeners and currentPosition in bind, and later submit calls read
     * that position to compute the next step.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    /**
     * Dismisses any dialog still showing before creating a new one, so repeated submits don't
     * stack spinners; the user may cancel this one with back.
     */
    fun showLoading() {
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.show(activity)
        loadingDialog?.setCancelable(true)
    }

    /**
     * Only dismisses; the field keeps its reference until the next showLoading replaces it.
     */
    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Labels the button by comparing position with the adapter's item count. With 5 steps,
     * positions 0 to 3 get the next-step label and position 4 gets the confirm label.
     */
    private fun updateButtonInfo(button: Button, position: Int) {
        button.text = if (position < itemCount - 1) {
            "下一步"
        } else {
            "确定"
        }
    }

    /**
     * Nickname step. It keeps the edited text in nickName and submits it through UserClient, and
     * NicknameSubmitListener handles the reply.
     */
    inner class NicknameViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_nickname, parent, false)
    ) {
        /**
         * Starts from the user's current real nickname, trimmed. It is read once, when the holder
         * is created, not on each bind.
         */
        var nickName = Moon.user.realNickName()?.trim()
        var currentPosition = 0
        /**
         * Restores the field from nickName rather than from the profile, so text typed earlier
         * survives a rebind of this holder.
         */
        override fun bind(holder: BaseViewHolder, position: Int) {
            updateButtonInfo(itemView.btn_confirm, position)
            currentPosition = position
            itemView.edit_nickname.setText(nickName ?: "")
            itemView.btn_confirm.setOnClickListener {
                submit()
            }
            itemView.edit_nickname.addTextChangedListener(nicknameTextWatcher())
        }

        private fun nicknameTextWatcher() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reads the field directly instead of s and stores the whole current text, surrounding
            // spaces included.
            override fun afterTextChanged(s: Editable?) {
                nickName = itemView.edit_nickname.text.toString()
            }

        }

        fun submit() {
            // Trimming here rejects both null and whitespace-only input before any network call.
            if (nickName?.trim().isNullOrEmpty()) {
                ToastUtil.showToast(activity, "请输入昵称")
                return
            }
            // The shared spinner is shown before the request. Nothing in this holder hides it
            // again.
            showLoading()
            UserClient.userChangeNickname(nickName ?: "",
                nicknameChangeListener())
        }

        /**
         * Passes both the adapter and this holder, giving the callback the adapter's loading
         * helpers and listener as well as this holder's currentPosition.
         */
        private fun nicknameChangeListener() = NicknameSubmitListener(this@UserProfileImproveAdapter, this)
    }

    /**
     * Phone binding step with two routes: typing a number and an SMS code, or requesting WeChat
     * authorization. Both routes are gated on the agreement checkbox.
     */
    inner class PhoneViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_phone, parent, false)
    ) {
        /**
         * Agreement checkbox state, toggled by the icon group. It gates the agree button, the
         * WeChat button and the submit button.
         */
        private var isAgree = false
        /**
         * True while the phone change request is in flight. updateView disables the buttons while
         * it is set.
         */
        private var loading = false
        /**
         * This holder's own dialog for the phone submit. It is non-cancelable, separate from the
         * adapter's loadingDialog, and closed only through dismissLoading.
         */
        private var loadingDialog: Dialog? = null
        var phone: String? = null
        var verifyCode: String? = null
        /**
         * Only matters when selfVerify is false: true shows the agree-only button, false shows the
         * WeChat phone button.
         */
        var disabledAutoAuth: Boolean = false
        /**
         * Starts true, so the manual phone-and-code form is what shows on first bind.
         * getWxPhoneEnd sets it to true again when the WeChat result is missing or failed.
         */
        private var selfVerify = true
        var currentPosition = 0
        override fun bind(holder: BaseViewHolder, position: Int) {
            currentPosition = position
            // Makes the two agreement titles inside the protocol text tappable.
            initProtocolText(
                activity,
                itemView.protocol_text
            )
            itemView.protocol_icon_group.setOnClickListener {
                // Flips agreement and reruns updateView, so the submit button's enabled state
                // follows the checkbox.
                isAgree = !isAgree
                itemView.protocol_icon.setImageResource(
                    if (isAgree) {
                        R.drawable.checked
                    } else {
                        R.drawable.unchecked
                    }
                )
                updateView()
            }

            // Applies the current mode and enabled state immediately, before any click.
            updateView()

            // Both this button and the WeChat button repeat the agreement check, because their
            // enabled state depends only on loading, not on isAgree.
            itemView.btn_agree_protocol.setOnClickListener {
                if (!isAgree) {
                    ToastUtil.showToast(activity, "请先同意用户协议")
                } else {
                    acceptPrivacy()
                }
            }

            itemView.btn_get_phone.setOnClickListener {
                if (!isAgree) {
                    ToastUtil.showToast(activity, "请先同意用户协议")
                } else {
                    getPhoneFromWx()
                }
            }

            // The watchers copy field text into phone and verifyCode, which the send and submit
            // paths read instead of reading the views.
            itemView.edit_phone.addTextChangedListener(phoneTextWatcher())
            itemView.edit_code.addTextChangedListener(verifyCodeTextWatcher())
            // Starts the SMS send, then moves focus to the code field so the user can type the
            // code next.
            itemView.tv_get_code.setOnClickListener {
                sendVerifyCode()
                itemView.edit_code.requestFocus()
            }
            // Explains that non-mainland numbers need a region prefix typed without spaces. Both
            // dialog buttons only close it.
            itemView.foreign_phone_hint.setOnClickListener {
                AlertDialog(activity).builder().setTitle("提示")
                    .setMsg("国际/港澳台手机用户需加上区号,不要有空格，例如：香港区号00852，那么应输入 00852xxxxxxxx")
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null).show()

            }

            itemView.btn_phone_submit.setOnClickListener {
                submitPhoneAndVerifyCode()
            }

        }

        /**
         * Shows one of the three entry groups, in priority order: selfVerify first, then
         * disabledAutoAuth, then the WeChat button. All three are hidden first, so a mode change
         * leaves no earlier group visible.
         */
        private fun updateView() {
            itemView.btn_agree_protocol?.visibility = View.GONE
            itemView.btn_get_phone?.visibility = View.GONE
            itemView.self_verify_group?.visibility = View.GONE
            if (selfVerify) {
                itemView.self_verify_group?.visibility = View.VISIBLE
            } else if (disabledAutoAuth) {
                itemView.btn_agree_protocol?.visibility = View.VISIBLE
            } else {
                itemView.btn_get_phone?.visibility = View.VISIBLE
            }

            // The agree and WeChat buttons follow loading only; the checkbox is enforced in their
            // click handlers instead.
            if (loading) {
                itemView.btn_agree_protocol.isEnabled = false
                itemView.btn_get_phone.isEnabled = false
            } else {
                itemView.btn_agree_protocol.isEnabled = true
                itemView.btn_get_phone.isEnabled = true
            }

            // Submit is usable only when the user has agreed and no request is running. For
            // example, agreed while a request runs gives alpha 0.6 and a disabled button.
            if (!(isAgree && !loading)) {
                itemView.btn_phone_submit.alpha = 0.6F
                itemView.btn_phone_submit.isEnabled = false
            } else {
                itemView.btn_phone_submit.alpha = 1F
                itemView.btn_phone_submit.isEnabled = true
            }
        }

        /**
         * Builds the agreement sentence with two ClickableSpans and installs LinkMovementMethod,
         * which the TextView needs before the spans receive taps.
         */
        private fun initProtocolText(activity: Activity, protocolText: TextView) {
            val spannableString =
                SpannableString("我已阅读并同意《陌上花开HIMMR用户协议》和《陌上花开HIMMR个人信息保护政策》")
            // indexOf finds where each bracketed title starts within the sentence.
            val startIndexOne = spannableString.indexOf("《陌上花开HIMMR用户协议》")
            val startIndexTwo = spannableString.indexOf("《陌上花开HIMMR个人信息保护政策》")
            val spanOne = userProtocolClickableSpan(activity)
            val spanTwo = privacyProtocolClickableSpan(activity)
            // The added lengths 15 and 19 equal the character counts of the two bracketed titles,
            // brackets included, so each span covers exactly one title. Editing a title's text
            // means changing its length here too.
            spannableString.setSpan(spanOne, startIndexOne, startIndexOne + 15, 17)
            spannableString.setSpan(spanTwo, startIndexTwo, startIndexTwo + 19, 17)
            protocolText.text = spannableString
            protocolText.movementMethod = LinkMovementMethod.getInstance()
        }

        private fun phoneTextWatcher() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Refreshes the resend label from the shared countdown on every edit. A countdown
                // still running from FillPhoneActivity therefore shows as seconds here, for
                // example 42s, and the button stays disabled.
                if (FillPhoneActivity.coldingDown > 0) {
                    itemView.tv_get_code.isEnabled = false
                    itemView.tv_get_code.text = "${FillPhoneActivity.coldingDown}s"
                } else {
                    itemView.tv_get_code.isEnabled = true
                    itemView.tv_get_code.text = "获取验证码"
                }
                // Stores the raw text. An emptied field yields an empty string, which
                // sendVerifyCode and submit both reject.
                phone = itemView.edit_phone.text.toString()
            }

        }

        private fun verifyCodeTextWatcher() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                verifyCode = itemView.edit_code.text.toString()
            }

        }

        /**
         * Same label logic as the phone watcher: disabled with a seconds label while coldingDown
         * is positive, otherwise enabled with the get-code label. It is public, so it can be
         * called from outside this holder.
         */
        fun updateSendVerifyCodeBtn() {
            if (FillPhoneActivity.coldingDown > 0) {
                itemView.tv_get_code.isEnabled = false
                itemView.tv_get_code.text = "${FillPhoneActivity.coldingDown}s"
            } else {
                itemView.tv_get_code.isEnabled = true
                itemView.tv_get_code.text = "获取验证码"
            }
        }

        /**
         * Only rejects an empty number; no format check happens here.
         */
        private fun sendVerifyCode() {
            if (phone.isNullOrEmpty()) {
                ToastUtil.showToast(
                    activity, "请填写手机号!"
                )
            } else {
                // Creates the SMS API from the shared Retrofit instance. The call runs on the io
                // scheduler and its result is delivered on the main thread to the success and
                // error actions.
                val api = NetworkUtil.retrofit.create(ISmsApi::class.java)
                api.smsFetch(phone ?: "").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(smsFetchListener(), smsFetchErrorListener())

                // The countdown starts as soon as the request is subscribed, without waiting for
                // its result.
                startVerifyCodeCold()
            }
        }

        /**
         * Checks the phone first, then the code, and prompts for the first one missing. Only when
         * both are non-empty is the change request sent.
         */
        private fun submitPhoneAndVerifyCode() {
            if (this.phone.isNullOrEmpty()) {
                ToastUtil.showToast(
                    activity, "请填写手机号!"
                )
            } else if (this.verifyCode.isNullOrEmpty()) {
                ToastUtil.showToast(
                    activity, "请填写验证!"
                )
            } else {
                // Sends phone and code through UserClient. PhoneVerifySubmitListener receives the
                // result together with this holder.
                UserClient.httpChangePhone(
                    this.phone ?: "",
                    this.verifyCode ?: "",
                    submitPhoneListener(this@PhoneViewHolder)
                )
                // The dialog cannot be cancelled and loading is set, so the form stays locked
                // until dismissLoading runs.
                loadingDialog = LoadingDialog.show(activity)
                loadingDialog?.setCancelable(false)
                loading = true
                updateView()
            }
        }

        /**
         * Undoes the lock set by submitPhoneAndVerifyCode and nulls the dialog, so a later submit
         * creates a fresh one.
         */
        fun dismissLoading() {
            loading = false
            loadingDialog?.dismiss()
            loadingDialog = null
            updateView()
        }

        /**
         * Used by the agree-only button. PhoneAcceptPrivacyListener gets this holder so it can act
         * on the result.
         */
        fun acceptPrivacy() {
            UserClient.httpAcceptPrivacy(acceptPrivacyListener(this))
        }

        /**
         * Sends a WeChat SendAuth request with the userinfo scope and adds a listener for the auth
         * response to OpenWXClient's shared list.
         */
        private fun getPhoneFromWx() {
            val req: SendAuth.Req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            OpenWXClient.sendReq(req)
            OpenWXClient.wxLoginListeners.add(wxPhoneLoginListener(this))
            // Calling with null takes the failure branch of getWxPhoneEnd at once, so the view
            // switches to the manual form while the WeChat flow is still running.
            getWxPhoneEnd(null)
        }

        /**
         * A null response, a nonzero error code or a response of another type switches to the
         * manual form. A successful SendAuth.Resp changes nothing here.
         */
        fun getWxPhoneEnd(resp: BaseResp?) {
            if (resp == null || resp.errCode != 0 || resp !is SendAuth.Resp) {
                selfVerify = true
                updateView()
            }
        }

        /**
         * Resets the shared countdown to 60 and refreshes the label before the timer starts.
         */
        private fun startVerifyCodeCold() {
            FillPhoneActivity.coldingDown = 60
            updateSendVerifyCodeBtn()
            // The interval emits immediately and then every second, and take limits it to 61 ticks
            // (60 + 1). Ticks are produced on the computation scheduler and observed on the main
            // thread by VerifyCodeColdTickAction.
            Observable.interval(0, 1, TimeUnit.SECONDS).take(FillPhoneActivity.coldingDown + 1L)
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(coldDownTickListener(this), coldDownErrorListener())
        }
    }

    private fun userProtocolClickableSpan(ctx: Context) = UserProtocolSpan(activity)

    private fun privacyProtocolClickableSpan(ctx: Context) = PrivacyProtocolSpan(activity)

    /**
     * Each factory builds one callback object. Those that take a PhoneViewHolder give the callback
     * access to that holder's public methods, such as dismissLoading, getWxPhoneEnd and
     * updateSendVerifyCodeBtn.
     */
    private fun smsFetchListener() = SendVerifyCodeSuccessAction(this)

    /**
     * Referenced without a call, so this and the countdown error action are single objects shared
     * by every request and hold no holder.
     */
    private fun smsFetchErrorListener() = SendVerifyCodeErrorAction

    private fun submitPhoneListener(phoneViewHolder: PhoneViewHolder) = PhoneVerifySubmitListener(this, phoneViewHolder)


    private fun acceptPrivacyListener(phoneViewHolder: PhoneViewHolder) = PhoneAcceptPrivacyListener(this, phoneViewHolder)

    private fun wxPhoneLoginListener(phoneViewHolder: PhoneViewHolder) = PhoneWxLoginListener(phoneViewHolder)

    private fun coldDownTickListener(phoneViewHolder: PhoneViewHolder) = VerifyCodeColdTickAction(phoneViewHolder)

    private fun coldDownErrorListener() = VerifyCodeColdErrorAction

    /**
     * Height step, a wheel of integer heights.
     */
    inner class HeightViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_height, parent, false)
    ) {
        var currentPosition = 0
        /**
         * Holds 140 through 200 inclusive, 61 entries, so wheel index i maps to height 140 + i.
         */
        private val heightList = arrayListOf<Int>().apply {
            for (i in 140..200) {
                add(i)
            }
        }

        override fun bind(holder: BaseViewHolder, position: Int) {
            updateButtonInfo(itemView.btn_confirm, position)
            currentPosition = position
            itemView.btn_confirm.setOnClickListener {
                // Looks up the wheel's current index with getOrNull, so an index outside the list
                // submits null and triggers the prompt instead of throwing.
                submit(heightList.getOrNull(itemView.height_wheel_view.wheelView.currentPosition))
            }
            itemView.height_wheel_view.setData(heightList)
            itemView.height_wheel_view.wheelView.setFormatter { item ->
                item.toString()
            }
            // Each bind resets the wheel to the profile's height, which discards any earlier
            // scroll.
            itemView.height_wheel_view.wheelView.setDefaultValue(getDefaultHeight())
        }

        /**
         * Falls back to 170 when the profile or its height is missing or not positive. For
         * example, a stored 0 gives 170.
         */
        private fun getDefaultHeight(): Int {
            val height = Moon.user.userProfile?.height ?: 170
            if (height > 0) {
                return height
            }
            return 170
        }

        /**
         * A null or zero height prompts the user. An unchanged height skips the request and
         * advances straight away. Otherwise the change is sent and HeightSubmitListener handles
         * the reply.
         */
        fun submit(height: Int?) {
            if (height == null || height == 0) {
                ToastUtil.showToast(activity, "请选择身高")
                return
            } else if (height == Moon.user.userProfile?.height) {
                listener.onNext(currentPosition + 1)
            } else {
                showLoading()
                UserProfileClient.userProfileChangeHeight(height,
                    heightChangeListener())
            }
        }

        private fun heightChangeListener() = HeightSubmitListener(this@UserProfileImproveAdapter, this)
    }


    /**
     * Hometown step. It has a domestic tab and an overseas tab and a two-level province and
     * district wheel, whose lists are loaded from LocationCountryClient as needed.
     */
    inner class HometownViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_hometown, parent, false)
    ) {
        /**
         * Value to submit: a province alone, or a province and district separated by one space. It
         * starts from the profile's hometown.
         */
        private var hometown: String? = Moon.user.userProfile?.hometown

        // 0-国内 1-海外
        private var CHINA_POSITION = 0
        /**
         * Tab indexes. setPosition compares the position with 0 directly when styling the titles,
         * so these values must stay 0 and 1.
         */
        private val OVERSEA_POSITION = 1

        var currentTabPosition = CHINA_POSITION // 当前选中的Tab position
        var currentPosition = 0
        /**
         * Sent with every location request: true on the domestic tab, false on the overseas tab.
         */
        private var activeInChain = true
        /**
         * Province list for the current tab. Each ProvinceOption's districtOptions stays empty
         * until its districts are fetched.
         */
        val provinceOptions = mutableListOf<ProvinceOption>()
        var currentProvince: ProvinceOption? = null
        var currentDistrict: LocationCountry? = null

        override fun bind(holder: BaseViewHolder, position: Int) {
            updateButtonInfo(itemView.btn_confirm, position)
            currentPosition = position
            itemView.btn_confirm.setOnClickListener {
                submit()
            }

            itemView.title_china.setOnClickListener {
                setPosition(CHINA_POSITION)
            }

            itemView.title_oversea.setOnClickListener {
                setPosition(OVERSEA_POSITION)
            }

            // Each bind starts on the domestic tab with init true, so the saved region is looked
            // up again.
            setPosition(CHINA_POSITION, true)

            // On a wheel change, records the province and, when present, the district.
            itemView.city_wheel.setOnLinkageSelectedListener { first, second, _ ->
                if (first is ProvinceOption) {
                    currentProvince = first
                    if (second is LocationCountry) {
                        currentDistrict = second
                        setCurrentCountryRegion(first.provinceInfo.name, second.name)
                    }

                    // A province never opened before has zero districts. Its district is cleared,
                    // hometown becomes the province name alone, and HometownDistrictListener
                    // receives the fetched list.
                    if (first.districtOptions.size == 0) {
                        currentDistrict = null
                        setCurrentCountryRegion(first.provinceInfo.name, null)
                        fetchLocations(
                            first.provinceInfo.uuid,
                            hometownSelectListener(first)
                        )
                    }
                }
            }

            // Each formatter casts its level's items. The first level must hold ProvinceOption and
            // the second LocationCountry, matching what CityLikeProvider supplies.
            itemView.city_wheel.setFormatter(
                {
                    it as ProvinceOption
                    it.provinceInfo.name
                },
                {
                    it as LocationCountry
                    it.name
                },
                {
                    it as String
                }
            )
            updateWheel()
        }

        /**
         * Worked cases: (null, anything) gives an empty string, (P, null) gives P, and (P, D)
         * gives "P D" with a single space.
         */
        fun setCurrentCountryRegion(province: String?, district: String?) {
            when {
                province.isNullOrEmpty() -> {
                    hometown = ""
                }
                district.isNullOrEmpty() -> {
                    hometown = province
                }
                else -> {
                    hometown = "$province $district"
                }
            }
        }

        private fun hometownSelectListener(first: ProvinceOption) = HometownDistrictListener(first, this)

        /**
         * A blank hometown is replaced by a fixed default province and district pair before the
         * comparison, so blank is never sent. An unchanged value just advances.
         */
        private fun submit() {
            val hometown = (hometown ?: "").ifBlank {
                "北京市 房山区"
            }
            if (hometown == Moon.user.userProfile?.hometown) {
                listener.onNext(currentPosition + 1)
            } else {
                showLoading()
                UserProfileClient.userProfileChangeHometown(hometown,
                    hometownChangeListener())
            }
        }

        private fun hometownChangeListener() = HometownSubmitListener(this@UserProfileImproveAdapter, this)

        /**
         * Restyles the tab titles, records the tab, sets activeInChain and reloads the root list
         * for that tab. HometownProvinceListLoadListener receives the result along with init.
         */
        private fun setPosition(position: Int, init: Boolean = false) {
            if (position == 0) {
                setTitleSelected(itemView.title_china, itemView.title_china_line, true)
                setTitleSelected(itemView.title_oversea, itemView.title_oversea_line, false)
            } else {
                setTitleSelected(itemView.title_china, itemView.title_china_line, false)
                setTitleSelected(itemView.title_oversea, itemView.title_oversea_line, true)
            }

            currentTabPosition = position
            // Must be set before fetchLocations below, which reads it for the request.
            activeInChain = position == CHINA_POSITION

            fetchLocations(LocationCountry.ROOT, positionListener(init))
        }

        private fun positionListener(init: Boolean) = HometownProvinceListLoadListener(this, init)

        private fun setTitleSelected(title: TextView, line: View, selected: Boolean) {
            if (selected) {
                line.visibility = View.VISIBLE
                title.typeface = Typeface.DEFAULT_BOLD
                title.setTextColor(ResUtil.getColor(title.context, com.elrania.common.R.color.black))
            } else {
                line.visibility = View.GONE
                title.typeface = Typeface.DEFAULT
                title.setTextColor(
                    ResUtil.getColor(
                        title.context,
                        R.color.fill_home_town_city_unselected
                    )
                )
            }
        }

        /**
         * Every location load goes through here, so each one carries the current tab's
         * activeInChain.
         */
        private fun fetchLocations(puuid: String, networkListener: INetworkListener<Pager<LocationCountry>>) {
            LocationCountryClient.locationCountryList(puuid, activeInChain, networkListener)
        }

        /**
         * Chooses the wheel selection from provinceOptions. With init and a saved countryRegion,
         * the value is split on spaces. Two parts give province and district. Three parts skip the
         * first and use the last two, so "X Y Z" gives province Y and district Z. Without init or
         * a saved value, the first province and its first district become the defaults.
         */
        fun findCurrentPositionAndUpdate(init: Boolean) {
            val hometown = Moon.user.userProfile?.countryRegion
            if (!hometown.isNullOrEmpty() && init) {
                val hometownArr = hometown.split(" ")
                var province: String? = hometownArr.getOrNull(0)
                var district: String? = hometownArr.getOrNull(1)
                if (hometownArr.size == 3) {
                    province = hometownArr[1]
                    district = hometownArr[2]
                }
                for (provinceOption in provinceOptions) {
                    if (provinceOption.provinceInfo.name == province) {
                        currentProvince = provinceOption
                        if (provinceOption.districtOptions.size == 0) {
                            fetchLocations(provinceOption.provinceInfo.uuid,
                                provinceFindListener(provinceOption, district))
                        } else {
                            findDistrictAndUpdateUI(provinceOption, district)
                        }
                        // Stops at the first matching province, so the fallback below runs only
                        // when none matched.
                        return
                    }
                }

                // A miss on the domestic tab repeats the lookup with init true on the overseas
                // list. That tab sets activeInChain false, so a second miss ends in updateWheel
                // instead of switching again.
                if (activeInChain) {
                    setPosition(OVERSEA_POSITION, true)
                } else {
                    updateWheel()
                }
            } else {
                currentProvince = provinceOptions.getOrNull(0)
                currentDistrict = currentProvince?.districtOptions?.getOrNull(0)
                // A first province whose districts aren't loaded yet triggers a district fetch
                // before drawing. HometownProvinceDistrictListener gets the province and this
                // holder.
                if (currentProvince != null && currentDistrict == null) {
                    fetchLocations(currentProvince!!.provinceInfo.uuid,
                        provinceDefaultListener(currentProvince!!))
                } else {
                    updateWheel()
                }
            }
        }

        /**
         * The district is handed over as a lambda that HometownDistrictFindListener can invoke
         * later.
         */
        private fun provinceFindListener(provinceOption: ProvinceOption, district: String?) = HometownDistrictFindListener(provinceOption, this) { district }

        /**
         * Selects the district whose name equals district. The loop does not stop at a match, so
         * updateWheel runs once per equal name, and once with the current district unchanged when
         * nothing matches.
         */
        fun findDistrictAndUpdateUI(
            provinceOption: ProvinceOption,
            district: String?,
        ) {
            var find = false
            for (districtOption in provinceOption.districtOptions) {
                if (districtOption.name == district) {
                    currentDistrict = districtOption
                    updateWheel()
                    find = true
                }
            }

            if (!find) {
                updateWheel()
            }
        }

        private fun provinceDefaultListener(provinceOption: ProvinceOption) = HometownProvinceDistrictListener(provinceOption, this)

        /**
         * Rebinds the provider, restores the selection and recomputes hometown from the chosen
         * names, so after each redraw hometown matches the wheel.
         */
        fun updateWheel() {
            itemView.city_wheel.setData(cityLikeProvider)
            itemView.city_wheel.setDefaultValue(
                currentProvince, currentDistrict, null
            )
            setCurrentCountryRegion(currentProvince?.provinceInfo?.name, currentDistrict?.name)
        }

        val cityLikeProvider = CityLikeProvider()

        /**
         * Two-level provider over provinceOptions. The third level is hidden and empty, and index
         * lookups fall back to 0 when a value isn't found, so a missing selection shows the first
         * entry.
         */
        inner class CityLikeProvider : LinkageProvider {
            override fun provideFirstData(): MutableList<ProvinceOption> = provinceOptions

            override fun linkageSecondData(firstIndex: Int): MutableList<LocationCountry> {
                return provinceOptions.getOrNull(firstIndex)?.districtOptions
                    ?: mutableListOf()
            }

            override fun linkageThirdData(
                firstIndex: Int,
                secondIndex: Int
            ): MutableList<String> {
                return mutableListOf()
            }

            // Compares by equality, so a value must be one of the stored options or compare equal
            // to one.
            override fun findFirstIndex(firstValue: Any?): Int {
                for ((index, value) in provinceOptions.withIndex()) {
                    if (value == firstValue) {
                        return index
                    }
                }
                return 0
            }

            override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
                if (provinceOptions.getOrNull(firstIndex)?.districtOptions != null) {
                    for ((index, value) in provinceOptions.getOrNull(firstIndex)!!.districtOptions.withIndex()) {
                        if (value == secondValue) {
                            return index
                        }
                    }
                }

                return 0
            }

            override fun findThirdIndex(
                firstIndex: Int,
                secondIndex: Int,
                thirdValue: Any?
            ): Int {
                return 0
            }

            override fun firstLevelVisible(): Boolean {
                return true
            }

            override fun thirdLevelVisible(): Boolean {
                return false
            }
        }
    }

    /**
     * Marriage step, a wheel over four fixed statuses. The wheel index selects the list entry.
     */
    inner class MarriageViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_marriage, parent, false)
    ) {
        var currentPosition = 0
        private val marriageList = listOf(
            MarriageStatus.SINGLE,
            MarriageStatus.MARRIED,
            MarriageStatus.DIVORCE_WITHOUT_CHILDREN,
            MarriageStatus.DIVORCE_WITH_CHILDREN
        )

        override fun bind(holder: BaseViewHolder, position: Int) {
            updateButtonInfo(itemView.btn_confirm, position)
            currentPosition = position
            itemView.btn_confirm.setOnClickListener {
                submit(marriageList.getOrNull(itemView.marriage_wheel_view.wheelView.currentPosition))
            }
            itemView.marriage_wheel_view.setData(marriageList)
            // Shows each status by its description.
            itemView.marriage_wheel_view.wheelView.setFormatter { item ->
                item as MarriageStatus
                item.description
            }
        }

        /**
         * A null pick becomes UNKNOWN and is still sent when it differs from the profile. An
         * unchanged status skips the request and advances.
         */
        fun submit(marriageStatus: MarriageStatus?) {
            val status = marriageStatus ?: MarriageStatus.UNKNOWN
            if (status == Moon.user.userProfile?.marriage) {
                listener.onNext(currentPosition + 1)
            } else {
                showLoading()
                UserProfileClient.userProfileChangeMarriage(status,
                    marriageChangeListener())
            }
        }

        private fun marriageChangeListener() = MarriageSubmitListener(this@UserProfileImproveAdapter, this)
    }

    /**
     * Degree step, limited to three choices.
     */
    inner class HighestDegreeViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_highest_degree, parent, false)
    ) {
        var currentPosition = 0
        private val educationList = listOf(
            EducationDegree.UNDERGRADUATE,
            EducationDegree.MASTER,
            EducationDegree.PHD
        )

        override fun bind(holder: BaseViewHolder, position: Int) {
            updateButtonInfo(itemView.btn_confirm, position)
            currentPosition = position
            itemView.btn_confirm.setOnClickListener {
                submit(educationList.getOrNull(itemView.highest_degree_wheel_view.wheelView.currentPosition))
            }
            itemView.highest_degree_wheel_view.setData(educationList)
            itemView.highest_degree_wheel_view.wheelView.setFormatter { item ->
                item as EducationDegree
                item.description
            }
        }

        /**
         * Null maps to UNKNOWN, which prompts and stops. An unchanged degree advances without a
         * request.
         */
        fun submit(educationDegree: EducationDegree?) {

            val highestDegree = educationDegree ?: EducationDegree.UNKNOWN

            if (highestDegree == EducationDegree.UNKNOWN) {
                ToastUtil.showToast(activity, "请选择您的最高学历")
                return
            }

            if (highestDegree == Moon.user.userProfile?.highestDegree) {
                listener.onNext(currentPosition + 1)
            } else {
                showLoading()
                UserProfileClient.userProfileChangeHighestDegree(highestDegree,
                    highestDegreeChangeListener())
            }
        }

        private fun highestDegreeChangeListener() = HighestDegreeSubmitListener(this@UserProfileImproveAdapter, this)
    }

    /**
     * College step, with three modes held in currentIndex: 0 picks from a searchable paged list, 1
     * types a college name by hand, and 2 types the major. The two buttons move between modes, and
     * the right button in mode 2 submits everything through UserEducationClient.
     */
    inner class CollegeViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_college, parent, false)
    ) {
        var currentPosition = 0

        // 0 正常选择
        // 1 手动选择
        // 2 输入专业
        var currentIndex = 0
        /**
         * Name typed in mode 1. It is used only when no list college is selected.
         */
        var collegeText: String? = null
        var selectedCollege: LocationCollege? = null
        var majorText: String? = null
        var collegeSearchText: String? = null
        /**
         * Latest page from the search callbacks. The list adapter reads its data directly.
         */
        var collegePage: Pager<LocationCollege>? = null
        /**
         * The search in flight. It is disposed before a new search or load-more starts, so an
         * older reply no longer reaches its listener.
         */
        var disposable: Disposable? = null
        private val whatSearchCollege = 1000
        /**
         * Main-looper handler used as a debounce. Only a message that survives the 200 ms delay
         * from searchCollege runs a request, and it always asks for page 1 with the current search
         * text.
         */
        private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback {
            if (it.what == whatSearchCollege) {
                disposable?.let { d ->
                    if (!d.isDisposed) {
                        d.dispose()
                    }
                }
                // A missing search text is sent as an empty string.
                disposable = LocationCollegeClient.locationCountryList(collegeSearchText ?: "", 1,
                    collegeSearchListener())
            }
            return@Callback true
        })

        override fun bind(holder: BaseViewHolder, position: Int) {
            currentPosition = position

            // Tapping the hint swaps it for the search box, focuses the box and asks for the soft
            // keyboard. The cancel and clear handlers are attached here, when the box opens.
            itemView.search_tip_group.setOnClickListener {
                itemView.search_tip_group.visibility = View.GONE
                itemView.search_edit_group.visibility = View.VISIBLE
                itemView.edit_college.requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(itemView.edit_college, InputMethodManager.SHOW_IMPLICIT)

                itemView.edit_search_close.visibility = View.GONE
                itemView.edit_college.addTextChangedListener(collegeSearchWatcher())

                // Cancel restores the hint, clears the text, hides the keyboard and searches
                // again. Clearing the text also fires the watcher, which schedules a search too,
                // and the debounce merges both into one request.
                itemView.btn_search_cancel.setOnClickListener {
                    itemView.search_tip_group.visibility = View.VISIBLE
                    itemView.search_edit_group.visibility = View.GONE
                    itemView.edit_college.setText("")
                    itemView.edit_search_close.visibility = View.GONE
                    val imm2 =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm2?.hideSoftInputFromWindow(itemView.edit_college.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
                    searchCollege()
                }

                // Clearing the box makes the watcher set collegeSearchText to empty, so the next
                // search lists from page 1 without a filter.
                itemView.edit_search_close.setOnClickListener {
                    itemView.edit_college.setText("")
                    itemView.edit_search_close.visibility = View.GONE
                    searchCollege()
                }
            }
            itemView.college_recycler_view.adapter = searchCollegeAdapter
            itemView.college_recycler_view.layoutManager = LinearLayoutManager(activity)
            // Runs an initial debounced search, so the list fills as soon as the step binds.
            searchCollege()

            itemView.btn_left.setOnClickListener {
                handleLeftClick()
            }
            itemView.btn_right.setOnClickListener {
                handleRightClick()
            }
            itemView.edit_other_college.addTextChangedListener(otherCollegeWatcher())

            itemView.edit_major.addTextChangedListener(majorWatcher())
            updateText()
        }

        /**
         * Redraws the title, the button labels and the visible input for the current mode, then
         * enables the right button only when that mode's required value is present.
         */
        fun updateText() {
            itemView.tv_title.text = centerTitle()
            itemView.btn_left.text = getLeftButtonText()
            itemView.btn_right.text = getRightButtonText()
            when (currentIndex) {
                0 -> {
                    itemView.search_college_group.visibility = View.VISIBLE
                    itemView.edit_other_college.visibility = View.GONE
                    itemView.edit_major.visibility = View.GONE
                    itemView.tv_des.visibility = View.VISIBLE
                }
                1 -> {
                    itemView.search_college_group.visibility = View.GONE
                    itemView.edit_other_college.visibility = View.VISIBLE
                    itemView.edit_major.visibility = View.GONE
                    itemView.tv_des.visibility = View.VISIBLE
                }
                else -> {
                    itemView.search_college_group.visibility = View.GONE
                    itemView.edit_other_college.visibility = View.GONE
                    itemView.edit_major.visibility = View.VISIBLE
                    itemView.tv_des.visibility = View.GONE
                }
            }
            // Disabled styling, for example in mode 0 with no list item picked yet.
            if (getRightButtonDisabled()) {
                itemView.btn_right.isEnabled = false
                itemView.btn_right.setBackgroundResource(R.drawable.bg_button_disable_new)
                itemView.btn_right.setTextColor(
                    ResUtil.getColor(
                        activity,
                        R.color.button_disable_new_text_color
                    )
                )
            } else {
                itemView.btn_right.isEnabled = true
                itemView.btn_right.setBackgroundResource(R.drawable.bg_button_linear_3)
                itemView.btn_right.setTextColor(ResUtil.getColor(activity, com.elrania.common.R.color.black))
            }
        }

        private fun collegeSearchWatcher() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the clear icon only for non-empty text, then stores the text and schedules a
            // debounced search.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    itemView.edit_search_close.visibility = View.VISIBLE
                } else {
                    itemView.edit_search_close.visibility = View.GONE
                }
                collegeSearchText = itemView.edit_college.text.toString()
                searchCollege()
            }

        }

        private fun collegeSearchListener() = CollegePageListener(this)

        private fun collegeLoadMoreListener() = CollegeLoadMoreListener(this)

        /**
         * Shows the load-more footer while the page reports more. Tapping it swaps in the loading
         * row and requests the next page. The adapter refresh that follows may drop a selection
         * that no longer matches.
         */
        fun updateCollegeUI() {
            if (collegePage?.hasMore() == true) {
                itemView.load_more_group.visibility = View.VISIBLE
                itemView.load_complete_group.visibility = View.VISIBLE
                itemView.loading_group.visibility = View.GONE
                itemView.load_complete_action.setOnClickListener {
                    itemView.load_complete_group.visibility = View.GONE
                    itemView.loading_group.visibility = View.VISIBLE
                    searchCollegeLoadMore()
                }
            } else {
                itemView.load_more_group.visibility = View.GONE
            }
            searchCollegeAdapter.updateData()
        }

        /**
         * Removing pending messages first restarts the 200 ms wait. For example, three keystrokes
         * 100 ms apart send one request, 200 ms after the last.
         */
        fun searchCollege() {
            handler.removeMessages(whatSearchCollege)
            handler.sendEmptyMessageDelayed(whatSearchCollege, 200)
        }

        /**
         * Requests pageNum + 1 with the same text, for example page 2 after the first page. When
         * no page has loaded, null gives 1 + 1 = 2.
         */
        private fun searchCollegeLoadMore() {
            disposable?.let { d ->
                if (!d.isDisposed) {
                    d.dispose()
                }
            }
            disposable = LocationCollegeClient.locationCountryList(collegeSearchText ?: "",
                (collegePage?.pageNum ?: 1) + 1,
                collegeLoadMoreListener())
        }


        /**
         * Any index outside 1 and 2 shows the select-school title.
         */
        fun centerTitle(): String {
            return when (currentIndex) {
                1 -> {
                    "手动输入学校"
                }
                2 -> {
                    "输入专业"
                }
                else -> {
                    "选择学校"
                }
            }
        }

        fun getLeftButtonText(): String {
            return when (currentIndex) {
                0 -> {
                    "输入其他学校"
                }
                1 -> {
                    "选择其他学校"
                }
                2 -> {
                    "上一步"
                }
                else -> {
                    ""
                }
            }
        }

        fun getRightButtonText(): String {
            return when (currentIndex) {
                0 -> {
                    "下一步"
                }
                1 -> {
                    "下一步"
                }
                2 -> {
                    "提交"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Mode 0 needs a list pick, mode 1 a typed college and mode 2 a major. Other values never
         * disable the button.
         */
        fun getRightButtonDisabled(): Boolean {
            return when (currentIndex) {
                0 -> {
                    if (selectedCollege == null) {
                        true
                    } else {
                        false
                    }
                }
                1 -> {
                    if (collegeText.isNullOrEmpty()) {
                        true
                    } else {
                        false
                    }
                }
                2 -> {
                    if (majorText.isNullOrEmpty()) {
                        true
                    } else {
                        false
                    }
                }
                else -> {
                    false
                }
            }
        }

        /**
         * Mode 0 moves to manual entry and hides the keyboard, and mode 1 returns to the list.
         * Mode 2 goes back to whichever mode supplied the college: the list if one is selected,
         * manual entry otherwise.
         */
        fun handleLeftClick() {
            when (currentIndex) {
                0 -> {
                    currentIndex = 1
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(itemView.edit_other_college.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
                }
                1 -> {
                    currentIndex = 0
                }
                2 -> {
                    currentIndex = if (selectedCollege != null) 0 else 1
                }
            }
            updateText()
        }

        /**
         * Modes 0 and 1 go on to the major. Leaving mode 1 clears selectedCollege, so the typed
         * name is used in submit. Mode 2 submits only when a major is present.
         */
        fun handleRightClick() {
            when (currentIndex) {
                0 -> {
                    currentIndex = 2
                }
                1 -> {
                    selectedCollege = null
                    currentIndex = 2
                }
                2 -> {
                    if (!majorText.isNullOrEmpty()) {
                        submit()
                    }
                }
            }
            updateText()
        }

        /**
         * Without a list pick, a new LocationCollege carries the typed name and whatever uuid a
         * fresh instance has. The degree comes from the profile, or UNDERGRADUATE when there is
         * none.
         */
        fun submit() {
            showLoading()
            val college = selectedCollege ?: LocationCollege()
            if (selectedCollege == null) {
                college.name = collegeText
            }
            val degree = Moon.user.userProfile?.highestDegree ?: EducationDegree.UNDERGRADUATE
            UserEducationClient.userEducationChangeInfo(degree, college.uuid, college.name,
                majorText ?: "", collegeSubmitListener())
        }

        private fun collegeSubmitListener() = CollegeSubmitListener(this@UserProfileImproveAdapter, this)

        private fun otherCollegeWatcher() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit stores the name and redraws, so the right button enables as soon as text
            // appears.
            override fun afterTextChanged(s: Editable?) {
                collegeText = itemView.edit_other_college.text.toString()
                updateText()
            }

        }

        private fun majorWatcher() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same pattern for the major: the submit button in mode 2 follows this text.
                majorText = itemView.edit_major.text.toString()
                updateText()
            }

        }

        val searchCollegeAdapter = SearchCollegeAdapter(this)

        /**
         * Lists collegePage data and tracks the tapped row in clickPosition, where -1 means none.
         */
        inner class SearchCollegeAdapter(private val fillCollegeModal: CollegeViewHolder) :
            RecyclerView.Adapter<SearchCollegeAdapter.SearchCollegeViewHolder>() {
            private var clickPosition = -1

            // After new data, if the row at clickPosition is no longer the selected college (for
            // example, a new search put another school there), both the row and the pick are
            // cleared and the buttons redrawn before the list refreshes.
            fun updateData() {
                if (clickPosition != -1 &&
                    fillCollegeModal.collegePage?.data?.getOrNull(clickPosition) != fillCollegeModal.selectedCollege
                ) {
                    clickPosition = -1
                    fillCollegeModal.selectedCollege = null
                    fillCollegeModal.updateText()
                }
                notifyDataSetChanged()
            }

            inner class SearchCollegeViewHolder(parent: ViewGroup) : BaseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fill_college_search, parent, false)
            ) {
                override fun bind(holder: BaseViewHolder, position: Int) {
                    // Returns without binding when the page has no item at this position.
                    val college =
                        fillCollegeModal.collegePage?.data?.getOrNull(position) ?: return
                    // Colleges with inChina show their name; others show their code field.
                    itemView.tv_college.text = if (college.inChina) {
                        college.name
                    } else {
                        college.code
                    }
                    if (clickPosition == position) {
                        itemView.iv_select_tag.visibility = View.VISIBLE
                        itemView.tv_college.setTextColor(
                            ResUtil.getColor(itemView.context,
                                R.color.fill_college_text_selected))
                        itemView.tv_college.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        itemView.iv_select_tag.visibility = View.GONE
                        itemView.tv_college.setTextColor(
                            ResUtil.getColor(itemView.context,
                                R.color.fill_college_text_unselected))
                        itemView.tv_college.typeface = Typeface.DEFAULT
                    }
                    // The first row hides its divider.
                    if (position == 0) {
                        itemView.bottom_line.visibility = View.GONE
                    } else {
                        itemView.bottom_line.visibility = View.VISIBLE
                    }
                    // Tapping the picked row again clears the pick; tapping another row picks it.
                    // Every row is then redrawn so the previous check mark disappears, and the
                    // holder's right button is updated.
                    itemView.setOnClickListener {
                        if (clickPosition == position) {
                            clickPosition = -1
                            fillCollegeModal.selectedCollege = null
                        } else {
                            clickPosition = position
                            fillCollegeModal.selectedCollege = college
                        }
                        fillCollegeModal.updateText()
                        notifyDataSetChanged()
                    }
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): SearchCollegeViewHolder {
                return SearchCollegeViewHolder(parent)
            }

            override fun getItemCount(): Int {
                return fillCollegeModal.collegePage?.data?.size ?: 0
            }

            override fun onBindViewHolder(holder: SearchCollegeViewHolder, position: Int) {
                holder.bind(holder, position)
            }

        }
    }

    /**
     * Self-introduction step, with a live character counter out of 200 and a minimum length check
     * before saving.
     */
    inner class DescriptionViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_description, parent, false)
    ) {
        var currentPosition = 0
        /**
         * Starts from the main part of the formatted profile description, or null when there is
         * none.
         */
        var description: String? = Moon.user.userProfile?.let {
            it.getFormatDescription()?.main
        }

        override fun bind(holder: BaseViewHolder, position: Int) {
            updateButtonInfo(itemView.btn_confirm, position)
            currentPosition = position

            description?.let {
                itemView.edit_description.setText(it)
            }
            // The counter shows the current length, for example 35/200, or 0/200 with no text.
            itemView.tv_description_size.text = "${description?.length ?: 0}/200"

            itemView.edit_description.addTextChangedListener(descriptionTextWatcher())

            itemView.btn_confirm.setOnClickListener {
                submit()
            }
        }

        private fun descriptionTextWatcher() = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // apply stores the text and updates the counter with its length in one step.
                description = itemView.edit_description.text.toString().apply {
                    itemView.tv_description_size.text = "${length}/200"
                }
            }
        }

        fun submit() {
            // Fewer than 20 characters stops here: 19 shows the prompt and 20 passes. Null counts
            // as 0.
            if ((description?.length ?: 0) < 20) {
                ToastUtil.showToast(activity, "自我介绍内容必须大于20个字")
                return
            }
            showLoading()
            // The existing descriptionUrls are passed back unchanged, so only the text is edited
            // in this step.
            UserProfileClient.userProfileChangeSelfIntro(description ?: "",
                Moon.user.userProfile?.descriptionUrls ?: "",
                descriptionSubmitListener())
        }

        private fun descriptionSubmitListener() = DescriptionSubmitListener(this@UserProfileImproveAdapter, this)
    }

    /**
     * Cover image step. It shows the current or draft cover, lets the user pick and crop a new
     * image, and advances once the poster is complete.
     */
    inner class PosterViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_poster, parent, false)
    ) {
        var currentPosition = 0
        /**
         * Read by updateCoverUrl; nothing in this holder assigns it.
         */
        var hasUpload = false

        override fun bind(holder: BaseViewHolder, position: Int) {
            updateButtonInfo(itemView.btn_confirm, position)
            currentPosition = position
            itemView.btn_confirm.setOnClickListener {
                submit()
            }
            updateCoverUrl()
            itemView.iv_poster.setOnClickListener {
                // Opens the gallery or camera with the fixed EasyCropInfo arguments.
                // PosterImageListener receives the upload result.
                ImageUtil.getImageFromGalleryOrCameraAndUpload(
                    activity,
                    true,
                    posterUploadListener(),
                    EasyCropInfo(true, 343, 420)
                )
            }

            // GlideUtil.with may return null, and the safe calls then skip loading the demo image.
            GlideUtil.with(activity)?.load(Moon.user.getRegisterPosterDemoImg())
                ?.into(itemView.iv_demo)
        }

        /**
         * Prefers the saved cover and falls back to the draft. With justFortPoster, only a draft
         * uploaded in this session shows. Any empty result falls back to a fixed placeholder
         * image.
         */
        fun updateCoverUrl() {
            var url = if (Moon.userPoster.coverUrl.isNullOrEmpty()) {
                Moon.userPoster.draftCoverUrl
            } else {
                Moon.userPoster.coverUrl
            }
            if (activity.justFortPoster) {
                url = if (!hasUpload) {
                    ""
                } else {
                    Moon.userPoster.draftCoverUrl
                }
            }
            if (url.isNullOrEmpty()) {
                url = "https://cdn.example/app-dev/2022/11/22/1669131664593/upload_image.png"
            }
            GlideUtil.with(activity)?.load(url)
                ?.into(itemView.iv_poster)
        }

        fun submit() {
            // Completion is checked through a new FillPosterModal instance. No request is sent
            // here; the step only advances.
            if (!FillPosterModal().isComplete()) {
                ToastUtil.showToast(activity, "请上传封面图")
                return
            }
            listener.onNext(currentPosition + 1)
        }

        private fun posterUploadListener() = PosterImageListener(this@UserProfileImproveAdapter, this)
    }

    /**
     * Personal tag step. Five tabs each show a tag list from getTagListInfo by tab index. Tapping
     * a tag adds it, up to seven, chips in the chosen area remove tags, and confirm saves the
     * chosen list.
     */
    inner class TagsViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_tags, parent, false)
    ) {
        internal var currentPosition = 0
        private var currentTabPosition = 0
        /**
         * Captured when the holder is created, so later profile changes are not seen by
         * updateView.
         */
        var userProfile = Moon.user.userProfile
        private val tabList: MutableList<TagTabItemView> = mutableListOf()
        private val chosenTagList: MutableList<String> = mutableListOf()

        override fun bind(holder: BaseViewHolder, position: Int) {
            updateButtonInfo(itemView.btn_confirm, position)
            currentPosition = position
            itemView.btn_confirm.setOnClickListener {
                save()
            }
            itemView.tv_skip.setOnClickListener {
                listener.onNext(currentPosition + 1)
            }

            // The tab order here is the index into getTagListInfo, so tab 0 shows list 0.
            tabList.clear()
            tabList.add(itemView.tab_character)
            tabList.add(itemView.tab_hobby)
            tabList.add(itemView.tab_sport)
            tabList.add(itemView.tab_footprint)
            tabList.add(itemView.tab_min_culture)
            for ((index, tab) in tabList.withIndex()) {
                tab.setOnClickListener {
                    setCurrentPosition(index)
                }
            }
            // Reapplies the last tab, then updateView reloads the chosen tags from the profile,
            // which discards unsaved picks on every bind.
            setCurrentPosition(currentTabPosition)
            updateView()
        }

        private fun updateView() {
            chosenTagList.clear()
            userProfile.getFormatTags()?.forEach {
                chosenTagList.add(it)
            }
            updateTagList()
            updateChosenTags()
        }

        private fun setCurrentPosition(position: Int) {
            currentTabPosition = position
            for ((index, tab) in tabList.withIndex()) {
                tab.setTabSelected(index == position)
            }
            updateTagList()
            updateChosenTags()
        }

        /**
         * Rebuilds the pool for the current tab and marks tags already chosen. A tab index with no
         * list leaves the pool empty.
         */
        private fun updateTagList() {
            itemView.tags_group.removeAllViews()
            getTagListInfo().getOrNull(currentTabPosition)?.forEach { tag ->
                val view = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.user_profile_improve_tags_tag_item, itemView.tags_group, false)
                val selected = chosenTagList.contains(tag)
                setTagItemSelected(selected, view.tv_tag_item)
                view.tv_tag_item.text = tag
                view.setOnClickListener {
                    // Tapping an already chosen tag in the pool does nothing; removal happens only
                    // through the chosen chips. With seven chosen, an eighth is refused with a
                    // toast.
                    if (!chosenTagList.contains(tag)) {
                        if (chosenTagList.size >= 7) {
                            ToastUtil.showToast(activity, "标签最多选择7个")
                        } else {
                            chosenTagList.add(tag)
                            updateChosenTags()
                            setTagItemSelected(true, view.tv_tag_item)
                        }
                    }
                }
                itemView.tags_group.addView(view)
            }
        }

        /**
         * Rebuilds every chosen chip. Inflating with tags_group as parent only supplies layout
         * params, since attachToRoot is false; the view is then added to choose_tags_group.
         */
        private fun updateChosenTags() {
            itemView.choose_tags_group.removeAllViews()
            itemView.choose_tags_group.visibility = View.VISIBLE
            for (tag in chosenTagList) {
                val view = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.user_profile_improve_tags_tag_item_selected,
                        itemView.tags_group, false)
                view.tv_tag_item.text = tag
                view.root_view.setOnClickListener {
                    // Removal redraws both areas, so the pool tag loses its selected background.
                    chosenTagList.remove(tag)
                    updateTagList()
                    updateChosenTags()
                }
                itemView.choose_tags_group.addView(view)
            }
        }

        private fun setTagItemSelected(selected: Boolean, textView: TextView) {
            if (selected) {
                textView.setBackgroundResource(R.drawable.bg_user_profile_improve_item_tag_selected)
            } else {
                textView.setBackgroundResource(R.drawable.bg_user_profile_improve_item_tag)
            }
        }

        /**
         * Sends the chosen list as it is, which may be empty. TagsSaveListener handles the reply.
         */
        private fun save() {
            showLoading()
            UserProfileClient.userProfileChangeTags(chosenTagList, tagsSaveListener())
        }

        private fun tagsSaveListener() = TagsSaveListener(this@UserProfileImproveAdapter, this)
    }

    /**
     * Recommendation preference step: expected age range on a seekbar, expected gender, city
     * strategy and up to three hoped-for cities. Values are loaded from and saved through
     * DailyFavorClient.
     */
    inner class DailySettingsViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_daily_setting, parent, false)
    ) {
        var currentPosition = 0
        val cityList = mutableListOf<SelectionOption>()
        var dailyFavorPreference = DailyFavorPreference()
        /**
         * Shown without a delete button and put back at the front when same-city-first is chosen.
         * Nothing in this holder assigns it.
         */
        var defaultCity: String? = null
        val hopeCityArr = mutableListOf<String>()

        override fun bind(holder: BaseViewHolder, position: Int) {
            updateButtonInfo(itemView.btn_confirm, position)
            currentPosition = position

            itemView.tv_skip.setOnClickListener {
                // Skipping writes true under the storage key before advancing, without sending any
                // preferences.
                StorageUtil.defalutKv.encode("daily_setting_set_key", true)
                listener.onNext(currentPosition + 1)
            }
            // The minimum comes from ageToYear(60) and the maximum from ageToYear(18). submit and
            // updateOtherView convert back in the matching order.
            itemView.seekbar_age.setMinValue(ageToYear(60))
            itemView.seekbar_age.setMaxValue(ageToYear(18))
            // A range narrower than 3, for example 2 apart, only shows a toast and leaves the
            // label as it is. Otherwise only the label updates, because calculate is true.
            itemView.seekbar_age.setCallback { lower, upper ->
                if (upper - lower < 3) {
                    ToastUtil.showToast(itemView.context, "年龄范围请至少设置3岁")
                } else {
                    showAge(lower, upper, true)
                }
            }

            itemView.tv_changed_location.setOnClickListener {
                // Refuses a fourth city. Otherwise it opens the picker, with
                // DailySettingsCityPickerListener receiving this holder and the adapter.
                if (hopeCityArr.size >= 3) {
                    ToastUtil.showToast(activity, "最多选择3个")
                } else {
                    PlainHometownPickerModal.open(activity,
                        "选择希望TA的所在地", null, "",
                        hometownPickerListener())
                }
            }
            itemView.btn_confirm.setOnClickListener {
                submit()
            }

            initGender()
            initCityStrategy()
            // Requests the saved preferences and the city list from the server.
            refresh()
        }

        private fun hometownPickerListener() = DailySettingsCityPickerListener(this, this@UserProfileImproveAdapter)


        /**
         * Fires both requests at once. Their listeners handle the results independently, with no
         * order between them.
         */
        private fun refresh() {
            DailyFavorClient.dailyFavorPreferenceFetch(refreshFetchListener())
            DailyFavorClient.dailyFavorPreferenceCities(refreshCitiesListener())
        }

        private fun refreshCitiesListener() = DailySettingsCityListListener(this)

        private fun refreshFetchListener() = DailySettingsRefreshListener(this)

        fun updateView() {
            updateCity()
            updateOtherView()
        }

        /**
         * Rebuilds one chip per hoped city. The chip for defaultCity has no delete icon; deleting
         * any other chip removes it from hopeCityArr and redraws.
         */
        fun updateCity() {
            itemView.location_group.removeAllViews()
            itemView.location_group.visibility = View.VISIBLE
            for (hopeCity in hopeCityArr) {
                val inflate = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.item_hope_city, itemView.location_group, false)
                if (hopeCity == defaultCity) {
                    inflate.iv_delete.visibility = View.GONE
                } else {
                    inflate.iv_delete.visibility = View.VISIBLE
                }
                inflate.iv_delete.setOnClickListener {
                    hopeCityArr.remove(hopeCity)
                    updateCity()
                }
                inflate.tv_kv_display.text = getFormatCityByCountryRegion(hopeCity)
                itemView.location_group.addView(inflate)
            }
        }

        private fun updateOtherView() {
            // Expected ages apply only when at least two values exist. Index 1 goes through
            // ageToYear to the lower bound and index 0 to the upper bound, defaulting to 60 and 18
            // when missing.
            val formatExpectAge = dailyFavorPreference.getFormatExpectAge()
            if ((formatExpectAge?.size ?: 0) >= 2) {
                showAge(ageToYear(formatExpectAge?.getOrNull(1) ?: 60),
                    ageToYear(formatExpectAge?.getOrNull(0) ?: 18), false)
            }
            when {
                // Only MALE and FEMALE change the selection; any other gender leaves both views as
                // they were.
                dailyFavorPreference.expectGender == Gender.MALE -> {
                    itemView.rv_gender_male.isSelected = true
                    itemView.rv_gender_female.isSelected = false
                }
                dailyFavorPreference.expectGender == Gender.FEMALE -> {
                    itemView.rv_gender_male.isSelected = false
                    itemView.rv_gender_female.isSelected = true
                }
            }

            when {
                // Same-city-first shows the hoped-city area and same-city-only hides it. Any other
                // strategy leaves the views unchanged.
                dailyFavorPreference.cityStrategy == CityStrategy.SAME_CITY_FIRST -> {
                    itemView.rv_location_type_same_city_first.isSelected = true
                    itemView.rv_location_type_same_city_only.isSelected = false
                    itemView.lly_select_hope.visibility = View.VISIBLE
                }
                dailyFavorPreference.cityStrategy == CityStrategy.SAME_CITY_ONLY -> {
                    itemView.rv_location_type_same_city_first.isSelected = false
                    itemView.rv_location_type_same_city_only.isSelected = true
                    itemView.lly_select_hope.visibility = View.GONE
                }
            }
        }

        /**
         * calculate true means the value came from the seekbar itself, so only the label changes.
         * false also moves the seekbar thumbs.
         */
        private fun showAge(lower: Int, upper: Int, calculate: Boolean) {
            itemView.tv_age_range.text = String.format(Locale.CHINA, "%d - %d", lower, upper)
            if (!calculate) {
                itemView.seekbar_age.setValue(lower, upper)
            }
        }

        /**
         * The two gender views act as radio buttons through isSelected, which submit reads.
         */
        private fun initGender() {
            itemView.rv_gender_male.setOnClickListener {
                itemView.rv_gender_male.isSelected = true
                itemView.rv_gender_female.isSelected = false
            }

            itemView.rv_gender_female.setOnClickListener {
                itemView.rv_gender_male.isSelected = false
                itemView.rv_gender_female.isSelected = true
            }
        }

        private fun initCityStrategy() {
            itemView.rv_location_type_same_city_first.setOnClickListener {
                itemView.rv_location_type_same_city_first.isSelected = true
                itemView.rv_location_type_same_city_only.isSelected = false
                itemView.lly_select_hope.visibility = View.VISIBLE
                // Puts defaultCity back at the front when it is non-empty and not already listed,
                // for example after same-city-only has cleared the list.
                defaultCity?.let {
                    if (it.isNotEmpty() && !hopeCityArr.contains(it)) {
                        hopeCityArr.add(0, it)
                    }
                }
                updateCity()
            }

            // The selection changes at once. Confirming in the modal empties the hoped cities and
            // hides their area, while backing out restores same-city-first.
            itemView.rv_location_type_same_city_only.setOnClickListener {
                itemView.rv_location_type_same_city_first.isSelected = false
                itemView.rv_location_type_same_city_only.isSelected = true

                UniversalModal(activity)
                    .setDesc("为了保证嘉宾的优质和真实，选择“仅限同城”可能会导致推荐的嘉宾数量不足或重复推荐\n确定选择“仅限同城”吗？")
                    .setPrimary("确定") {
                        hopeCityArr.clear()
                        itemView.lly_select_hope.visibility = View.GONE
                    }.setMinor("放弃选择") {
                        itemView.rv_location_type_same_city_first.isSelected = true
                        itemView.rv_location_type_same_city_only.isSelected = false
                    }.show()
            }
        }

        /**
         * Sends the ages converted back with yearToAge, highValue first and lowValue second,
         * matching the index order updateOtherView reads. Gender and strategy come from the views
         * or fall back to the loaded preference, and expectRedHeart passes through unchanged.
         */
        private fun submit() {
            DailyFavorClient.dailyFavorPreferenceUpdate(
                arrayListOf(yearToAge(itemView.seekbar_age.highValue),
                    yearToAge(itemView.seekbar_age.lowValue)),
                when {
                    itemView.rv_gender_male.isSelected -> {
                        Gender.MALE
                    }
                    itemView.rv_gender_female.isSelected -> {
                        Gender.FEMALE
                    }
                    else -> {
                        dailyFavorPreference.expectGender
                    }
                },
                dailyFavorPreference.expectRedHeart,
                hopeCityArr,
                when {
                    itemView.rv_location_type_same_city_first.isSelected -> {
                        CityStrategy.SAME_CITY_FIRST
                    }
                    itemView.rv_location_type_same_city_only.isSelected -> {
                        CityStrategy.SAME_CITY_ONLY
                    }
                    else -> {
                        dailyFavorPreference.cityStrategy
                    }
                },
                dailySubmitListener()
            )
        }

        private fun dailySubmitListener() = DailySettingsSubmitListener(this@UserProfileImproveAdapter, this)
    }

    /**
     * Expected-partner tag step. It works the same way as TagsViewHolder but reads
     * getFormatExpectTags and saves with userProfileChangeExpectTags.
     */
    inner class ExpectTagsViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_expect_tags, parent, false)
    ) {
        internal var currentPosition = 0
        private var currentTabPosition = 0
        /**
         * Captured at construction like the personal tag step, so each bind reloads the chosen
         * tags from this snapshot.
         */
        var userProfile = Moon.user.userProfile
        private val tabList: MutableList<TagTabItemView> = mutableListOf()
        private val chosenTagList: MutableList<String> = mutableListOf()

        override fun bind(holder: BaseViewHolder, position: Int) {
            updateButtonInfo(itemView.btn_confirm, position)
            currentPosition = position
            itemView.btn_confirm.setOnClickListener {
                save()
            }
            itemView.tv_skip.setOnClickListener {
                listener.onNext(currentPosition + 1)
            }

            tabList.clear()
            tabList.add(itemView.tab_character)
            tabList.add(itemView.tab_hobby)
            tabList.add(itemView.tab_sport)
            tabList.add(itemView.tab_footprint)
            tabList.add(itemView.tab_min_culture)
            for ((index, tab) in tabList.withIndex()) {
                tab.setOnClickListener {
                    setCurrentPosition(index)
                }
            }
            setCurrentPosition(currentTabPosition)
            // Reloading here discards unsaved picks whenever the holder is rebound.
            updateView()
        }

        private fun updateView() {
            chosenTagList.clear()
            userProfile.getFormatExpectTags()?.forEach {
                chosenTagList.add(it)
            }
            updateTagList()
            updateChosenTags()
        }

        private fun setCurrentPosition(position: Int) {
            currentTabPosition = position
            for ((index, tab) in tabList.withIndex()) {
                tab.setTabSelected(index == position)
            }
            updateTagList()
            updateChosenTags()
        }

        private fun updateTagList() {
            itemView.tags_group.removeAllViews()
            getTagListInfo().getOrNull(currentTabPosition)?.forEach { tag ->
                val view = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.user_profile_improve_tags_tag_item, itemView.tags_group, false)
                val selected = chosenTagList.contains(tag)
                setTagItemSelected(selected, view.tv_tag_item)
                view.tv_tag_item.text = tag
                view.setOnClickListener {
                    // Same rules as the personal tags: an already chosen tag ignores taps, and
                    // seven is the limit.
                    if (!chosenTagList.contains(tag)) {
                        if (chosenTagList.size >= 7) {
                            ToastUtil.showToast(activity, "标签最多选择7个")
                        } else {
                            chosenTagList.add(tag)
                            updateChosenTags()
                            setTagItemSelected(true, view.tv_tag_item)
                        }
                    }
                }
                itemView.tags_group.addView(view)
            }
        }

        private fun updateChosenTags() {
            itemView.choose_tags_group.removeAllViews()
            itemView.choose_tags_group.visibility = View.VISIBLE
            for (tag in chosenTagList) {
                val view = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.user_profile_improve_tags_tag_item_selected,
                        itemView.tags_group, false)
                view.tv_tag_item.text = tag
                view.root_view.setOnClickListener {
                    chosenTagList.remove(tag)
                    updateTagList()
                    updateChosenTags()
                }
                itemView.choose_tags_group.addView(view)
            }
        }

        private fun setTagItemSelected(selected: Boolean, textView: TextView) {
            if (selected) {
                textView.setBackgroundResource(R.drawable.bg_user_profile_improve_item_tag_selected)
            } else {
                textView.setBackgroundResource(R.drawable.bg_user_profile_improve_item_tag)
            }
        }

        private fun save() {
            showLoading()
            // Sends the chosen list as it is, possibly empty. ExpectTagsSaveListener handles the
            // reply.
            UserProfileClient.userProfileChangeExpectTags(chosenTagList,
                expectTagsSaveListener())
        }

        private fun expectTagsSaveListener() = ExpectTagsSaveListener(this@UserProfileImproveAdapter, this)
    }

    inner class TestViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_improve_item_nickname, parent, false)
    ) {
        var currentPosition = 0

        override fun bind(holder: BaseViewHolder, position: Int) {
            updateButtonInfo(itemView.btn_confirm, position)
            currentPosition = position
        }
    }
}
