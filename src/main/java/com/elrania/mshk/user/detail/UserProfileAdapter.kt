/*
 * Renders a user profile page as rows of one RecyclerView, with one row type per UserProfileType
 * entry and the entry's ordinal used as the view type. setCardList decides which sections appear
 * and in what order. Each holder's bind reads its data from the shared UserProfileWrap, mostly
 * from the nested panels under userDetailDTO, so the wrap must be filled before the adapter is
 * notified. The education, recent-activity and guest-comment holders register listeners while
 * binding, and the adapter's update methods pass notifications on to them, so those rows can
 * refresh without a full rebind. Several rows open other pages through ARouter and pass the
 * guest's uuid.
 */
package com.elrania.mshk.user.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexboxLayout
import com.elrania.common.base.MHIcon
import com.elrania.common.moment.Moment
import com.elrania.common.result.Pair
import com.elrania.common.user.BasicInfoPanelData
import com.elrania.common.user.CertificateEducationCellData
import com.elrania.common.user.CertificatePanelData
import com.elrania.common.user.CertificatePhotoCellData
import com.elrania.common.user.CertificateRealnameCellData
import com.elrania.common.user.LabelPanelData
import com.elrania.common.user.NicknamePanelData
import com.elrania.common.user.UserExhibitionPanelData
import com.elrania.common.user.UserIndexPanelData
import com.elrania.common.user.dto.UserDetailDTO
import com.elrania.common.user.enums.DisplayStatus
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.cheerleader.getFormatAvatarUrl
import com.elrania.mshk.moment.getFormatPictureUrls
import com.elrania.mshk.three.findFirstHasAnswer
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.detail.view.AttributeItemView
import com.elrania.mshk.user.detail.view.EducationIdentifyView
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.vip.PlatinumVipCardMode
import com.elrania.mshk.vip.PlatinumVipInfo
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.elrania.tracker.Tracker
import com.elrania.tracker.model.enums.ActionType
import com.elrania.tracker.model.enums.IntentType
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The adapter keeps the wrap for its whole life. Inner holders read userProfileWrap each time they
 * bind or refresh and never copy it when created, so a change to the wrap shows on the next bind
 * or listener callback.
 */
