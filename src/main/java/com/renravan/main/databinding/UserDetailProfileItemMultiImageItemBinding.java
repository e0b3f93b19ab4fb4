/*
 * Binds a single-image item whose FrameLayout root holds one SquareImageView. inflate loads the
 * layout and passes the root to bind. bind finds iv_image and returns the binding, or throws a
 * NullPointerException with that id's resource name when it is absent.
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

public final class UserDetailProfileItemMultiImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivImage;

  private UserDetailProfileItemMultiImageItemBinding(@NonNull FrameLayout rootView,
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
  public static UserDetailProfileItemMultiImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemMultiImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the inflater never attaches here.
    View root = inflater.inflate(R.layout.user_detail_profile_item_multi_image_item, parent, false);
    // attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemMultiImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a failure can only ever report iv_image.
    missingId: {
      id = R.id.iv_image;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after iv_image was found, so a root of another type throws
      // ClassCastException here.
      return new UserDetailProfileItemMultiImageItemBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
