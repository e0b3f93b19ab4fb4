/*
 * Shows the list that GuestClient.guestAgreeListMonth returns for the current user, one row per
 * GuestRecentAgreeDTO. onCreate sets up the RecyclerView and the pull-to-refresh layout, then
 * calls refresh(true). refresh fetches the list and passes it to GuestAdapter.addData, which
 * replaces the rows, and it also toggles the empty-state group. Each row's holder binds the
 * nickname, birth year, college and date, and loads the avatar asynchronously, blurred unless
 * Moon.isVip() is true. Tapping a row opens the user's detail for VIP users; others get a VIP
 * purchase dialog whose success path logs in again and reloads the list.
 */
package com.elrania.mshk.guest

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrania.common.guest.dto.GuestRecentAgreeDTO
import com.elrania.common.user.User
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.base.view.ToolBarView
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.vip.PlatinumVipCardMode
import com.elrania.mshk.vip.PlatinumVipInfo
import com.elrania.mshk.vip.PlatinumVipListener
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import com.yan.pullrefreshlayout.PullRefreshLayout

import java.util.ArrayList

import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.android.synthetic.main.activity_agree_list.*
import kotlinx.android.synthetic.main.message_chat_inbox_entry.view.*

@Route(path = "/pages/rest/guest/agree/List")
class GuestAgreeListActivity : BaseActivity() {

    private var mCurrentPage = 1
    private var mAdapter = GuestAdapter()