class UserProfileAdapter(val userProfileWrap: UserProfileWrap) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Holds the sections in screen order. Position i shows cardList[i], and that entry's ordinal
     * chooses the holder type. Only setCardList changes this list.
     */
    private val cardList: MutableList<UserProfileType> = mutableListOf()

    private var isAgree = false

    /**
     * These lists are emptied only by setCardList. Holders that register in bind add their own
     * listener only when it is not already in the list, so rebinding does not add duplicates.
     */
    private val userPortraitListenerList: MutableList<UserPortraitListener> = mutableListOf()
    private val userEducationListenerList: MutableList<UserEducationListener> = mutableListOf()
    private val reportUserSummaryListenerList: MutableList<ReportUserSummaryListener> =
        mutableListOf()
    private val guestCommentListenerList: MutableList<GuestCommentListener> = mutableListOf()

    /**
     * Clears every listener list before replacing the cards. notifyDataSetChanged then rebinds the
     * visible holders, and each one registers again in bind. A holder that is no longer bound
     * stops receiving update notifications after this call.
     */
    fun setCardList(cardList: List<UserProfileType>) {
        userPortraitListenerList.clear()
        userEducationListenerList.clear()
        reportUserSummaryListenerList.clear()
        guestCommentListenerList.clear()
        this.cardList.clear()
        this.cardList.addAll(cardList)
        notifyDataSetChanged()
    }

    /**
     * Calls onDataChange on each registered portrait listener, in the order they were added.
     */
    fun updateUserPortrait() {
        for (listener in userPortraitListenerList) {
            listener.onDataChange()
        }
    }

    /**
     * Reaches each bound IdentifyStatusViewHolder. Its listener re-runs only the education part of
     * that row; the photo and real-name icons stay as they were last bound.
     */
    fun updateUserEducation() {
        for (listener in userEducationListenerList) {
            listener.onDataChange()
        }
    }

    /**
     * Each registered RecentActivityViewHolder runs updateView again. That re-reads the unlock
     * flag and the three activity texts from the wrap.
     */
    fun updateReportUserSummary() {
        for (listener in reportUserSummaryListenerList) {
            listener.onDataChange()
        }
    }

    /**
     * Each registered LeaveMessageViewHolder runs updateView again. It hands the current comment
     * page to its inner adapter and resets the load-more controls.
     */
    fun updateGuestComment() {
        for (listener in guestCommentListenerList) {
            listener.onDataChange()
        }
    }

    /**
     * Sent when a load-more request ends. The leave-message holder handles it the same way as
     * onDataChange, so its loading indicator goes back to the load-more action, or the whole group
     * hides when no more pages remain.
     */
    fun guestCommentLoadMoreEnd() {
        for (listener in guestCommentListenerList) {
            listener.onLoadMoreEnd()
        }
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    /**
     * Turns a view type back into a holder by comparing it with each UserProfileType ordinal.
     * getItemViewType returns that same ordinal, so both sides agree at runtime. Any value not
     * listed falls back to BaseContentViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            UserProfileType.BASE_CONTENT.ordinal -> BaseContentViewHolder(parent)
            UserProfileType.IDENTIFY_STATUS.ordinal -> IdentifyStatusViewHolder(parent)
            UserProfileType.BANNER.ordinal -> BannerViewHolder(parent)
            UserProfileType.ABOUT_ME.ordinal -> AboutMeViewHolder(parent)
            UserProfileType.FAMILY_INFO.ordinal -> FamilyInfoViewHolder(parent)
            UserProfileType.EMOTE_EXPERIENCE.ordinal -> EmoteExperienceViewHolder(parent)
            UserProfileType.OTHER_DESCRIPTION.ordinal -> OtherDescriptionViewHolder(parent)
            UserProfileType.CHEERLEADER.ordinal -> CheerleaderViewHolder(parent)
            UserProfileType.RECENT_MOMENT.ordinal -> RecentMomentViewHolder(parent)
            UserProfileType.THREE_VIEW.ordinal -> ThreeViewViewHolder(parent)
            UserProfileType.RECENT_ACTIVITY.ordinal -> RecentActivityViewHolder(parent)
            UserProfileType.LEAVE_MESSAGE.ordinal -> LeaveMessageViewHolder(parent)
            UserProfileType.IP_REGION.ordinal -> IpRegionViewHolder(parent)
            else -> BaseContentViewHolder(parent)
        }
    }

    /**
     * Hands all binding to the holder. No holder here uses position: what a row shows depends only
     * on its type and the wrap, not on where it sits in the list.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return cardList[position].ordinal
    }

    /**
     * Shows the container and sets the text only when value is neither null nor empty. Otherwise
     * it hides the container and leaves the old text in place. Example: a value of "" hides v, and
     * "abc" makes v visible with text abc.
     */
    private fun formatItemUpdate(v: View, tv: TextView, value: String?) {
        value.takeIf { !it.isNullOrEmpty() }?.apply {
            v.visibility = View.VISIBLE
            tv.text = value
        } ?: kotlin.run {
            v.visibility = View.GONE
        }
    }

    /**
     * Each of these interfaces is implemented by one holder type as a private object field. A
     * holder therefore keeps the same listener instance across binds, and that is what lets the
     * contains check in bind prevent duplicate entries.
     */
    interface UserPortraitListener {
        fun onDataChange()
    }

    interface UserEducationListener {
        fun onDataChange()
    }

    interface ReportUserSummaryListener {
        fun onDataChange()
    }

    interface GuestCommentListener {
        fun onDataChange()
        fun onLoadMoreEnd()
    }

    /**
     * Binds the top block: nickname, gender icon, visit count, the taboo action, labels as tags,
     * and the basic attribute rows. Each of the three parts walks the same nested chain from
     * userDetailDTO and does nothing when any link is null, so each part can render without the
     * others.
     */
    inner class BaseContentViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_detail_profile_item_base_content, parent, false)
        ) {

        val visitNum: TextView = itemView.findViewById<TextView>(R.id.tv_visit_num)

        override fun bind(holder: BaseViewHolder, position: Int) {
            userProfileWrap.userDetailDTO
                ?.let { userDetailDTO: UserDetailDTO ->
                    userDetailDTO.userIndexPanelData?.let { userIndexPanelData: UserIndexPanelData ->
                        userIndexPanelData.userExhibitionPanelData?.let { userExhibitionPanelData: UserExhibitionPanelData ->
                            userExhibitionPanelData.nicknamePanelData?.let { nicknamePanelData: NicknamePanelData ->

                                itemView.findViewById<TextView>(R.id.tv_nick_name).text =
                                    nicknamePanelData.nickname

                                (when (nicknamePanelData.gender) {
                                    // Genders other than MALE and FEMALE give null, so
                                    // setImageResource is skipped and the icon keeps whatever it
                                    // showed before.
                                    Gender.MALE -> R.mipmap.ic_male
                                    Gender.FEMALE -> R.mipmap.ic_female
                                    else -> null
                                })?.apply {
                                    itemView.findViewById<ImageView>(R.id.iv_gender)
                                        .setImageResource(this)
                                }

                                // Writes a shared flag on userDetailWrap as a side effect of
                                // binding. The flag is true when the signed-in user's uuid equals
                                // the guest uuid in the nickname panel, and this row rewrites it
                                // every time it binds with nickname data.
                                userProfileWrap.userDetailWrap.isCurrentUser =
                                    Moon.user.uuid == nicknamePanelData.guestUserUuid

                                // The taboo action appears only on someone else's profile. Tapping
                                // it calls userDetailWrap.clickTaboo.
                                if (userProfileWrap.userDetailWrap.isCurrentUser) {
                                    itemView.findViewById<LinearLayout>(R.id.taboo_group).visibility =
                                        View.GONE
                                } else {
                                    itemView.findViewById<LinearLayout>(R.id.taboo_group).apply {
                                        visibility = View.VISIBLE
                                        setOnClickListener {
                                            userProfileWrap.userDetailWrap.clickTaboo()
                                        }
                                    }
                                }

                                // A null visit count is shown as 0.
                                visitNum.findViewById<TextView>(R.id.tv_visit_num).text =
                                    (nicknamePanelData.visitedNum ?: 0).toString()
                            }
                        }
                    }
                }

            userProfileWrap.userDetailDTO
                ?.let { userDetailDTO: UserDetailDTO ->
                    userDetailDTO.userIndexPanelData?.let { userIndexPanelData: UserIndexPanelData ->
                        userIndexPanelData.userExhibitionPanelData?.let { userExhibitionPanelData: UserExhibitionPanelData ->
                            userExhibitionPanelData.labelPanelData?.let { labelPanelData: LabelPanelData ->
                                labelPanelData.labels.takeIf { !it.isNullOrEmpty() }?.let { labels: List<String> ->
                                    itemView.findViewById<FlexboxLayout>(R.id.tags_group).visibility =
                                        View.VISIBLE
                                    // Clears the group first, so rebinding does not stack a second
                                    // copy of every tag.
                                    itemView.findViewById<FlexboxLayout>(R.id.tags_group)
                                        .removeAllViews()
                                    // Each label becomes one inflated tag view, added in list
                                    // order. Example: labels [a, b, c] produce three tags showing
                                    // a, b and c.
                                    labels.forEach { label: String ->
                                        val tagView: View = LayoutInflater.from(itemView.context)
                                            .inflate(
                                                R.layout.user_detail_profile_item_tags_tag_item_new,
                                                itemView.findViewById<FlexboxLayout>(R.id.tags_group),
                                                false
                                            )
                                        tagView.findViewById<TextView>(R.id.tv_tag_item).text =
                                            label
                                        itemView.findViewById<FlexboxLayout>(R.id.tags_group).apply {
                                            addView(tagView)
                                        }
                                    }
                                } ?: kotlin.run {
                                    // Null or empty labels hide the tag group. If any link above
                                    // labelPanelData is null, this block never runs and the group
                                    // keeps its previous visibility.
                                    itemView.findViewById<FlexboxLayout>(R.id.tags_group).visibility =
                                        View.GONE
                                }
                            }
                        }
                    }
                }

            // Rebuilds the attribute rows on every bind and keeps the order of pairList.
            userProfileWrap.userDetailDTO?.let { userDetailDTO: UserDetailDTO ->
                userDetailDTO.userIndexPanelData?.let { userIndexPanelData: UserIndexPanelData ->
                    userIndexPanelData.userExhibitionPanelData?.let { userExhibitionPanelData: UserExhibitionPanelData ->
                        userExhibitionPanelData.basicInfoPanelData?.let { basicInfoPanelData: BasicInfoPanelData ->
                            itemView.findViewById<LinearLayout>(R.id.container_attributes)
                                .removeAllViews()
                            // Pairs whose value is null or empty are skipped. Example: [(height,
                            // 180), (city, ""), (job, x)] adds two rows, height and then job.
                            basicInfoPanelData.pairList.forEach { it: Pair<String, String> ->
                                if (!it.value.isNullOrEmpty()) {
                                    itemView.findViewById<LinearLayout>(R.id.container_attributes)
                                        .addView(AttributeItemView(itemView.context).apply {
                                            setLabel(it.key)
                                            setValue(it.value)
                                        })
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the photo and real-name certification icons with their texts, plus up to three
     * education rows. Only the education rows can refresh through the adapter's
     * updateUserEducation.
     */
    inner class IdentifyStatusViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_detail_profile_item_identify_status, parent, false)
        ) {

        val undergraduateGroup: EducationIdentifyView =
            itemView.findViewById<EducationIdentifyView>(R.id.undergraduate_group)
        val masterGroup: EducationIdentifyView =
            itemView.findViewById<EducationIdentifyView>(R.id.master_group)
        val phdGroup: EducationIdentifyView =
            itemView.findViewById<EducationIdentifyView>(R.id.phd_group)

        /**
         * Inside this object, updateUserEducation resolves to the holder's private method, which
         * shadows the adapter's method of the same name. A notification therefore refreshes this
         * row and does not call back into the adapter's loop over listeners.
         */
        private val userEducationListener = object : UserEducationListener {
            override fun onDataChange() {
                updateUserEducation()
            }
        }

        override fun bind(holder: BaseViewHolder, position: Int) {
            // Draws the education rows first, then registers the listener. Because the listener
            // field is the same instance on every bind, the contains check keeps the list to one
            // entry per holder.
            updateUserEducation()
            if (!this@UserProfileAdapter.userEducationListenerList.contains(userEducationListener)) {
                this@UserProfileAdapter.userEducationListenerList.add(userEducationListener)
            }
            // Loads the photo certification icon by URL and shows its text. When the icon or any
            // link above it is null, the image and text keep their earlier content.
            userProfileWrap.userDetailDTO?.let { userDetailDTO: UserDetailDTO ->
                userDetailDTO.userIndexPanelData?.let { userIndexPanelData: UserIndexPanelData ->
                    userIndexPanelData.userExhibitionPanelData?.let { userExhibitionPanelData: UserExhibitionPanelData ->
                        userExhibitionPanelData.certificatePanelData?.let { certificatePanelData: CertificatePanelData ->
                            certificatePanelData.certificatePhotoCellData?.let { certificatePhotoCellData: CertificatePhotoCellData ->
                                certificatePhotoCellData.photoIcon?.let { photoIcon: MHIcon ->
                                    GlideUtil.with(itemView)
                                        ?.load(photoIcon.url)
                                        ?.into(itemView.findViewById<ImageView>(R.id.iv_id_card_status))
                                    itemView.findViewById<TextView>(R.id.tv_id_card_des).text =
                                        photoIcon.text
                                }
                            }
                        }
                    }
                }
            }

            // Does the same for the real-name icon, using its own image and text views.
            userProfileWrap.userDetailDTO?.let { userDetailDTO: UserDetailDTO ->
                userDetailDTO.userIndexPanelData?.let { userIndexPanelData: UserIndexPanelData ->
                    userIndexPanelData.userExhibitionPanelData?.let { userExhibitionPanelData: UserExhibitionPanelData ->
                        userExhibitionPanelData.certificatePanelData?.let { certificatePanelData: CertificatePanelData ->
                            certificatePanelData.certificateRealnameCellData?.let { certificateRealnameCellData: CertificateRealnameCellData ->
                                certificateRealnameCellData.realnameIcon?.let { realnameIcon: MHIcon ->
                                    GlideUtil.with(itemView)
                                        ?.load(realnameIcon.url)
                                        ?.into(itemView.findViewById<ImageView>(R.id.iv_real_person_status))
                                    itemView.findViewById<TextView>(R.id.tv_real_person_des).text =
                                        realnameIcon.text
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Hides all three degree rows first, then shows each row whose icon is present. Without
         * this reset, a holder rebound after a degree disappears would still show it. Example:
         * when only masterIcon is set, the undergraduate and PhD rows stay hidden and the master
         * row shows its fixed degree title, the loaded icon and the icon's text.
         */
        private fun updateUserEducation() {
            undergraduateGroup.visibility = View.GONE
            masterGroup.visibility = View.GONE
            phdGroup.visibility = View.GONE
            userProfileWrap.userDetailDTO?.let { userDetailDTO: UserDetailDTO ->
                userDetailDTO.userIndexPanelData?.let { userIndexPanelData: UserIndexPanelData ->
                    userIndexPanelData.userExhibitionPanelData?.let { userExhibitionPanelData: UserExhibitionPanelData ->
                        userExhibitionPanelData.certificatePanelData?.let { certificatePanelData: CertificatePanelData ->
                            certificatePanelData.certificateEducationCellData?.let { certificateEducationCellData: CertificateEducationCellData ->
                                certificateEducationCellData.undergraduateIcon?.let { undergraduateIcon: MHIcon ->
                                    undergraduateGroup.visibility = View.VISIBLE
                                    undergraduateGroup.title.text =
                                        EducationDegree.UNDERGRADUATE.description
                                    GlideUtil.with(undergraduateGroup)
                                        ?.load(undergraduateIcon.url)
                                        ?.into(undergraduateGroup.status)
                                    undergraduateGroup.description.text = undergraduateIcon.text
                                }
                            }
                        }
                    }
                }
            }

            userProfileWrap.userDetailDTO?.let { userDetailDTO: UserDetailDTO ->
                userDetailDTO.userIndexPanelData?.let { userIndexPanelData: UserIndexPanelData ->
                    userIndexPanelData.userExhibitionPanelData?.let { userExhibitionPanelData: UserExhibitionPanelData ->
                        userExhibitionPanelData.certificatePanelData?.let { certificatePanelData: CertificatePanelData ->
                            certificatePanelData.certificateEducationCellData?.let { certificateEducationCellData: CertificateEducationCellData ->
                                certificateEducationCellData.masterIcon?.let { masterIcon: MHIcon ->
                                    masterGroup.visibility = View.VISIBLE
                                    masterGroup.title.text =
                                        EducationDegree.MASTER.description
                                    GlideUtil.with(masterGroup)
                                        ?.load(masterIcon.url)
                                        ?.into(masterGroup.status)
                                    masterGroup.description.text = masterIcon.text
                                }
                            }
                        }
                    }
                }
            }

            userProfileWrap.userDetailDTO?.let { userDetailDTO: UserDetailDTO ->
                userDetailDTO.userIndexPanelData?.let { userIndexPanelData: UserIndexPanelData ->
                    userIndexPanelData.userExhibitionPanelData?.let { userExhibitionPanelData: UserExhibitionPanelData ->
                        userExhibitionPanelData.certificatePanelData?.let { certificatePanelData: CertificatePanelData ->
                            certificatePanelData.certificateEducationCellData?.let { certificateEducationCellData: CertificateEducationCellData ->
                                certificateEducationCellData.phdIcon?.let { phdIcon: MHIcon ->
                                    phdGroup.visibility = View.VISIBLE
                                    phdGroup.title.text =
                                        EducationDegree.PHD.description
                                    GlideUtil.with(phdGroup)
                                        ?.load(phdIcon.url)
                                        ?.into(phdGroup.status)
                                    phdGroup.description.text = phdIcon.text
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Maps a degree to its row view. Any degree other than the three listed falls back to the
         * undergraduate row.
         */
        private fun getEducationIdentifyView(educationDegree: EducationDegree): EducationIdentifyView {
            return when (educationDegree) {
                EducationDegree.UNDERGRADUATE -> undergraduateGroup
                EducationDegree.MASTER -> masterGroup
                EducationDegree.PHD -> phdGroup
                else -> undergraduateGroup
            }
        }
    }

    /**
     * Shows a banner image loaded from a fixed URL; tapping it opens the coupon card page. Nothing
     * in this row depends on the wrap.
     */
    inner class BannerViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_detail_profile_item_banner, parent, false)
        ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            GlideUtil.with(itemView)
                ?.load(
                    "https://images.example/dev/2024/03/24/1f0e70e7156f48faa936a7ef62c2fcb3/ic_profile_banner.png"
                )
                ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_banner))

            itemView.findViewById<RoundedImageView>(R.id.iv_banner)
                .setOnClickListener {
                    ARouter.getInstance()
                        .build("/pages/rest/coupon/card/Index")
                        .navigation()
                }
        }
    }

    /**
     * Binds the self-introduction and hobby texts from aboutMePanelData, each hidden when empty,
     * followed by an optional image grid.
     */
    inner class AboutMeViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_detail_profile_item_about_me, parent, false)
        ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            formatItemUpdate(
                itemView.findViewById<LinearLayout>(R.id.introduce_group),
                itemView.findViewById<TextView>(R.id.tv_introduce_content),
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.aboutMePanelData?.mainDescription
            )
            formatItemUpdate(
                itemView.findViewById<LinearLayout>(R.id.hobby_group),
                itemView.findViewById<TextView>(R.id.tv_hobby_content),
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.aboutMePanelData?.hobbyDescription
            )
            // With no image URLs, both the grid and its expand control are hidden. Otherwise a new
            // image adapter is built on every bind.
            val imageUrls: List<String>? =
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.aboutMePanelData?.imageUrls
            if (imageUrls.isNullOrEmpty()) {
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility =
                    View.GONE
                itemView.findViewById<LinearLayout>(R.id.image_expand_group).visibility =
                    View.GONE
            } else {
                // Gathers the expand group, its text and its arrow so the image adapter can drive
                // them. The views are found here on each bind and are not cached in the holder.
                val data = ExpendViewData(
                    itemView.findViewById(R.id.image_expand_group),
                    itemView.findViewById(R.id.tv_image_expand),
                    itemView.findViewById(R.id.iv_image_arrow)
                )
                // The grid uses a GridLayoutManager with a span count of 1, so images sit in a
                // single column. updateView runs only after the adapter and the layout manager are
                // both attached.
                val multiImageAdapter = NewMultiImageAdapter(imageUrls, data)
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).apply {
                    visibility = View.VISIBLE
                    adapter = multiImageAdapter
                    val manager = GridLayoutManager(itemView.context, 1)
                    layoutManager = manager
                    multiImageAdapter.updateView()
                }
            }
        }
    }

    /**
     * Binds the family description and its optional images from aboutFamilyPanelData, following
     * the same image pattern as AboutMeViewHolder.
     */
    inner class FamilyInfoViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_detail_profile_item_family_info, parent, false)
        ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            // The text view serves as its own container here, so an empty family description hides
            // the text view itself.
            formatItemUpdate(
                itemView.findViewById<TextView>(R.id.tv_family_content),
                itemView.findViewById<TextView>(R.id.tv_family_content),
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.aboutFamilyPanelData?.familyDescription
            )
            val imageUrls: List<String>? =
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.aboutFamilyPanelData?.imageUrls
            if (imageUrls.isNullOrEmpty()) {
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility =
                    View.GONE
                itemView.findViewById<LinearLayout>(R.id.image_expand_group).visibility =
                    View.GONE
            } else {
                val data = ExpendViewData(
                    itemView.findViewById(R.id.image_expand_group),
                    itemView.findViewById(R.id.tv_image_expand),
                    itemView.findViewById(R.id.iv_image_arrow)
                )
                val multiImageAdapter = NewMultiImageAdapter(imageUrls, data)
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).apply {
                    visibility = View.VISIBLE
                    adapter = multiImageAdapter
                    val manager = GridLayoutManager(itemView.context, 1)
                    layoutManager = manager
                    multiImageAdapter.updateView()
                }
            }
        }
    }

    /**
     * Binds four emotional-experience texts, each hidden when empty, followed by images from
     * aboutEmotionPanelData in the same pattern as the other description rows.
     */
    inner class EmoteExperienceViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_detail_profile_item_emote_experience, parent, false)
        ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            formatItemUpdate(
                itemView.findViewById<LinearLayout>(R.id.history_group),
                itemView.findViewById<TextView>(R.id.tv_history_content),
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.aboutEmotionPanelData?.history
            )
            formatItemUpdate(
                itemView.findViewById<LinearLayout>(R.id.plan_group),
                itemView.findViewById<TextView>(R.id.tv_plan_content),
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.aboutEmotionPanelData?.plan
            )
            formatItemUpdate(
                itemView.findViewById<LinearLayout>(R.id.standard_group),
                itemView.findViewById<TextView>(R.id.tv_standard_content),
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.aboutEmotionPanelData?.standard
            )
            formatItemUpdate(
                itemView.findViewById<LinearLayout>(R.id.expect_group),
                itemView.findViewById<TextView>(R.id.tv_expect_content),
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.aboutEmotionPanelData?.expect
            )
            val imageUrls: List<String>? =
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.aboutEmotionPanelData?.imageUrls
            if (imageUrls.isNullOrEmpty()) {
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility =
                    View.GONE
                itemView.findViewById<LinearLayout>(R.id.image_expand_group).visibility =
                    View.GONE
            } else {
                val data = ExpendViewData(
                    itemView.findViewById(R.id.image_expand_group),
                    itemView.findViewById(R.id.tv_image_expand),
                    itemView.findViewById(R.id.iv_image_arrow)
                )
                val multiImageAdapter = NewMultiImageAdapter(imageUrls, data)
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).apply {
                    visibility = View.VISIBLE
                    adapter = multiImageAdapter
                    val manager = GridLayoutManager(itemView.context, 1)
                    layoutManager = manager
                    multiImageAdapter.updateView()
                }
            }
        }
    }

    /**
     * Binds the other-description text, whose text view is also its container, and the optional
     * images from aboutOtherPanelData.
     */
    inner class OtherDescriptionViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_detail_profile_item_other_description, parent, false)
        ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            formatItemUpdate(
                itemView.findViewById<TextView>(R.id.tv_other_description_content),
                itemView.findViewById<TextView>(R.id.tv_other_description_content),
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.aboutOtherPanelData?.otherDescription
            )
            val imageUrls: List<String>? =
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.aboutOtherPanelData?.imageUrls
            if (imageUrls.isNullOrEmpty()) {
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility =
                    View.GONE
                itemView.findViewById<LinearLayout>(R.id.image_expand_group).visibility =
                    View.GONE
            } else {
                val data = ExpendViewData(
                    itemView.findViewById(R.id.image_expand_group),
                    itemView.findViewById(R.id.tv_image_expand),
                    itemView.findViewById(R.id.iv_image_arrow)
                )
                val multiImageAdapter = NewMultiImageAdapter(imageUrls, data)
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).apply {
                    visibility = View.VISIBLE
                    adapter = multiImageAdapter
                    val manager = GridLayoutManager(itemView.context, 1)
                    layoutManager = manager
                    multiImageAdapter.updateView()
                }
            }
        }
    }

    /**
     * Lists the guest's cheerleaders with relationship, avatar and quoted comment. It adds an edit
     * action on one's own profile and a more action when further pages exist, then narrows the
     * title to leave room for those actions.
     */
    inner class CheerleaderViewHolder(val parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.user_detail_profile_item_cheerleader,
                parent,
                false
            )
        ) {
        /**
         * Holds the title's width from the first layout after binding. Later layouts start from
         * this stored value rather than from the already narrowed width, so repeated binds do not
         * keep shrinking the title.
         */
        private var titleFullWidth = 0

        override fun bind(holder: BaseViewHolder, position: Int) {
            // Decides ownership by comparing the signed-in uuid with guestUser.uuid directly, not
            // by reading the isCurrentUser flag that the base content row sets.
            val isCurrentUser = Moon.user.uuid == userProfileWrap.guestUser.uuid
            // A null cheerleader page counts as having no more pages.
            val hasMore = userProfileWrap.cheerleaderPage?.hasMore() ?: false
            if (isCurrentUser) {
                itemView.findViewById<TextView>(R.id.tv_edit_cheerleader).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        ARouter.getInstance().build("/pages/rest/user/profile/EditCheerleader")
                            .navigation()
                    }
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_edit_cheerleader).visibility = View.GONE
            }
            if (hasMore) {
                itemView.findViewById<TextView>(R.id.tv_more).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        ARouter.getInstance()
                            .build("/pages/rest/cheerleader/List")
                            .withString("guestUserUuid", userProfileWrap.guestUserUuid)
                            .navigation()
                    }
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_more).visibility = View.GONE
            }

            // The list is rebuilt from scratch on each bind, so entries never repeat.
            itemView.findViewById<LinearLayout>(R.id.cheerleader_info_group).removeAllViews()
            userProfileWrap.cheerleaderPage?.data?.forEachIndexed { index, cheerleader ->
                val cheerleaderLayout: View =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.user_detail_profile_item_cheerleader_cheerleader_info_item,
                        parent,
                        false
                    )
                cheerleaderLayout.findViewById<TextView>(R.id.tv_nickname).text =
                    cheerleader.relationship
                GlideUtil.with(itemView)
                    ?.load(cheerleader.getFormatAvatarUrl())
                    ?.into(cheerleaderLayout.findViewById<RoundedImageView>(R.id.iv_avatar))
                cheerleaderLayout.findViewById<TextView>(R.id.tv_content).text =
                    "“${cheerleader.comment}”"
                // The divider is hidden only under the last entry, and only when there is no next
                // page. Example: with 3 entries and hasMore false, index 2 loses its bottom line;
                // with hasMore true, all three keep theirs.
                if (!hasMore && index == (userProfileWrap.cheerleaderPage?.data?.size
                        ?: 0) - 1
                ) {
                    cheerleaderLayout.findViewById<View>(R.id.bottom_line).visibility = View.GONE
                }
                itemView.findViewById<LinearLayout>(R.id.cheerleader_info_group)
                    .addView(cheerleaderLayout)
            }
            // Narrow the title so the edit and more actions fit beside it.
            itemView.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Removes itself on the first call, so it runs once per bind. Widths are read
                    // here because measuredWidth holds real values only after layout.
                    override fun onGlobalLayout() {
                        itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                        // Each visible action takes its measured width plus a 12dp gap, converted
                        // to pixels with the screen density.
                        val spacing = (12 * itemView.resources.displayMetrics.density).toInt()
                        var moreWidth = 0
                        val moreView = itemView.findViewById<TextView>(R.id.tv_more)
                        if (moreView.visibility == View.VISIBLE) {
                            moreWidth = moreView.measuredWidth + spacing
                        }
                        if (titleFullWidth == 0) {
                            titleFullWidth = itemView.findViewById<TextView>(R.id.tv_title)
                                .measuredWidth
                        }
                        val titleMaxWidth = titleFullWidth
                        var editWidth = 0
                        val editView = itemView.findViewById<TextView>(R.id.tv_edit_cheerleader)
                        if (editView.visibility == View.VISIBLE) {
                            editWidth = editView.measuredWidth + spacing
                        }
                        // Example: density 2 makes spacing 24. With a full title width of 300, a
                        // visible more action 60 wide and a visible edit action 50 wide, the title
                        // is set to 300 - 84 - 74 = 142 pixels.
                        val trueTitleMaxWidth = titleMaxWidth - moreWidth - editWidth
                        itemView.findViewById<TextView>(R.id.tv_title).apply {
                            layoutParams.width = trueTitleMaxWidth
                            requestLayout()
                        }
                    }
                })
        }
    }

    /**
     * Fills four thumbnail slots from the first four moments in momentList. The whole recent group
     * opens the guest's moment page.
     */
    inner class RecentMomentViewHolder(val parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_detail_profile_item_recent_moment, parent, false)
        ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.findViewById<LinearLayout>(R.id.recent_group).apply {
                setOnClickListener {
                    ARouter.getInstance()
                        .build("/pages/rest/user/Moment")
                        .withString("uuid", userProfileWrap.guestUserUuid)
                        .navigation()
                }
            }

            // For each slot: a moment with no pictures shows the text placeholder drawable,
            // otherwise the moment's first picture is loaded. A slot whose moment index does not
            // exist is left untouched.
            userProfileWrap.momentList.getOrNull(0)?.let { firstMoment: Moment ->
                val pictureUrls: List<String>? = firstMoment.getFormatPictureUrls()
                if ((pictureUrls?.size ?: 0) == 0) {
                    itemView.findViewById<RoundedImageView>(R.id.iv_image_1)
                        .setImageResource(
                            R.drawable.ic_profile_recent_moment_txt
                        )
                } else {
                    GlideUtil.with(itemView)
                        ?.load(pictureUrls?.get(0))
                        ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_image_1))
                }
            }

            userProfileWrap.momentList.getOrNull(1)?.let { secondMoment: Moment ->
                val pictureUrls: List<String>? = secondMoment.getFormatPictureUrls()
                if ((pictureUrls?.size ?: 0) == 0) {
                    itemView.findViewById<RoundedImageView>(R.id.iv_image_2)
                        .setImageResource(
                            R.drawable.ic_profile_recent_moment_txt
                        )
                } else {
                    GlideUtil.with(itemView)
                        ?.load(pictureUrls?.get(0))
                        ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_image_2))
                }
            }

            userProfileWrap.momentList.getOrNull(2)?.let { thirdMoment: Moment ->
                val pictureUrls: List<String>? = thirdMoment.getFormatPictureUrls()
                if ((pictureUrls?.size ?: 0) == 0) {
                    itemView.findViewById<RoundedImageView>(R.id.iv_image_3)
                        .setImageResource(
                            R.drawable.ic_profile_recent_moment_txt
                        )
                } else {
                    GlideUtil.with(itemView)
                        ?.load(pictureUrls?.get(0))
                        ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_image_3))
                }
            }

            userProfileWrap.momentList.getOrNull(3)?.let { forthMoment: Moment ->
                val pictureUrls: List<String>? = forthMoment.getFormatPictureUrls()
                if ((pictureUrls?.size ?: 0) == 0) {
                    itemView.findViewById<RoundedImageView>(R.id.iv_image_4)
                        .setImageResource(
                            R.drawable.ic_profile_recent_moment_txt
                        )
                } else {
                    GlideUtil.with(itemView)
                        ?.load(pictureUrls?.get(0))
                        ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_image_4))
                }
            }
        }
    }

    /**
     * Shows one three-view question and links both the more group and the answer button to the
     * same guest three-view page.
     */
    inner class ThreeViewViewHolder(val parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_detail_profile_item_threee_view, parent, false)
    ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            // Uses the first question that findFirstHasAnswer returns from the guest's list, and
            // shows its name after a Q: prefix.
            val question = userProfileWrap.guestThreeViewQuestionList.findFirstHasAnswer()
            itemView.findViewById<TextView>(R.id.tv_question).text = "Q: ${question?.name}"
            itemView.findViewById<LinearLayout>(R.id.three_view_more_group).setOnClickListener {
                ARouter.getInstance()
                    .build("/pages/rest/user/profile/GuestUserThreeView")
                    .withString("guestUserUuid", userProfileWrap.guestUserUuid)
                    .navigation()
            }
            itemView.findViewById<Button>(R.id.btn_three_view_answer).setOnClickListener {
                ARouter.getInstance()
                    .build("/pages/rest/user/profile/GuestUserThreeView")
                    .withString("guestUserUuid", userProfileWrap.guestUserUuid)
                    .navigation()
            }
        }
    }

    /**
     * Shows three recent-activity facts when unlocked, and a locked placeholder for each plus an
     * unlock button otherwise. It refreshes through updateReportUserSummary.
     */
    inner class RecentActivityViewHolder(val parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_detail_profile_item_recent_activity, parent, false)
    ) {

        private val reportUserSummaryListener = object : ReportUserSummaryListener {
            override fun onDataChange() {
                updateView()
            }
        }

        /**
         * Reads the unlock flag once per call; a null at any link of the panel chain counts as
         * locked. Every row switches together between its lock group and its status text, so the
         * three rows never disagree.
         */
        fun updateView() {
            val unlock = userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData
                ?.recentActivePanelData?.unlock ?: false

            if (unlock) {
                itemView.findViewById<LinearLayout>(R.id.recent_week_unlock_group).visibility =
                    View.GONE
                itemView.findViewById<TextView>(R.id.tv_recent_week_status).apply {
                    visibility = View.VISIBLE
                    text = userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData
                        ?.recentActivePanelData?.recentWeekActive
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.recent_week_unlock_group).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_recent_week_status).visibility = View.GONE
            }

            if (unlock) {
                itemView.findViewById<LinearLayout>(R.id.active_time_unlock_group).visibility =
                    View.GONE
                itemView.findViewById<TextView>(R.id.tv_active_time_status).apply {
                    visibility = View.VISIBLE
                    text = userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData
                        ?.recentActivePanelData?.activeTimeSlot
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.active_time_unlock_group).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_active_time_status).visibility = View.GONE
            }

            if (unlock) {
                itemView.findViewById<LinearLayout>(R.id.applicant_handle_time_unlock_group).visibility =
                    View.GONE
                itemView.findViewById<TextView>(R.id.tv_applicant_handle_time_status).apply {
                    visibility = View.VISIBLE
                    text = userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData
                        ?.recentActivePanelData?.applicantHandleTime
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.applicant_handle_time_unlock_group).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_applicant_handle_time_status).visibility =
                    View.GONE
            }

            if (unlock) {
                itemView.findViewById<Button>(R.id.btn_unlock).visibility = View.GONE
            } else {
                // The unlock button is shown only while locked. Tapping it reports a tracker click
                // and then opens the platinum VIP dialog on userDetailWrap.activity.
                itemView.findViewById<Button>(R.id.btn_unlock).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        Tracker.report(ActionType.CLICK_BUTTON, IntentType.ENTER_BUY_PLATINUM_UNLOCK_STATUS)
                        // The dialog receives a RecentActivityVipListener built with this adapter,
                        // along with card mode FIRST and the value 5.
                        PlatinumVipNewDialog.show(
                            userProfileWrap.userDetailWrap.activity,
                            PlatinumVipInfo(
                                RecentActivityVipListener(this@UserProfileAdapter),
                                PlatinumVipCardMode.FIRST,
                                5
                            )
                        )
                    }
                }
            }
        }

        override fun bind(holder: BaseViewHolder, position: Int) {
            updateView()
            // Registers a listener so updateReportUserSummary re-runs updateView for this holder.
            // The listener is added only when it is not already registered.
            if (!this@UserProfileAdapter.reportUserSummaryListenerList.contains(reportUserSummaryListener)) {
                this@UserProfileAdapter.reportUserSummaryListenerList.add(reportUserSummaryListener)
            }
        }
    }

    /**
     * Shows the guests' comments with paging controls, or an empty state that invites a new
     * comment.
     */
    inner class LeaveMessageViewHolder(val parent: ViewGroup) :
        BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_detail_profile_item_leave_message, parent, false)
        ) {
        /**
         * Created on the first update that has comments and reused afterwards. Each later update
         * only passes new data to it.
         */
        var leaveMessageAdapter: LeaveMessageAdapter? = null
        /**
         * Created once, like the adapter, so later updates do not replace the inner RecyclerView's
         * layout manager.
         */
        private var layoutManager: LinearLayoutManager? = null

        /**
         * Both callbacks run updateView, which re-reads guestCommentPage from the wrap.
         */
        private val guestCommentListener = object : GuestCommentListener {
            override fun onDataChange() {
                updateView()
            }

            override fun onLoadMoreEnd() {
                updateView()
            }
        }

        /**
         * Sets the leave-message click, draws the current state, and then registers the listener
         * once per holder instance.
         */
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.findViewById<Button>(R.id.tv_leave_message)
                .setOnClickListener {
                    toCreateComment()
                }
            updateView()
            if (!this@UserProfileAdapter.guestCommentListenerList.contains(guestCommentListener)) {
                this@UserProfileAdapter.guestCommentListenerList.add(guestCommentListener)
            }
        }

        fun updateView() {
            // A null page, null data or an empty list all count as having no comments.
            val hasComment = (userProfileWrap.guestCommentPage?.data?.size ?: 0) != 0
            if (!hasComment) {
                itemView.findViewById<LinearLayout>(R.id.no_leave_message_group).visibility =
                    View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.leave_message_recycler_view).visibility =
                    View.GONE
                GlideUtil.with(itemView)
                    ?.load("https://images.example/dev/2022/12/08/1670512172069/leave_message.png")
                    ?.into(itemView.findViewById<ImageView>(R.id.iv_no_leave_message_icon))
                itemView.findViewById<TextView>(R.id.tv_no_leave_message_des).setOnClickListener {
                    toCreateComment()
                }
                itemView.findViewById<ConstraintLayout>(R.id.load_more_group).visibility =
                    View.GONE
            } else {
                itemView.findViewById<LinearLayout>(R.id.no_leave_message_group).visibility =
                    View.GONE
                itemView.findViewById<RecyclerView>(R.id.leave_message_recycler_view).apply {
                    visibility = View.VISIBLE
                    // The inner adapter receives both this adapter and a delete listener that
                    // holds this holder.
                    if (leaveMessageAdapter == null) {
                        leaveMessageAdapter = LeaveMessageAdapter(
                            this@UserProfileAdapter,
                            LeaveMessageDeleteListener(
                                this@UserProfileAdapter,
                                this@LeaveMessageViewHolder
                            )
                        )
                        adapter = leaveMessageAdapter
                    }
                    if (this@LeaveMessageViewHolder.layoutManager == null) {
                        this@LeaveMessageViewHolder.layoutManager =
                            LinearLayoutManager(itemView.context)
                        setLayoutManager(this@LeaveMessageViewHolder.layoutManager)
                    }
                    // Passes the current page's full data list on every update, not just the newly
                    // loaded part.
                    userProfileWrap.guestCommentPage?.data?.let {
                        leaveMessageAdapter?.setData(it)
                    }
                }
                // When more pages exist, the group shows the load action and hides the loading
                // indicator. Tapping the action swaps the two and calls leaveMessageLoadMore. The
                // next updateGuestComment or guestCommentLoadMoreEnd runs updateView, which
                // restores the action, or hides the group once hasMore is false.
                itemView.findViewById<ConstraintLayout>(R.id.load_more_group).apply {
                    val hasMore = userProfileWrap.guestCommentPage?.hasMore() ?: false
                    if (hasMore) {
                        visibility = View.VISIBLE
                        itemView.findViewById<ConstraintLayout>(R.id.load_complete_group).visibility =
                            View.VISIBLE
                        itemView.findViewById<ConstraintLayout>(R.id.loading_group).visibility =
                            View.GONE
                        itemView.findViewById<TextView>(R.id.load_complete_action).setOnClickListener {
                            itemView.findViewById<ConstraintLayout>(R.id.load_complete_group).visibility =
                                View.GONE
                            itemView.findViewById<ConstraintLayout>(R.id.loading_group).visibility =
                                View.VISIBLE
                            userProfileWrap.leaveMessageLoadMore()
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Checks the signed-in user in order before opening the comment page. First, a
         * displayStatus other than OK shows a toast and stops.
         */
        private fun toCreateComment() {
            if (userProfileWrap.currentUser.displayStatus != DisplayStatus.OK) {
                ToastUtil.showToast(itemView.context, "下架中，不可留言")
                return
            }
            // Next, without the EDUCATE_CERTIFICATE VIP bit, a modal offers the education
            // certificate guide and the method stops.
            if (!VipBit.hasVipBit(
                    userProfileWrap.currentUser.vipBits,
                    VipBit.EDUCATE_CERTIFICATE
                )
            ) {
                UniversalModal(itemView.context)
                    .setMsg("温馨提示")
                    .setDesc("您还没有完成学历认证，不可留言哦。是否立刻前往认证?")
                    .setMinor("取消", null)
                    .setPrimary("前往认证") {
                        ARouter.getInstance()
                            .build("/pages/rest/user/education/certificate/Guide")
                            .navigation()
                    }
                    .show()
                return
            }
            // Only when both checks pass does it open the comment page, keyed by guestUser.uuid.
            ARouter.getInstance()
                .build("/pages/rest/guest/comment/Comment")
                .withString("guestUserUuid", userProfileWrap.guestUser.uuid)
                .navigation()
        }
    }

    /**
     * Shows the IP region text from ipRegionPanelData after a fixed prefix; the text is set on
     * every bind.
     */
    inner class IpRegionViewHolder(val parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.user_detail_profile_item_ip_region, parent, false)
    ) {

        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_ip).text = "IP属地：${
                userProfileWrap.userDetailDTO?.userIndexPanelData?.userExhibitionPanelData?.ipRegionPanelData?.text
            }"
        }
    }
}
