/*
 * Renders a feed of tweets in a RecyclerView, one row layout per tweet. The caller replaces the
 * whole list through submitList. TweetViewHolder.bind fills every view in a row from a TweetDTO
 * and attaches click handlers. Those handlers route through ARouter or Sun, call network clients,
 * or open dialogs. The adapter's tweets list is the shared state: submitList rewrites it, and the
 * delete callback in bind removes a single entry and reports that removal to the RecyclerView.
 * Avatar and @-mention taps go through gotoUserDetailPage, which chains two requests. Avatar taps
 * on anonymous tweets go to showUnderWaterDialog instead.
 */
package com.elrania.mshk.tweet

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.elrania.base.util.GsonUtil
import com.elrania.common.base.Prerequisite
import com.elrania.common.result.ResultCode
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.common.tweet.dto.TweetLinkInfoDTO
import com.elrania.common.unlock.UnlockCommentUserBillPrerequisite
import com.elrania.common.user.User
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.dialog.AuthenticationRemindModal
import com.elrania.mshk.dialog.UnderWaterDialog
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.tweet.atuser.AtUserHelper
import com.elrania.mshk.tweet.ui.TweetLinkView
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.detail.unlock.UnlockCommentUserBillClient
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.toBitmap
import com.elrania.mshk.vip.PlatinumVipCardMode
import com.elrania.mshk.vip.PlatinumVipInfo
import com.elrania.mshk.vip.PlatinumVipListener
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.elrania.mshk.wxapi.OpenWXClient
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The activity passed in is only used by showUnderWaterDialog; the holder's handlers cast
 * itemView.context to Activity instead.
 */
class TweetAdapter(val activity: Activity) : RecyclerView.Adapter<TweetAdapter.TweetViewHolder>() {
    private val TAG = "TweetAdapter"
    /**
     * Backing list owned by the adapter; adapter positions index straight into it, so every change
     * to it must be followed by the matching notify call.
     */
    private val tweets: MutableList<TweetDTO> = mutableListOf()

    /**
     * Every row uses the same layout whatever viewType is; views are looked up with findViewById
     * on each bind rather than cached in the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_tweet_recommend, parent, false)
        return TweetViewHolder(view)
    }

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        val tweetDTO = tweets[position]
        holder.bind(tweetDTO)
    }

    override fun getItemCount(): Int = tweets.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newTweets: List<TweetDTO>) {
        tweets.clear()
        tweets.addAll(newTweets)
        notifyDataSetChanged()
    }

    /**
     * The view is hidden first so a recycled row never keeps the previous tweet's link; it is
     * shown again only when the JSON parses to a TweetLinkInfoDTO with non-empty text, and a tap
     * runs its clickAction through Sun.
     */
    private fun showLinkInfo(linInfo: String?, linkView: TweetLinkView) {
        linkView.visibility = View.GONE
        if (TextUtils.isEmpty(linInfo)) {
            return
        }
        val tweetLinkInfo = GsonUtil.gson.fromJson(linInfo, TweetLinkInfoDTO::class.java)
        if (TextUtils.isEmpty(tweetLinkInfo.text)) {
            return
        }
        linkView.visibility = View.VISIBLE
        val iconUrl: String = tweetLinkInfo.iconUrl
        val text: String = tweetLinkInfo.text

        linkView.setData(iconUrl, text, null)
        linkView.setOnClickListener {
            Sun.onClickAction(tweetLinkInfo.clickAction)
        }
    }

