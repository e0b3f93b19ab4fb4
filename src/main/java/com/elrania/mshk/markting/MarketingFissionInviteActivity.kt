/*
 * Builds an invitation screen that fills its header with remote images and shows the user's
 * invitation results in two places: a highlighted left slot above and a full record list below.
 * refresh() sends two MarketingFissionClient requests. One result goes into redHeartFissionList,
 * which drives the left slot, and the other into fissionList, which feeds the RecyclerView. The
 * activity owns both lists, and the nested adapter reads fissionList straight from it instead of
 * keeping its own copy. Each success callback replaces its list and then calls updateView(), so
 * the screen is redrawn once per response, in whatever order they arrive.
 */
package com.elrania.mshk.markting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.common.marketing.MarketingFission
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.page.PageHelp
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.wxapi.OpenWXClient
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * ARouter opens this activity by this path string.
 */
@Route(path = "/pages/rest/marketing/fission/Invite")
class MarketingFissionInviteActivity : BaseActivity() {

    /**
     * The adapter reads this list instance directly, so it is only ever cleared and refilled,
     * never reassigned.
     */
    val fissionList = mutableListOf<MarketingFission>()
    /**
     * Only the first entry of this list is used, by updateView().
     */
    val redHeartFissionList = mutableListOf<MarketingFission>()

