/*
 * Holds typed references to the views of the activity_daily_favor_history layout, so callers reach
 * each view through a field instead of repeated lookups. Either inflate overload inflates the
 * layout and passes the new root to bind; bind can also be called directly on a view that was
 * inflated elsewhere. bind resolves all twelve views by ID and passes them to the private
 * constructor, which stores them in final fields. If any view is absent, no instance is created
 * and a NullPointerException names the missing ID.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityDailyFavorHistoryBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it receives to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnUnlock;

  @NonNull
  public final NestedScrollView contentGroup;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final ProgressBar loadingProcessBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private, so an instance comes only from bind, which guarantees that each argument is a
   * non-null view found under the root.
   */
  private ActivityDailyFavorHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnUnlock, @NonNull NestedScrollView contentGroup,
      @NonNull TextView ivTitle, @NonNull ConstraintLayout loadingGroup,
      @NonNull ProgressBar loadingProcessBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull ToolBarView toolbar, @NonNull TextView tvTime,
      @NonNull TextView tvTime2, @NonNull TextView tvTip, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.contentGroup = contentGroup;
    this.ivTitle = ivTitle;
    this.loadingGroup = loadingGroup;
    this.loadingProcessBar = loadingProcessBar;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyFavorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyFavorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_favor_history, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a required view is missing the root is already attached to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyFavorHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if tv_time is missing, the eight earlier lookups succeed, the ninth returns null,
    // and id equals R.id.tv_time when control reaches the message below.
    missingId: {
      id = R.id.btn_unlock;
      CardView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.content_group;
      NestedScrollView contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ActivityDailyFavorHistoryBinding((LinearLayout) rootView, btnUnlock, contentGroup,
          ivTitle, loadingGroup, loadingProcessBar, recyclerView, recyclerView2, toolbar, tvTime,
          tvTime2, tvTip, tvTip2);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
