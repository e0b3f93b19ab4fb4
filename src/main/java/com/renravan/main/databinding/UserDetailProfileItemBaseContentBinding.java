/*
 * Binds the user_detail_profile_item_base_content layout: nickname and visit-count text, a gender
 * icon, attribute and taboo containers, and a FlexboxLayout of tags. inflate creates the tree, and
 * bind finds all six children in a fixed order before it constructs the binding. bind throws on
 * the first child that is absent. The fields are final and set only by the private constructor, so
 * once bind returns the views held by a binding cannot be swapped.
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

import com.google.android.flexbox.FlexboxLayout;
import com.renravan.main.R;

public final class UserDetailProfileItemBaseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAttributes;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout tabooGroup;

  @NonNull
  public final FlexboxLayout tagsGroup;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVisitNum;

  private UserDetailProfileItemBaseContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAttributes, @NonNull ImageView ivGender,
      @NonNull LinearLayout tabooGroup, @NonNull FlexboxLayout tagsGroup,
      @NonNull TextView tvNickName, @NonNull TextView tvVisitNum) {
    this.rootView = rootView;
    this.containerAttributes = containerAttributes;
    this.ivGender = ivGender;
    this.tabooGroup = tabooGroup;
    this.tagsGroup = tagsGroup;
    this.tvNickName = tvNickName;
    this.tvVisitNum = tvVisitNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemBaseContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemBaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it, while attachToRoot stays
    // false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.user_detail_profile_item_base_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemBaseContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If taboo_group is missing, container_attributes and iv_gender succeed first. The block then
    // exits with id set to taboo_group, and tags_group, tv_nick_name and tv_visit_num are never
    // looked up.
    missingId: {
      id = R.id.container_attributes;
      LinearLayout containerAttributes = ViewBindings.findChildViewById(rootView, id);
      if (containerAttributes == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.taboo_group;
      LinearLayout tabooGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabooGroup == null) {
        break missingId;
      }

      id = R.id.tags_group;
      // The generic lookup result is cast to FlexboxLayout on assignment, so a view with this id
      // of any other type throws ClassCastException before it reaches the null check.
      FlexboxLayout tagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsGroup == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextView tvVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNum == null) {
        break missingId;
      }

      return new UserDetailProfileItemBaseContentBinding((LinearLayout) rootView,
          containerAttributes, ivGender, tabooGroup, tagsGroup, tvNickName, tvVisitNum);
    }
    // Only the first missing id reaches this point, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
