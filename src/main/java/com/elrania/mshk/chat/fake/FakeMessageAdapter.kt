/*
 * Builds a short, locally made message list for a chat screen from the state of the activity's
 * chatApplicantIntentionDTO, not from real messages. updateView fills fakeMessageInfoList with
 * FakeMessageInfoType entries. getItemViewType passes each entry's ordinal to onCreateViewHolder,
 * which picks the matching inner holder. Each holder's bind reads the activity's DTO and Moon.user
 * when it runs, so updateView must be called after the DTO is set and again after it changes.
 */
package com.elrania.mshk.chat.fake

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.chat.enums.UserCertificationStatusEnum
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class FakeMessageAdapter(val chatActivity: ChatFakeActivity) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Row order for the list: its size is the item count, and each entry's ordinal is that row's
     * view type. It stays empty until updateView is first called, so nothing shows before then.
     */
    private val fakeMessageInfoList = ArrayList<FakeMessageInfoType>()

    /**
     * Rebuilds the list from scratch on each call, so repeated calls never duplicate rows. The
     * first two rows are always added. For example, a status of AUDIT gives two rows and CERTIFIED
     * gives three.
     */
    fun updateView() {
        fakeMessageInfoList.clear()
        fakeMessageInfoList.add(FakeMessageInfoType.SYSTEM_SECURITY_HINT)
        fakeMessageInfoList.add(FakeMessageInfoType.REMIND_CERTIFICATE)
        if (chatActivity.chatApplicantIntentionDTO.certificationStatus === UserCertificationStatusEnum.CERTIFIED) {
            fakeMessageInfoList.add(FakeMessageInfoType.CERTIFICATE_PASS)
        }
        // A full rebind is used because the row count can change between two and three.
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is the enum ordinal that getItemViewType returned, so the chain compares
        // ordinals. Any value that matches none of them falls back to the security hint holder.
        if (viewType == FakeMessageInfoType.SYSTEM_SECURITY_HINT.ordinal) {
            return SystemSecurityHintViewHolder(parent)
        } else if (viewType == FakeMessageInfoType.REMIND_CERTIFICATE.ordinal) {
            return RemindCertificateViewHolder(parent)
        } else if (viewType == FakeMessageInfoType.CERTIFICATE_PASS.ordinal) {
            return CertificatePassViewHolder(parent)
        } else {
            return SystemSecurityHintViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return fakeMessageInfoList.size
    }

    override fun getItemViewType(position: Int): Int {
        return fakeMessageInfoList[position].ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder reads its data from chatActivity rather than from the position, so the
        // holder itself is passed through and position goes unused.
        holder.bind(holder, position)
    }

    /**
     * Row whose button look and action depend on the certification status.
     */
    inner class RemindCertificateViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.fake_chat_message_item_remind_certification, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_time).text =
                DateUtil.displayTime(chatActivity.chatApplicantIntentionDTO.applicantIntention?.createTime)

            // Loads the guest user's avatar; the safe calls skip loading when GlideUtil.with
            // returns null.
            itemView.findViewById<RoundedImageView>(R.id.iv_avatar).let { it ->
                GlideUtil.with(this@FakeMessageAdapter.chatActivity)
                    ?.load(this@FakeMessageAdapter.chatActivity.chatApplicantIntentionDTO.guestUser?.avatarUrl)
                    ?.into(it)
            }
            itemView.findViewById<RoundedImageView>(R.id.iv_avatar).setOnClickListener {
                Sun.goUserDetail(
                    this@FakeMessageAdapter.chatActivity.chatApplicantIntentionDTO.guestUser?.uuid,
                    UserDetailExposure.CHAT
                )
            }

            itemView.findViewById<TextView>(R.id.tv_content).text =
                "谢谢你应征了我，但你还没有完成认证，认证后我才能进一步了解你~"

            // Every branch sets the button's visibility, and the NEW and AUDIT branches also set
            // its text, colours, background and listener, because a recycled holder keeps whatever
            // an earlier bind left on it.
            if (this@FakeMessageAdapter.chatActivity.chatApplicantIntentionDTO.certificationStatus === UserCertificationStatusEnum.NEW) {
                itemView.findViewById<Button>(R.id.btn_education).visibility =
                    ViewGroup.VISIBLE
                itemView.findViewById<Button>(R.id.btn_education).text =
                    "去认证"
                itemView.findViewById<Button>(R.id.btn_education)
                    .setTextColor(
                        ResUtil.getColor(
                            itemView.context,
                            com.elrania.common.R.color.black
                        )
                    )
                itemView.findViewById<Button>(R.id.btn_education)
                    .setBackgroundResource(
                        R.drawable.bg_button_linear_1
                    )
                itemView.findViewById<Button>(R.id.btn_education)
                    .setOnClickListener {
                        Sun.navigateTo("/pages/rest/user/certificate/Wizard")
                    }
            } else if (this@FakeMessageAdapter.chatActivity.chatApplicantIntentionDTO.certificationStatus === UserCertificationStatusEnum.AUDIT) {
                itemView.findViewById<Button>(R.id.btn_education).visibility =
                    ViewGroup.VISIBLE
                itemView.findViewById<Button>(R.id.btn_education).text =
                    "审核中"
                itemView.findViewById<Button>(R.id.btn_education)
                    .setTextColor(
                        ResUtil.getColor(
                            itemView.context,
                            com.elrania.common.R.color.white
                        )
                    )
                itemView.findViewById<Button>(R.id.btn_education)
                    .setBackgroundResource(
                        R.drawable.bg_button_gray
                    )
                // This empty listener replaces the one a NEW bind may have set, so tapping while
                // under audit does nothing.
                itemView.findViewById<Button>(R.id.btn_education)
                    .setOnClickListener {

                    }
            } else {
                // Any other status, including null and CERTIFIED, hides the button.
                itemView.findViewById<Button>(R.id.btn_education).visibility =
                    ViewGroup.GONE
            }
        }
    }

    /**
     * Only added for CERTIFIED. It binds no data, just a tap on the whole row that opens the
     * applicant page with the applicant's uuid, which may be null.
     */
    inner class CertificatePassViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.fake_chat_message_item_certification_pass, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.findViewById<LinearLayout>(R.id.root_view).setOnClickListener {
                ARouter.getInstance().build("/pages/rest/applicant/Index")
                    .withString(
                        "uuid",
                        chatActivity.chatApplicantIntentionDTO.applicant?.uuid
                    )
                    .navigation()
            }
        }
    }

    inner class SystemSecurityHintViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.chat_message_item_system_hint, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {

            val educationStatus: EducationStatus? = chatActivity.chatApplicantIntentionDTO?.let { intent ->
                intent.guestUserProfile?.educationStatus
            }

            // A null DTO, profile or status counts as not PASS and adds the fourth item about the
            // guest's education check. For example, a guest with PASS and an own status of null
            // gives three items plus the own reminder appended below.
            var hint: String = if (educationStatus != EducationStatus.PASS) {
                "-在交友过程中，请谨慎与对方交换真实的联系信息，如手机号、家庭住址、公司住址。\r\n" +
                        "-任何以赌博网站漏洞、时时彩、六合彩、内部投资渠道等为名义的钱财往来要求，都极有可能是诈骗，请您务必谨慎。\n" +
                        "-如果遇到聊天过程中对方发送不良信息或者被恶意骚扰，请及时取消配对并举报ta！\n" +
                        "-该嘉宾还未进行学历认证，请核实后再互相交换其他联系信息哦~"
            } else {
                "-在交友过程中，请谨慎与对方交换真实的联系信息，如手机号、家庭住址、公司住址。\r\n" +
                        "-任何以赌博网站漏洞、时时彩、六合彩、内部投资渠道等为名义的钱财往来要求，都极有可能是诈骗，请您务必谨慎。\n" +
                        "-如果遇到聊天过程中对方发送不良信息或者被恶意骚扰，请及时取消配对并举报ta！"
            }

            // Own status comes from Moon.user, not the DTO, so it is checked separately from the
            // guest's.
            val myEducationStatus: EducationStatus? = Moon.user.userProfile?.educationStatus
            if (myEducationStatus != EducationStatus.PASS) {
                hint += "\n-您暂未进行学历认证，您可前往个人中心中进行认证。\n认证通过后可以增加您的资料信息真实性。"
            }

            itemView.findViewById<TextView>(R.id.tv_tip_content).text = hint
            // The icon is a fixed remote image loaded on every bind, and loading is skipped when
            // GlideUtil.with returns null.
            itemView.findViewById<ImageView>(R.id.iv_tip_icon).let {
                GlideUtil.with(chatActivity)
                    ?.load("https://cdn.example/dev/2023/02/11/1676131027167/verified.png")
                    ?.into(it)
            }
        }
    }

    companion object {
        const val TAG = "MessageAdapter"
    }

}
