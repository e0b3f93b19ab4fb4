/*
 * Binds the user_detail_profile_item_about_me layout: hobby, introduction and image-expansion
 * groups, their text views, an arrow image and a RecyclerView for multiple images. Inflation
 * always ends in bind, which looks up all eight children in a fixed order and only then constructs
 * the binding, so an instance never holds a null field. Callers keep the binding and reach the
 * views through its public final fields, and getRoot returns the LinearLayout under which every
 * child was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class UserDetailProfileItemAboutMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hobbyGroup;

  @NonNull
  public final LinearLayout imageExpandGroup;

  @NonNull
  public final LinearLayout introduceGroup;

  @NonNull
  public final ImageView ivImageArrow;

  @NonNull
  public final RecyclerView multiImageRecyclerView;

  @NonNull
  public final TextView tvHobbyContent;

  @NonNull
  public final TextView tvImageExpand;

  @NonNull
  public final TextView tvIntroduceContent;

  private UserDetailProfileItemAboutMeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hobbyGroup, @NonNull LinearLayout imageExpandGroup,
      @NonNull LinearLayout introduceGroup, @NonNull ImageView ivImageArrow,
      @NonNull RecyclerView multiImageRecyclerView, @NonNull TextView tvHobbyContent,
      @NonNull TextView tvImageExpand, @NonNull TextView tvIntroduceContent) {
    this.rootView = rootView;
    this.hobbyGroup = hobbyGroup;
    this.imageExpandGroup = imageExpandGroup;
    this.introduceGroup = introduceGroup;
    this.ivImageArrow = ivImageArrow;
    this.multiImageRecyclerView = multiImageRecyclerView;
    this.tvHobbyContent = tvHobbyContent;
    this.tvImageExpand = tvImageExpand;
    this.tvIntroduceContent = tvIntroduceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_detail_profile_item_about_me, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemAboutMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and id always holds the one last tried, so when several views
    // are missing only the first is reported. For example, if tv_hobby_content and tv_image_expand
    // are both absent, five lookups succeed, id becomes tv_hobby_content, and the exception names
    // that id alone.
    missingId: {
      id = R.id.hobby_group;
      LinearLayout hobbyGroup = ViewBindings.findChildViewById(rootView, id);
      if (hobbyGroup == null) {
        break missingId;
      }

      id = R.id.image_expand_group;
      LinearLayout imageExpandGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandGroup == null) {
        break missingId;
      }

      id = R.id.introduce_group;
      LinearLayout introduceGroup = ViewBindings.findChildViewById(rootView, id);
      if (introduceGroup == null) {
        break missingId;
      }

      id = R.id.iv_image_arrow;
      ImageView ivImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivImageArrow == null) {
        break missingId;
      }

      id = R.id.multi_image_recycler_view;
      RecyclerView multiImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hobby_content;
      TextView tvHobbyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHobbyContent == null) {
        break missingId;
      }

      id = R.id.tv_image_expand;
      TextView tvImageExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvImageExpand == null) {
        break missingId;
      }

      id = R.id.tv_introduce_content;
      TextView tvIntroduceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceContent == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point; the cast then requires the layout's root
      // to be a LinearLayout.
      return new UserDetailProfileItemAboutMeBinding((LinearLayout) rootView, hobbyGroup,
          imageExpandGroup, introduceGroup, ivImageArrow, multiImageRecyclerView, tvHobbyContent,
          tvImageExpand, tvIntroduceContent);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
