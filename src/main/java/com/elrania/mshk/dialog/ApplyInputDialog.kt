/*
 * Shows a bottom sheet where the user writes a message applying to a guest user, with the coin
 * cost, a note on how the fee is charged, and the guest's avatar, nickname, gender and badges. The
 * typed draft is saved to the default key-value store under ApplyInputModal.KEY on every edit and
 * read back when the sheet opens, so a draft left in a dismissed sheet comes back next time.
 * Confirming clears that stored draft and passes either the typed text or the current hint to the
 * listener. A random greeting from the prerequisite serves as the hint and as the fallback
 * message.
 */
package com.elrania.mshk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.util.StorageUtil
import com.elrania.common.applicant.ApplicantPrerequisite
import com.elrania.common.applicant.enums.ApplicantPayStrategy
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.common.result.ResultCode
import com.elrania.common.user.User
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.NumberUtil
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class ApplyInputDialog(
                       activity: Activity,
                       private val prerequisite: ApplicantPrerequisite,
                       private val guestUser: User,
                       private val applyTip: String?,
                       private val listener: ApplyInputModal.IApplyInputListener
) : BottomDialog(activity) {

    /**
     * Starts as the stored draft if there is one, follows every edit through the text watcher, and
     * is replaced by the hint on confirm when empty.
     */
    var applyText = ""

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(layoutId, null)
    }

    /**
     * The title and the character counter are built by string concatenation rather than from
     * string resources, hence the lint suppression.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            dismissSafe()
        }
        val icon = findViewById<ImageView>(R.id.iv_des_icon)
        icon.setColorFilter(ResUtil.getColor(activity, R.color.text_gray))
        // The note follows the pay strategy, and VIP_FREE takes its remaining count from
        // couponCardRight; any other strategy shows the refund terms.
        val tvDesc = when (prerequisite.payStrategy) {
            ApplicantPayStrategy.VIP_FREE -> {
                "银桃主免费申请，剩余${prerequisite.couponCardRight?.applicantNum}次"
            }
            ApplicantPayStrategy.PLATINUM_VIP_FREE -> {
                "金桃主免费申请"
            }
            ApplicantPayStrategy.LIMITED_TIME_FREE -> {
                "限时免费，当月剩余0次"
            }
            else -> {
                "被拒绝退还50%，嘉宾7天内未查看退还100%"
            }
        }

        // 有传入的提示时优先展示
        var tipContent = if (applyTip.isNullOrEmpty()) tvDesc else applyTip
        // An empty string is the default, so a missing draft and an empty draft both leave
        // applyText as it was.
        val applyCache = StorageUtil.defalutKv.decodeString(ApplyInputModal.KEY, "")
        if (!applyCache.isNullOrEmpty()) {
            applyText = applyCache
        }
        contentView.findViewById<TextView>(R.id.tv_title).text = "消耗${prerequisite.coin}桃花"
        contentView.findViewById<TextView>(R.id.tv_des_content).text = tipContent
        // Tapping the note row routes to the help article page, passing the article type by its
        // enum name.
        contentView.findViewById<LinearLayout>(R.id.des_group).setOnClickListener {
            ARouter.getInstance().build("/pages/rest/help/article/Index")
                .withString("type", HelpArticleType.ABOUT_APPLICANT.name)
                .navigation()
        }
        contentView.findViewById<TextView>(R.id.tv_nickname).text = guestUser.nickname
        // GlideUtil.with can yield null, and then the avatar is simply not loaded.
        GlideUtil.with(activity)?.load(guestUser.getFormatAvatarUrl())?.into(contentView.findViewById<RoundedImageView>(R.id.iv_avatar))
        // UNKNOWN hides the gender icon; any gender other than MALE and UNKNOWN gets the female
        // icon.
        if (guestUser.gender == Gender.UNKNOWN) {
            contentView.findViewById<ImageView>(R.id.iv_gender).visibility = View.GONE
        } else {
            contentView.findViewById<ImageView>(R.id.iv_gender).visibility = View.VISIBLE
            contentView.findViewById<ImageView>(R.id.iv_gender).setImageResource(if (guestUser.gender == Gender.MALE) R.mipmap.ic_male else R.mipmap.ic_female)
        }

        // The identity badge needs both the photo and the real-name bits, while each of the other
        // badges needs a single bit.
        if (VipBit.hasVipBit(guestUser.vipBits, VipBit.PHOTO_CERTIFICATE) && VipBit.hasVipBit(
                guestUser.vipBits,
                VipBit.REALNAME_CERTIFICATE
            )) {
            contentView.findViewById<ImageView>(R.id.iv_auth_identify).visibility = View.VISIBLE
        } else {
            contentView.findViewById<ImageView>(R.id.iv_auth_identify).visibility = View.GONE
        }

        if (VipBit.hasVipBit(guestUser.vipBits, VipBit.EDUCATE_CERTIFICATE)) {
            contentView.findViewById<ImageView>(R.id.iv_education_identify).visibility = View.VISIBLE
        } else {
            contentView.findViewById<ImageView>(R.id.iv_education_identify).visibility = View.GONE
        }

        if (VipBit.hasVipBit(guestUser.vipBits, VipBit.SCAN_FACE_CERTIFICATE)) {
            contentView.findViewById<ImageView>(R.id.iv_real_human_identify).visibility = View.VISIBLE
        } else {
            contentView.findViewById<ImageView>(R.id.iv_real_human_identify).visibility = View.GONE
        }
        if (VipBit.hasVipBit(guestUser.vipBits, VipBit.STAFF)) {
            contentView.findViewById<ImageView>(R.id.iv_staff).visibility = View.VISIBLE
        } else {
            contentView.findViewById<ImageView>(R.id.iv_staff).visibility = View.GONE
        }
        // The hint is set before the draft is restored; it is only seen while the field is empty.
        changeHint()
        // The watcher is attached only after this, so this setText does not trigger it; the
        // counter and the change-hint button are set by hand here for that reason.
        if (applyText.isNotEmpty()) {
            contentView.findViewById<EditText>(R.id.edit_apply).setText(applyText)
            contentView.findViewById<TextView>(R.id.tv_apply_size).text = "${applyText.length}/200"
            contentView.findViewById<TextView>(R.id.tvChangeApply).visibility = View.GONE
        }

        // Each edit copies the text into applyText and updates the counter; empty text removes the
        // stored draft and shows the change-hint button, and non-empty text saves the draft and
        // hides the button.
        contentView.findViewById<EditText>(R.id.edit_apply).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                applyText = s?.toString() ?: ""
                contentView.findViewById<TextView>(R.id.tv_apply_size).text = "${applyText.length}/200"
                if (applyText.isEmpty()) {
                    StorageUtil.defalutKv.remove(ApplyInputModal.KEY)
                    contentView.findViewById<TextView>(R.id.tvChangeApply).visibility = View.VISIBLE
                } else {
                    contentView.findViewById<TextView>(R.id.tvChangeApply).visibility = View.GONE
                    StorageUtil.defalutKv.encode(ApplyInputModal.KEY, applyText)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Picks a new random hint; the button is only visible while the field is empty.
        contentView.findViewById<TextView>(R.id.tvChangeApply).setOnClickListener {
            changeHint()
        }

        // With COIN_NOT_ENOUGH the disabled send button replaces the apply button, and no confirm
        // handler is attached at all.
        if (prerequisite.code == ResultCode.COIN_NOT_ENOUGH) {
            contentView.findViewById<Button>(R.id.btn_send_disable).visibility = View.VISIBLE
            contentView.findViewById<Button>(R.id.btn_apply).visibility = View.GONE
        } else {
            contentView.findViewById<Button>(R.id.btn_send_disable).visibility = View.GONE
            contentView.findViewById<Button>(R.id.btn_apply).visibility = View.VISIBLE
            contentView.findViewById<Button>(R.id.btn_apply).setOnClickListener {
                // Clears the stored draft first; if nothing was typed, the hint is sent, e.g. with
                // helloWords of three greetings and the second one shown as hint, that greeting
                // reaches onConfirm.
                StorageUtil.defalutKv.remove(ApplyInputModal.KEY)
                if (TextUtils.isEmpty(applyText)) {
                    applyText = contentView.findViewById<EditText>(R.id.edit_apply).hint.toString()
                }
                listener.onConfirm(applyText)
                dismissSafe()
            }
        }
    }


    /**
     * Logs the prerequisite as JSON on every call, then takes an index from NumberUtil.getRandom
     * with the list size, or uses the default greeting when helloWords is empty.
     */
    private fun changeHint() {
        LogUtil.printJson(prerequisite)
        val data = prerequisite.helloWords
        val hintText = if (data.isNotEmpty()) {
            val index = NumberUtil.getRandom(prerequisite.helloWords.size)
            prerequisite.helloWords[index]
        } else {
            "你好，很高兴认识你。"
        }
        contentView.findViewById<EditText>(R.id.edit_apply).hint = hintText
    }

    val layoutId: Int
        get() = R.layout.dialog_apply_input
}
