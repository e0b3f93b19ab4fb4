/*
 * Binds the coupon history layout, whose root is a ConstraintLayout, to typed references for a
 * history list, an empty-state group with its icon, a toolbar and a tip label. bind checks the
 * five children by ID in a fixed order and throws with the first absent one's resource name.
 * Otherwise it returns the binding, which is also what both inflate overloads produce.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityCouponTicketHistoryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind requires the root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponHistoryRecycler;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final LinearLayout llEmptyGroup;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvHistoryTip;

  private ActivityCouponTicketHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponHistoryRecycler, @NonNull ImageView ivEmptyIcon,
      @NonNull LinearLayout llEmptyGroup, @NonNull ToolBarView toolbar,
      @NonNull TextView tvHistoryTip) {
    this.rootView = rootView;
    this.couponHistoryRecycler = couponHistoryRecycler;
    this.ivEmptyIcon = ivEmptyIcon;
    this.llEmptyGroup = llEmptyGroup;
    this.toolbar = toolbar;
    this.tvHistoryTip = tvHistoryTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_coupon_ticket_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponTicketHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If coupon_history_recycler and tv_history_tip are both absent, the first is reported because
    // it is checked first.
    missingId: {
      id = R.id.coupon_history_recycler;
      RecyclerView couponHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty_group;
      LinearLayout llEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_history_tip;
      TextView tvHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTip == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for a root of another class, even
      // when all five children exist.
      return new ActivityCouponTicketHistoryBinding((ConstraintLayout) rootView,
          couponHistoryRecycler, ivEmptyIcon, llEmptyGroup, toolbar, tvHistoryTip);
    }
    // getResourceName turns the int ID left by the break into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