    // Route parameters are injected right after the layout is set and before any view is
    // configured. The first load shows the loading dialog, while pull-to-refresh calls
    // refresh(false), so no dialog covers the pull header.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agree_list)
        // 注入路由参数
        ARouter.getInstance().inject(this)
        findViewById<ToolBarView>(R.id.toolbar).setTitle("谁赞过我")
        chat_recycler_view.layoutManager = LinearLayoutManager(this)
        chat_recycler_view.adapter = mAdapter
        chat_recycler_view.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        refreshLayout.setHeaderView(PlaceHolderHeader(this))
        // The pull animation ends as soon as the request has been started, not when the reply
        // arrives, so the list may update after the header has closed.
        refreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh(false)
                refreshLayout.refreshComplete()
                Log.e("ChatFragment", "ChatFragment refresh_layout onRefresh")
            }

            override fun onLoading() {
                refreshLayout.refreshComplete()
                loadMore()
                Log.e("ChatFragment", "ChatFragment refresh_layout onLoading")
            }
        })
        refresh(true)
    }

    // Resets mCurrentPage to 1 and requests the list for Moon.user.uuid. The reply always replaces
    // the adapter's rows through addData with refresh = true, so repeated refreshes do not pile up
    // duplicate entries.
    fun refresh(showLoading: Boolean) {
        if (showLoading) {
            showLoadingDialog()
        }
        mCurrentPage = 1
        GuestClient.guestAgreeListMonth(Moon.user.uuid, object : INetworkListener<List<GuestRecentAgreeDTO>> {
            // The loading dialog is hidden on both success and error, even when showLoading was
            // false. An empty result clears the rows and shows no_data_group; a non-empty one
            // hides it.
            override fun onSuccess(result: List<GuestRecentAgreeDTO>) {
                hideLoadingDialog()
                mAdapter.addData(true, result)
                if (result.isEmpty()) {
                    findViewById<LinearLayout>(R.id.no_data_group).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.no_data_group).visibility = View.GONE
                }
            }

            // On error, no_data_group is made visible while the previous rows stay in the adapter.
            override fun onError(msg: String) {
                hideLoadingDialog()
                findViewById<LinearLayout>(R.id.no_data_group).visibility = View.VISIBLE
            }
        })
    }

    private fun loadMore() {
        mCurrentPage++

    }

    // Keeps the rows in data and rebinds everything on each change. Holders read data by position,
    // so data is meant to change only through addData, which calls notifyDataSetChanged after
    // changing it.
    inner class GuestAdapter : RecyclerView.Adapter<BaseViewHolder>() {

        val data: MutableList<GuestRecentAgreeDTO> = ArrayList()

        /**
         * With refresh true, the list is cleared and then appended to. For example, 3 existing
         * rows and a 2-item result leave 2 rows. With false, the same result is appended, giving 5
         * rows.
         */
        fun addData(refresh: Boolean = false, recentList: List<GuestRecentAgreeDTO>) {
            if (refresh) {
                data.clear()
            }
            data.addAll(recentList)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
                GuestEntryViewHolder(parent)

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(holder, position)

        /**
         * Returning the position as the view type gives every row its own type. RecyclerView only
         * reuses a holder for a matching view type, so each distinct position gets its own
         * GuestEntryViewHolder.
         */
        override fun getItemViewType(position: Int): Int = position

        inner class GuestEntryViewHolder(parent: ViewGroup) : BaseViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.message_chat_inbox_entry, parent, false)
        ) {

            /**
             * This counter goes up on each bind. Avatar callbacks capture its value at bind time
             * and apply their bitmap only if that value is still current, so a slow load from an
             * earlier bind cannot overwrite a newer avatar.
             */
            private var mAvatarBindId = 0

            override fun bind(holder: BaseViewHolder, position: Int) {
                // Example: the first bind sets the id to 1 and starts a load, and a rebind then
                // sets it to 2. When the first load arrives, its captured 1 no longer matches 2,
                // so that bitmap is dropped.
                val avatarBindId = ++mAvatarBindId
                // Rows past the end of data, or with a null user, are not bound at all and keep
                // whatever the view last showed.
                if (position < data.size && data[position].user != null) {
                    val user = data[position].user
                    // The VIP check runs at click time, not at bind time, so a user who became VIP
                    // after the row was drawn goes straight to the detail page.
                    itemView.setOnClickListener {
                        if (Moon.isVip()) {
                            Sun.goUserDetail(user.uuid, UserDetailExposure.GUEST_AGREE)
                        } else {
                            // 非会员强提醒，引导开通会员
                            PlatinumVipNewDialog.show(this@GuestAgreeListActivity, PlatinumVipInfo(
                                            object : PlatinumVipListener {

                                                // After a purchase, httpTinyLogin runs first, and
                                                // the list is reloaded with the loading dialog only
                                                // when that call succeeds. A login error leaves the
                                                // screen as it is.
                                                override fun onPurchaseSuccessCallback() {
                                                    Log.e(TAG, "onPurchaseSuccessCallback: ")
                                                    UserClient.httpTinyLogin(object : INetworkListener<User> {
                                                        override fun onSuccess(result: User) {
                                                            this@GuestAgreeListActivity.refresh(true)
                                                        }

                                                        override fun onError(msg: String) {
                                                        }

                                                    })
                                                }

                                                override fun onClickFulfillPrerequisite() {
                                                    Log.e(TAG, "onClickFulfillPrerequisite: ")
                                                }

                                                override fun onClickCloseCallback() {
                                                }

                                            }, PlatinumVipCardMode.SECOND, 7
                                    )
                            )
                        }
                    }
                    // The reused inbox-entry layout's tag and unread badge are hidden for these
                    // rows.
                    itemView.tv_nickname.text = user.nickname
                    itemView.tv_tag.visibility = View.GONE
                    // The birthday on the entry's own userProfile takes priority; the one on
                    // user.userProfile is used only when the first is null.
                    var birthday = data[position].userProfile?.birthday
                    if (birthday == null && user.userProfile != null) {
                        birthday = user.userProfile.birthday
                    }
                    // The subtitle is DateUtil.formatShortYear's result, then 年, then three
                    // spaces, then the highest college. Nothing follows the spaces when
                    // userProfile or highestCollege is null.
                    var brokerNameAge = DateUtil.formatShortYear(birthday) + "年"
                    brokerNameAge += ("   " + (data[position].userProfile?.highestCollege ?: ""))
                    itemView.tv_message_title.visibility = View.VISIBLE
                    itemView.tv_message_title.text = brokerNameAge
                    itemView.tv_date.text = DateUtil.formatDate(data[position].createTime)
                    itemView.tv_unread_num.visibility = View.GONE
                    // A null or empty avatarUrl shows the bundled logo synchronously. Because
                    // mAvatarBindId was already incremented, any load still pending from an
                    // earlier bind is discarded.
                    if (!TextUtils.isEmpty(user.avatarUrl)) {
                        // Non-VIP users see the avatar through a BlurTransformation with radius
                        // 100. If GlideUtil.with returns null, the ?. chain stops and no load
                        // starts.
                        if (!Moon.isVip()) {
                            // 非会员高斯模糊显示
                            GlideUtil.with(itemView)
                                    ?.asBitmap()
                                    ?.load(user.avatarUrl)
                                    ?.apply(RequestOptions.bitmapTransform(BlurTransformation(100)))
                                    ?.into(object : CustomTarget<Bitmap>() {
                                        override fun onLoadCleared(placeholder: Drawable?) {

                                        }

                                        // The bitmap is posted to the image view, and the bind id
                                        // is compared inside the posted block. The check therefore
                                        // reflects the holder's state at the moment the image is
                                        // set.
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                            itemView.findViewById<RoundedImageView>(R.id.iv_avatar)?.let {
                                                it.post {
                                                    if (avatarBindId == mAvatarBindId) {
                                                        itemView.findViewById<RoundedImageView>(R.id.iv_avatar).setImageBitmap(resource)
                                                    }
                                                }
                                            }
                                        }

                                    })
                        } else {
                            // VIP users get the unblurred avatar by the same delivery path as the
                            // blurred branch, with the same bind-id check.
                            GlideUtil.with(itemView)
                                    ?.asBitmap()
                                    ?.load(user.avatarUrl)
                                    ?.into(object : CustomTarget<Bitmap>() {
                                        override fun onLoadCleared(placeholder: Drawable?) {

                                        }

                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                            itemView.findViewById<RoundedImageView>(R.id.iv_avatar)?.let {
                                                it.post {
                                                    if (avatarBindId == mAvatarBindId) {
                                                        itemView.findViewById<RoundedImageView>(R.id.iv_avatar).setImageBitmap(resource)
                                                    }
                                                }
                                            }
                                        }

                                    })
                        }
                    } else {
                        itemView.iv_avatar.setImageResource(R.drawable.ic_logo_white)
                    }
                }
            }
        }
    }

}
