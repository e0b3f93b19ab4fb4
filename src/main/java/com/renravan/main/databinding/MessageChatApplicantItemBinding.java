/*
 * Binds the message_chat_applicant_item layout to a ConstraintLayout root plus seventeen child
 * views held in public final fields. The inflate overloads only produce a root view and hand it to
 * bind. bind resolves each child by ID in one fixed order, then passes them all to the private
 * constructor. It either returns a fully populated binding or throws a NullPointerException naming
 * the first ID it could not find. Its lookups and field types are identical to those in
 * MessageChatApplicantIntentionItemBinding.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.message.applicant.view.StrokeProgressView;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MessageChatApplicantItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout infoGroup;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final LinearLayout nicknameGroup;

    /**
     * Assigned from the generic lookup. If the view under remain_process_bar is of a different
     * class, bind throws ClassCastException at the assignment, not the missing-view error.
     */
    @NonNull
    public final StrokeProgressView remainProcessBar;

    @NonNull
    public final LinearLayout remainProgressGroup;

    @NonNull
    public final LinearLayout secondInfoGroup;

    @NonNull
    public final TextView tvHandleSingle;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvMessageTitle;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPendingAccept;

    /**
     * This holds a LinearLayout although its name starts like the TextView fields, and bind
     * resolves it as a LinearLayout.
     */
    @NonNull
    public final LinearLayout tvPendingGroup;

    @NonNull
    public final TextView tvPendingReason;

    @NonNull
    public final TextView tvPendingRefuse;

    @NonNull
    public final TextView tvRemainTitle;

    @NonNull
    public final TextView tvStatus;

    /**
     * Only bind calls this constructor, and only with views it has already checked for null. That
     * is why every public field can be marked NonNull.
     */
    private MessageChatApplicantItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout infoGroup, @NonNull RoundedImageView ivAvatar,
            @NonNull ImageView ivTag, @NonNull LinearLayout nicknameGroup,
            @NonNull StrokeProgressView remainProcessBar,
            @NonNull LinearLayout remainProgressGroup, @NonNull LinearLayout secondInfoGroup,
            @NonNull TextView tvHandleSingle, @NonNull TextView tvInfo,
            @NonNull TextView tvMessageTitle, @NonNull TextView tvNickname,
            @NonNull TextView tvPendingAccept, @NonNull LinearLayout tvPendingGroup,
            @NonNull TextView tvPendingReason, @NonNull TextView tvPendingRefuse,
            @NonNull TextView tvRemainTitle, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.infoGroup = infoGroup;
        this.ivAvatar = ivAvatar;
        this.ivTag = ivTag;
        this.nicknameGroup = nicknameGroup;
        this.remainProcessBar = remainProcessBar;
        this.remainProgressGroup = remainProgressGroup;
        this.secondInfoGroup = secondInfoGroup;
        this.tvHandleSingle = tvHandleSingle;
        this.tvInfo = tvInfo;
        this.tvMessageTitle = tvMessageTitle;
        this.tvNickname = tvNickname;
        this.tvPendingAccept = tvPendingAccept;
        this.tvPendingGroup = tvPendingGroup;
        this.tvPendingReason = tvPendingReason;
        this.tvPendingRefuse = tvPendingRefuse;
        this.tvRemainTitle = tvRemainTitle;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageChatApplicantItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means nothing is attached, and no container layout params are applied to
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageChatApplicantItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the item root itself rather than
        // the parent. The parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.message_chat_applicant_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageChatApplicantItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search, so a break out of this block leaves it at the first
        // absent view. For example, if nickname_group is missing, the seven lookups before it have
        // succeeded, none after it run, and the error names nickname_group.
        missingId: {
            id = R.id.info_group;
            ConstraintLayout infoGroup = ViewBindings.findChildViewById(rootView, id);
            if (infoGroup == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.nickname_group;
            LinearLayout nicknameGroup = ViewBindings.findChildViewById(rootView, id);
            if (nicknameGroup == null) {
                break missingId;
            }

            id = R.id.remain_process_bar;
            StrokeProgressView remainProcessBar = ViewBindings.findChildViewById(rootView, id);
            if (remainProcessBar == null) {
                break missingId;
            }

            id = R.id.remain_progress_group;
            LinearLayout remainProgressGroup = ViewBindings.findChildViewById(rootView, id);
            if (remainProgressGroup == null) {
                break missingId;
            }

            id = R.id.second_info_group;
            LinearLayout secondInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondInfoGroup == null) {
                break missingId;
            }

            id = R.id.tv_handle_single;
            TextView tvHandleSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvHandleSingle == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_message_title;
            TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTitle == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_pending_accept;
            TextView tvPendingAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingAccept == null) {
                break missingId;
            }

            id = R.id.tv_pending_group;
            LinearLayout tvPendingGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingGroup == null) {
                break missingId;
            }

            id = R.id.tv_pending_reason;
            TextView tvPendingReason = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingReason == null) {
                break missingId;
            }

            id = R.id.tv_pending_refuse;
            TextView tvPendingRefuse = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingRefuse == null) {
                break missingId;
            }

            id = R.id.tv_remain_title;
            TextView tvRemainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainTitle == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root cast happens only after every child has been found. A root of any other
            // class throws ClassCastException here.
            return new MessageChatApplicantItemBinding((ConstraintLayout) rootView, infoGroup,
                    ivAvatar, ivTag, nicknameGroup, remainProcessBar, remainProgressGroup,
                    secondInfoGroup, tvHandleSingle, tvInfo, tvMessageTitle, tvNickname,
                    tvPendingAccept, tvPendingGroup, tvPendingReason, tvPendingRefuse, tvRemainTitle,
                    tvStatus);
        }
        // getResourceName turns the stored integer into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
