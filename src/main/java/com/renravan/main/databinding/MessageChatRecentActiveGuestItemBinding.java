/*
 * Binds the message_chat_recent_active_guest_item layout, a LinearLayout root with an avatar
 * RoundedImageView and a nickname TextView. The inflate overloads create the root and hand it to
 * bind, which finds both children by ID. If either is missing, bind throws a NullPointerException
 * naming it.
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

public final class MessageChatRecentActiveGuestItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final TextView tvNickname;

    private MessageChatRecentActiveGuestItemBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivAvatar, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageChatRecentActiveGuestItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageChatRecentActiveGuestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the returned view is this layout's root. With attachToParent
        // true, a non-null parent is needed for addView.
        View root = inflater.inflate(R.layout.message_chat_recent_active_guest_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageChatRecentActiveGuestItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it at the missing view. If iv_avatar is
        // absent, tv_nickname is never searched.
        missingId: {
            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new MessageChatRecentActiveGuestItemBinding((LinearLayout) rootView, ivAvatar,
                    tvNickname);
        }
        // getResourceName gives the missing ID as a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