    /**
     * The adapter only stores the activity reference here; it reads fissionList later, when the
     * RecyclerView asks for items.
     */
    val fissionItemAdapter = FissionItemAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_marketing_fission_invite)
        // Each GlideUtil call here loads one remote image into one header view. When
        // GlideUtil.with yields null, the safe calls skip the load and leave the view unset.
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/01/1672574933180/fission_bg.png")
            ?.into(findViewById<ImageView>(R.id.iv_bg))
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/01/1672576036556/fission_logo.png")
            ?.into(findViewById<ImageView>(R.id.iv_header))
        // The rule button opens the help article screen and passes the enum name of
        // ABOUT_LOVE_LUCK as the "type" extra.
        findViewById<Button>(R.id.btn_rule).setOnClickListener {
            ARouter.getInstance().build("/pages/rest/help/article/Index")
                .withString("type", HelpArticleType.ABOUT_LOVE_LUCK.name)
                .navigation()
        }
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/02/1672638629854/invite.png")
            ?.into(findViewById<ImageView>(R.id.iv_fission_title_invite))
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/02/1672639024996/unlock.png")
            ?.into(findViewById<ImageView>(R.id.iv_fission_title_unlock))
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/01/1672578106460/people_right.png")
            ?.into(findViewById<ImageView>(R.id.iv_fission_people_right))
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/01/1672581211297/图层 12@2x.png")
            ?.into(findViewById<ImageView>(R.id.iv_fission_people_left))
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/02/1672656964726/free.png")
            ?.into(findViewById<ImageView>(R.id.iv_free_applicant))
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/02/1672656995229/FISSION_RECENT_VISIT.png")
            ?.into(findViewById<ImageView>(R.id.iv_recent_visit))
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/02/1672657022627/FISSION_STEALTH_MODE.png")
            ?.into(findViewById<ImageView>(R.id.iv_stealth_mode))
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/02/1672657044356/FISSION_UNLOCK_ADVANCE.png")
            ?.into(findViewById<ImageView>(R.id.iv_unlock_advance))
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/02/1672657089130/FISSION_RECOMMENDED_REVIEW.png")
            ?.into(findViewById<ImageView>(R.id.iv_recommend_review))
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/02/1672657111720/FISSION_ACTIVE_STATUS.png")
            ?.into(findViewById<ImageView>(R.id.iv_active_status))
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/02/1672641919539/邀请记录@2x.png")
            ?.into(findViewById<ImageView>(R.id.iv_fission_title_record))
        // The adapter is attached before refresh() runs, so it is already in place when
        // notifyDataSetChanged() is first called.
        findViewById<RecyclerView>(R.id.fission_recycler_view).adapter = fissionItemAdapter
        findViewById<RecyclerView>(R.id.fission_recycler_view).layoutManager =
            LinearLayoutManager(this)
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/02/1672642288478/share.png")
            ?.into(findViewById<ImageView>(R.id.iv_bottom_share))
        // The share card passes the RecyclerView, a caption with the user's nickname, an image URL
        // and the guide page path to OpenWXClient. The user's uuid is added as inviterUuid on that
        // path.
        findViewById<CardView>(R.id.bottom_share_group).setOnClickListener {
            val view = findViewById<RecyclerView>(R.id.fission_recycler_view)
            OpenWXClient.shareImageToWx(
                view,
                "${Moon.user.nickname}分享了桃花运给你，快来一起脱单吧",
                "https://images.example/mshk/2023/07/29/1690598080784/image-14.png",
                "${PageHelp.PAGE_MARKETING_FISSION_GUIDE.pagePath}?inviterUuid=${Moon.user.uuid}"
            )
        }
        // The data is loaded once per onCreate. The static images above are already requested by
        // then.
        refresh()
    }

    private fun refresh() {
        // This first request's result replaces redHeartFissionList.
        MarketingFissionClient.marketingFissionList(
            2,
            true,
            null,
            SortDirection.DESC,
            object : INetworkListener<Pager<MarketingFission>> {
                // clear() followed by addAll() keeps the same list instance and drops entries from
                // any earlier response.
                override fun onSuccess(data: Pager<MarketingFission>) {
                    redHeartFissionList.clear()
                    redHeartFissionList.addAll(data.data)
                    updateView()
                }

                // Errors are ignored, so the list keeps its previous contents and the view is not
                // redrawn.
                override fun onError(error: String) {

                }

            })
        // This second request's result replaces fissionList, which the adapter reads for its rows.
        MarketingFissionClient.marketingFissionList(
            20,
            false,
            SortDirection.DESC,
            null,
            object : INetworkListener<Pager<MarketingFission>> {
                // This replaces the adapter's data in place, before updateView() tells the adapter
                // to rebind.
                override fun onSuccess(data: Pager<MarketingFission>) {
                    fissionList.clear()
                    fissionList.addAll(data.data)
                    updateView()
                }

                override fun onError(error: String) {

                }

            })
    }

    /**
     * This runs after each of the two responses, so the first call may see the other list still
     * empty and draw its empty state.
     */
    private fun updateView() {
        // An invitee is picked only when the first entry's rank is odd. A rank of 3 gives 3 % 2 ==
        // 1 and shows that invitee, while a rank of 2 gives null. In Kotlin a negative odd rank
        // such as -1 gives -1, so it also falls to null.
        val invitee =
            if (redHeartFissionList.size > 0 && redHeartFissionList[0].rank % 2 == 1) redHeartFissionList[0].invitee else null
        // The section title image is chosen by whether an invitee was picked above.
        GlideUtil.with(this)
            ?.load(
                if (invitee == null) "https://images.example/mshk-dev/2023/01/02/1672640284952/surplus_title_two.png" else "https://images.example/mshk-dev/2023/01/02/1672639309946/surplus_title_one.png"
            )
            ?.into(findViewById<ImageView>(R.id.iv_fission_title_surplus))
        // With no invitee, the left slot hides the avatar and nickname and shows the invite icon
        // and description. The else branch does the reverse, so each call sets all four views.
        if (invitee == null) {
            findViewById<LinearLayout>(R.id.fission_people_avatar_left).visibility = View.GONE
            findViewById<TextView>(R.id.tv_fission_people_nickname_left).visibility = View.GONE
            findViewById<LinearLayout>(R.id.fission_people_icon_left).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_fission_people_des_left).visibility = View.VISIBLE
            GlideUtil.with(this)
                ?.load("https://images.example/mshk-dev/2023/01/01/1672584181143/邀请好友.png")
                ?.into(findViewById<ImageView>(R.id.iv_fission_people_icon_left))
        } else {
            findViewById<LinearLayout>(R.id.fission_people_avatar_left).visibility = View.VISIBLE
            GlideUtil.with(this)
                ?.load(invitee.getFormatAvatarUrl())
                ?.into(findViewById<RoundedImageView>(R.id.iv_fission_people_avatar_left))
            findViewById<TextView>(R.id.tv_fission_people_nickname_left).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_fission_people_nickname_left).text = invitee.nickname
            findViewById<LinearLayout>(R.id.fission_people_icon_left).visibility = View.GONE
            findViewById<TextView>(R.id.tv_fission_people_des_left).visibility = View.GONE
        }
        // The right slot always shows the invite icon, whatever either list holds.
        GlideUtil.with(this)
            ?.load("https://images.example/mshk-dev/2023/01/01/1672584181143/邀请好友.png")
            ?.into(findViewById<ImageView>(R.id.iv_fission_people_icon_right))
        // An empty fissionList swaps the list group for the no-data text and skips notifying the
        // adapter.
        if (fissionList.size == 0) {
            findViewById<TextView>(R.id.tv_fission_no_data).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.fission_list_group).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_fission_no_data).visibility = View.GONE
            findViewById<LinearLayout>(R.id.fission_list_group).visibility = View.VISIBLE
            // This rebinds every row from the refilled fissionList.
            fissionItemAdapter.updateView()
        }

    }

    /**
     * The adapter has no list of its own; its item count and row contents come from the activity's
     * fissionList.
     */
    class FissionItemAdapter(private val marketingFissionInviteActivity: MarketingFissionInviteActivity) :
        RecyclerView.Adapter<BaseViewHolder>() {

        /**
         * This redraws all rows, because the whole list is replaced on each response.
         */
        fun updateView() {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return FissionItemViewHolder(parent)
        }

        /**
         * The count follows the activity's fissionList, so it changes as soon as that list is
         * refilled.
         */
        override fun getItemCount(): Int = marketingFissionInviteActivity.fissionList.size

        /**
         * Binding is handed to the holder, which reads the row from the activity by position.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(holder, position)
        }

        open inner class FissionItemViewHolder(parent: ViewGroup) : BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_fission_invite, parent, false)
        ) {

            /**
             * Rows are recycled, so every field this method sets must be set on each bind.
             */
            override fun bind(holder: BaseViewHolder, position: Int) {
                // When getOrNull yields null, nothing is set, and the row keeps whatever it showed
                // before.
                marketingFissionInviteActivity.fissionList.getOrNull(position)?.let {
                    val invitee = it.invitee
                    GlideUtil.with(marketingFissionInviteActivity)
                        ?.load(invitee.getFormatAvatarUrl())
                        ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_avatar))
                    itemView.findViewById<TextView>(R.id.tv_nickname).text = invitee.nickname
                    // Both branches set alpha: full for a registered invitee and 0.5 otherwise.
                    // This stops a recycled row from keeping a stale dimming.
                    if (it.inviteeRegistered) {
                        itemView.findViewById<LinearLayout>(R.id.register_group).alpha = 1F
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.register_group).alpha = 0.5F
                    }
                    // The education group follows the same full or half alpha rule, based on
                    // inviteeEducationPass.
                    if (it.inviteeEducationPass) {
                        itemView.findViewById<LinearLayout>(R.id.education_group).alpha = 1F
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.education_group).alpha = 0.5F
                    }
                }

            }

        }
    }
}
