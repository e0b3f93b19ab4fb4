/*
 * Gives typed access to the user_profile_edit_tags_tag_item layout, whose root is itself a
 * TextView. bind performs no ID lookups: it casts the root and stores it twice, as rootView and
 * tvTagItem, so both fields and getRoot always refer to the same view.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renravan.main.R;

public final class UserProfileEditTagsTagItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTagItem;

    private UserProfileEditTagsTagItemBinding(@NonNull TextView rootView,
            @NonNull TextView tvTagItem) {
        this.rootView = rootView;
        this.tvTagItem = tvTagItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileEditTagsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileEditTagsTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_profile_edit_tags_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileEditTagsTagItemBinding bind(@NonNull View rootView) {
        // An explicit null check replaces the lookup error path, since there are no child IDs that
        // could be missing.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView; past the null check, no other
        // failure is possible.
        TextView tvTagItem = (TextView) rootView;

        return new UserProfileEditTagsTagItemBinding((TextView) rootView, tvTagItem);
    }
}
