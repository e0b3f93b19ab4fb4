/*
 * Binds the same structure as UserDetailProfileItemMultiImageItemBinding, a FrameLayout root with
 * one SquareImageView, but inflates the layout user_detail_profile_item_new_multi_image_item. bind
 * also looks up iv_image, so both layouts must declare that id.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.SquareImageView;
import com.renravan.main.R;

public final class UserDetailProfileItemNewMultiImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivImage;

  private UserDetailProfileItemNewMultiImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemNewMultiImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemNewMultiImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the inflater never attaches here.
    View root = inflater.inflate(R.layout.user_detail_profile_item_new_multi_image_item, parent,
        false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemNewMultiImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one view is required, so a failure always names iv_image.
    missingId: {
      id = R.id.iv_image;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast runs only after iv_image was found; a root that isn't a FrameLayout throws
      // ClassCastException.
      return new UserDetailProfileItemNewMultiImageItemBinding((FrameLayout) rootView, ivImage);
    }
    // The missing id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
