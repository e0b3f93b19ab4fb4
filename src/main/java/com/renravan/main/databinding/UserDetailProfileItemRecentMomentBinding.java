/*
 * Binds the user_detail_profile_item_recent_moment layout: an ImageView, four RoundedImageViews
 * from the roundedimageview library and a LinearLayout group, all under a LinearLayout root. The
 * inflate overloads create the tree and pass it to bind. bind checks all six ids in order before
 * the private constructor stores them. An absent id ends in a NullPointerException naming that id.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserDetailProfileItemRecentMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final RoundedImageView ivImage1;

  @NonNull
  public final RoundedImageView ivImage2;

  @NonNull
  public final RoundedImageView ivImage3;

  @NonNull
  public final RoundedImageView ivImage4;

  @NonNull
  public final LinearLayout recentGroup;

  /**
   * Private, with bind as the only caller, so every stored view has been checked for null.
   */
  private UserDetailProfileItemRecentMomentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnter, @NonNull RoundedImageView ivImage1,
      @NonNull RoundedImageView ivImage2, @NonNull RoundedImageView ivImage3,
      @NonNull RoundedImageView ivImage4, @NonNull LinearLayout recentGroup) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.recentGroup = recentGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemRecentMomentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemRecentMomentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. Attaching is done separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_detail_profile_item_recent_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemRecentMomentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The typed local receiving each lookup makes Java check its class, so a view with the right
    // id but another class throws a ClassCastException instead of being stored.
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      // The four image ids are checked in numeric order. For example, if iv_image_1 and iv_image_2
      // exist but iv_image_3 does not, the exception names iv_image_3 and iv_image_4 is never
      // searched for.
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

      id = R.id.iv_image_3;
      RoundedImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image_4;
      RoundedImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.recent_group;
      LinearLayout recentGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentGroup == null) {
        break missingId;
      }

      // Reached once all six lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new UserDetailProfileItemRecentMomentBinding((LinearLayout) rootView, ivEnter,
          ivImage1, ivImage2, ivImage3, ivImage4, recentGroup);
    }
    // id still names the lookup that failed when control leaves the block early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
