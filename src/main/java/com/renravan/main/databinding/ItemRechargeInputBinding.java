/*
 * Wraps the inflated item_recharge_input layout, whose root must be a ConstraintLayout, and
 * exposes only that root; both inflate overloads end in bind.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renravan.main.R;

public final class ItemRechargeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRechargeInputBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. Attaching is left to
    // the addView below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeInputBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a binding could hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRechargeInputBinding((ConstraintLayout) rootView);
  }
}
