/*
 * Binds the chat_input_panel_sticker_item layout, a LinearLayout root with an iv_icon image and a
 * tv_name text view, into typed fields. inflate creates the views without attaching, adds them to
 * the parent only when asked, and always finishes in bind. bind looks up iv_icon, then tv_name,
 * and throws naming the first one missing.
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

public final class ChatInputPanelStickerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Private; bind is the only caller and passes only found views.
     */
    private ChatInputPanelStickerItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputPanelStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is detached and its layout_* attributes get no
        // container params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputPanelStickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the returned view is the root itself, which bind needs; parent
        // here only shapes the layout params.
        View root = inflater.inflate(R.layout.chat_input_panel_sticker_item, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputPanelStickerItemBinding bind(@NonNull View rootView) {
        // Resolve each required child; on the first missing one, break out with its id.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Reached only if iv_icon was found, so a layout lacking both reports iv_icon.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ChatInputPanelStickerItemBinding((LinearLayout) rootView, ivIcon, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
