/*
 * Binds the recommend_item_view_improve_user_profile layout, a ConstraintLayout root with a single
 * Button, btn_improve. inflate(inflater) delegates with no parent and no attaching. The
 * three-argument inflate inflates the layout, optionally adds the root to parent, and calls bind.
 * bind returns the instance, or throws NullPointerException naming btn_improve when the layout
 * lacks that view.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class RecommendItemViewImproveUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnImprove;

  private RecommendItemViewImproveUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnImprove) {
    this.rootView = rootView;
    this.btnImprove = btnImprove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemViewImproveUserProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemViewImproveUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; addView below does the attaching and fails with
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.recommend_item_view_improve_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemViewImproveUserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_improve;
      Button btnImprove = ViewBindings.findChildViewById(rootView, id);
      if (btnImprove == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. A view with id btn_improve that is not a
      // Button throws ClassCastException before this point.
      return new RecommendItemViewImproveUserProfileBinding((ConstraintLayout) rootView, btnImprove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
