/*
 * Holds typed references to the eight named child views of the family-info item layout, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and builds an instance only when every one is found; otherwise it
 * throws an exception naming the first absent id. The root must be a LinearLayout, because bind
 * casts it. All fields are final, so a binding keeps the views it found at bind time.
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
 * Instances come only from bind, since the constructor is private, and getRoot returns the same
 * LinearLayout that bind received.
 */
public final class UserProfileEditItemFamilyInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose override narrows the ViewBinding return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFamilyInfo;

  @NonNull
  public final LinearLayout imageExpandGroup;

  @NonNull
  public final ImageView ivFamilyInfoArrow;

  @NonNull
  public final ImageView ivImageArrow;

  @NonNull
  public final RecyclerView multiImageRecyclerView;

  @NonNull
  public final TextView tvFamilyContent;

  @NonNull
  public final TextView tvFamilyHint;

  @NonNull
  public final TextView tvImageExpand;

  /**
   * Stores the views without checks; bind is the only caller and has already rejected every null
   * lookup.
   */
  private UserProfileEditItemFamilyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFamilyInfo, @NonNull LinearLayout imageExpandGroup,
      @NonNull ImageView ivFamilyInfoArrow, @NonNull ImageView ivImageArrow,
      @NonNull RecyclerView multiImageRecyclerView, @NonNull TextView tvFamilyContent,
      @NonNull TextView tvFamilyHint, @NonNull TextView tvImageExpand) {
    this.rootView = rootView;
    this.btnFamilyInfo = btnFamilyInfo;
    this.imageExpandGroup = imageExpandGroup;
    this.ivFamilyInfoArrow = ivFamilyInfoArrow;
    this.ivImageArrow = ivImageArrow;
    this.multiImageRecyclerView = multiImageRecyclerView;
    this.tvFamilyContent = tvFamilyContent;
    this.tvFamilyHint = tvFamilyHint;
    this.tvImageExpand = tvImageExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileEditItemFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditItemFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // keeps the root detached, so inflate returns the root itself rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.user_profile_edit_item_family_info, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEditItemFamilyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. For example, if btn_family_info is found but image_expand_group is not, the exception
    // names image_expand_group and the later six ids are never tried.
    missingId: {
      id = R.id.btn_family_info;
      Button btnFamilyInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyInfo == null) {
        break missingId;
      }

      id = R.id.image_expand_group;
      LinearLayout imageExpandGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandGroup == null) {
        break missingId;
      }

      id = R.id.iv_family_info_arrow;
      ImageView ivFamilyInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyInfoArrow == null) {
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

      id = R.id.tv_family_hint;
      TextView tvFamilyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyHint == null) {
        break missingId;
      }

      id = R.id.tv_image_expand;
      TextView tvImageExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvImageExpand == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any view type other than LinearLayout, even when
      // all eight children were found.
      return new UserProfileEditItemFamilyInfoBinding((LinearLayout) rootView, btnFamilyInfo,
          imageExpandGroup, ivFamilyInfoArrow, ivImageArrow, multiImageRecyclerView,
          tvFamilyContent, tvFamilyHint, tvImageExpand);
    }
    // getResourceName returns the full package:type/entry name, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
