/*
 * Shows a profile's guest comments as RecyclerView rows and handles the actions on each row.
 * setData replaces the list that the holders read by position. Each bound row wires its avatar,
 * agree and more-actions clicks to requests made through GuestClient or
 * UnlockCommentUserBillClient. Agree toggles change the GuestComment in place and redraw only that
 * row's agree views. A deletion is handed to deleteGuestCommentListener instead of being removed
 * here, and opening a commenter's profile first passes an unlock check that may show a cost or
 * recharge modal.
 */
package com.elrania.mshk.user.detail

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.guest.GuestComment
import com.elrania.common.guest.GuestCommentAgree
import com.elrania.common.result.ResultCode
import com.elrania.common.unlock.UnlockCommentUserBill
import com.elrania.common.unlock.UnlockCommentUserBillPrerequisite
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.base.view.actionsheet.ActionSheet
import com.elrania.mshk.coin.CoinPayHelper
import com.elrania.mshk.dialog.UnlockCommentUserModal
import com.elrania.mshk.guest.GuestClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.getFormatAvatarUrl
import com.elrania.mshk.user.detail.unlock.UnlockCommentUserBillClient
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R
import kotlinx.android.synthetic.main.user_detail_profile_item_leave_message_item.view.*
import kotlin.math.max

/**
 * userProfileAdapter is reached through userProfileWrap for the host activity, the current user
 * and the profile's guest user; deleteGuestCommentListener receives each comment whose delete
 * request succeeded.
 */
