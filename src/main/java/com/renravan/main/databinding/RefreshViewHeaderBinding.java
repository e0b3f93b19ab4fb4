/*
 * Binds the refresh_view_header layout, a ConstraintLayout root whose single required child is an
 * AVLoadingIndicatorView with id loading_view. The inflate overloads inflate the layout and call
 * bind. bind returns the binding, or throws NullPointerException naming loading_view.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class RefreshViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AVLoadingIndicatorView from the com.wang.avi library. The binding only holds the reference and
   * sets nothing on it.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingView;

  private RefreshViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; addView below needs it non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new RefreshViewHeaderBinding((ConstraintLayout) rootView, loadingView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
