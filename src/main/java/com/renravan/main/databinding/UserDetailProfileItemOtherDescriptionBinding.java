/*
 * Wraps the inflated user_detail_profile_item_other_description layout in one object with typed
 * fields. Either inflate overload builds the view tree and passes it to bind. bind looks up five
 * child views by id and hands them, with the LinearLayout root, to the private constructor.
 * Callers then reach the root through getRoot and the children through the public final fields.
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

public final class UserDetailProfileItemOtherDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageExpandGroup;

  @NonNull
  public final ImageView ivImageArrow;

  @NonNull
  public final RecyclerView multiImageRecyclerView;

  @NonNull
  public final TextView tvImageExpand;

  @NonNull
  public final TextView tvOtherDescriptionContent;

  /**
   * Private, so instances come only from bind, which passes this constructor only non-null views.
   */
  private UserDetailProfileItemOtherDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageExpandGroup, @NonNull ImageView ivImageArrow,
      @NonNull RecyclerView multiImageRecyclerView, @NonNull TextView tvImageExpand,
      @NonNull TextView tvOtherDescriptionContent) {
    this.rootView = rootView;
    this.imageExpandGroup = imageExpandGroup;
    this.ivImageArrow = ivImageArrow;
    this.multiImageRecyclerView = multiImageRecyclerView;
    this.tvImageExpand = tvImageExpand;
    this.tvOtherDescriptionContent = tvOtherDescriptionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemOtherDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout parameters from a container, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemOtherDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters and
    // attaching is done by addView below. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_detail_profile_item_other_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemOtherDescriptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break leaves it holding the first missing view in this
    // order. For example, if image_expand_group is found but iv_image_arrow is absent, the message
    // names iv_image_arrow and the later ids are never checked.
    missingId: {
      id = R.id.image_expand_group;
      LinearLayout imageExpandGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandGroup == null) {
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

      id = R.id.tv_image_expand;
      TextView tvImageExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvImageExpand == null) {
        break missingId;
      }

      id = R.id.tv_other_description_content;
      TextView tvOtherDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDescriptionContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws a ClassCastException if the
      // layout root is not a LinearLayout.
      return new UserDetailProfileItemOtherDescriptionBinding((LinearLayout) rootView,
          imageExpandGroup, ivImageArrow, multiImageRecyclerView, tvImageExpand,
          tvOtherDescriptionContent);
    }
    // getResourceName turns the int id left by the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
