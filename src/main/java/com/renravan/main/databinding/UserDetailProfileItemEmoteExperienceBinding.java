/*
 * Binds the user_detail_profile_item_emote_experience layout: four content text views (expect,
 * history, plan, standard) with matching group containers. It also covers an image-expansion group
 * with text, an arrow icon and a RecyclerView for multiple images. The inflate overloads build the
 * tree and pass it to bind, which checks all twelve children in a fixed order. The binding is
 * constructed only when every lookup succeeds. Each field is public, final and assigned once in
 * the private constructor, so a binding reflects exactly the views found when bind ran.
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

public final class UserDetailProfileItemEmoteExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expectGroup;

  @NonNull
  public final LinearLayout historyGroup;

  @NonNull
  public final LinearLayout imageExpandGroup;

  @NonNull
  public final ImageView ivImageArrow;

  @NonNull
  public final RecyclerView multiImageRecyclerView;

  @NonNull
  public final LinearLayout planGroup;

  @NonNull
  public final LinearLayout standardGroup;

  @NonNull
  public final TextView tvExpectContent;

  @NonNull
  public final TextView tvHistoryContent;

  @NonNull
  public final TextView tvImageExpand;

  @NonNull
  public final TextView tvPlanContent;

  @NonNull
  public final TextView tvStandardContent;

  /**
   * The arguments are positional and many share a type. Swapping two LinearLayout or TextView
   * arguments still compiles but binds the wrong view to a field, so the call in bind must match
   * this order.
   */
  private UserDetailProfileItemEmoteExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expectGroup, @NonNull LinearLayout historyGroup,
      @NonNull LinearLayout imageExpandGroup, @NonNull ImageView ivImageArrow,
      @NonNull RecyclerView multiImageRecyclerView, @NonNull LinearLayout planGroup,
      @NonNull LinearLayout standardGroup, @NonNull TextView tvExpectContent,
      @NonNull TextView tvHistoryContent, @NonNull TextView tvImageExpand,
      @NonNull TextView tvPlanContent, @NonNull TextView tvStandardContent) {
    this.rootView = rootView;
    this.expectGroup = expectGroup;
    this.historyGroup = historyGroup;
    this.imageExpandGroup = imageExpandGroup;
    this.ivImageArrow = ivImageArrow;
    this.multiImageRecyclerView = multiImageRecyclerView;
    this.planGroup = planGroup;
    this.standardGroup = standardGroup;
    this.tvExpectContent = tvExpectContent;
    this.tvHistoryContent = tvHistoryContent;
    this.tvImageExpand = tvImageExpand;
    this.tvPlanContent = tvPlanContent;
    this.tvStandardContent = tvStandardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemEmoteExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemEmoteExperienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not the parent, is what bind receives;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.user_detail_profile_item_emote_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemEmoteExperienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow the alphabetical order of the ids. If plan_group is missing, five lookups
    // succeed (expect_group through multi_image_recycler_view), id becomes plan_group, and the
    // last six are never tried.
    missingId: {
      id = R.id.expect_group;
      LinearLayout expectGroup = ViewBindings.findChildViewById(rootView, id);
      if (expectGroup == null) {
        break missingId;
      }

      id = R.id.history_group;
      LinearLayout historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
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
      // The generic result is cast to RecyclerView on assignment, so a view with this id of
      // another type throws ClassCastException rather than reaching the null check.
      RecyclerView multiImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.plan_group;
      LinearLayout planGroup = ViewBindings.findChildViewById(rootView, id);
      if (planGroup == null) {
        break missingId;
      }

      id = R.id.standard_group;
      LinearLayout standardGroup = ViewBindings.findChildViewById(rootView, id);
      if (standardGroup == null) {
        break missingId;
      }

      id = R.id.tv_expect_content;
      TextView tvExpectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectContent == null) {
        break missingId;
      }

      id = R.id.tv_history_content;
      TextView tvHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      id = R.id.tv_image_expand;
      TextView tvImageExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvImageExpand == null) {
        break missingId;
      }

      id = R.id.tv_plan_content;
      TextView tvPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanContent == null) {
        break missingId;
      }

      id = R.id.tv_standard_content;
      TextView tvStandardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardContent == null) {
        break missingId;
      }

      // All twelve views were found. The argument order here must match the constructor's, and the
      // cast requires a LinearLayout root.
      return new UserDetailProfileItemEmoteExperienceBinding((LinearLayout) rootView, expectGroup,
          historyGroup, imageExpandGroup, ivImageArrow, multiImageRecyclerView, planGroup,
          standardGroup, tvExpectContent, tvHistoryContent, tvImageExpand, tvPlanContent,
          tvStandardContent);
    }
    // Only the first missing id reaches here, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
