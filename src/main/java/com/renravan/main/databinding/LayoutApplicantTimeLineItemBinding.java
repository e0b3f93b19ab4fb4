/*
 * Binds one timeline entry with a ConstraintLayout root: three plain View decorations under
 * dot_center, dot_group and line_group, plus time and title text. Inflating and binding an
 * existing root both end in bind. bind looks up five children in alphabetical id order and either
 * builds the binding or throws, naming the first id not found. Fields are final references set
 * once by the private constructor.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class LayoutApplicantTimeLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view class the layout places under dot_center satisfies
   * the lookup without a cast failure; the same holds for dotGroup and lineGroup.
   */
  @NonNull
  public final View dotCenter;

  @NonNull
  public final View dotGroup;

  @NonNull
  public final View lineGroup;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutApplicantTimeLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dotCenter, @NonNull View dotGroup, @NonNull View lineGroup,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dotCenter = dotCenter;
    this.dotGroup = dotGroup;
    this.lineGroup = lineGroup;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplicantTimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplicantTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the entry root itself; addView then attaches it only
    // on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_applicant_time_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplicantTimeLineItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The order matters only for reporting: with dot_center and tv_title both absent, dot_center
      // is the one named.
      id = R.id.dot_center;
      View dotCenter = ViewBindings.findChildViewById(rootView, id);
      if (dotCenter == null) {
        break missingId;
      }

      id = R.id.dot_group;
      View dotGroup = ViewBindings.findChildViewById(rootView, id);
      if (dotGroup == null) {
        break missingId;
      }

      id = R.id.line_group;
      View lineGroup = ViewBindings.findChildViewById(rootView, id);
      if (lineGroup == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the five lookups, so a missing child is reported
      // ahead of a wrong root type.
      return new LayoutApplicantTimeLineItemBinding((ConstraintLayout) rootView, dotCenter,
          dotGroup, lineGroup, tvTime, tvTitle);
    }
    // id holds the id of the lookup that broke out, and getResourceName renders it as
    // package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
