/*
 * Binds the coupon ticket list layout, rooted in a ConstraintLayout, to typed references for an
 * exchange button, a ticket input field, a coupon list, an empty-state group with its icon, a
 * history row with its arrow and a toolbar. Both inflate overloads inflate the tree and pass its
 * root to bind. bind looks up the eight children by ID one after another, breaking out at the
 * first null and throwing with that ID's resource name, so a binding is returned only when every
 * field can be filled.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * Only bind creates instances, so every public field is non-null for the life of the object.
 */
public final class ActivityCouponTicketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final EditText editInputTicket;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ImageView ivLlHistoryCouponRightArrow;

  @NonNull
  public final LinearLayout llEmptyGroup;

  @NonNull
  public final LinearLayout llHistoryCouponGroup;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * Takes the root followed by the eight children, in the same order bind finds them.
   */
  private ActivityCouponTicketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExchange, @NonNull RecyclerView couponRecycler,
      @NonNull EditText editInputTicket, @NonNull ImageView ivEmptyIcon,
      @NonNull ImageView ivLlHistoryCouponRightArrow, @NonNull LinearLayout llEmptyGroup,
      @NonNull LinearLayout llHistoryCouponGroup, @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.couponRecycler = couponRecycler;
    this.editInputTicket = editInputTicket;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivLlHistoryCouponRightArrow = ivLlHistoryCouponRightArrow;
    this.llEmptyGroup = llEmptyGroup;
    this.llHistoryCouponGroup = llHistoryCouponGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; with attachToParent true,
    // the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_coupon_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponTicketListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_exchange;
      // The result is cast to Button on assignment, so a view of another class under btn_exchange
      // throws ClassCastException instead of breaking out.
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.coupon_recycler;
      RecyclerView couponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = R.id.edit_input_ticket;
      EditText editInputTicket = ViewBindings.findChildViewById(rootView, id);
      if (editInputTicket == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_ll_history_coupon_right_arrow;
      ImageView ivLlHistoryCouponRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLlHistoryCouponRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_empty_group;
      LinearLayout llEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyGroup == null) {
        break missingId;
      }

      id = R.id.ll_history_coupon_group;
      LinearLayout llHistoryCouponGroup = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryCouponGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eight
      // lookups succeed.
      return new ActivityCouponTicketListBinding((ConstraintLayout) rootView, btnExchange,
          couponRecycler, editInputTicket, ivEmptyIcon, ivLlHistoryCouponRightArrow, llEmptyGroup,
          llHistoryCouponGroup, toolbar);
    }
    // With only toolbar missing, all seven earlier lookups pass and the message names the toolbar
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
