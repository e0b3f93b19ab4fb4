/*
 * Binds the chat_input_panel_emoji_bar_item layout, a FrameLayout root holding an icon_group
 * FrameLayout and an iv_icon image, into one object with typed fields. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, and hand it to bind. bind
 * checks icon_group first, then iv_icon, and throws on the first one that is absent.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class ChatInputPanelEmojiBarItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout iconGroup;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Private, so instances come only from bind after both children have been found.
     */
    private ChatInputPanelEmojiBarItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout iconGroup, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.iconGroup = iconGroup;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputPanelEmojiBarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputPanelEmojiBarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater returns the root itself for bind; a true
        // attachToParent then needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.chat_input_panel_emoji_bar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputPanelEmojiBarItemBinding bind(@NonNull View rootView) {
        // Resolve each required child; on the first missing one, break out with its id.
        int id;
        missingId: {
            // This id is read from androidx.core's R class, not the app's, so the lookup matches
            // only if the layout's icon_group carries that same id value.
            id = androidx.core.R.id.icon_group;
            FrameLayout iconGroup = ViewBindings.findChildViewById(rootView, id);
            if (iconGroup == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new ChatInputPanelEmojiBarItemBinding((FrameLayout) rootView, iconGroup, ivIcon);
        }
        // Converts the failed numeric id into its resource name so the exception message says
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
