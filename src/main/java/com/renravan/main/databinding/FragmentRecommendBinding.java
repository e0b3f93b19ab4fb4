/*
 * Inflates or wraps the view tree of the fragment_recommend layout and exposes nine of its child
 * views, plus the ConstraintLayout root, as final fields. inflate builds the tree and hands it to
 * bind, and bind can also wrap an existing tree. It checks each ID in turn, constructing the
 * object only if all are found and otherwise throwing with the first missing ID's name.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.BounceBackViewPager;
import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.renravan.main.R;

public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast to ConstraintLayout by bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentGroup;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final ProgressBar loadingProcessBar;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final ConstraintLayout processGroup;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final BounceBackViewPager viewPager;

  /**
   * Private, so only bind creates instances, and every field it sets has already passed bind's
   * null check.
   */
  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentGroup, @NonNull TextView ivTitle,
      @NonNull ConstraintLayout loadingGroup, @NonNull ProgressBar loadingProcessBar,
      @NonNull ProgressBar processBar, @NonNull ConstraintLayout processGroup,
      @NonNull OptPullRefreshLayout refreshLayout, @NonNull TextView tvProgress,
      @NonNull BounceBackViewPager viewPager) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.ivTitle = ivTitle;
    this.loadingGroup = loadingGroup;
    this.loadingProcessBar = loadingProcessBar;
    this.processBar = processBar;
    this.processGroup = processGroup;
    this.refreshLayout = refreshLayout;
    this.tvProgress = tvProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false turns the root's layout_ attributes into
    // LayoutParams of the parent's type, while attaching happens only through the branch below.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    // With attachToParent true, parent must be non-null, as it is dereferenced here; with the
    // parameterless overload the root gets no parent LayoutParams at all.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's ConstraintLayout root; lookups search only its
   * descendants, not the root itself.
   */
  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the ID that failed, skipping the
    // constructor; all nine must succeed to reach the return.
    missingId: {
      id = R.id.content_group;
      FrameLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.loading_group;
      ConstraintLayout loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_process_bar;
      ProgressBar loadingProcessBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProcessBar == null) {
        break missingId;
      }

      // R.id.process_bar is a different ID from the R.id.processBar that
      // FragmentMessageChatBinding looks up, so the two names cannot be swapped between layouts.
      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.process_group;
      ConstraintLayout processGroup = ViewBindings.findChildViewById(rootView, id);
      if (processGroup == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BounceBackViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a ConstraintLayout, even when every child
      // was found.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, contentGroup, ivTitle,
          loadingGroup, loadingProcessBar, processBar, processGroup, refreshLayout, tvProgress,
          viewPager);
    }
    // id names the first missing view in lookup order. If both loading_group and view_pager were
    // absent, the message names loading_group, because its check runs first and stops the
    // sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
