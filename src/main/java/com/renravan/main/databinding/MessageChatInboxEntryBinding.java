/*
 * Binds the message_chat_inbox_entry layout to a LinearLayout root and eight child views: two
 * LinearLayout groups, a RoundedImageView and five TextViews. Inflation and binding are separate
 * steps, and both inflate overloads funnel into bind. bind searches the IDs in a fixed order and
 * builds the instance through the private constructor. A missing ID stops the search and raises a
 * NullPointerException naming that ID.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MessageChatInboxEntryBinding implements ViewBinding {
    /**
     * This is private and returned by getRoot. It is the root given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout firstInfoGroup;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final LinearLayout secondInfoGroup;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMessageTitle;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvUnreadNum;

    /**
     * Only bind reaches this constructor, and only with all eight children found. That makes the
     * NonNull fields hold in every instance.
     */
    private MessageChatInboxEntryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout firstInfoGroup, @NonNull RoundedImageView ivAvatar,
            @NonNull LinearLayout secondInfoGroup, @NonNull TextView tvDate,
            @NonNull TextView tvMessageTitle, @NonNull TextView tvNickname, @NonNull TextView tvTag,
            @NonNull TextView tvUnreadNum) {
        this.rootView = rootView;
        this.firstInfoGroup = firstInfoGroup;
        this.ivAvatar = ivAvatar;
        this.secondInfoGroup = secondInfoGroup;
        this.tvDate = tvDate;
        this.tvMessageTitle = tvMessageTitle;
        this.tvNickname = tvNickname;
        this.tvTag = tvTag;
        this.tvUnreadNum = tvUnreadNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageChatInboxEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageChatInboxEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns this layout's root, which bind casts.
        // Attaching is then done by hand below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.message_chat_inbox_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageChatInboxEntryBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID before searching, so on a break id holds the first missing
        // view. For example, with tv_date absent, tv_message_title through tv_unread_num are never
        // searched and the error names tv_date.
        missingId: {
            id = R.id.first_info_group;
            LinearLayout firstInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstInfoGroup == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.second_info_group;
            LinearLayout secondInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondInfoGroup == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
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

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_unread_num;
            TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. The check only
            // happens after all lookups succeed.
            return new MessageChatInboxEntryBinding((LinearLayout) rootView, firstInfoGroup,
                    ivAvatar, secondInfoGroup, tvDate, tvMessageTitle, tvNickname, tvTag,
                    tvUnreadNum);
        }
        // The stored ID is turned into its package:id/name resource string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