class LeaveMessageAdapter(
    val userProfileAdapter: UserProfileAdapter, val deleteGuestCommentListener: DeleteGuestCommentListener
) : RecyclerView.Adapter<LeaveMessageAdapter.LeaveMessageViewHolder>() {
    /**
     * Rows are bound by index into this list, so it should change only through setData, which also
     * notifies the adapter.
     */
    private val guestCommentList = mutableListOf<GuestComment>()

    /**
     * Copies the entries, so later edits to the caller's list do not reach the rows until setData
     * runs again; an empty list gives zero rows, and every visible row is rebound.
     */
    fun setData(guestCommentList: List<GuestComment>) {
        this.guestCommentList.clear()
        this.guestCommentList.addAll(guestCommentList)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaveMessageViewHolder {
        return LeaveMessageViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return guestCommentList.size
    }

    override fun onBindViewHolder(holder: LeaveMessageViewHolder, position: Int) {
        holder.bind(holder, position)
    }


    /**
     * Inner so the holder can read guestCommentList, userProfileAdapter and
     * deleteGuestCommentListener of the enclosing adapter.
     */
    inner class LeaveMessageViewHolder(parent: ViewGroup) : BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.user_detail_profile_item_leave_message_item, parent, false
        )
    ) {
        override fun bind(holder: BaseViewHolder, position: Int) {
            // An out-of-range position yields null, and then nothing below runs, so the recycled
            // views keep whatever they showed before.
            val guestComment = guestCommentList.getOrNull(position)

            guestComment?.let {
                // Each call in the chain is safe-called, so a null from GlideUtil.with skips the
                // avatar load.
                GlideUtil.with(itemView)?.load(guestComment.user.getFormatAvatarUrl())?.into(itemView.iv_avatar)

                itemView.iv_avatar.setOnClickListener {
                    toUserDetail(guestComment)
                }

                itemView.tv_nickname.text = guestComment.user.nickname
                itemView.tv_relationship.text =
                    "${guestComment.relationship.description}"

                itemView.action_group.setOnClickListener {
                    onActionClick(guestComment)
                }

                // Joins the present parts with " · ": with birthday, city and createTime all set
                // the text is year + "年" · city · date; with only createTime it is just the date;
                // with none it is empty.
                var birthdayCityCollege = ""

                if (guestComment.user.userProfile?.birthday != null) {
                    birthdayCityCollege += DateUtil.formatShortYear(guestComment.user.userProfile?.birthday) + "年"
                }

                if (guestComment.user.userProfile?.city != null) {
                    // The isEmpty check keeps a leading separator off when the birthday part was
                    // skipped.
                    birthdayCityCollege = if (birthdayCityCollege.isEmpty()) {
                        "${guestComment.user.userProfile?.city}"
                    } else {
                        "$birthdayCityCollege · ${guestComment.user.userProfile?.city}"
                    }
                }

                if (guestComment.createTime != null) {
                    birthdayCityCollege = if (birthdayCityCollege.isEmpty()) {
                        "${DateUtil.formatDatePoint(guestComment.createTime)}"
                    } else {
                        "$birthdayCityCollege · ${DateUtil.formatDatePoint(guestComment.createTime)}"
                    }
                }

                itemView.tv_birthday_city_college.text = birthdayCityCollege

                itemView.tv_content.text = guestComment.content

                // The same createTime date is also written to tv_time, apart from the combined
                // line above.
                itemView.tv_time.text =
                    "${DateUtil.formatDatePoint(guestComment.createTime)}"

                // Draws the count and colours from the comment's current fields; onAgreeClick
                // calls this again after it changes those fields.
                updateAgree(guestComment)

                itemView.agree_group.setOnClickListener {
                    onAgreeClick(guestComment)
                }

                // Hides the divider under the last row only; both branches are needed because a
                // recycled holder may have had the divider hidden.
                if (position == guestCommentList.size - 1) {
                    itemView.bottome_line.visibility = View.GONE
                } else {
                    itemView.bottome_line.visibility = View.VISIBLE
                }
            }
        }

        /**
         * A null agreeNum shows as 0, and a null currentUserAgree is drawn the same as false.
         */
        fun updateAgree(guestComment: GuestComment) {
            itemView.tv_agree_num.text =
                "${guestComment.agreeNum ?: 0}"

            if (guestComment.currentUserAgree == true) {
                itemView.iv_agree.setImageResource(R.mipmap.ic_guest_comment_agree)
                itemView.tv_agree_num.setTextColor(
                    ResUtil.getColor(
                        itemView.context, R.color.user_detail_profile_leave_message_agree
                    )
                )
                itemView.iv_agree.setColorFilter(
                    ResUtil.getColor(
                        itemView.context, R.color.user_detail_profile_leave_message_agree
                    )
                )
            } else {
                itemView.iv_agree.setImageResource(R.mipmap.ic_guest_comment_agree_cancel)
                itemView.iv_agree.setColorFilter(
                    ResUtil.getColor(
                        itemView.context, R.color.user_detail_profile_leave_message_agree_not
                    )
                )
                itemView.tv_agree_num.setTextColor(
                    ResUtil.getColor(
                        itemView.context, R.color.user_detail_profile_leave_message_agree_not
                    )
                )
            }
        }


        /**
         * The current flag picks cancel or agree, and the fields change only in onSuccess, so a
         * failed request leaves the row unchanged.
         */
        private fun onAgreeClick(guestComment: GuestComment) {
            if (guestComment.currentUserAgree == true) {
                GuestClient.guestCommentAgreeCancel(guestComment.uuid, object : INetworkListener<Any> {
                    override fun onSuccess(data: Any) {
                        guestComment.currentUserAgree = false
                        // Clamped at zero: an agreeNum of 3 becomes 2, while 0 or null becomes 0.
                        guestComment.agreeNum = max(0, (guestComment.agreeNum ?: 0) - 1)
                        updateAgree(guestComment)
                    }

                    override fun onError(error: String) {
                    }
                })
            } else {
                GuestClient.guestCommentAgreeAgree(guestComment.uuid, object : INetworkListener<GuestCommentAgree> {
                    override fun onSuccess(data: GuestCommentAgree) {
                        guestComment.currentUserAgree = true
                        guestComment.agreeNum = (guestComment.agreeNum ?: 0) + 1
                        updateAgree(guestComment)
                    }

                    override fun onError(error: String) {
                    }
                })
            }
        }

        /**
         * Asks whether this viewer has unlocked the commenter; if so it navigates at once,
         * otherwise the result code decides whether the unlock modal, a recharge prompt or a toast
         * comes next.
         */
        private fun toUserDetail(guestComment: GuestComment) {
            UnlockCommentUserBillClient.unlockCommentUserBillPrerequisite(guestComment.guestUserUuid,
                guestComment.userUuid,
                object : INetworkListener<UnlockCommentUserBillPrerequisite> {
                    override fun onSuccess(data: UnlockCommentUserBillPrerequisite) {
                        if (data.isUnlock) {
                            Sun.goUserDetail(guestComment.userUuid, UserDetailExposure.GUEST_COMMENT)

                            return
                        }

                        if (checkFulfillPrerequisite(guestComment, data)) {
                            apply(guestComment, data)
                        }
                    }

                    override fun onError(error: String) {
                    }
                })
        }

        /**
         * Returns true only for ResultCode.OK; for other codes it shows its own modal or toast and
         * returns false, so toUserDetail does nothing further.
         */
        private fun checkFulfillPrerequisite(
            guestComment: GuestComment, unlockCommentUserBillPrerequisite: UnlockCommentUserBillPrerequisite
        ): Boolean {
            when (unlockCommentUserBillPrerequisite.code) {
                ResultCode.OK -> {
                    return true
                }

                ResultCode.COIN_NOT_ENOUGH -> {
                    // The text embeds productCoin and adds an extra word when isOnlyBuyCoin is
                    // set; the recharge call gets lackCoin and productCoin.
                    UniversalModal(userProfileAdapter.userProfileWrap.userDetailWrap.activity)
                        .setDesc(
                            "解锁资料卡将消耗${unlockCommentUserBillPrerequisite.productCoin}${if (unlockCommentUserBillPrerequisite.isOnlyBuyCoin) "永久" else ""}桃花，您当前桃花不足，点击进行桃花充值"
                        ).setMinor("取消", null).setPrimary("确定") {
                            // After recharge the callback goes straight to apply with the
                            // prerequisite data already fetched, without asking the server again.
                            CoinPayHelper.recharge(
                                userProfileAdapter.userProfileWrap.userDetailWrap.activity,
                                false,
                                unlockCommentUserBillPrerequisite.lackCoin,
                                unlockCommentUserBillPrerequisite.productCoin
                            ) { _ ->
                                apply(guestComment, unlockCommentUserBillPrerequisite)
                            }
                        }.show()

                    return false
                }

                else -> {
                    // Any code other than OK or COIN_NOT_ENOUGH shows the server's msg, or a fixed
                    // fallback text when msg is null.
                    ToastUtil.showToast(
                        userProfileAdapter.userProfileWrap.userDetailWrap.activity,
                        unlockCommentUserBillPrerequisite.msg ?: "解锁失败"
                    )

                    return false
                }
            }

        }

        /**
         * Opens UnlockCommentUserModal with the commenter and the prerequisite data; only its
         * confirm callback sends the apply request, and a successful apply shows a toast and then
         * opens the commenter's profile with GUEST_COMMENT exposure.
         */
        private fun apply(
            guestComment: GuestComment, unlockCommentUserBillPrerequisite: UnlockCommentUserBillPrerequisite
        ) {
            UnlockCommentUserModal.open(
                userProfileAdapter.userProfileWrap.userDetailWrap.activity,
                guestComment.user,
                unlockCommentUserBillPrerequisite
            ) {
                UnlockCommentUserBillClient.unlockCommentUserBillApply(guestComment.guestUserUuid,
                    guestComment.userUuid,
                    object : INetworkListener<UnlockCommentUserBill> {
                        override fun onSuccess(data: UnlockCommentUserBill) {
                            ToastUtil.showToast(
                                userProfileAdapter.userProfileWrap.userDetailWrap.activity, "解锁成功"
                            )

                            Sun.goUserDetail(guestComment.userUuid, UserDetailExposure.GUEST_COMMENT)
                        }

                        override fun onError(error: String) {
                        }
                    })
            }
        }

        /**
         * The sheet needs an Activity, so a context that is not one shows nothing.
         */
        private fun onActionClick(guestComment: GuestComment) {
            val activity = itemView.context as? Activity

            if (activity != null) {
                // True when the viewer owns the profile being shown.
                val guestUserSelf =
                    userProfileAdapter.userProfileWrap.currentUser.uuid == userProfileAdapter.userProfileWrap.guestUser.uuid
                // True when the viewer wrote this comment.
                val commentUserSelf =
                    userProfileAdapter.userProfileWrap.currentUser.uuid == guestComment.userUuid

                ActionSheet(activity).setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem("举报", null) {
                        toComplain(guestComment)
                    }.apply {
                        // The report item is added in every case, while the delete item is added
                        // only for the profile owner or the comment's author.
                        if (guestUserSelf || commentUserSelf) {
                            addSheetItem("删除", null) {
                                deleteComment(guestComment)
                            }
                        }
                    }.show()
            }
        }

        private fun toComplain(guestComment: GuestComment) {
            // Passes the commenter's userUuid, not the comment's uuid, under the "uuid" key of the
            // route.
            ARouter.getInstance().build("/pages/rest/guest/complain/Create").withString("uuid", guestComment.userUuid)
                .navigation()
        }

        /**
         * Deletes only after the confirm button; on success this adapter's list is left as it is,
         * and removing the row is up to the listener, for example by calling setData with a new
         * list.
         */
        private fun deleteComment(guestComment: GuestComment) {
            UniversalModal(itemView.context).setMsg("温馨提示")
                .setDesc("是否确认删除此条留言？删除后不可找回。")
                .setMinor("取消", null).setPrimary("确定") {
                    GuestClient.guestCommentDelete(guestComment.uuid,
                        object : INetworkListener<Any> {
                            override fun onSuccess(data: Any) {
                                deleteGuestCommentListener.onDelete(guestComment)
                            }

                            override fun onError(error: String) {
                            }
                        })
                }.show()
        }
    }
}
