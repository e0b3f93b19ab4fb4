/*
 * Gives typed access to the views of the activity_inbox_list layout. inflate builds the tree and
 * passes its root to bind. bind resolves each required child by id, casts the root to LinearLayout
 * and builds the binding through the private constructor. If any child is missing, bind throws
 * NullPointerException naming the first missing id, so a returned binding never holds a null
 * field.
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

public final class ActivityInboxListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, matching the cast in bind.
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
  public final ProgressBar processBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolBarView toolbar;

  private ActivityInboxListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadCompleteAction, @NonNull ConstraintLayout loadCompleteGroup,
      @NonNull ConstraintLayout loadMoreGroup, @NonNull ConstraintLayout loadingGroup,
      @NonNull ProgressBar processBar, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.loadCompleteAction = loadCompleteAction;
    this.loadCompleteGroup = loadCompleteGroup;
    this.loadMoreGroup = loadMoreGroup;
    this.loadingGroup = loadingGroup;
    this.processBar = processBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. The parent only
    // supplies layout params, and attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_inbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, not rootView itself, so each id must belong to a
   * child view in the tree.
   */
  @NonNull
  public static ActivityInboxListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out with its id.
    int id;
    // Lookups run in declaration order and id always holds the current one. If both loading_group
    // and recycler_view are missing, the error names loading_group.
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

      // Reached only after every lookup succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityInboxListBinding((LinearLayout) rootView, loadCompleteAction,
          loadCompleteGroup, loadMoreGroup, loadingGroup, processBar, recyclerView, scrollView,
          toolbar);
    }
    // Turns the numeric id into its resource name for the message; a failed scroll_view lookup,
    // for example, is reported with a name ending in ":id/scroll_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
