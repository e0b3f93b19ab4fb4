/*
 * Binds the chat_message_item_chat_other layout, a LinearLayout root with a content group, avatar,
 * picture and sticker images and a content text view. The three images are RoundedImageView from
 * the makeramen library. Both inflate overloads defer to bind, which checks content_group,
 * iv_avatar, iv_picture, iv_sticker and tv_content in that order and throws naming the first
 * missing one. The object is built only when all five children are found.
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

public final class ChatMessageItemChatOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentGroup;

    /**
     * Typed as RoundedImageView, so the layout's iv_avatar must be that class or a subclass; a
     * plain ImageView there throws ClassCastException at the assignment in bind.
     */
    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final RoundedImageView ivPicture;

    @NonNull
    public final RoundedImageView ivSticker;

    @NonNull
    public final TextView tvContent;

    /**
     * Private; only bind creates instances, after every child has been checked.
     */
    private ChatMessageItemChatOtherBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentGroup, @NonNull RoundedImageView ivAvatar,
            @NonNull RoundedImageView ivPicture, @NonNull RoundedImageView ivSticker,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.ivAvatar = ivAvatar;
        this.ivPicture = ivPicture;
        this.ivSticker = ivSticker;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageItemChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is detached and its layout_* attributes get no container params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemChatOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attach false so the inflater returns the root for bind; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.chat_message_item_chat_other, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemChatOtherBinding bind(@NonNull View rootView) {
        // Resolve each required child; on the first missing one, break out with its id.
        int id;
        missingId: {
            id = R.id.content_group;
            LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            // Checked after content_group, so a layout missing both reports content_group.
            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            RoundedImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.iv_sticker;
            RoundedImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
            if (ivSticker == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ChatMessageItemChatOtherBinding((LinearLayout) rootView, contentGroup,
                    ivAvatar, ivPicture, ivSticker, tvContent);
        }
        // The numeric id is turned back into its resource name so the message identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
