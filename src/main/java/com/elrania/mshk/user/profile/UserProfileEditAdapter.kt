/*
 * Builds the cards of a profile editing screen in a RecyclerView: cover and life photos, tags,
 * basic details, certification status, three free-text sections with pictures, and two entry
 * cards. Each card is an inner view holder that reads its data at bind time from the owning
 * fragment (poster, certificate photo, education, score table, question list) and from Moon.user,
 * so no profile data is copied into the adapter. The card order comes from cardList, and
 * getItemViewType returns each entry's ordinal, which onCreateViewHolder maps back to a holder
 * class. Taps either navigate to an editing route through Sun, or start poster uploads, appeals
 * and deletions through UserPosterClient with listener objects that receive this adapter. After
 * the fragment's data changes, updateView rebinds every card so it is read again.
 */
package com.elrania.mshk.user.profile

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.elrania.common.user.UserPoster
import com.elrania.common.user.enums.CertificatePhotoStatus
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.UserPosterStatus
import com.elrania.common.user.enums.UserProfileItem
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.dialog.UserPosterImagePickerModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.page.PageHelp
import com.elrania.mshk.three.findFirstHasAnswer
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.universal.UserPosterManager
import com.elrania.mshk.user.getAboutMeScore
import com.elrania.mshk.user.getBaseScore
import com.elrania.mshk.user.getBirthDayFormatYearMonth
import com.elrania.mshk.user.getCityByCountryRegion
import com.elrania.mshk.user.getCollege
import com.elrania.mshk.user.getDisplayIncome
import com.elrania.mshk.user.getEducationStatus
import com.elrania.mshk.user.getFormatAddress
import com.elrania.mshk.user.getFormatDescription
import com.elrania.mshk.user.getFormatDescriptionUrls
import com.elrania.mshk.user.getFormatEmotionalExperience
import com.elrania.mshk.user.getFormatEmotionalExperienceUrls
import com.elrania.mshk.user.getFormatFamilyDescriptionUrls
import com.elrania.mshk.user.getFormatInfoNoRead
import com.elrania.mshk.user.getFormatOtherDescriptionUrls
import com.elrania.mshk.user.getFormatTags
import com.elrania.mshk.user.detail.ExpendViewData
import com.elrania.mshk.user.detail.NewMultiImageAdapter
import com.elrania.mshk.user.poster.UserPosterClient
import com.elrania.mshk.user.poster.getFormatLifeUrls
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import kotlin.jvm.internal.Ref

/**
 * Holds the fragment it is given as a constructor property; every holder reaches the fragment's
 * current data and its activity through this property, so the fragment must be populated before
 * the first bind.
 */
