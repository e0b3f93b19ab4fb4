/*
 * Gives typed access to the user_profile_edit_item_tags layout: a LinearLayout root holding
 * addTagsGroup, a LinearLayout, and tagsGroup, a FlexboxLayout. inflate creates the view and hands
 * it to bind, which looks up both IDs in order. The instance is built only when both are found;
 * otherwise bind throws a NullPointerException that names the missing ID.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renravan.main.R;

public final class UserProfileEditItemTagsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addTagsGroup;

    /**
     * Typed as FlexboxLayout from the flexbox library, so the layout's tags_group element must be
     * that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FlexboxLayout tagsGroup;

    private UserProfileEditItemTagsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addTagsGroup, @NonNull FlexboxLayout tagsGroup) {
        this.rootView = rootView;
        this.addTagsGroup = addTagsGroup;
        this.tagsGroup = tagsGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileEditItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileEditItemTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; attaching happens below
        // when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.user_profile_edit_item_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileEditItemTagsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If add_tags_group is missing, id still holds its value at the break and the message
        // names it; tags_group is checked only once add_tags_group is found.
        missingId: {
            id = R.id.add_tags_group;
            LinearLayout addTagsGroup = ViewBindings.findChildViewById(rootView, id);
            if (addTagsGroup == null) {
                break missingId;
            }

            id = R.id.tags_group;
            FlexboxLayout tagsGroup = ViewBindings.findChildViewById(rootView, id);
            if (tagsGroup == null) {
                break missingId;
            }

            return new UserProfileEditItemTagsBinding((LinearLayout) rootView, addTagsGroup,
                    tagsGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
