/*
 * Holds direct references to the views of the family-info profile item layout, so callers reach
 * them without repeated lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind finds each required child by id, stops at the first one that is absent and throws
 * with that id's resource name. Otherwise it builds the binding through the private constructor,
 * and its fields never change after that.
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

public final class UserDetailProfileItemFamilyInfoBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageExpandGroup;

  @NonNull
  public final ImageView ivImageArrow;

  @NonNull
  public final RecyclerView multiImageRecyclerView;

  @NonNull
  public final TextView tvFamilyContent;

  @NonNull
  public final TextView tvImageExpand;

  private UserDetailProfileItemFamilyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageExpandGroup, @NonNull ImageView ivImageArrow,
      @NonNull RecyclerView multiImageRecyclerView, @NonNull TextView tvFamilyContent,
      @NonNull TextView tvImageExpand) {
    this.rootView = rootView;
    this.imageExpandGroup = imageExpandGroup;
    this.ivImageArrow = ivImageArrow;
    this.multiImageRecyclerView = multiImageRecyclerView;
    this.tvFamilyContent = tvFamilyContent;
    this.tvImageExpand = tvImageExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching
    // happens below, and the inflater itself never attaches.
    View root = inflater.inflate(R.layout.user_detail_profile_item_family_info, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemFamilyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check leaves this block with id still holding the id just looked up, so only the
    // first missing view in this order is reported: if image_expand_group and tv_image_expand are
    // both absent, the message names image_expand_group.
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

      id = R.id.tv_family_content;
      TextView tvFamilyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyContent == null) {
        break missingId;
      }

      id = R.id.tv_image_expand;
      TextView tvImageExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvImageExpand == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new UserDetailProfileItemFamilyInfoBinding((LinearLayout) rootView, imageExpandGroup,
          ivImageArrow, multiImageRecyclerView, tvFamilyContent, tvImageExpand);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