    /**
     * 设置带颜色的昵称和内容文本
     */
    private fun setStyledText(textView: TextView, nickname: String, content: String) {
        // For nickname "Ann" and content "hi" this gives "Ann: hi"; the nickname spans cover
        // [0,3), the content span covers [4,7) " hi", and the colon at index 3 keeps the
        // TextView's own color.
        val fullText = "$nickname: $content"
        val spannableString = SpannableString(fullText)

        // 设置昵称颜色为深灰色 (#333333)
        val nicknameColor = Color.parseColor("#333333")
        // 设置内容颜色
        val contentColor = Color.parseColor("#676767") // 普通灰色

        // 应用昵称颜色
        spannableString.setSpan(
            ForegroundColorSpan(nicknameColor),
            0,
            nickname.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置昵称加粗
        spannableString.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            0,
            nickname.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 应用内容颜色
        spannableString.setSpan(
            ForegroundColorSpan(contentColor),
            nickname.length + 1, // +1 是为了包含冒号后的空格
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // TextView.setTextSize(float) takes sp, and it is set here on every call so both preview
        // lines get the same size whatever the layout says.
        textView.textSize = 13.5f
        textView.text = spannableString
    }

    /**
     * Empty text hides the view. Otherwise AtUserHelper turns the text into a span string tinted
     * with the given color, and each mention's callback receives a user uuid that is passed to
     * gotoUserDetailPage.
     */
    private fun handleAtUser(text: String, view: TextView) {
        if (TextUtils.isEmpty(text)) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        val spannableString = AtUserHelper.parseAtUserLink(text, Color.parseColor("#FF6D6D")) { uuid ->
            gotoUserDetailPage(uuid)
        }
        view.text = spannableString
        // A LinkMovementMethod is needed for clickable spans to receive taps, and it is installed
        // only when the text contains "<span" markup.
        if (text.contains("<span")) {
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Runs two requests in sequence: userBrowse first, then, only on success, the unlock
     * prerequisite for the same uuid. The returned User is used only as a gate. When the result is
     * unlocked, the full detail page opens through Sun; otherwise the SimpleInfo route opens. An
     * error from the first call is logged, and an error from the second is ignored.
     */
    private fun gotoUserDetailPage(uuid: String) {
        UserClient.userBrowse(uuid, "", "", object : INetworkListener<User> {
            override fun onSuccess(data: User) {
                UnlockCommentUserBillClient.unlockCommentUserBillPrerequisite(
                    uuid,
                    uuid,
                    object : INetworkListener<UnlockCommentUserBillPrerequisite> {
                        override fun onSuccess(data: UnlockCommentUserBillPrerequisite) {
                            if (data.isUnlock) {
                                Sun.goUserDetail(uuid, UserDetailExposure.TWEET)
                            } else {
                                ARouter.getInstance().build("/pages/rest/user/SimpleInfo")
                                    .withString("uuid", uuid).navigation()
                            }
                        }

                        override fun onError(error: String) {
                        }
                    })
            }

            override fun onError(error: String) {
                Log.d(TAG, "获取用户信息失败: $error")
            }
        })
    }

    /**
     * Declared inner so bind can reach the adapter's tweets list, its notify methods and its
     * private helpers.
     */
    inner class TweetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holders are recycled, so bind sets the text or visibility of each view it touches on
         * every call; leaving a branch unset would show the previous tweet's state.
         */
        fun bind(tweetDTO: TweetDTO) {
            val avatar = itemView.findViewById<RoundedImageView>(R.id.iv_avatar)
            Glide.with(itemView.context)
                .load(tweetDTO.user.avatarUrl)
                .into(avatar)

            // Staff users get the official tag and never the same-city tag; other users get the
            // same-city tag only when sameCity is true.
            if (VipBit.hasVipBit(tweetDTO.user.vipBits, VipBit.STAFF)) {
                itemView.findViewById<TextView>(R.id.tv_official_tag).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_same_city).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_same_city).visibility =
                    if (tweetDTO.sameCity) View.VISIBLE else View.GONE
                itemView.findViewById<TextView>(R.id.tv_official_tag).visibility = View.GONE
            }

            this@TweetAdapter.showLinkInfo(tweetDTO.tweet.cardLinks, itemView.findViewById(R.id.vLink))

            itemView.findViewById<ImageView>(R.id.iv_gender).apply {
                // Any gender other than Gender.MALE gets the female icon.
                setImageResource(
                    if (tweetDTO.user.gender === Gender.MALE) R.drawable.icon_male else R.drawable.icon_female
                )
            }
            itemView.findViewById<RoundedImageView>(R.id.iv_avatar).apply {
                // Tapping your own avatar opens your detail page directly. On someone else's
                // anonymous (underwater) tweet, the dialog opens and no user page is reached.
                // Otherwise gotoUserDetailPage decides between the full and simple pages.
                setOnClickListener {
                    if (tweetDTO.user.uuid == Moon.user.uuid) {
                        Log.e("aaa", "aaa1")
                        Sun.goUserDetail(Moon.user.uuid, UserDetailExposure.TWEET)
                    } else {
                        if (tweetDTO.tweet.underwater) {
                            Log.e(TAG, "bind: 匿名帖子")
                            this@TweetAdapter.showUnderWaterDialog(itemView)
                        } else {
                            Log.e("aaa", "aaa2")
                            val uuid = tweetDTO.user.uuid
                            gotoUserDetailPage(uuid)
                        }
                    }
                }
            }


            itemView.findViewById<TextView>(R.id.tv_nickname).apply {
                text = tweetDTO.user.nickname
            }

            this@TweetAdapter.handleAtUser(
                tweetDTO.tweet.text,
                itemView.findViewById(R.id.tv_content)
            )

            itemView.findViewById<TextView>(R.id.tv_time).apply {
                text = DateUtil.formatDate(tweetDTO.tweet.createTime)
            }
            itemView.findViewById<TextView>(R.id.tv_comment).apply {
                // A count of zero shows the label text instead of "0".
                text = if (tweetDTO.tweet.commentNum > 0) tweetDTO.tweet.commentNum.toString() else "评论"
            }

            // Up to two comment previews are shown, driven by commentDTOList size, while the
            // "check comments" entry depends on the total commentNum; for example, commentNum 5
            // with two previews shows both lines plus the entry.
            itemView.findViewById<TextView>(R.id.tv_comment_1).apply {
                visibility = if (tweetDTO.commentDTOList.size > 0) View.VISIBLE else View.GONE
            }
            itemView.findViewById<TextView>(R.id.tv_comment_2).apply {
                // 设置第二行评论
                visibility = if (tweetDTO.commentDTOList.size > 1) View.VISIBLE else View.GONE
            }

            itemView.findViewById<TextView>(R.id.tv_check_comment).apply {
                visibility = if (tweetDTO.tweet.commentNum > 2) View.VISIBLE else View.GONE
            }

            itemView.findViewById<LinearLayout>(R.id.ll_comment).apply {
                // 设置整个评论区的显示状态
                visibility = if (tweetDTO.commentDTOList.size > 0) View.VISIBLE else View.GONE
            }

            // With one comment, only the first line is filled; with two or more, the first two are
            // filled and the rest are ignored. With none, the lines stay hidden and their text is
            // untouched. Null entries are skipped.
            if (tweetDTO.commentDTOList.size == 1) {
                val comment = tweetDTO.commentDTOList[0]
                if (comment != null) {
                    this@TweetAdapter.setStyledText(itemView.findViewById(R.id.tv_comment_1),
                        comment.user.user.nickname, comment.tweetComment.text)
                }
            } else {
                if (tweetDTO.commentDTOList.size >= 2) {
                    // 第一条评论
                    val firstComment = tweetDTO.commentDTOList[0]
                    if (firstComment != null) {
                        this@TweetAdapter.setStyledText(itemView.findViewById(R.id.tv_comment_1),
                            firstComment.user.user.nickname, firstComment.tweetComment.text)
                    }
                    val secondComment = tweetDTO.commentDTOList[1]
                    if (secondComment != null) {
                        this@TweetAdapter.setStyledText(itemView.findViewById(R.id.tv_comment_2),
                            secondComment.user.user.nickname, secondComment.tweetComment.text)
                    }
                }
            }

            // The comment count, the "check comments" entry and the whole row all open the same
            // Detail route keyed by the tweet's uuid.
            itemView.findViewById<TextView>(R.id.tv_comment).setOnClickListener {
                LogUtil.printJson("111, uuid=${tweetDTO.tweet.uuid}")
                ARouter.getInstance().build("/pages/rest/tweet/Detail")
                    .withString("tweetUuid", tweetDTO.tweet.uuid)
                    .navigation()
            }
            itemView.findViewById<TextView>(R.id.tv_check_comment).setOnClickListener {
                ARouter.getInstance().build("/pages/rest/tweet/Detail")
                    .withString("tweetUuid", tweetDTO.tweet.uuid)
                    .navigation()
            }

            itemView.findViewById<TextView>(R.id.tv_zan).text =
                if (tweetDTO.tweet.agreeNum > 0) tweetDTO.tweet.agreeNum.toString() else "点赞"
            // The selected state mirrors whether the current user has already agreed with this
            // tweet.
            itemView.findViewById<TextView>(R.id.tv_zan).isSelected = tweetDTO.agree

            itemView.findViewById<TextView>(R.id.tv_zan).setOnClickListener {
                // The server is asked for the like prerequisite before anything changes. An
                // incomplete profile opens a modal leading to FillInfo, and a certificate
                // requirement opens one leading to the certificate page. Any other code passes the
                // like view and the tweet to TweetController.handleAgree. Errors are ignored.
                TweetService.httpAgreePrerequisite(tweetDTO.tweet.uuid, object : INetworkListener<Prerequisite> {
                    override fun onSuccess(data: Prerequisite) {
                        if (data.code == ResultCode.USER_PROFILE_NOT_ENOUGH) {
                            AuthenticationRemindModal.open(itemView.context as Activity) {
                                Sun.navigateTo("/pages/rest/user/profile/FillInfo")
                            }
                            return
                        }

                        if (data.code == ResultCode.REQUIRE_CERTIFICATE_THREE) {
                            AuthenticationRemindModal.open(itemView.context as Activity) {
                                Sun.navigateTo("/pages/rest/user/certificate/Index")
                            }
                            return
                        }
                        TweetController.handleAgree(
                            itemView.findViewById<TextView>(R.id.tv_zan),
                            tweetDTO
                        )
                    }

                    override fun onError(error: String) {
                    }
                })
            }

            TweetController.displayUserTags(
                itemView.context,
                itemView.findViewById(R.id.tag_container),
                tweetDTO.userProfile
            )

            ImageUtil.showNineGrid(itemView.context, itemView.findViewById(R.id.nineGrid), tweetDTO.tweet.pictureUrls)

            itemView.findViewById<TextView>(R.id.tv_topic).apply {
                // Only the first topic is shown; an empty topic list prints "# null".
                text = "# " + tweetDTO.topicList.getOrNull(0)?.name
            }

            // With an empty topic list, the route receives a null topic uuid.
            itemView.findViewById<TextView>(R.id.tv_topic).setOnClickListener {
                ARouter.getInstance().build("/pages/rest/tweet/Topic")
                    .withString("tweetTopicUuid", tweetDTO.topicList.getOrNull(0)?.tweetTopicUuid)
                    .navigation()
            }

            itemView.setOnClickListener {
                ARouter.getInstance().build("/pages/rest/tweet/Detail")
                    .withString("tweetUuid", tweetDTO.tweet.uuid)
                    .navigation()
            }

            itemView.findViewById<TextView>(R.id.tv_share).setOnClickListener {
                // The row is rendered to a bitmap and shared through OpenWXClient with a title
                // built from the nickname and a Detail path for this tweet; only
                // IllegalStateException is caught and printed, and other exceptions propagate.
                try {
                    val bitmap = itemView.toBitmap()
                    val title =
                        tweetDTO.user.nickname + " 发布了一条动态，去看看ta说了啥"
                    val path = "/pages/rest/tweet/Detail?tweetUuid=${tweetDTO.tweet.uuid}"
                    OpenWXClient.shareImageToWx(title, bitmap, path)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

            itemView.findViewById<LinearLayout>(R.id.iv_more).apply {
                setOnClickListener {
                    // The tweet's author gets the delete flow. Anyone else gets
                    // TweetController.clickTaboo with the author's uuid.
                    if (tweetDTO.tweet.userUuid == Moon.user.uuid) {
                        TweetController.clickDelete(itemView.context as Activity, tweetDTO.tweet.uuid) {
                            (itemView.context as Activity).runOnUiThread {
                                // The index is looked up when the delete callback runs, not at
                                // bind time, because positions may have shifted. A result of -1,
                                // for example after submitList has replaced the list, means
                                // nothing is removed or notified.
                                val index = tweets.indexOf(tweetDTO)
                                if (index != -1) {
                                    tweets.removeAt(index)
                                    notifyItemRemoved(index)
                                }
                            }
                        }
                    } else {
                        TweetController.clickTaboo(
                            itemView.context as Activity,
                            tweetDTO.tweet.userUuid
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens UnderWaterDialog, and its callback waits 400 ms on the given view. Then a platinum VIP
     * user is sent to EditTweet, and anyone else sees PlatinumVipNewDialog in SECOND card mode.
     * All three of that dialog's listener callbacks only log.
     */
    private fun showUnderWaterDialog(view: View) {
        UnderWaterDialog(activity) {
            Log.e("TAG", "hasPlatinumCouponCard false")
            // 延迟显示最终弹窗
            view.postDelayed({
                if (VipBit.hasVipBit(Moon.user.vipBits, VipBit.PLATINUM_VIP)) {
                    ARouter.getInstance().build("/pages/rest/tweet/EditTweet").navigation()
                } else {
                    PlatinumVipNewDialog.show(
                        activity,
                        PlatinumVipInfo(
                            object : PlatinumVipListener {
                                override fun onPurchaseSuccessCallback() {
                                    Log.e(TAG, "onPurchaseSuccessCallback: ")
                                }

                                override fun onClickFulfillPrerequisite() {
                                    Log.e(TAG, "onClickFulfillPrerequisite: ")
                                }

                                override fun onClickCloseCallback() {
                                    Log.e(TAG, "onClickCloseCallback: ")
                                }

                            },
                            PlatinumVipCardMode.SECOND,
                            8
                        )
                    )
                }
            }, 400)
        }.show()
    }
}
