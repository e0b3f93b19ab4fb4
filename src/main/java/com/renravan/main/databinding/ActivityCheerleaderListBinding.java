/*
 * Binds R.layout.activity_cheerleader_list: a toolbar, a refresh layout, a RecyclerView, a
 * progress bar, a load-complete action text and four ConstraintLayout groups named for loading,
 * load-more, load-complete and no-data. inflate creates the tree and bind resolves each view by
 * id, throwing with the resource name of the first one missing, so a returned binding never holds
 * a null view. Unlike the two chat bindings, the root is kept only in a private field and reached
 * through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityCheerleaderListBinding implements ViewBinding {
  /**
   * Root of the layout. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadCompleteAction;

  @NonNull
  public final ConstraintLayout loadCompleteGroup;

  @NonNull
  public final ConstraintLayout loadMoreGroup;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final ConstraintLayout noDataGroup;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * Stores views that bind has already checked; it is never reached with a null view, because bind
   * throws first.
   */
  private ActivityCheerleaderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadCompleteAction, @NonNull ConstraintLayout loadCompleteGroup,
      @NonNull ConstraintLayout loadMoreGroup, @NonNull ConstraintLayout loadingGroup,
      @NonNull ConstraintLayout noDataGroup, @NonNull ProgressBar processBar,
      @NonNull RecyclerView recyclerView, @NonNull OptPullRefreshLayout refreshLayout,
      @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.loadCompleteAction = loadCompleteAction;
    this.loadCompleteGroup = loadCompleteGroup;
    this.loadMoreGroup = loadMoreGroup;
    this.loadingGroup = loadingGroup;
    this.noDataGroup = noDataGroup;
    this.processBar = processBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given a container's layout parameters.
   */
  @NonNull
  public static ActivityCheerleaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheerleaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and handed to bind.
    // Attaching is done by addView below only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_cheerleader_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every child id looked up below; the cast happens only
   * in the return, after every lookup has succeeded.
   */
  @NonNull
  public static ActivityCheerleaderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at the failing view. The order from
    // load_complete_action through toolbar decides which id appears when several are missing; for
    // example, if both no_data_group and toolbar are missing, no_data_group is reported.
    missingId: {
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

      id = R.id.refresh_layout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Because the cast is here, a wrong root type surfaces only after all views are found, and
      // as a ClassCastException rather than the missing-view message.
      return new ActivityCheerleaderListBinding((LinearLayout) rootView, loadCompleteAction,
          loadCompleteGroup, loadMoreGroup, loadingGroup, noDataGroup, processBar, recyclerView,
          refreshLayout, toolbar);
    }
    // getResourceName turns the failing id into a name such as <package>:id/process_bar for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
