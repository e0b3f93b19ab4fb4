/*
 * Gives typed access to the user_profile_edit_tags_tag_item_selected layout: a ConstraintLayout
 * root, a LinearLayout named ivTagDelete and a TextView named tvTagItem. inflate creates the tree
 * and calls bind, which finds iv_tag_delete and then tv_tag_item before building the binding. A
 * missing ID raises a NullPointerException carrying its resource name.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class UserProfileEditTagsTagItemSelectedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed LinearLayout, so the view with ID iv_tag_delete must be a LinearLayout or subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout ivTagDelete;

    /**
     * Unlike the tag item bound by UserProfileEditTagsTagItemBinding, this TextView is a child
     * found by ID, not the root itself.
     */
    @NonNull
    public final TextView tvTagItem;

    private UserProfileEditTagsTagItemSelectedBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout ivTagDelete, @NonNull TextView tvTagItem) {
        this.rootView = rootView;
        this.ivTagDelete = ivTagDelete;
        this.tvTagItem = tvTagItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileEditTagsTagItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileEditTagsTagItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_profile_edit_tags_tag_item_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileEditTagsTagItemSelectedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If both IDs are absent, only iv_tag_delete is named, because the block is left at the
        // first failed lookup.
        missingId: {
            id = R.id.iv_tag_delete;
            LinearLayout ivTagDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivTagDelete == null) {
                break missingId;
            }

            id = R.id.tv_tag_item;
            TextView tvTagItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTagItem == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout, after both lookups have already succeeded.
            return new UserProfileEditTagsTagItemSelectedBinding((ConstraintLayout) rootView,
                    ivTagDelete, tvTagItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
