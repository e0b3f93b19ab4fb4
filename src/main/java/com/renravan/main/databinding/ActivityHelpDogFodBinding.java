/*
 * Binds the help layout R.layout.activity_help_dog_fod to nine typed child views. The children are
 * a text view, four ConstraintLayout groups, a progress bar, a recycler view, a nested scroll view
 * and a toolbar. inflate builds the tree and calls bind, which looks up every child in a fixed
 * order and stops at the first one it cannot find. Only a complete set reaches the private
 * constructor, so no field of a returned holder is ever null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityHelpDogFodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataLoadCompleteAction;

  /**
   * The four ConstraintLayout fields are separate views, each found by its own id; code that
   * switches between them must show or hide each one itself.
   */
  @NonNull
  public final ConstraintLayout dataLoadCompleteGroup;

  @NonNull
  public final ConstraintLayout dataLoadMoreGroup;

  @NonNull
  public final ConstraintLayout dataLoadingGroup;

  @NonNull
  public final ConstraintLayout noDataGroup;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolBarView toolbar;

  private ActivityHelpDogFodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataLoadCompleteAction,
      @NonNull ConstraintLayout dataLoadCompleteGroup,
      @NonNull ConstraintLayout dataLoadMoreGroup, @NonNull ConstraintLayout dataLoadingGroup,
      @NonNull ConstraintLayout noDataGroup, @NonNull ProgressBar processBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.dataLoadCompleteAction = dataLoadCompleteAction;
    this.dataLoadCompleteGroup = dataLoadCompleteGroup;
    this.dataLoadMoreGroup = dataLoadMoreGroup;
    this.dataLoadingGroup = dataLoadingGroup;
    this.noDataGroup = noDataGroup;
    this.processBar = processBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is kept as the LinearLayout that bind cast it to, so callers get that type without
    // a further cast.
    return rootView;
  }

  @NonNull
  public static ActivityHelpDogFodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params are taken from one and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDogFodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater only borrows parent's layout params, and the
    // addView below does the attaching when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_dog_fod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDogFodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.data_load_complete_action;
      TextView dataLoadCompleteAction = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadCompleteAction == null) {
        break missingId;
      }

      id = R.id.data_load_complete_group;
      ConstraintLayout dataLoadCompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadCompleteGroup == null) {
        break missingId;
      }

      id = R.id.data_load_more_group;
      ConstraintLayout dataLoadMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadMoreGroup == null) {
        break missingId;
      }

      id = R.id.data_loading_group;
      ConstraintLayout dataLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadingGroup == null) {
        break missingId;
      }

      id = R.id.no_data_group;
      ConstraintLayout noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.processBar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityHelpDogFodBinding((LinearLayout) rootView, dataLoadCompleteAction,
          dataLoadCompleteGroup, dataLoadMoreGroup, dataLoadingGroup, noDataGroup, processBar,
          recyclerView, scrollView, toolbar);
    }
    // If processBar is missing, the first five lookups have already passed, id equals
    // R.id.processBar, and recycler_view, scroll_view and toolbar are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message ends with the full resource name
    // returned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
