/*
 * Binds the chat_message_item_chat_me layout: a LinearLayout root with a content group, picture,
 * status, sticker and warning images, a progress bar and a content text view. Callers inflate
 * through either overload or pass an existing root to bind. bind checks the seven children in a
 * fixed order, content_group, iv_picture, iv_status, iv_sticker, iv_warn_icon, process_sending,
 * tv_content, and builds the object only when all are present, so every field is non-null. The
 * first missing id in that order is the one named in the thrown exception.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class ChatMessageItemChatMeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentGroup;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivSticker;

    @NonNull
    public final ImageView ivWarnIcon;

    /**
     * A ProgressBar, so the layout's process_sending view must be a ProgressBar or its subclass;
     * any other type fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final ProgressBar processSending;

    @NonNull
    public final TextView tvContent;

    /**
     * Private; bind calls it only once all seven children have been found.
     */
    private ChatMessageItemChatMeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentGroup, @NonNull ImageView ivPicture,
            @NonNull ImageView ivStatus, @NonNull ImageView ivSticker,
            @NonNull ImageView ivWarnIcon, @NonNull ProgressBar processSending,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.ivPicture = ivPicture;
        this.ivStatus = ivStatus;
        this.ivSticker = ivSticker;
        this.ivWarnIcon = ivWarnIcon;
        this.processSending = processSending;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageItemChatMeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemChatMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching so the root itself comes back for bind; the parent is
        // used only to build layout params.
        View root = inflater.inflate(R.layout.chat_message_item_chat_me, parent, false);
        // Attaching by hand with addView requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemChatMeBinding bind(@NonNull View rootView) {
        // Resolve each required child; on the first missing one, break out with its id.
        int id;
        missingId: {
            id = R.id.content_group;
            // Each lookup's result is assigned to a typed variable, so a child whose class differs
            // from the declared type throws ClassCastException there instead of breaking to the
            // error below.
            LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_sticker;
            ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
            if (ivSticker == null) {
                break missingId;
            }

            id = R.id.iv_warn_icon;
            ImageView ivWarnIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWarnIcon == null) {
                break missingId;
            }

            // Looked up after all four images, so if iv_warn_icon and process_sending are both
            // missing, only iv_warn_icon is reported.
            id = R.id.process_sending;
            ProgressBar processSending = ViewBindings.findChildViewById(rootView, id);
            if (processSending == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, after all seven lookups, so a missing child
            // is reported before a wrong root type.
            return new ChatMessageItemChatMeBinding((LinearLayout) rootView, contentGroup,
                    ivPicture, ivStatus, ivSticker, ivWarnIcon, processSending, tvContent);
        }
        // getResourceName gives the full package:type/name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
