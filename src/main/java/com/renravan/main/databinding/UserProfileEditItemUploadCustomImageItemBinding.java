/*
 * Gives typed access to the user_profile_edit_item_upload_custom_image_item layout, whose root is
 * a ConstraintLayout holding a SquareImageView and an ImageView. inflate creates the tree and
 * passes it to bind. bind finds iv_custom_image and iv_custom_image_delete, and reuses the root
 * itself as reviewImageGroup, so that field and getRoot return the same object. Any missing child
 * ID ends in a NullPointerException naming it.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.SquareImageView;
import com.renravan.main.R;

public final class UserProfileEditItemUploadCustomImageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SquareImageView ivCustomImage;

    @NonNull
    public final ImageView ivCustomImageDelete;

    /**
     * This is the same object as rootView: bind sets it by casting the root, so changes made
     * through either reference affect one view.
     */
    @NonNull
    public final ConstraintLayout reviewImageGroup;

    private UserProfileEditItemUploadCustomImageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SquareImageView ivCustomImage, @NonNull ImageView ivCustomImageDelete,
            @NonNull ConstraintLayout reviewImageGroup) {
        this.rootView = rootView;
        this.ivCustomImage = ivCustomImage;
        this.ivCustomImageDelete = ivCustomImageDelete;
        this.reviewImageGroup = reviewImageGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileEditItemUploadCustomImageItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileEditItemUploadCustomImageItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_profile_edit_item_upload_custom_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileEditItemUploadCustomImageItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_custom_image;
            // SquareImageView comes from the com.elrania.mshk.base.view package; the layout's
            // iv_custom_image must be that class or the assignment throws ClassCastException.
            SquareImageView ivCustomImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomImage == null) {
                break missingId;
            }

            id = R.id.iv_custom_image_delete;
            ImageView ivCustomImageDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomImageDelete == null) {
                break missingId;
            }

            // Taken from the root itself rather than looked up, so it cannot fail and adds no ID
            // to check; the cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout reviewImageGroup = (ConstraintLayout) rootView;

            return new UserProfileEditItemUploadCustomImageItemBinding((ConstraintLayout) rootView,
                    ivCustomImage, ivCustomImageDelete, reviewImageGroup);
        }
        // Reached only after a failed lookup, so id is either iv_custom_image or
        // iv_custom_image_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
