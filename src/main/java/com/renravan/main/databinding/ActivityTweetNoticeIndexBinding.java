/*
 * Binds the activity_tweet_notice_index layout to its LinearLayout root and twelve required child
 * views, among them a refresh layout, a RecyclerView, a no-data group and several TextViews. The
 * inflate overloads build the tree and pass its root to bind. bind looks each child up by id in a
 * fixed order and gives all of them to the private constructor. The first missing id ends bind
 * with a NullPointerException that names it, so no half-filled binding exists.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Created only through bind; its public final fields are set once and never reassigned.
 */
public final class ActivityTweetNoticeIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout noDataGroup;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView tweetRecyclerView;

  /**
   * Only bind calls this, after all twelve lookups have returned views.
   */
  private ActivityTweetNoticeIndexBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llContent,
      @NonNull LinearLayout noDataGroup, @NonNull OptPullRefreshLayout refreshLayout,
      @NonNull ToolBarView toolbar, @NonNull TextView tvAgreeNum, @NonNull TextView tvCommentNum,
      @NonNull TextView tvMine, @NonNull TextView tvName, @NonNull RecyclerView tweetRecyclerView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAgree = llAgree;
    this.llComment = llComment;
    this.llContent = llContent;
    this.noDataGroup = noDataGroup;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvAgreeNum = tvAgreeNum;
    this.tvCommentNum = tvCommentNum;
    this.tvMine = tvMine;
    this.tvName = tvName;
    this.tweetRecyclerView = tweetRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the layout's root attributes are not made into layout params.
   */
  @NonNull
  public static ActivityTweetNoticeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTweetNoticeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, since true would return the parent and
    // bind would search and cast that instead of the layout's root.
    View root = inflater.inflate(R.layout.activity_tweet_notice_index, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTweetNoticeIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups follow the order below. If iv_avatar and llAgree are found but llComment is not, id
    // equals R.id.llComment at the break and later views are never searched.
    missingId: {
      id = R.id.iv_avatar;
      // The found view must be a RoundedImageView or a subclass; otherwise the checked assignment
      // throws ClassCastException, not the missing-view error.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAgree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.no_data_group;
      LinearLayout noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // R.id.toolbar is shared with the other bindings here, but each bind searches only under its
      // own rootView.
      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgreeNum;
      TextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNum == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tweet_recycler_view;
      RecyclerView tweetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tweetRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if rootView has another class.
      return new ActivityTweetNoticeIndexBinding((LinearLayout) rootView, ivAvatar, llAgree,
          llComment, llContent, noDataGroup, refreshLayout, toolbar, tvAgreeNum, tvCommentNum,
          tvMine, tvName, tweetRecyclerView);
    }
    // getResourceName maps the numeric id to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
