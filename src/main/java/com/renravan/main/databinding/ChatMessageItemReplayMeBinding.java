/*
 * Binds the chat_message_item_replay_me layout: an image, a content text and a nickname text under
 * a LinearLayout root. inflate creates the tree and calls bind. bind finds the three children in
 * that order and either wraps them in this immutable holder or throws a NullPointerException
 * naming the first missing id. Its fields and lookups match the replay_other binding id for id,
 * but each binds its own layout resource.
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

public final class ChatMessageItemReplayMeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be a RoundedImageView in the layout; another view type under iv_image fails with
     * ClassCastException rather than the missing-id exception.
     */
    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNickname;

    private ChatMessageItemReplayMeBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImage,
            @NonNull TextView tvContent, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageItemReplayMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemReplayMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the root is never attached twice; attaching, when asked for,
        // is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_message_item_replay_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemReplayMeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup so a break leaves the failing id in place for the message.
        // For example, with iv_image and tv_content present but tv_nickname absent, the third
        // lookup breaks and id is R.id.tv_nickname.
        missingId: {
            id = R.id.iv_image;
            RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ChatMessageItemReplayMeBinding((LinearLayout) rootView, ivImage, tvContent, tvNickname);
        }
        // Turns the failed id into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
