/*
 * Binds the layout_edit_three_view_item_view layout to a title text and an answerGroup
 * LinearLayout under the root. inflate builds the tree and calls bind, which requires both ids to
 * be present. Otherwise bind throws a NullPointerException naming the first one missing.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class LayoutEditThreeViewItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerGroup;

  @NonNull
  public final TextView tvTitle;

  private LayoutEditThreeViewItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.answerGroup = answerGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditThreeViewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditThreeViewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params to the inflated root; attaching is done below and
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_edit_three_view_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditThreeViewItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      // answer_group is checked first, so if both views are absent the message names answer_group,
      // not tv_title.
      id = R.id.answer_group;
      LinearLayout answerGroup = ViewBindings.findChildViewById(rootView, id);
      if (answerGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new LayoutEditThreeViewItemViewBinding((LinearLayout) rootView, answerGroup, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
