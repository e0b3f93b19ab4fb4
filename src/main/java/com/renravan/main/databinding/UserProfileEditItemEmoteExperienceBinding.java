/*
 * Gives typed access to the user_profile_edit_item_emote_experience layout: a LinearLayout root
 * with text rows for hint, expectation, history, plan and standard, a button, an image-expand row
 * with an arrow, and a RecyclerView for multiple images. Both inflate overloads end in bind. bind
 * looks up 14 child views by id in a fixed order and calls the private constructor only when all
 * are found; otherwise it throws, naming the first missing id. After that, the instance only holds
 * the references.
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

public final class UserProfileEditItemEmoteExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmoteExperience;

  @NonNull
  public final LinearLayout expectGroup;

  @NonNull
  public final LinearLayout historyGroup;

  @NonNull
  public final LinearLayout imageExpandGroup;

  @NonNull
  public final ImageView ivImageArrow;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; any such setup happens
   * outside bind.
   */
  @NonNull
  public final RecyclerView multiImageRecyclerView;

  @NonNull
  public final LinearLayout planGroup;

  @NonNull
  public final LinearLayout standardGroup;

  @NonNull
  public final TextView tvEmoteHint;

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
   * Private and reached only from bind. Several adjacent parameters share a type (three
   * LinearLayouts, then six TextViews), so the argument list in bind must keep this exact order or
   * views would be swapped without a compile error.
   */
  private UserProfileEditItemEmoteExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEmoteExperience, @NonNull LinearLayout expectGroup,
      @NonNull LinearLayout historyGroup, @NonNull LinearLayout imageExpandGroup,
      @NonNull ImageView ivImageArrow, @NonNull RecyclerView multiImageRecyclerView,
      @NonNull LinearLayout planGroup, @NonNull LinearLayout standardGroup,
      @NonNull TextView tvEmoteHint, @NonNull TextView tvExpectContent,
      @NonNull TextView tvHistoryContent, @NonNull TextView tvImageExpand,
      @NonNull TextView tvPlanContent, @NonNull TextView tvStandardContent) {
    this.rootView = rootView;
    this.btnEmoteExperience = btnEmoteExperience;
    this.expectGroup = expectGroup;
    this.historyGroup = historyGroup;
    this.imageExpandGroup = imageExpandGroup;
    this.ivImageArrow = ivImageArrow;
    this.multiImageRecyclerView = multiImageRecyclerView;
    this.planGroup = planGroup;
    this.standardGroup = standardGroup;
    this.tvEmoteHint = tvEmoteHint;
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
  public static UserProfileEditItemEmoteExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditItemEmoteExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView below, so the
    // binding's root is the inflated view itself.
    View root = inflater.inflate(R.layout.user_profile_edit_item_emote_experience, parent, false);
    // attachToParent true with a null parent fails on addView before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEditItemEmoteExperienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break jumps past the return to the error path, carrying in id the last id tried.
    missingId: {
      id = R.id.btn_emote_experience;
      Button btnEmoteExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoteExperience == null) {
        break missingId;
      }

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

      // The RecyclerView lookup comes before the text lookups, so if it and tv_emote_hint were
      // both missing, the error would name multi_image_recycler_view.
      id = R.id.multi_image_recycler_view;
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

      id = R.id.tv_emote_hint;
      TextView tvEmoteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoteHint == null) {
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

      // Final lookup; passing this check means all 14 views exist.
      id = R.id.tv_standard_content;
      TextView tvStandardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after every
      // child was found.
      return new UserProfileEditItemEmoteExperienceBinding((LinearLayout) rootView,
          btnEmoteExperience, expectGroup, historyGroup, imageExpandGroup, ivImageArrow,
          multiImageRecyclerView, planGroup, standardGroup, tvEmoteHint, tvExpectContent,
          tvHistoryContent, tvImageExpand, tvPlanContent, tvStandardContent);
    }
    // The numeric id is turned into its resource name, so a missing plan text is reported with a
    // name ending in id/tv_plan_content instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that bind either returns a binding with every field set or does not
    // return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
