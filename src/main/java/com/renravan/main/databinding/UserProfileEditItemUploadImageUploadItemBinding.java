/*
 * Gives typed access to the user_profile_edit_item_upload_image_upload_item layout: a
 * ConstraintLayout root, an ImageView and a TextView. inflate builds the tree and calls bind. bind
 * first takes the root as emptyCellGroup, then looks up iv_upload_photo and tv_des in that order.
 * It constructs the binding only if both exist; otherwise it throws a NullPointerException with
 * the missing ID's name.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class UserProfileEditItemUploadImageUploadItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same ConstraintLayout as rootView, so getRoot() and emptyCellGroup are
     * interchangeable.
     */
    @NonNull
    public final ConstraintLayout emptyCellGroup;

    @NonNull
    public final ImageView ivUploadPhoto;

    @NonNull
    public final TextView tvDes;

    private UserProfileEditItemUploadImageUploadItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyCellGroup, @NonNull ImageView ivUploadPhoto,
            @NonNull TextView tvDes) {
        this.rootView = rootView;
        this.emptyCellGroup = emptyCellGroup;
        this.ivUploadPhoto = ivUploadPhoto;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileEditItemUploadImageUploadItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileEditItemUploadImageUploadItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root, not parent, is returned; parent is still used for
        // the root's layout params.
        View root = inflater.inflate(R.layout.user_profile_edit_item_upload_image_upload_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileEditItemUploadImageUploadItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Set before any lookup and without a null check because it is the root cast; if the
            // root is not a ConstraintLayout, this throws ClassCastException before any ID is
            // checked.
            ConstraintLayout emptyCellGroup = (ConstraintLayout) rootView;

            id = R.id.iv_upload_photo;
            ImageView ivUploadPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadPhoto == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            return new UserProfileEditItemUploadImageUploadItemBinding((ConstraintLayout) rootView,
                    emptyCellGroup, ivUploadPhoto, tvDes);
        }
        // id is iv_upload_photo or tv_des here; emptyCellGroup never reaches this path because it
        // involves no lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
