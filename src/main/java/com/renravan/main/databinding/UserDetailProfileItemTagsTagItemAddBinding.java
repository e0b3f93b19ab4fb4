/*
 * Binds user_detail_profile_item_tags_tag_item_add, whose LinearLayout root doubles as addTagItem
 * and holds one ImageView. inflate passes the built tree to bind, which casts the root and checks
 * for the single child.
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

public final class UserDetailProfileItemTagsTagItemAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTagItem;

  @NonNull
  public final ImageView ivAddTag;

  private UserDetailProfileItemTagsTagItemAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTagItem, @NonNull ImageView ivAddTag) {
    this.rootView = rootView;
    this.addTagItem = addTagItem;
    this.ivAddTag = ivAddTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemTagsTagItemAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemTagsTagItemAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_detail_profile_item_tags_tag_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemTagsTagItemAddBinding bind(@NonNull View rootView) {
    // The root itself is the addTagItem view, so no search is made for it, and the cast throws a
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout addTagItem = (LinearLayout) rootView;

    // With only one child to find, a direct null check is enough and no labeled block is used.
    ImageView ivAddTag = ViewBindings.findChildViewById(rootView, R.id.iv_add_tag);
    if (ivAddTag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_add_tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same LinearLayout is passed twice, so getRoot() and addTagItem are one object.
    return new UserDetailProfileItemTagsTagItemAddBinding(addTagItem, addTagItem, ivAddTag);
  }
}
