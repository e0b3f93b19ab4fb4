/*
 * Binds the recommend_popular_guest_item layout: a ConstraintLayout root with a RoundedImageView,
 * an ImageView and three TextViews. Callers get an instance from an inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind on an existing view. bind
 * resolves the five ids in order and builds the instance through the private constructor. If any
 * id is absent, it throws.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class RecommendPopularGuestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundedImageView from the makeramen library, an ImageView subclass that draws its content with
   * rounded corners.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGenderCircle;

  @NonNull
  public final TextView tvAgeCity;

  /**
   * tv_nick_name and tv_school are also looked up by RecommendItemViewCommonBinding. Each binding
   * searches only under the root passed to its own bind, so the two never pick up each other's
   * views.
   */
  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSchool;

  private RecommendPopularGuestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivGenderCircle,
      @NonNull TextView tvAgeCity, @NonNull TextView tvNickName, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGenderCircle = ivGenderCircle;
    this.tvAgeCity = tvAgeCity;
    this.tvNickName = tvNickName;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendPopularGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root has no parent layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendPopularGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_popular_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendPopularGuestItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the ID to report.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender_circle;
      ImageView ivGenderCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderCircle == null) {
        break missingId;
      }

      id = R.id.tv_age_city;
      TextView tvAgeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeCity == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // Every lookup above assigns to a typed local, so a view of the wrong class throws
      // ClassCastException rather than reaching this constructor.
      return new RecommendPopularGuestItemBinding((ConstraintLayout) rootView, ivAvatar,
          ivGenderCircle, tvAgeCity, tvNickName, tvSchool);
    }
    // When several ids are missing, only the first in the order ivAvatar, ivGenderCircle,
    // tvAgeCity, tvNickName, tvSchool is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
