/*
 * Wraps the user_profile_edit_item_cheerleader layout, whose LinearLayout root has no child views
 * bound by id, so the binding holds only that root. The inflate overloads build the tree and hand
 * it to bind, which wraps it.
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

public final class UserProfileEditItemCheerleaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserProfileEditItemCheerleaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileEditItemCheerleaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditItemCheerleaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile_edit_item_cheerleader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEditItemCheerleaderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only checks are this explicit null test and the
    // LinearLayout cast below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserProfileEditItemCheerleaderBinding((LinearLayout) rootView);
  }
}
