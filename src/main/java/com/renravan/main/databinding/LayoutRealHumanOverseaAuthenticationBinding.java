/*
 * Holds the views of a LinearLayout-rooted form with a button, a FrameLayout, two RoundedImageView
 * images and five text views, all resolved once and kept as final fields. Callers get an instance
 * from either inflate overload or from bind on an existing view. Every route ends in bind, which
 * checks nine ids in a fixed order and calls the private constructor only when all of them are
 * present. The fields and the root are set once in the constructor and never reassigned, so the
 * object mirrors the view tree it was built from.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutRealHumanOverseaAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final FrameLayout ivCameraGroup;

  @NonNull
  public final RoundedImageView ivImage1;

  @NonNull
  public final RoundedImageView ivImage2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOversea;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private LayoutRealHumanOverseaAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerify, @NonNull FrameLayout ivCameraGroup,
      @NonNull RoundedImageView ivImage1, @NonNull RoundedImageView ivImage2,
      @NonNull TextView tvDes, @NonNull TextView tvOversea, @NonNull TextView tvRetry,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivCameraGroup = ivCameraGroup;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.tvDes = tvDes;
    this.tvOversea = tvOversea;
    this.tvRetry = tvRetry;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealHumanOverseaAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Use this form when there is no container: the root is inflated without parent layout
    // parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealHumanOverseaAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_real_human_oversea_authentication, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with a NullPointerException,
      // because addView is called on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealHumanOverseaAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first missing view ends the search. If both image
    // views are absent, only iv_image_1 is reported, because the block exits before iv_image_2 is
    // tried.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.iv_camera_group;
      FrameLayout ivCameraGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraGroup == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      RoundedImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      RoundedImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_oversea;
      TextView tvOversea = ViewBindings.findChildViewById(rootView, id);
      if (tvOversea == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises a
      // ClassCastException here even when every child was found.
      return new LayoutRealHumanOverseaAuthenticationBinding((LinearLayout) rootView, btnVerify,
          ivCameraGroup, ivImage1, ivImage2, tvDes, tvOversea, tvRetry, tvTip, tvTitle);
    }
    // getResourceName returns the full name in the package:type/entry form, so the message shows a
    // readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
