/*
 * Wraps the chat_input_panel_emoji_item layout, a LinearLayout root with tv_emoji and tv_name text
 * views, so callers can set both texts through fields. Either inflate overload builds the views
 * and defers to bind. bind checks tv_emoji, then tv_name, and fails on the first that is absent.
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

public final class ChatInputPanelEmojiItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEmoji;

    @NonNull
    public final TextView tvName;

    /**
     * Reached only through bind, which guarantees neither text view is null.
     */
    private ChatInputPanelEmojiItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvEmoji, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvEmoji = tvEmoji;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputPanelEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_* attributes get no container params, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputPanelEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching here would make the inflater
        // return the parent instead of the root, so it is done by hand below.
        View root = inflater.inflate(R.layout.chat_input_panel_emoji_item, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputPanelEmojiItemBinding bind(@NonNull View rootView) {
        // Resolve each required child; on the first missing one, break out with its id.
        int id;
        missingId: {
            id = R.id.tv_emoji;
            TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
            if (tvEmoji == null) {
                break missingId;
            }

            // Looked up only after tv_emoji is found, so when both are missing the message names
            // tv_emoji.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ChatInputPanelEmojiItemBinding((LinearLayout) rootView, tvEmoji, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
