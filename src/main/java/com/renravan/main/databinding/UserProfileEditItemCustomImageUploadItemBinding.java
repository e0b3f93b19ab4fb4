/*
 * Binds the user_profile_edit_item_custom_image_upload_item layout, whose ConstraintLayout root is
 * the only view exposed, once through getRoot() and once as emptyCellGroup. inflate passes the new
 * view to bind, which needs no child lookups.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renravan.main.R;

public final class UserProfileEditItemCustomImageUploadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCellGroup;

  private UserProfileEditItemCustomImageUploadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyCellGroup) {
    this.rootView = rootView;
    this.emptyCellGroup = emptyCellGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileEditItemCustomImageUploadItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditItemCustomImageUploadItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile_edit_item_custom_image_upload_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEditItemCustomImageUploadItemBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because there are no lookups whose failure would otherwise
    // report it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyCellGroup and rootView end up as the same reference; a root that is not a
    // ConstraintLayout fails this cast with ClassCastException.
    ConstraintLayout emptyCellGroup = (ConstraintLayout) rootView;

    return new UserProfileEditItemCustomImageUploadItemBinding((ConstraintLayout) rootView,
        emptyCellGroup);
  }
}
