/*
 * Exposes ten views of the activity_taboo_list layout under a LinearLayout root: a RecyclerView,
 * LinearLayout and ConstraintLayout groups, an empty-state icon, a ProgressBar, a text action and
 * a ToolBarView. Both inflate overloads inflate without attaching, add the root to the parent only
 * on request, and then call bind. bind checks the ids in the order of the fields and throws a
 * NullPointerException naming the first one missing. The binding only holds references; nothing
 * here changes the visibility of the loading, load-more, load-complete, empty or data groups, so
 * callers must do that.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityTabooListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast ensures it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataGroup;

  @NonNull
  public final LinearLayout emptyDataGroup;

  @NonNull
  public final ImageView ivEmptyDataIcon;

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

  /**
   * Bound through R.id.recycler_view, which is written in snake case. Renaming the id in the layout
   * changes the generated R field, and this lookup stops compiling.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * Three ConstraintLayout and two LinearLayout arguments sit next to one another, so the call at
   * the end of bind must keep this exact order; a swap would compile but bind the wrong group to a
   * field.
   */
  private ActivityTabooListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataGroup,
      @NonNull LinearLayout emptyDataGroup, @NonNull ImageView ivEmptyDataIcon,
      @NonNull TextView loadCompleteAction, @NonNull ConstraintLayout loadCompleteGroup,
      @NonNull ConstraintLayout loadMoreGroup, @NonNull ConstraintLayout loadingGroup,
      @NonNull ProgressBar processBar, @NonNull RecyclerView recyclerView,
      @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.dataGroup = dataGroup;
    this.emptyDataGroup = emptyDataGroup;
    this.ivEmptyDataIcon = ivEmptyDataIcon;
    this.loadCompleteAction = loadCompleteAction;
    this.loadCompleteGroup = loadCompleteGroup;
    this.loadMoreGroup = loadMoreGroup;
    this.loadingGroup = loadingGroup;
    this.processBar = processBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabooListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is left detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabooListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToRoot is always false, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_taboo_list, parent, false);
    // A true attachToParent calls addView on the parent directly, so the parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabooListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.data_group;
      LinearLayout dataGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.id.empty_data_group;
      LinearLayout emptyDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataGroup == null) {
        break missingId;
      }

      id = R.id.iv_empty_data_icon;
      ImageView ivEmptyDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyDataIcon == null) {
        break missingId;
      }

      id = R.id.load_complete_action;
      // A view of another class under load_complete_action throws ClassCastException at this
      // assignment, not the missing-view message.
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

      // If process_bar is absent but every earlier id is present, the block exits here and the
      // message names process_bar; the recycler_view and toolbar checks never run.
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

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityTabooListBinding((LinearLayout) rootView, dataGroup, emptyDataGroup,
          ivEmptyDataIcon, loadCompleteAction, loadCompleteGroup, loadMoreGroup, loadingGroup,
          processBar, recyclerView, toolbar);
    }
    // id still holds the id of the failed check, so getResourceName names exactly that view, as a
    // full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
