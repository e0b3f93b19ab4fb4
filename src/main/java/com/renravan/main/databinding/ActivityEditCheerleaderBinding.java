/*
 * Gives typed access to the views of the activity_edit_cheerleader layout. Either inflate overload
 * builds a fresh view tree from that layout and passes its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. It looks up ten required descendants by id and throws if
 * any is absent, so a returned object never holds a null field. The object only stores references,
 * so its fields point at whichever tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityEditCheerleaderBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. bind casts the passed view to LinearLayout,
   * so the layout's top element must be a LinearLayout or subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnInvite;

  @NonNull
  public final TextView loadCompleteAction;

  @NonNull
  public final ConstraintLayout loadCompleteGroup;

  @NonNull
  public final ConstraintLayout loadMoreGroup;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final LinearLayout noDataGroup;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * non-null.
   */
  private ActivityEditCheerleaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnInvite, @NonNull TextView loadCompleteAction,
      @NonNull ConstraintLayout loadCompleteGroup, @NonNull ConstraintLayout loadMoreGroup,
      @NonNull ConstraintLayout loadingGroup, @NonNull LinearLayout noDataGroup,
      @NonNull ProgressBar processBar, @NonNull RecyclerView recyclerView,
      @NonNull OptPullRefreshLayout refreshLayout, @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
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

  @NonNull
  public static ActivityEditCheerleaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCheerleaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and it makes inflate
    // return the new root rather than the parent, which is the view bind must receive. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_cheerleader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCheerleaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups run in field order and the first failure wins. If both btn_invite and toolbar
    // were absent, only btn_invite would be named in the exception. findChildViewById searches the
    // root's children and their subtrees but not the root itself.
    missingId: {
      id = R.id.btn_invite;
      CardView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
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
      LinearLayout noDataGroup = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // passed root is not a LinearLayout.
      return new ActivityEditCheerleaderBinding((LinearLayout) rootView, btnInvite,
          loadCompleteAction, loadCompleteGroup, loadMoreGroup, loadingGroup, noDataGroup,
          processBar, recyclerView, refreshLayout, toolbar);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form, so the message names the id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
