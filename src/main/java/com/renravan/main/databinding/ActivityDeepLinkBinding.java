/*
 * Wraps the activity_deep_link layout, whose root is a ConstraintLayout, and gives typed access to
 * three views inside it. The inflate overloads inflate the layout and pass the root to bind; bind
 * looks up the three views by ID, then builds the instance. If a view is missing, a
 * NullPointerException naming its ID is thrown.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class ActivityDeepLinkBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout returned by getRoot; this is a different view from the loadingGroup
   * field, which is also a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final ProgressBar loadingProcessBar;

  private ActivityDeepLinkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivTitle,
      @NonNull ConstraintLayout loadingGroup, @NonNull ProgressBar loadingProcessBar) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.loadingGroup = loadingGroup;
    this.loadingProcessBar = loadingProcessBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // id tracks the lookup in progress. For example, if only loading_process_bar is missing, the
    // first two lookups succeed and id is R.id.loading_process_bar when the break reaches the
    // message below.
    missingId: {
      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.loading_group;
      ConstraintLayout loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_process_bar;
      ProgressBar loadingProcessBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProcessBar == null) {
        break missingId;
      }

      return new ActivityDeepLinkBinding((ConstraintLayout) rootView, ivTitle, loadingGroup,
          loadingProcessBar);
    }
    // getResourceName throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
