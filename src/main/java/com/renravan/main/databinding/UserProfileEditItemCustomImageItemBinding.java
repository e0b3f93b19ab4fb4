/*
 * Binds the user_profile_edit_item_custom_image_item layout: a ConstraintLayout root holding a
 * rounded image and a delete icon. The inflate overloads create the view and pass it to bind. bind
 * finds the two children by id, then builds the binding; if a child is missing it throws a
 * NullPointerException naming the absent id.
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

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserProfileEditItemCustomImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCustomImage;

  @NonNull
  public final ImageView ivCustomImageDelete;

  /**
   * Same object as rootView: bind assigns the root to this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout reviewImageGroup;

  private UserProfileEditItemCustomImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCustomImage, @NonNull ImageView ivCustomImageDelete,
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
  public static UserProfileEditItemCustomImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditItemCustomImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile_edit_item_custom_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEditItemCustomImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Only two lookups can break out, so the reported id is always iv_custom_image or
    // iv_custom_image_delete; if both are missing, iv_custom_image is the one named because it is
    // checked first.
    missingId: {
      id = R.id.iv_custom_image;
      RoundedImageView ivCustomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomImage == null) {
        break missingId;
      }

      id = R.id.iv_custom_image_delete;
      ImageView ivCustomImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomImageDelete == null) {
        break missingId;
      }

      // Taken from rootView itself, so it cannot fail the way the lookups above can; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout reviewImageGroup = (ConstraintLayout) rootView;

      return new UserProfileEditItemCustomImageItemBinding((ConstraintLayout) rootView, ivCustomImage,
          ivCustomImageDelete, reviewImageGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
