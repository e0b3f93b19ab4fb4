/*
 * Inflates the collect_guest_list_item layout, or wraps one already inflated, and keeps direct
 * references to its LinearLayout root and five child views so callers skip repeated id lookups.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor.
 * Every field is final and set once, so a binding describes one view tree for its whole life, and
 * a new tree needs a new bind.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CollectGuestListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RoundedImageView ivPoster;

  @NonNull
  public final TextView tvAgeCity;

  @NonNull
  public final TextView tvHighestCollege;

  @NonNull
  public final TextView tvNickname;

  private CollectGuestListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGender,
      @NonNull RoundedImageView ivPoster, @NonNull TextView tvAgeCity,
      @NonNull TextView tvHighestCollege, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivPoster = ivPoster;
    this.tvAgeCity = tvAgeCity;
    this.tvHighestCollege = tvHighestCollege;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectGuestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectGuestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params. The
    // explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.collect_guest_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectGuestListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if iv_gender and iv_poster are found but tv_age_city is absent, the message names
    // tv_age_city and the later ids are never checked.
    missingId: {
      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      RoundedImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_age_city;
      TextView tvAgeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeCity == null) {
        break missingId;
      }

      id = R.id.tv_highest_college;
      TextView tvHighestCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCollege == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new CollectGuestListItemBinding((LinearLayout) rootView, ivGender, ivPoster,
          tvAgeCity, tvHighestCollege, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
