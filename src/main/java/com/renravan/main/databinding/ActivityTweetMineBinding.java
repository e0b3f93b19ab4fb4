/*
 * Binds the activity_tweet_mine layout to its LinearLayout root and three required child views: a
 * refresh layout, the toolbar and a RecyclerView. inflate builds the tree and passes its root to
 * bind, which finds each child by id and throws a NullPointerException naming the first one
 * missing.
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

public final class ActivityTweetMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final RecyclerView tweetRecyclerView;

  private ActivityTweetMineBinding(@NonNull LinearLayout rootView,
      @NonNull OptPullRefreshLayout refreshLayout, @NonNull ToolBarView toolbar,
      @NonNull RecyclerView tweetRecyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tweetRecyclerView = tweetRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTweetMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTweetMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own root for bind; attaching, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tweet_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTweetMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in the order refresh_layout, toolbar, tweet_recycler_view. If both toolbar
    // and tweet_recycler_view are absent, id still holds R.id.toolbar at the break, so only
    // toolbar is reported.
    missingId: {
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

      id = R.id.tweet_recycler_view;
      RecyclerView tweetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tweetRecyclerView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another class throws a
      // ClassCastException.
      return new ActivityTweetMineBinding((LinearLayout) rootView, refreshLayout, toolbar,
          tweetRecyclerView);
    }
    // getResourceName gives the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
