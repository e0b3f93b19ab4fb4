/*
 * Binds the message applicant layout, whose root is an OptPullRefreshLayout rather than a
 * ConstraintLayout. It exposes public view fields that bind finds under the root, plus
 * refreshLayout, which is the root itself, so refreshLayout and getRoot return the same object.
 * Inflation follows the same path as in the other bindings: inflate detached, optionally attach to
 * a parent, then bind. bind checks each id in a fixed order and throws with the name of the first
 * one that is missing, so a returned binding has every field set.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.recyclerview.swip.SwipeMenuRecyclerView;
import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.renravan.main.R;

public final class FragmentMessageApplicantBinding implements ViewBinding {
  /**
   * The root view, typed as the refresh layout; refreshLayout below points to this same object.
   */
  @NonNull
  private final OptPullRefreshLayout rootView;

  @NonNull
  public final Button btnLoadMoreTip;

  @NonNull
  public final TextView loadCompleteAction;

  @NonNull
  public final ConstraintLayout loadCompleteGroup;

  @NonNull
  public final ConstraintLayout loadMoreGroup;

  @NonNull
  public final ConstraintLayout noDataGroup;

  @NonNull
  public final ConstraintLayout onLoadingGroup;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final ConstraintLayout recentDataTip;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  /**
   * Same object as rootView; it is taken from the root by cast, not by an id lookup.
   */
  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvInApply;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvUnhandled;

  /**
   * Receives the root twice, once as rootView and once as refreshLayout, and only stores the
   * references.
   */
  private FragmentMessageApplicantBinding(@NonNull OptPullRefreshLayout rootView,
      @NonNull Button btnLoadMoreTip, @NonNull TextView loadCompleteAction,
      @NonNull ConstraintLayout loadCompleteGroup, @NonNull ConstraintLayout loadMoreGroup,
      @NonNull ConstraintLayout noDataGroup, @NonNull ConstraintLayout onLoadingGroup,
      @NonNull ProgressBar processBar, @NonNull ConstraintLayout recentDataTip,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull OptPullRefreshLayout refreshLayout,
      @NonNull TextView tvInApply, @NonNull TextView tvOk, @NonNull TextView tvReject,
      @NonNull TextView tvUnhandled) {
    this.rootView = rootView;
    this.btnLoadMoreTip = btnLoadMoreTip;
    this.loadCompleteAction = loadCompleteAction;
    this.loadCompleteGroup = loadCompleteGroup;
    this.loadMoreGroup = loadMoreGroup;
    this.noDataGroup = noDataGroup;
    this.onLoadingGroup = onLoadingGroup;
    this.processBar = processBar;
    this.recentDataTip = recentDataTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvInApply = tvInApply;
    this.tvOk = tvOk;
    this.tvReject = tvReject;
    this.tvUnhandled = tvUnhandled;
  }

  @Override
  @NonNull
  public OptPullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated without a container to build layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root, which bind needs; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_message_applicant, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageApplicantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break exits with id still holding the failed lookup; the code after the block turns that
    // id into the error message.
    missingId: {
      id = R.id.btn_load_more_tip;
      Button btnLoadMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMoreTip == null) {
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

      id = R.id.no_data_group;
      ConstraintLayout noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.on_loading_group;
      ConstraintLayout onLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (onLoadingGroup == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.recent_data_tip;
      ConstraintLayout recentDataTip = ViewBindings.findChildViewById(rootView, id);
      if (recentDataTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Declared as SwipeMenuRecyclerView, so a view of an unrelated class under this id fails
      // with ClassCastException, not with the missing-view message.
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup, because findChildViewById searches only the root's
      // descendants and would not match the root's own id; no id is recorded, so this step never
      // reaches the missing-view path, but a root of another class throws ClassCastException here.
      OptPullRefreshLayout refreshLayout = (OptPullRefreshLayout) rootView;

      // id is set again before each lookup, so a failure after the cast above is still reported
      // under its own id.
      id = R.id.tv_in_apply;
      TextView tvInApply = ViewBindings.findChildViewById(rootView, id);
      if (tvInApply == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_unhandled;
      // Last lookup; reaching the return means every child field is non-null.
      TextView tvUnhandled = ViewBindings.findChildViewById(rootView, id);
      if (tvUnhandled == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as refreshLayout, so both refer to one view.
      return new FragmentMessageApplicantBinding((OptPullRefreshLayout) rootView, btnLoadMoreTip,
          loadCompleteAction, loadCompleteGroup, loadMoreGroup, noDataGroup, onLoadingGroup,
          processBar, recentDataTip, recyclerView, refreshLayout, tvInApply, tvOk, tvReject,
          tvUnhandled);
    }
    // For example, if tv_ok is absent, id still holds R.id.tv_ok, and the message names it in the
    // form package:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that want to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
