/*
 * Gives typed access to the nine required children of the message_in_box_exposure_success layout,
 * whose root must be a LinearLayout. inflate creates the tree and calls bind. bind looks up each
 * child by id in field order, throws a NullPointerException naming the first id it cannot find,
 * and otherwise passes every view to the private constructor.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MessageInBoxExposureSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  /**
   * One of three fixed image slots. bind requires iv_visit_1, iv_visit_2 and iv_visit_3 all to be
   * present, so a layout with fewer of them cannot be bound.
   */
  @NonNull
  public final RoundedImageView ivVisit1;

  @NonNull
  public final RoundedImageView ivVisit2;

  @NonNull
  public final RoundedImageView ivVisit3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisit;

  /**
   * Declared as CardView; a view of another class under visit_group makes the implicit cast in
   * bind throw ClassCastException.
   */
  @NonNull
  public final CardView visitGroup;

  private MessageInBoxExposureSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentGroup, @NonNull RoundedImageView ivVisit1,
      @NonNull RoundedImageView ivVisit2, @NonNull RoundedImageView ivVisit3,
      @NonNull TextView tvDate, @NonNull TextView tvExposure, @NonNull TextView tvTitle,
      @NonNull TextView tvVisit, @NonNull CardView visitGroup) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.ivVisit1 = ivVisit1;
    this.ivVisit2 = ivVisit2;
    this.ivVisit3 = ivVisit3;
    this.tvDate = tvDate;
    this.tvExposure = tvExposure;
    this.tvTitle = tvTitle;
    this.tvVisit = tvVisit;
    this.visitGroup = visitGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInBoxExposureSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInBoxExposureSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take layout params
    // from parent. addView below then attaches only on request, and fails if parent is null.
    View root = inflater.inflate(R.layout.message_in_box_exposure_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInBoxExposureSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.iv_visit_1;
      RoundedImageView ivVisit1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisit1 == null) {
        break missingId;
      }

      id = R.id.iv_visit_2;
      RoundedImageView ivVisit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisit2 == null) {
        break missingId;
      }

      id = R.id.iv_visit_3;
      RoundedImageView ivVisit3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisit3 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_exposure;
      TextView tvExposure = ViewBindings.findChildViewById(rootView, id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.visit_group;
      CardView visitGroup = ViewBindings.findChildViewById(rootView, id);
      if (visitGroup == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root cast to LinearLayout can still
      // throw ClassCastException if the layout root is of another class.
      return new MessageInBoxExposureSuccessBinding((LinearLayout) rootView, contentGroup, ivVisit1,
          ivVisit2, ivVisit3, tvDate, tvExposure, tvTitle, tvVisit, visitGroup);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
