/*
 * Binds a layout whose root view is a RoundedImageView and exposes that same view as ivSlide.
 * inflate builds the tree and delegates to bind, which casts without any id lookups.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityActiveBannerItemBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivSlide;

  private ActivityActiveBannerItemBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivSlide) {
    this.rootView = rootView;
    this.ivSlide = ivSlide;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. The root is attached below only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_active_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveBannerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivSlide and the root are one object, so changes made through either field affect the same
    // view.
    RoundedImageView ivSlide = (RoundedImageView) rootView;
    return new ActivityActiveBannerItemBinding((RoundedImageView) rootView, ivSlide);
  }
}
