/*
 * Binds the activity_tweet_received_agrees layout to its LinearLayout root and four required child
 * views: a no-data group, a RecyclerView, a refresh layout and the toolbar. inflate builds the
 * tree and hands its root to bind, which finds each child by id and throws a NullPointerException
 * naming the first one that is missing.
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

public final class ActivityTweetReceivedAgreesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final ToolBarView toolbar;

  private ActivityTweetReceivedAgreesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDataGroup, @NonNull RecyclerView recyclerView,
      @NonNull OptPullRefreshLayout refreshLayout, @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.noDataGroup = noDataGroup;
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
  public static ActivityTweetReceivedAgreesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTweetReceivedAgreesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root; attaching is done by
    // addView, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_tweet_received_agrees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTweetReceivedAgreesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order is no_data_group, recycler_view, refresh_layout, toolbar. With only toolbar
    // absent, the three earlier lookups pass and id holds R.id.toolbar at the break.
    missingId: {
      id = R.id.no_data_group;
      LinearLayout noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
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

      // Reached only when all four views were found; the cast throws a ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityTweetReceivedAgreesBinding((LinearLayout) rootView, noDataGroup,
          recyclerView, refreshLayout, toolbar);
    }
    // getResourceName turns the id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
