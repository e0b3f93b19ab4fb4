/*
 * Wraps the poster layout, whose binding holds only its LinearLayout root and no child views.
 * inflate builds the tree from the layout and passes it to bind, which checks for null and casts.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renravan.main.R;

public final class UserProfileImproveItemPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserProfileImproveItemPosterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileImproveItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_profile_improve_item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveItemPosterBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation before the cast; a root
    // that is not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserProfileImproveItemPosterBinding((LinearLayout) rootView);
  }
}
