/*
 * Maps the activity_collect_guest_list layout, whose root is a LinearLayout, to ten typed child
 * references. The inflate overloads inflate that layout and pass the root to bind. bind resolves
 * each id in alphabetical order and stops at the first missing view, throwing a
 * NullPointerException that names its resource. It reuses the load_complete, load_more, loading,
 * process_bar, recycler_view and toolbar ids seen in ActivityCoinWaterDetailBinding, adding
 * no_data_group and the vip tip views.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * The private constructor means a binding exists only after bind has found every required view, so
 * none of these fields is ever null.
 */
public final class ActivityCollectGuestListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayout, the type bind casts the root to after all lookups
   * pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVipTip;

  @NonNull
  public final TextView loadCompleteAction;

  @NonNull
  public final ConstraintLayout loadCompleteGroup;

  @NonNull
  public final ConstraintLayout loadMoreGroup;

  @NonNull
  public final ConstraintLayout loadingGroup;

  /**
   * Required like every other field here: if this layout lacks no_data_group, bind fails instead
   * of leaving the field null.
   */
  @NonNull
  public final ConstraintLayout noDataGroup;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final LinearLayout vipTipGroup;

  /**
   * Stores the references unchanged. Four ConstraintLayout parameters sit next to each other, so
   * bind's argument order is the only thing that keeps them bound to the right ids.
   */
  private ActivityCollectGuestListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVipTip, @NonNull TextView loadCompleteAction,
      @NonNull ConstraintLayout loadCompleteGroup, @NonNull ConstraintLayout loadMoreGroup,
      @NonNull ConstraintLayout loadingGroup, @NonNull ConstraintLayout noDataGroup,
      @NonNull ProgressBar processBar, @NonNull RecyclerView recyclerView,
      @NonNull ToolBarView toolbar, @NonNull LinearLayout vipTipGroup) {
    this.rootView = rootView;
    this.btnVipTip = btnVipTip;
    this.loadCompleteAction = loadCompleteAction;
    this.loadCompleteGroup = loadCompleteGroup;
    this.loadMoreGroup = loadMoreGroup;
    this.loadingGroup = loadingGroup;
    this.noDataGroup = noDataGroup;
    this.processBar = processBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.vipTipGroup = vipTipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed here only supplies layout params during inflation. When attachToParent is
   * true, the root is added afterwards with addView, so parent must not be null.
   */
  @NonNull
  public static ActivityCollectGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collect_guest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws from here after the attach step has already added the root to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view that has these ids beneath it. A root that is not a LinearLayout passes all
   * the lookups and then fails at the cast with ClassCastException.
   */
  @NonNull
  public static ActivityCollectGuestListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id holding that view's id. Because the order is
    // alphabetical, a layout missing both btn_vip_tip and vip_tip_group is reported as missing
    // btn_vip_tip.
    missingId: {
      id = R.id.btn_vip_tip;
      Button btnVipTip = ViewBindings.findChildViewById(rootView, id);
      if (btnVipTip == null) {
        break missingId;
      }

      id = R.id.load_complete_action;
      TextView loadCompleteAction = ViewBindings.findChildViewById(rootView, id);
      if (loadCompleteAction == null) {
        break missingId;
      }

      id = R.id.load_complete_group;
      ConstraintLayout loadCompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadCompleteGroup == null) {
        break missingId;
      }

      id = R.id.load_more_group;
      ConstraintLayout loadMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreGroup == null) {
        break missingId;
      }

      id = R.id.loading_group;
      ConstraintLayout loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.no_data_group;
      ConstraintLayout noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vip_tip_group;
      LinearLayout vipTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipTipGroup == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The arguments follow the constructor's
      // parameter order.
      return new ActivityCollectGuestListBinding((LinearLayout) rootView, btnVipTip,
          loadCompleteAction, loadCompleteGroup, loadMoreGroup, loadingGroup, noDataGroup,
          processBar, recyclerView, toolbar, vipTipGroup);
    }
    // getResourceName gives the full package:type/entry name for the failing id, so the message
    // identifies the view by its layout id, such as id/vip_tip_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
