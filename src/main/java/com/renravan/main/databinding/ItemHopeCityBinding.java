/*
 * Binds a city chip: a delete icon and a text view inside a FrameLayout root. inflate creates the
 * tree and passes it to bind. bind requires both children and throws, naming the first missing id,
 * when either is absent.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class ItemHopeCityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvKvDisplay;

    private ItemHopeCityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
            @NonNull TextView tvKvDisplay) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvKvDisplay = tvKvDisplay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHopeCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHopeCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned root is the chip itself. Adding to the parent
        // is a separate step below.
        View root = inflater.inflate(R.layout.item_hope_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHopeCityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_kv_display;
            TextView tvKvDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvKvDisplay == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout, unlike most rows here,
            // which use a LinearLayout.
            return new ItemHopeCityBinding((FrameLayout) rootView, ivDelete, tvKvDisplay);
        }
        // Example: a tree with tv_kv_display but no iv_delete breaks on the first check. The
        // exception names iv_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