class UserProfileEditAdapter(val editUserProfileFragment: EditUserProfileFragment) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Fixed list of cards, one entry per UserProfileEditType, in display order. Because the view
     * type is the enum ordinal, an entry added here also needs a branch in onCreateViewHolder, or
     * it falls back to the basic-content card.
     */
    private val cardList: MutableList<UserProfileEditType> = mutableListOf(
        UserProfileEditType.POSTER,
        UserProfileEditType.TAGS,
        UserProfileEditType.BASE_CONTENT,
        UserProfileEditType.IDENTIFY_STATUS,
        UserProfileEditType.ABOUT_ME,
        UserProfileEditType.FAMILY_INFO,
        UserProfileEditType.EMOTE_EXPERIENCE,
        UserProfileEditType.OTHER_DESCRIPTION,
        UserProfileEditType.CHEERLEADER,
        UserProfileEditType.THREE_VIEW
    )

    /**
     * Number of life-photo slots: the poster card binds exactly five, iv_poster_2 through
     * iv_poster_6, and uploadLivePhoto limits the gallery pick to this value minus the photos
     * already present.
     */
    val MAX_LIFE_SIZE = 5

    /**
     * Rebinds all cards without diffing; the holders recompute everything from the fragment and
     * Moon.user, so a full refresh is how changed data and changed tip flags become visible.
     */
    fun updateView() {
        notifyDataSetChanged()
    }

    /**
     * Turns a view type (an enum ordinal from getItemViewType) into the matching holder. For
     * example, ABOUT_ME's ordinal creates an AboutMeViewHolder, and any value not listed falls to
     * the else branch, which creates a BaseContentViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        UserProfileEditType.POSTER.ordinal -> PosterViewHolder(viewGroup)
        UserProfileEditType.TAGS.ordinal -> TagsViewHolder(viewGroup)
        UserProfileEditType.BASE_CONTENT.ordinal -> BaseContentViewHolder(viewGroup)
        UserProfileEditType.IDENTIFY_STATUS.ordinal -> IdentifyStatusViewHolder(viewGroup)
        UserProfileEditType.ABOUT_ME.ordinal -> AboutMeViewHolder(viewGroup)
        UserProfileEditType.FAMILY_INFO.ordinal -> FamilyInfoViewHolder(viewGroup)
        UserProfileEditType.EMOTE_EXPERIENCE.ordinal -> EmoteExperienceViewHolder(viewGroup)
        UserProfileEditType.OTHER_DESCRIPTION.ordinal -> OtherDescriptionViewHolder(viewGroup)
        UserProfileEditType.CHEERLEADER.ordinal -> CheerleaderViewHolder(viewGroup)
        UserProfileEditType.THREE_VIEW.ordinal -> ThreeViewViewHolder(viewGroup)
        else -> BaseContentViewHolder(viewGroup)
    }

    /**
     * The holder is passed to its own bind as the first argument; none of the bind bodies here use
     * that argument or the position, since each card type appears once and reads global state.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.bind(viewHolder, position)
    }

    /**
     * Returns the ordinal of the card at this position, which is the key onCreateViewHolder
     * switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return cardList[position].ordinal
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    /**
     * Card with the cover photo, five life photos, a review-status line and a rejection banner.
     * Its bind derives every view state from the fragment's userPoster, userCertificatePhoto and
     * userProfileScore.
     */
    open inner class PosterViewHolder constructor(val parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.user_profile_edit_item_poster, parent, false)
    ) {
        val gap = ResUtil.dp2Px(8f)

        /**
         * Each bind first decides the status line, then the rejection banner, then the score
         * button, the cover slot, the five life slots, and finally registers a layout listener.
         */
        override fun bind(holder: BaseViewHolder, position: Int) {
            val userPoster = editUserProfileFragment.userPoster
            // Sets the status line from the poster review status. null, NEW, PASS and any other
            // value hide it; both reviewing states show the same waiting text; the two reject
            // states show text that depends on whether a cover already exists.
            when (userPoster.status) {
                null -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.GONE
                }
                UserPosterStatus.NEW -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.GONE
                }
                UserPosterStatus.AUTO_REVIEWING -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_status).text = "审核中，请耐心等待"
                }
                UserPosterStatus.STAFF_REVIEWING -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_status).text = "审核中，请耐心等待"
                }
                UserPosterStatus.PASS -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.GONE
                }
                // For AUTO_REJECT the line offers an appeal link. With no existing cover, a short
                // message carries only that link. With a cover already present, a longer message
                // adds a second link for dropping the draft, and the two cases use different span
                // classes.
                UserPosterStatus.AUTO_REJECT -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    val coverUrl = userPoster.coverUrl
                    if (coverUrl.isNullOrEmpty()) {
                        val content = "您上传的封面图中未检测到人像，您可以点击 申诉 ，或者重新上传封面图"
                        val spannableString = SpannableString(content)
                        // indexOf finds where the link word starts, and the end is start plus 2
                        // because the searched word has two characters. The -1 check keeps setSpan
                        // from receiving a negative range, which SpannableString rejects with an
                        // exception.
                        val startIndex1 = content.indexOf("申诉")
                        val endIndex1 = startIndex1 + 2
                        if (startIndex1 != -1) {
                            // The span is handed this adapter so its click handling can reach
                            // adapter members such as appeal.
                            spannableString.setSpan(PosterAppealSpan(this@UserProfileEditAdapter), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        itemView.findViewById<TextView>(R.id.tv_status).apply {
                            text = spannableString
                            // A LinkMovementMethod is what lets a TextView route taps to clickable
                            // spans in its text; spans alone do not respond to touch.
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    } else {
                        val content = "您上传的封面图中未检测到人像，您可以点击 申诉 ，或者重新上传封面图\n之前已过审的封面图不受影响，您可以在主页预览中查看，点击 删除封面图草稿 关闭此提示"
                        val spannableString = SpannableString(content)
                        val startIndex1 = content.indexOf("申诉")
                        val endIndex1 = startIndex1 + 2
                        if (startIndex1 != -1) {
                            spannableString.setSpan(PosterBindAppealSpan(this@UserProfileEditAdapter), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        // The second link covers the whole draft-removal phrase, so its end index
                        // is computed from the phrase length instead of a literal count.
                        val startIndex2 = content.indexOf("删除封面图草稿")
                        val endIndex2 = startIndex2 + "删除封面图草稿".length
                        if (startIndex2 != -1) {
                            spannableString.setSpan(PosterBindClearDraftSpan(this@UserProfileEditAdapter), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        itemView.findViewById<TextView>(R.id.tv_status).text = spannableString
                        itemView.findViewById<TextView>(R.id.tv_status).movementMethod = LinkMovementMethod.getInstance()
                    }
                }
                // For a manual REJECT no appeal link is offered; the server's reason is appended.
                // With no cover the text is plain, and with an existing cover a draft-removal link
                // is added, built with PosterClearDraftSpan instead of the bind variant used
                // above.
                UserPosterStatus.REJECT -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    val coverUrl = userPoster.coverUrl
                    if (coverUrl.isNullOrEmpty()) {
                        val content = "封面图审核失败：${userPoster.reason}"
                        itemView.findViewById<TextView>(R.id.tv_status).text = content
                    } else {
                        val content = "封面图草稿审核失败：${userPoster.reason}\n\n之前已过审的封面图不受影响，您可以在主页预览中查看，点击 删除封面图草稿 关闭此提示"
                        val spannableString = SpannableString(content)
                        val startIndex2 = content.indexOf("删除封面图草稿")
                        val endIndex2 = startIndex2 + "删除封面图草稿".length
                        if (startIndex2 != -1) {
                            spannableString.setSpan(PosterClearDraftSpan(this@UserProfileEditAdapter), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        itemView.findViewById<TextView>(R.id.tv_status).apply {
                            text = spannableString
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.tv_status).visibility = View.GONE
                }
            }

            // True when the user's VIP bits include POSTER_CERTIFICATE; only then can the
            // rejection banner's close button appear.
            val shouldShowReject = VipBit.hasVipBit(Moon.user.vipBits, VipBit.POSTER_CERTIFICATE)
            val userCertificatePhoto = editUserProfileFragment.userCertificatePhoto
            // The certificate rejection is checked first and takes precedence: the appeal and
            // close buttons are hidden and the banner text names the failed real-person check.
            // When neither this nor a failed poster applies, the three banner views are left as
            // they were.
            if (userCertificatePhoto?.status == CertificatePhotoStatus.REJECT) {
                itemView.findViewById<Button>(R.id.btn_display_none_reject).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.btn_reject_tip_close).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_display_none_reject).text = "封面图非本人真实照片，真人认证未通过"
            } else if (editUserProfileFragment.userPoster.isFail()) {
                itemView.findViewById<TextView>(R.id.tv_display_none_reject).text = "封面图审核失败！原因：[${editUserProfileFragment.userPoster.reason}]"
                if (editUserProfileFragment.userPoster.status == UserPosterStatus.AUTO_REJECT) {
                    itemView.findViewById<Button>(R.id.btn_display_none_reject).visibility = View.VISIBLE
                    itemView.findViewById<Button>(R.id.btn_display_none_reject).setOnClickListener {
                        // The appeal request is started with a listener that receives this
                        // adapter, so the result can be handled through it.
                        UserPosterClient.userPosterAppeal(PosterBindUploadListener(this@UserProfileEditAdapter))
                    }
                } else {
                    itemView.findViewById<Button>(R.id.btn_display_none_reject).visibility = View.GONE
                }
                if (shouldShowReject) {
                    // The close button appears only for users with the certificate bit and while
                    // UserPosterManager still reports the tip as shown. Tapping it stores false
                    // and rebinds all cards, so the flag is read again.
                    if (UserPosterManager.showUserPosterRejectTip()) {
                        itemView.findViewById<ImageView>(R.id.btn_reject_tip_close).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.btn_reject_tip_close).setOnClickListener {
                            UserPosterManager.setShowUserPosterRejectTip(false)
                            updateView()
                        }
                    } else {
                        itemView.findViewById<ImageView>(R.id.btn_reject_tip_close).visibility = View.GONE
                    }
                } else {
                    itemView.findViewById<ImageView>(R.id.btn_reject_tip_close).visibility = View.GONE
                }
            }
            // Life photo URLs are read once here and indexed below; a missing index gives null,
            // which shows that slot as empty.
            val formatLifeUrls = editUserProfileFragment.userPoster.getFormatLifeUrls()
            val avatarScore = editUserProfileFragment.userProfileScore.getProfileItem(UserProfileItem.POSTER)
            // A draft cover wins over the approved cover, and an empty string stands for none. For
            // example, draft "a" with cover "b" shows "a"; both null gives "", which the emptiness
            // check below treats as no cover.
            val coverPhoto = editUserProfileFragment.userPoster.draftCoverUrl ?: editUserProfileFragment.userPoster.coverUrl ?: ""
            // The upload prompt and its duplicate label show the points still available for the
            // POSTER item, and only when that item has a score entry and something remains. For
            // example, remainScore 5 gives the label suffix "+5".
            if ((avatarScore.userProfileItemScore != null) && (avatarScore.remainScore > 0)) {
                itemView.findViewById<Button>(R.id.btn_poster_edit).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.btn_poster_edit).text = "上传照片+${avatarScore.remainScore}"
                itemView.findViewById<TextView>(R.id.tv_no_poster_score_2).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_no_poster_score_2).text = "上传照片+${avatarScore.remainScore}"
            } else {
                itemView.findViewById<Button>(R.id.btn_poster_edit).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_no_poster_score_2).visibility = View.GONE
            }

            // With no cover, the placeholder group is shown and acts as the upload target. An
            // empty model is loaded into the image view instead of leaving it untouched, and the
            // switch group stays hidden.
            if (coverPhoto.isEmpty()) {
                itemView.findViewById<LinearLayout>(R.id.no_poster_group_1).visibility = View.VISIBLE
                GlideUtil.with(editUserProfileFragment)?.load("")?.into(itemView.findViewById<RoundedImageView>(R.id.iv_poster_1))
                itemView.findViewById<LinearLayout>(R.id.no_poster_group_1).setOnClickListener {
                    uploadCoverPhoto()
                }
                itemView.findViewById<LinearLayout>(R.id.poster_switch_group).visibility = View.GONE
            } else {
                // With a cover, tapping the image re-opens the cover picker. The switch group and
                // review badge are hidden first, so each status below only has to turn on what it
                // needs, and statuses not listed leave both hidden.
                itemView.findViewById<LinearLayout>(R.id.no_poster_group_1).visibility = View.GONE
                itemView.findViewById<RoundedImageView>(R.id.iv_poster_1).setOnClickListener {
                    uploadCoverPhoto()
                }
                GlideUtil.with(editUserProfileFragment)?.load(coverPhoto)?.into(itemView.findViewById<RoundedImageView>(R.id.iv_poster_1))
                itemView.findViewById<LinearLayout>(R.id.poster_switch_group).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.poster_cover_reviewing).visibility = View.GONE
                when (userPoster.status) {
                    // Only a NEW or PASS poster offers the switch group; reviewing and rejected
                    // covers show a badge instead.
                    UserPosterStatus.NEW, UserPosterStatus.PASS -> itemView.findViewById<LinearLayout>(R.id.poster_switch_group).visibility = View.VISIBLE
                    UserPosterStatus.AUTO_REVIEWING -> {
                        itemView.findViewById<TextView>(R.id.poster_cover_reviewing).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.poster_cover_reviewing).text = "审核中"
                    }
                    UserPosterStatus.STAFF_REVIEWING -> {
                        itemView.findViewById<TextView>(R.id.poster_cover_reviewing).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.poster_cover_reviewing).text = "审核中"
                    }
                    UserPosterStatus.REJECT -> {
                        itemView.findViewById<TextView>(R.id.poster_cover_reviewing).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.poster_cover_reviewing).text = "已驳回"
                    }
                    UserPosterStatus.AUTO_REJECT -> {
                        itemView.findViewById<TextView>(R.id.poster_cover_reviewing).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.poster_cover_reviewing).text = "已驳回"
                    }
                    else -> { }
                }
                itemView.findViewById<LinearLayout>(R.id.poster_switch_group).setOnClickListener {
                    uploadCoverPhoto()
                }
            }

            // The five slots take life photos 0 to 4 in order. When fewer than five exist, the
            // trailing slots become add buttons; for example, two photos fill iv_poster_2 and
            // iv_poster_3 and leave the other three empty.
            showLifePhotoImage(
                formatLifeUrls.getOrNull(0),
                itemView.findViewById(R.id.iv_poster_2),
                itemView.findViewById(R.id.no_poster_group_2),
                itemView.findViewById(R.id.poster_switch_group_2)
            )
            showLifePhotoImage(
                formatLifeUrls.getOrNull(1),
                itemView.findViewById(R.id.iv_poster_3),
                itemView.findViewById(R.id.no_poster_group_3),
                itemView.findViewById(R.id.poster_switch_group_3)
            )
            showLifePhotoImage(
                formatLifeUrls.getOrNull(2),
                itemView.findViewById(R.id.iv_poster_4),
                itemView.findViewById(R.id.no_poster_group_4),
                itemView.findViewById(R.id.poster_switch_group_4)
            )
            showLifePhotoImage(
                formatLifeUrls.getOrNull(3),
                itemView.findViewById(R.id.iv_poster_5),
                itemView.findViewById(R.id.no_poster_group_5),
                itemView.findViewById(R.id.poster_switch_group_5)
            )
            showLifePhotoImage(
                formatLifeUrls.getOrNull(4),
                itemView.findViewById(R.id.iv_poster_6),
                itemView.findViewById(R.id.no_poster_group_6),
                itemView.findViewById(R.id.poster_switch_group_6)
            )
            // Registers a global-layout listener built from this holder on the poster content, so
            // it runs when that view tree lays out; this call is repeated on every bind.
            itemView.findViewById<LinearLayout>(R.id.poster_content).viewTreeObserver.addOnGlobalLayoutListener(
                PosterBindLayoutListener(this))
        }

        /**
         * Binds one life-photo slot. An empty or null URL turns the slot into an add button and
         * hides its switch; a URL loads the image, opens a viewer on tap and makes the switch
         * delete that photo.
         */
        private fun showLifePhotoImage(url: String?, posterImage: ImageView, noPosterGroup: ViewGroup, posterSwitch: LinearLayout) {
            val onClickListener = View.OnClickListener {
                showImageDetail(url)
            }
            val switchClickListener = View.OnClickListener {
                // The empty-string fallback keeps the parameter non-null; this listener is only
                // attached in the branch where url is non-empty.
                deleteLivePhoto(url ?: "")
            }
            val addClickListener = View.OnClickListener {
                uploadLivePhoto()
            }
            if (url.isNullOrEmpty()) {
                noPosterGroup.visibility = View.VISIBLE
                GlideUtil.with(editUserProfileFragment)?.load("")?.into(posterImage)
                posterSwitch.visibility = View.GONE
                noPosterGroup.setOnClickListener(addClickListener)
            } else {
                noPosterGroup.visibility = View.GONE
                posterImage.setOnClickListener(onClickListener)
                GlideUtil.with(editUserProfileFragment)?.load(url)?.into(posterImage)
                posterSwitch.visibility = View.VISIBLE
                posterSwitch.setOnClickListener(switchClickListener)
            }
        }

        /**
         * Opens the photo viewer with a one-item list, so only the tapped photo is browsable; a
         * null URL returns without doing anything.
         */
        private fun showImageDetail(url: String?) {
            val pickUrl = url ?: return
            UserProfileImageHelper.showMultiPhoto(mutableListOf(pickUrl), pickUrl)
        }

        /**
         * Opens the poster image picker from the fragment's activity, with a listener that
         * receives this adapter to take the picked cover.
         */
        private fun uploadCoverPhoto() {
            UserPosterImagePickerModal.open(
                editUserProfileFragment.userProfileEditActivity,
                null,
                1
            ,PosterCoverPickerListener(this@UserProfileEditAdapter))
        }


        /**
         * Life photos can be added only with the POSTER_CERTIFICATE bit or while the poster is in
         * process. Otherwise the tap is redirected to the cover picker, so a user without a cover
         * is led to upload one first.
         */
        private fun uploadLivePhoto() {
            if (VipBit.hasVipBit(Moon.user.vipBits, VipBit.POSTER_CERTIFICATE) || editUserProfileFragment.userPoster.inProcess()) {
                val formatLifeUrls = editUserProfileFragment.userPoster.getFormatLifeUrls()
                // A null list counts as zero photos. The gallery limit is MAX_LIFE_SIZE minus this
                // count; for example, 3 existing photos allow picking 2, and none allows 5.
                val imageSize = formatLifeUrls?.size ?: 0
                ImageUtil.getMultiImageFromGalleryAndUpload(
                    editUserProfileFragment.userProfileEditActivity,
                    PosterLivePhotoUploadListener(Ref.ObjectRef(), this@UserProfileEditAdapter),
                    MAX_LIFE_SIZE - imageSize
                )
            } else {
                uploadCoverPhoto()
            }
        }


        /**
         * Builds the full remaining list and sends it to the server instead of sending only the
         * removed URL. Every entry equal to deleteUrl is skipped, so duplicates of it go too; for
         * example, [a, b, a] with "a" sends [b]. A null list sends an empty one.
         */
        private fun deleteLivePhoto(deleteUrl: String) {
            val newList = mutableListOf<String>()
            val formatLifeUrls = editUserProfileFragment.userPoster.getFormatLifeUrls()
            if (formatLifeUrls != null) {
                for (url in formatLifeUrls) {
                    if (url == deleteUrl) continue
                    newList.add(url)
                }
            }
            UserPosterClient.userPosterChangeLifePhotos(newList, PosterDeleteLivePhotoListener(this@UserProfileEditAdapter))
        }

    }

    /**
     * Card listing the user's tags as chips, with an add chip in front; both the chip and the
     * empty-state group open the tag editor route.
     */
    open inner class TagsViewHolder constructor(val parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.user_profile_edit_item_tags, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.findViewById<LinearLayout>(R.id.add_tags_group).setOnClickListener {
                Sun.navigateTo("/pages/rest/user/profile/EditTags")
            }
            // Clears the chips from the previous bind first; without this, every rebind would
            // append the same tags again.
            itemView.findViewById<FlexboxLayout>(R.id.tags_group).removeAllViews()
            val tagList = Moon.user.userProfile?.let {it.getFormatTags() }
            // A null profile or null tag list counts as zero tags, which shows only the add group
            // and hides the flexbox.
            if ((tagList?.size ?: 0) == 0) {
                itemView.findViewById<FlexboxLayout>(R.id.tags_group).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.add_tags_group).visibility = View.VISIBLE
            } else {
                itemView.findViewById<FlexboxLayout>(R.id.tags_group).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.add_tags_group).visibility = View.GONE
                // The add chip is inflated with the flexbox as parent but not attached, then added
                // first, so it always sits before the tag chips.
                val addTagItem = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.user_detail_profile_item_tags_tag_item_add, itemView.findViewById(R.id.tags_group), false)
                addTagItem.findViewById<ImageView>(R.id.iv_add_tag).setColorFilter(
                    ResUtil.getColor(addTagItem.context, R.color.user_detail_profile_item_tags_add))
                addTagItem.findViewById<LinearLayout>(R.id.add_tag_item).setOnClickListener {
                    Sun.navigateTo("/pages/rest/user/profile/EditTags")
                }
                itemView.findViewById<FlexboxLayout>(R.id.tags_group).addView(addTagItem)
                // One chip per tag, in the order getFormatTags returns them; duplicate strings
                // become duplicate chips.
                tagList?.forEach {
                    val tagItem = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.user_detail_profile_item_tags_tag_item_new, itemView.findViewById(R.id.tags_group), false)
                    tagItem.findViewById<TextView>(R.id.tv_tag_item).text = it
                    itemView.findViewById<FlexboxLayout>(R.id.tags_group).addView(tagItem)
                }
            }
        }

    }

    /**
     * Card with nickname, gender, height, birthday, constellation, country, addresses, work field,
     * marriage and income; tapping anywhere on it opens the basic edit route.
     */
    open inner class BaseContentViewHolder constructor(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.user_profile_edit_item_base_content, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.setOnClickListener {
                Sun.navigateTo("/pages/rest/user/profile/BasicEdit")
            }
            // Remaining points are fullScore minus score. For example, fullScore 30 with score 20
            // shows the button with "+10"; when they are equal the button is replaced by the plain
            // edit text.
            val baseScoreItem = editUserProfileFragment.userProfileScore.getBaseScore()
            if (baseScoreItem.fullScore > baseScoreItem.score) {
                itemView.findViewById<Button>(R.id.btn_edit).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.btn_edit).text = "编辑+${baseScoreItem.fullScore - baseScoreItem.score}"
                itemView.findViewById<TextView>(R.id.tv_edit).visibility = View.GONE
            } else {
                itemView.findViewById<Button>(R.id.btn_edit).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_edit).visibility = View.VISIBLE
            }
            val user = Moon.user
            itemView.findViewById<TextView>(R.id.tv_nick_name).text = user.nickname
            // Only MALE and FEMALE map to an icon. For any other value the image is not set, so
            // the view keeps whatever it already showed.
            val genderResId = when (user.gender) {
                Gender.MALE -> R.mipmap.ic_male
                Gender.FEMALE -> R.mipmap.ic_female
                else -> null
            }
            if (genderResId != null) {
                itemView.findViewById<ImageView>(R.id.iv_gender).setImageResource(genderResId)
            }
            // Heights below 140, and a missing profile or height (read as 0), show an empty
            // string. For example, 165 shows "165cm" and 139 shows nothing.
            val heightStr = if ((user.userProfile?.height ?: 0) >= 140) {
                "${user.userProfile?.height}cm"
            } else {
                ""
            }
            itemView.findViewById<TextView>(R.id.tv_height).text = heightStr
            itemView.findViewById<TextView>(R.id.tv_birthday).text = user.userProfile?.getBirthDayFormatYearMonth()
            // Without a birthday the constellation is replaced by a tip; otherwise DateUtil
            // derives the constellation from the birthday.
            if (user.userProfile?.birthday == null) {
                itemView.findViewById<TextView>(R.id.tv_constellation).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_constellation_tip).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_constellation).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_constellation_tip).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_constellation).text = DateUtil.getConstellation(user.userProfile?.birthday)
            }
            // Each optional field below follows one pattern: empty shows a tip and an edit arrow,
            // filled shows the value and hides both.
            if (user.userProfile?.countryRegion.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_country).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_country_tip).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_edit_country_arrow).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_country).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_country_tip).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_edit_country_arrow).visibility = View.GONE
                // The !! cannot fail here: a null userProfile makes countryRegion null, which
                // takes the isNullOrEmpty branch above, so this branch implies a profile exists.
                itemView.findViewById<TextView>(R.id.tv_country).text = user.userProfile!!.getCityByCountryRegion()
            }
            val countryRegionScore = editUserProfileFragment.userProfileScore.getProfileItem(UserProfileItem.COUNTRY_REGION)
            // Each per-field edit button needs both a score entry and a positive remainder; a null
            // entry or a remainder of 0 or less hides it.
            if ((countryRegionScore.userProfileItemScore == null) || (countryRegionScore.remainScore <= 0)) {
                itemView.findViewById<TextView>(R.id.btn_edit_country).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.btn_edit_country).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.btn_edit_country).text = "编辑+${countryRegionScore.remainScore}"
            }
            // Household registration and hometown are always formatted through getFormatAddress,
            // which also receives null when the profile is missing.
            itemView.findViewById<TextView>(R.id.tv_house_hold_registration).text =
                getFormatAddress(user.userProfile?.householdRegistration)
            itemView.findViewById<TextView>(R.id.tv_hometown).text =
                getFormatAddress(user.userProfile?.hometown)
            if (user.userProfile?.workField.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_work_field).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_work_field_tip).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_edit_work_field_arrow).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_work_field).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_work_field_tip).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_edit_work_field_arrow).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_work_field).text = user.userProfile?.workField
            }
            val workFieldItem = editUserProfileFragment.userProfileScore.getProfileItem(UserProfileItem.WORK_FIELD)
            if ((workFieldItem.userProfileItemScore == null) || (workFieldItem.remainScore <= 0)) {
                itemView.findViewById<TextView>(R.id.btn_edit_work_field).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.btn_edit_work_field).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.btn_edit_work_field).text = "编辑+${workFieldItem.remainScore}"
            }
            itemView.findViewById<TextView>(R.id.tv_marriage).text = user.userProfile?.marriage?.description
            val displayIncome = user.userProfile?.getDisplayIncome()
            // Income is treated as unset by comparing with the exact placeholder text
            // getDisplayIncome returns. A null profile gives null, which does not match, so the
            // value row is shown with empty text.
            if (displayIncome == "暂无") {
                itemView.findViewById<TextView>(R.id.tv_display_income).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_display_income_tip).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_edit_display_income_arrow).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_display_income).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_display_income_tip).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_edit_display_income_arrow).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_display_income).text = displayIncome
            }
            val annualIncomeScore = editUserProfileFragment.userProfileScore.getProfileItem(UserProfileItem.ANNUAL_INCOME)
            if ((annualIncomeScore.userProfileItemScore == null) || (annualIncomeScore.remainScore <= 0)) {
                itemView.findViewById<TextView>(R.id.btn_edit_display_income).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.btn_edit_display_income).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.btn_edit_display_income).text = "编辑+${annualIncomeScore.remainScore}"
            }
        }
    }

    /**
     * Card for education, ID card and real-person certification, each row with its own status
     * icon, label and optional points button.
     */
    open inner class IdentifyStatusViewHolder constructor(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.user_profile_edit_item_identify_status, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.findViewById<LinearLayout>(R.id.identity_title_group).setOnClickListener {
                Sun.navigateTo("/pages/rest/user/certificate/Index")
            }
            itemView.findViewById<LinearLayout>(R.id.education_group).setOnClickListener {
                Sun.navigateTo("/pages/rest/user/education/certificate/Guide")
            }
            val educationScore = editUserProfileFragment.userProfileScore.getProfileItem(UserProfileItem.EDUCATION_CERTIFICATE)
            val idCardScore = editUserProfileFragment.userProfileScore.getProfileItem(UserProfileItem.ID_CARD_CERTIFICATE)
            val realPersonScore = editUserProfileFragment.userProfileScore.getProfileItem(UserProfileItem.REAL_PERSON_CERTIFICATE)
            // Header points are the sum of the three positive remainders. Education also needs a
            // score entry, while the other two only need remainScore > 0. For example, 10, 0 and 5
            // give "+15"; all zero shows the plain edit text.
            val score = 0 +
                    (if ((educationScore.userProfileItemScore != null) && (educationScore.remainScore > 0)) educationScore.remainScore else 0) +
                    (if (idCardScore.remainScore > 0) idCardScore.remainScore else 0) +
                    (if (realPersonScore.remainScore > 0) realPersonScore.remainScore else 0)
            if (score > 0) {
                itemView.findViewById<Button>(R.id.btn_edit).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.btn_edit).text = "编辑+$score"
                itemView.findViewById<TextView>(R.id.tv_edit).visibility = View.GONE
            } else {
                itemView.findViewById<Button>(R.id.btn_edit).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_edit).visibility = View.VISIBLE
            }
            // Sets the education button from the score; the block after the degree loop can
            // override this.
            if ((educationScore.userProfileItemScore != null) && (educationScore.remainScore > 0)) {
                itemView.findViewById<TextView>(R.id.btn_education_identify).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_education_identify_arrow).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.btn_education_identify).text = "认证+${educationScore.remainScore}"
            } else {
                itemView.findViewById<TextView>(R.id.btn_education_identify).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_education_identify_arrow).visibility = View.GONE
            }
            var defaultEducation: EducationDegree? = null
            // Degrees are checked from lowest to highest, and only those with a recorded college
            // take part.
            val orderEducationList = listOf(
                EducationDegree.UNDERGRADUATE,
                EducationDegree.MASTER,
                EducationDegree.PHD
            )
            val hasEducationList = orderEducationList
                .filter {
                    editUserProfileFragment.userEducation.getCollege(it).isNullOrEmpty().not()
                }
            // Every passed degree overwrites the info text, so the last one in the order wins. For
            // example, passed undergraduate and master degrees show the master info; no passed
            // degree leaves defaultEducation null.
            hasEducationList.forEach {
                if (editUserProfileFragment.userEducation.getEducationStatus(it) == EducationStatus.PASS) {
                    defaultEducation = it
                    val formatInfo = editUserProfileFragment.userEducation.getFormatInfoNoRead(it)
                    itemView.findViewById<TextView>(R.id.tv_education_info).text = "$formatInfo · ${it.description}"
                }
            }
            // This runs after the score block and overrides it: with no passed degree the certify
            // button and arrow are shown even when no points remain, and with one they are hidden
            // even when points remain.
            if (defaultEducation == null) {
                itemView.findViewById<TextView>(R.id.btn_education_identify).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_education_identify_arrow).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_education_info).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_education_status).setImageResource(R.drawable.ic_education_unverify)
                itemView.findViewById<TextView>(R.id.tv_education_des).text = "未认证"
            } else {
                itemView.findViewById<TextView>(R.id.btn_education_identify).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_education_identify_arrow).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_education_info).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_education_status).setImageResource(R.drawable.ic_education_verify)
                itemView.findViewById<TextView>(R.id.tv_education_des).text = "已认证"
            }
            itemView.findViewById<LinearLayout>(R.id.id_card_group).setOnClickListener {
                Sun.navigateTo("/pages/rest/user/authentication/realname/IdentityCard")
            }
            // The ID card counts as certified exactly when its remainScore is 0 or less, without
            // checking for a score entry; the real-person row below uses the same rule.
            if (idCardScore.remainScore > 0) {
                itemView.findViewById<TextView>(R.id.tv_id_card_des).text = "未认证"
                itemView.findViewById<ImageView>(R.id.iv_id_card_status).setImageResource(R.drawable.ic_education_unverify)
                itemView.findViewById<TextView>(R.id.btn_id_card).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_id_card_arrow).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.btn_id_card).text = "认证+${idCardScore.remainScore}"
            } else {
                itemView.findViewById<TextView>(R.id.btn_id_card).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_id_card_arrow).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_id_card_des).text = "已认证"
                itemView.findViewById<ImageView>(R.id.iv_id_card_status).setImageResource(R.drawable.ic_education_verify)
            }
            itemView.findViewById<LinearLayout>(R.id.real_person_group).setOnClickListener {
                // This row opens its page path through navigateToMainWeChatProgram instead of
                // navigateTo, which every other card uses.
                Sun.navigateToMainWeChatProgram(PageHelp.PAGE_USER_AUTHENTICATION_REAL_HUMAN_INDEX.pagePath)
            }
            if (realPersonScore.remainScore > 0) {
                itemView.findViewById<ImageView>(R.id.iv_real_person_status).setImageResource(R.drawable.ic_education_unverify)
                itemView.findViewById<TextView>(R.id.tv_real_person_des).text = "未认证"
                itemView.findViewById<TextView>(R.id.btn_real_person).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_real_person_arrow).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.btn_real_person).text = "认证+${realPersonScore.remainScore}"
            } else {
                itemView.findViewById<TextView>(R.id.btn_real_person).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_real_person_arrow).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_real_person_status).setImageResource(R.drawable.ic_education_verify)
                itemView.findViewById<TextView>(R.id.tv_real_person_des).text = "已认证"
            }
        }

    }

    /**
     * Card showing the self-introduction, hobby text and attached pictures; tapping it opens the
     * about-me editor.
     */
    open inner class AboutMeViewHolder constructor(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.user_profile_edit_item_about_me, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.setOnClickListener {
                Sun.navigateTo("/pages/rest/user/profile/AboutMe")
            }
            // Uses the combined about-me score: remaining points are fullScore minus score, shown
            // only when positive.
            val aboutMeScore = editUserProfileFragment.userProfileScore.getAboutMeScore()
            if (aboutMeScore.fullScore > aboutMeScore.score) {
                itemView.findViewById<Button>(R.id.btn_about_me).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.btn_about_me).text =
                    "编辑+${aboutMeScore.fullScore - aboutMeScore.score}"
                itemView.findViewById<TextView>(R.id.tv_edit).visibility = View.GONE
            } else {
                itemView.findViewById<Button>(R.id.btn_about_me).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_edit).visibility = View.VISIBLE
            }


            val formatDescription = Moon.user.userProfile?.getFormatDescription()
            // The main text and hobby are each replaced by their own hint when null or empty,
            // including when the profile itself is missing.
            if (formatDescription?.main.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_introduce_content).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_introduce_hint).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_introduce_content).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_introduce_content).text = formatDescription?.main
                itemView.findViewById<TextView>(R.id.tv_introduce_hint).visibility = View.GONE
            }
            if (formatDescription?.hobby.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_hobby_content).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_hobby_hint).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_hobby_content).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_hobby_content).text = formatDescription?.hobby
                itemView.findViewById<TextView>(R.id.tv_hobby_hint).visibility = View.GONE
            }
            // Pictures go into a nested RecyclerView. Each bind builds a new NewMultiImageAdapter
            // and a one-column GridLayoutManager, with the expand group, label and arrow passed in
            // through ExpendViewData.
            val descriptionUrls = Moon.user.userProfile?.getFormatDescriptionUrls()
            if ((descriptionUrls.isNullOrEmpty())) {
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.image_expand_group).visibility = View.GONE
            } else {
                val expendViewData = ExpendViewData(
                    itemView.findViewById(R.id.image_expand_group),
                    itemView.findViewById(R.id.tv_image_expand),
                    itemView.findViewById(R.id.iv_image_arrow)
                )
                val multiImageAdapter = NewMultiImageAdapter(descriptionUrls, expendViewData)
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).adapter = multiImageAdapter
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).layoutManager =
                    GridLayoutManager(itemView.context, 1)
                // Refreshes the new image adapter once it is attached; an empty or missing URL
                // list instead hides both the grid and the expand group.
                multiImageAdapter.updateView()
            }
        }
    }

    /**
     * Card for the family description and its pictures; tapping it opens the family editor, and
     * the button shows the FAMILY_DESCRIPTION points still open.
     */
    open inner class FamilyInfoViewHolder constructor(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.user_profile_edit_item_family_info, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.setOnClickListener {
                Sun.navigateTo("/pages/rest/user/profile/edit/EditFamilyIntro")
            }
            val familyDescriptionScore = editUserProfileFragment.userProfileScore.getProfileItem(UserProfileItem.FAMILY_DESCRIPTION)
            if ((familyDescriptionScore.userProfileItemScore == null) || (familyDescriptionScore.remainScore <= 0)) {
                itemView.findViewById<Button>(R.id.btn_family_info).visibility = View.GONE
            } else {
                itemView.findViewById<Button>(R.id.btn_family_info).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.btn_family_info).text = "编辑+${familyDescriptionScore.remainScore}"
            }
            // A missing profile or an empty description shows the hint instead of the content.
            if (Moon.user.userProfile?.familyDescription.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_family_content).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_family_hint).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_family_content).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_family_content).text = Moon.user.userProfile?.familyDescription
                itemView.findViewById<TextView>(R.id.tv_family_hint).visibility = View.GONE
            }
            // Same nested image grid as the about-me card, fed with the family description URLs.
            val familyUrls = Moon.user.userProfile?.getFormatFamilyDescriptionUrls()
            if (familyUrls.isNullOrEmpty()) {
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.image_expand_group).visibility = View.GONE
            } else {
                val expendViewData = ExpendViewData(
                    itemView.findViewById(R.id.image_expand_group),
                    itemView.findViewById(R.id.tv_image_expand),
                    itemView.findViewById(R.id.iv_image_arrow)
                )
                val multiImageAdapter = NewMultiImageAdapter(familyUrls, expendViewData)
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).adapter = multiImageAdapter
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).layoutManager =
                    GridLayoutManager(itemView.context, 1)
                multiImageAdapter.updateView()
            }
        }
    }

    /**
     * Card for the emotional experience, split into four optional sections plus pictures; tapping
     * it opens its editor.
     */
    open inner class EmoteExperienceViewHolder constructor(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.user_profile_edit_item_emote_experience, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.setOnClickListener {
                Sun.navigateTo("/pages/rest/user/profile/edit/EditEmotionalExperienceIntro")
            }
            val emotionalExperienceScore = editUserProfileFragment.userProfileScore.getProfileItem(UserProfileItem.EMOTIONAL_EXPERIENCE)
            if ((emotionalExperienceScore.userProfileItemScore == null) || (emotionalExperienceScore.remainScore <= 0)) {
                itemView.findViewById<Button>(R.id.btn_emote_experience).visibility = View.GONE
            } else {
                itemView.findViewById<Button>(R.id.btn_emote_experience).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.btn_emote_experience).text = "编辑+${emotionalExperienceScore.remainScore}"
            }
            val formatEmotional = Moon.user.userProfile?.getFormatEmotionalExperience()
            // Each section's group is hidden when its text is null or empty, so only filled
            // sections take space.
            formatItemUpdate(
                itemView.findViewById(R.id.history_group),
                itemView.findViewById(R.id.tv_history_content),
                formatEmotional?.history
            )
            formatItemUpdate(
                itemView.findViewById(R.id.plan_group),
                itemView.findViewById(R.id.tv_plan_content),
                formatEmotional?.plan
            )
            formatItemUpdate(
                itemView.findViewById(R.id.standard_group),
                itemView.findViewById(R.id.tv_standard_content),
                formatEmotional?.standard
            )
            formatItemUpdate(
                itemView.findViewById(R.id.expect_group),
                itemView.findViewById(R.id.tv_expect_content),
                formatEmotional?.expect
            )
            // The shared hint appears only when all four sections are empty, which is also the
            // case when the profile or the formatted object is null.
            if (formatEmotional?.history.isNullOrEmpty()
                && formatEmotional?.plan.isNullOrEmpty()
                && formatEmotional?.standard.isNullOrEmpty()
                && formatEmotional?.expect.isNullOrEmpty()
            ) {
                itemView.findViewById<TextView>(R.id.tv_emote_hint).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_emote_hint).visibility = View.GONE
            }
            // Same nested image grid as the other description cards, fed with the emotional
            // experience URLs.
            val emotionalUrls = Moon.user.userProfile?.getFormatEmotionalExperienceUrls()
            if (emotionalUrls.isNullOrEmpty()) {
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.image_expand_group).visibility = View.GONE
            } else {
                val expendViewData = ExpendViewData(
                    itemView.findViewById(R.id.image_expand_group),
                    itemView.findViewById(R.id.tv_image_expand),
                    itemView.findViewById(R.id.iv_image_arrow))
                val multiImageAdapter = NewMultiImageAdapter(emotionalUrls, expendViewData)
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).adapter = multiImageAdapter
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).layoutManager =
                    GridLayoutManager(itemView.context, 1)
                multiImageAdapter.updateView()
            }
        }
    }

    /**
     * Card for the free-form other description and its pictures, with the same hint, points button
     * and image grid rules as the family card.
     */
    open inner class OtherDescriptionViewHolder constructor(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.user_profile_edit_item_other_description, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.setOnClickListener {
                Sun.navigateTo("/pages/rest/user/profile/edit/EditOtherIntro")
            }
            val otherDescriptionScore = editUserProfileFragment.userProfileScore.getProfileItem(UserProfileItem.OTHER_DESCRIPTION)
            if ((otherDescriptionScore.userProfileItemScore == null) || (otherDescriptionScore.remainScore <= 0)) {
                itemView.findViewById<Button>(R.id.btn_other_description).visibility = View.GONE
            } else {
                itemView.findViewById<Button>(R.id.btn_other_description).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.btn_other_description).text = "编辑+${otherDescriptionScore.remainScore}"
            }

            if (Moon.user.userProfile?.otherDescription.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_other_description_content).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_other_description_hint).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_other_description_content).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_other_description_content).text = Moon.user.userProfile?.otherDescription
                itemView.findViewById<TextView>(R.id.tv_other_description_hint).visibility = View.GONE
            }

            val otherUrls = Moon.user.userProfile?.getFormatOtherDescriptionUrls()
            if (otherUrls.isNullOrEmpty()) {
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.image_expand_group).visibility = View.GONE
            } else {
                val expendViewData = ExpendViewData(
                    itemView.findViewById(R.id.image_expand_group),
                    itemView.findViewById(R.id.tv_image_expand),
                    itemView.findViewById(R.id.iv_image_arrow))
                val multiImageAdapter = NewMultiImageAdapter(otherUrls, expendViewData)
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).adapter = multiImageAdapter
                itemView.findViewById<RecyclerView>(R.id.multi_image_recycler_view).layoutManager =
                    GridLayoutManager(itemView.context, 1)
                multiImageAdapter.updateView()
            }
        }
    }

    /**
     * Entry card whose bind only sets a tap that opens the cheerleader editor; it shows no profile
     * data.
     */
    open inner class CheerleaderViewHolder constructor(val parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.user_profile_edit_item_cheerleader, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.setOnClickListener {
                Sun.navigateTo("/pages/rest/user/profile/EditCheerleader")
            }
        }
    }

    /**
     * Card previewing the first answered question from the fragment's own question list; tapping
     * it opens the editor.
     */
    open inner class ThreeViewViewHolder constructor(val parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.user_profile_edit_item_threee_view, parent, false)
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            itemView.setOnClickListener {
                Sun.navigateTo("/pages/rest/user/profile/EditThreeView")
            }
            // The preview needs a question with an answer and a non-empty name. When
            // findFirstHasAnswer gives null or the name is empty, only the hint is shown.
            val threeViewQuestion = editUserProfileFragment.selfThreeViewQuestionList.findFirstHasAnswer()
            if (threeViewQuestion?.name.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_question_hint).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_question).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_question_hint).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_question).text = threeViewQuestion?.name
                itemView.findViewById<TextView>(R.id.tv_question).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows a labelled section only when it has text. When hidden, the old text stays in
     * contentView, but it cannot be seen because the whole group is gone.
     */
    private fun formatItemUpdate(group: View, contentView: TextView, content: String?) {
        if (content.isNullOrEmpty()) {
            group.visibility = View.GONE
        } else {
            group.visibility = View.VISIBLE
            contentView.text = content
        }
    }
    /**
     * Submits a poster appeal. Success and failure both show a toast (a fixed message or the error
     * text) and both call the fragment's refresh, so the card is rebound from reloaded data either
     * way.
     */
    internal fun appeal() {
        UserPosterClient.userPosterAppeal(object : INetworkListener<UserPoster> {
            override fun onSuccess(data: UserPoster) {
                ToastUtil.showToast(editUserProfileFragment.userProfileEditActivity, "提交成功")
                editUserProfileFragment.refresh()
            }

            override fun onError(error: String) {
                ToastUtil.showToast(editUserProfileFragment.userProfileEditActivity, error)
                editUserProfileFragment.refresh()
            }
        })
    }

    internal fun clearDraftCover() {
    }
}
