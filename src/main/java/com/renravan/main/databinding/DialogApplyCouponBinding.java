/*
 * Binds the dialog_apply_coupon layout, a LinearLayout root with apply and purchase Buttons plus
 * hint, price and cancel TextViews. inflate creates the tree and forwards it to bind. bind looks
 * up the five children in a fixed order and builds the binding through the private constructor
 * only once all are found. The first missing child aborts the whole binding with a
 * NullPointerException.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class DialogApplyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final TextView tvApplyHint;

  @NonNull
  public final TextView tvApplyPrice;

  @NonNull
  public final TextView tvCancel;

  private DialogApplyCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnPurchase, @NonNull TextView tvApplyHint, @NonNull TextView tvApplyPrice,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnPurchase = btnPurchase;
    this.tvApplyHint = tvApplyHint;
    this.tvApplyPrice = tvApplyPrice;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_apply_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btn_apply, btn_purchase, tv_apply_hint, tv_apply_price,
      // tv_cancel. For example, if only tv_apply_price is missing, the first three succeed, id
      // holds tv_apply_price at the break, and tv_cancel is never checked.
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.tv_apply_hint;
      TextView tvApplyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyHint == null) {
        break missingId;
      }

      id = R.id.tv_apply_price;
      TextView tvApplyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast happens after all five lookups and throws ClassCastException for a root that is
      // not a LinearLayout.
      return new DialogApplyCouponBinding((LinearLayout) rootView, btnApply, btnPurchase,
          tvApplyHint, tvApplyPrice, tvCancel);
    }
    // getResourceName turns the int id into its package:type/name form, so the message reads like
    // com.renravan.main:id/tv_apply_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
