/*
 * Wraps the other-description item layout, exposing its LinearLayout root and seven required child
 * views as final fields. Callers inflate through either overload or pass an existing view to bind.
 * bind looks up each id in order and either returns a fully populated binding or throws an
 * exception naming the first id it could not find. Several ids here are also used in the
 * family-info layout; because every lookup is confined to this root, the same id in another
 * inflated layout never matches.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

/**
 * Has no public constructor; bind is the single path that checks the views and builds an instance.
 */
public final class UserProfileEditItemOtherDescriptionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOtherDescription;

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

  @NonNull
  public final TextView tvOtherDescriptionHint;

  /**
   * Copies the seven views and root into final fields with no checks of its own, relying on bind.
   */
  private UserProfileEditItemOtherDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOtherDescription, @NonNull LinearLayout imageExpandGroup,
      @NonNull ImageView ivImageArrow, @NonNull RecyclerView multiImageRecyclerView,
      @NonNull TextView tvImageExpand, @NonNull TextView tvOtherDescriptionContent,
      @NonNull TextView tvOtherDescriptionHint) {
    this.rootView = rootView;
    this.btnOtherDescription = btnOtherDescription;
    this.imageExpandGroup = imageExpandGroup;
    this.ivImageArrow = ivImageArrow;
    this.multiImageRecyclerView = multiImageRecyclerView;
    this.tvImageExpand = tvImageExpand;
    this.tvOtherDescriptionContent = tvOtherDescriptionContent;
    this.tvOtherDescriptionHint = tvOtherDescriptionHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileEditItemOtherDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditItemOtherDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false prevents the inflater from attaching, so the
    // inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.user_profile_edit_item_other_description, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEditItemOtherDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks straight to the throw with id still set. For example, a layout missing
    // only tv_image_expand passes four lookups, then fails naming tv_image_expand, and the last
    // two ids are not searched.
    missingId: {
      id = R.id.btn_other_description;
      Button btnOtherDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherDescription == null) {
        break missingId;
      }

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

      id = R.id.tv_other_description_hint;
      TextView tvOtherDescriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDescriptionHint == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new UserProfileEditItemOtherDescriptionBinding((LinearLayout) rootView,
          btnOtherDescription, imageExpandGroup, ivImageArrow, multiImageRecyclerView,
          tvImageExpand, tvOtherDescriptionContent, tvOtherDescriptionHint);
    }
    // Turns the numeric id into its package:type/entry name for the message; the exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
