/*
 * Binds the chat_message_item_system_hint layout: an icon and a text view under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind finds both children in order and
 * returns them in an immutable holder, or throws a NullPointerException with the name of the first
 * id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class ChatMessageItemSystemHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageView found under iv_tip_icon; another view type there throws ClassCastException
     * instead of the missing-id exception.
     */
    @NonNull
    public final ImageView ivTipIcon;

    @NonNull
    public final TextView tvTipContent;

    private ChatMessageItemSystemHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTipIcon,
            @NonNull TextView tvTipContent) {
        this.rootView = rootView;
        this.ivTipIcon = ivTipIcon;
        this.tvTipContent = tvTipContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageItemSystemHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemSystemHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and the addView below
        // attaches when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.chat_message_item_system_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemSystemHintBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup so that a break leaves the failing id for the throw. For
        // example, if iv_tip_icon exists but tv_tip_content does not, the second lookup breaks and
        // id is R.id.tv_tip_content.
        missingId: {
            id = R.id.iv_tip_icon;
            ImageView ivTipIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTipIcon == null) {
                break missingId;
            }

            id = R.id.tv_tip_content;
            TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTipContent == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root is cast to LinearLayout here.
            return new ChatMessageItemSystemHintBinding((LinearLayout) rootView, ivTipIcon, tvTipContent);
        }
        // Resolves the failed id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
