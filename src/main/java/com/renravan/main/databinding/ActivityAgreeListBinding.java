/*
 * Gives typed access to the list screen's toolbar, pull-to-refresh container, recycler view and
 * empty-state group. Both inflate overloads end in bind. bind finds each required child by id and
 * throws on the first one missing; otherwise it builds the binding through the private
 * constructor.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityAgreeListBinding implements ViewBinding {
  /**
   * Holds the top-level view returned by getRoot. The public rootView field is set from the same
   * cast, so both refer to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final LinearLayout noDataGroup;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  /**
   * bind sets this from the root itself rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarView toolbar;

  private ActivityAgreeListBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView chatRecyclerView, @NonNull LinearLayout noDataGroup,
      @NonNull OptPullRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull ToolBarView toolbar) {
    this.rootLayout = rootLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.noDataGroup = noDataGroup;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAgreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agree_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A lookup that returns null leaves this block with break. Only a complete set of views
    // reaches the return inside the block.
    missingId: {
      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_group;
      LinearLayout noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LinearLayout therefore fails
      // with a ClassCastException before the toolbar is looked up, not with the missing-view
      // exception.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAgreeListBinding((LinearLayout) rootView, chatRecyclerView, noDataGroup,
          refreshLayout, rootView_, toolbar);
    }
    // id holds the last id tried, which is the one that failed. If refreshLayout is found but
    // toolbar is not, the message names the toolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
