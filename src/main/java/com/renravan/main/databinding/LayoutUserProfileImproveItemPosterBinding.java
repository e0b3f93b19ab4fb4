/*
 * Binds the views of the layout_user_profile_improve_item_poster layout: a LinearLayout root
 * holding a button, a plain image, a rounded image and a text view. It works like the other
 * binding: inflate never attaches during inflation, it adds the root to the parent only when
 * asked, and bind looks up each id and throws for the first one that is missing.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutUserProfileImproveItemPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivDemo;

  @NonNull
  public final RoundedImageView ivPoster;

  @NonNull
  public final TextView tvStatus;

  private LayoutUserProfileImproveItemPosterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivDemo, @NonNull RoundedImageView ivPoster,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivDemo = ivDemo;
    this.ivPoster = ivPoster;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileImproveItemPosterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams from a parent until the
    // root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileImproveItemPosterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_profile_improve_item_poster, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileImproveItemPosterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_demo;
      ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      RoundedImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // Bound from R.id.tv_status, the snake_case id, unlike the field of the same name in the
      // user detail binding.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after all four
      // lookups have succeeded.
      return new LayoutUserProfileImproveItemPosterBinding((LinearLayout) rootView, btnConfirm,
          ivDemo, ivPoster, tvStatus);
    }
    // Reports only the first absent id in the order btn_confirm, iv_demo, iv_poster, tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
