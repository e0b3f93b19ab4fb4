/*
 * Binds the activity_tweet_received_comments layout, whose root is a LinearLayout, to typed
 * references for its no-data group, RecyclerView, pull-to-refresh container and toolbar. Both
 * inflate overloads only build the view tree and hand it to bind. bind resolves each child once
 * and passes them all to the private constructor, so a returned instance never holds a null field.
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

public final class ActivityTweetReceivedCommentsBinding implements ViewBinding {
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

  private ActivityTweetReceivedCommentsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTweetReceivedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTweetReceivedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since the inflater is told not to attach. The
    // manual addView below runs only when attachToParent is true, and it throws
    // NullPointerException if parent is null in that case.
    View root = inflater.inflate(R.layout.activity_tweet_received_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTweetReceivedCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id searched for last, so breaking out after the first failed lookup
    // leaves the missing view's id for the error message. For example, if no_data_group is found
    // but recycler_view is not, id stays R.id.recycler_view and the last two lookups are skipped.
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

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a root that is not a LinearLayout fails with ClassCastException.
      return new ActivityTweetReceivedCommentsBinding((LinearLayout) rootView, noDataGroup,
          recyclerView, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
