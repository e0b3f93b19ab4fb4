/*
 * Binds R.layout.activity_chat_fake, exposing only its root, message list, refresh layout and
 * toolbar. inflate builds the tree and passes it to bind. bind looks up the three child views by
 * id and throws naming the first one missing; otherwise it returns an instance whose fields are
 * all non-null.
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

public final class ActivityChatFakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final OptPullRefreshLayout messageRefreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarView toolbar;

  private ActivityChatFakeBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView messageRecyclerView,
      @NonNull OptPullRefreshLayout messageRefreshLayout, @NonNull LinearLayout rootView,
      @NonNull ToolBarView toolbar) {
    this.root = root;
    this.messageRecyclerView = messageRecyclerView;
    this.messageRefreshLayout = messageRefreshLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Adding it to parent
    // happens only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatFakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If a lookup yields null, the block is left with id naming that view. The order message list,
    // refresh layout, toolbar decides which id is reported when several are missing.
    missingId: {
      id = R.id.message_recycler_view;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.message_refresh_layout;
      OptPullRefreshLayout messageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageRefreshLayout == null) {
        break missingId;
      }

      // The cast runs after the first two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once those views are found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView_ fills both root and rootView, so getRoot and the public field return the same
      // object.
      return new ActivityChatFakeBinding(rootView_, messageRecyclerView,
          messageRefreshLayout, rootView_, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
