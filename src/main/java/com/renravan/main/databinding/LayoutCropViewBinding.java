/*
 * Binds the layout_crop_view layout, whose root is a SwitchModeFrameLayout, to typed fields for
 * that root and two descendants. inflate builds the tree and passes its root to bind, which checks
 * the two children by id and then builds the instance.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.crop.PinchImageView;
import com.elrania.mshk.base.view.crop.PreviewBoxView;
import com.elrania.mshk.base.view.crop.SwitchModeFrameLayout;
import com.renravan.main.R;

public final class LayoutCropViewBinding implements ViewBinding {
  @NonNull
  private final SwitchModeFrameLayout rootView;

  @NonNull
  public final SwitchModeFrameLayout cropContainer;

  @NonNull
  public final PinchImageView ivCover;

  @NonNull
  public final PreviewBoxView ivCoverWindow;

  private LayoutCropViewBinding(@NonNull SwitchModeFrameLayout rootView,
      @NonNull SwitchModeFrameLayout cropContainer, @NonNull PinchImageView ivCover,
      @NonNull PreviewBoxView ivCoverWindow) {
    this.rootView = rootView;
    this.cropContainer = cropContainer;
    this.ivCover = ivCover;
    this.ivCoverWindow = ivCoverWindow;
  }

  @Override
  @NonNull
  public SwitchModeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_crop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCropViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      // The container is the root itself, not a looked-up child, so it can never be the missing
      // view. A root of another type throws ClassCastException here, before any lookup.
      SwitchModeFrameLayout cropContainer = (SwitchModeFrameLayout) rootView;

      id = R.id.iv_cover;
      PinchImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_window;
      PreviewBoxView ivCoverWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverWindow == null) {
        break missingId;
      }

      // cropContainer and the private root field end up holding the same object, so getRoot() and
      // cropContainer return the same view.
      return new LayoutCropViewBinding((SwitchModeFrameLayout) rootView, cropContainer, ivCover,
          ivCoverWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
