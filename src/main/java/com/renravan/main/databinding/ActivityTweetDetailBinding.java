/*
 * Binds the activity_tweet_detail layout, whose root is a RelativeLayout, to twenty typed child
 * views. inflate builds the tree from the layout resource and hands its root to bind. bind looks
 * each child up by id in the order the fields are declared and, once all are found, passes them to
 * the private constructor. The first id that cannot be found stops the lookups and is reported by
 * name in a NullPointerException, so a caller never gets a binding with a null field.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.elrania.mshk.tweet.ui.FlowLayout;
import com.renravan.main.R;
import com.lzy.ninegrid.NineGridView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are public and final and are set once by the constructor; the root stays private and is
 * read through getRoot.
 */
public final class ActivityTweetDetailBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a root of another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentExpandGroup;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivContentArrow;

  @NonNull
  public final RoundedImageView ivGender;

  @NonNull
  public final LinearLayout ivMore;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final FlowLayout tagContainer;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSameCity;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final RecyclerView tweetCommentRecyclerView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityTweetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentExpandGroup, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivContentArrow, @NonNull RoundedImageView ivGender,
      @NonNull LinearLayout ivMore, @NonNull LinearLayout llShare, @NonNull NineGridView nineGrid,
      @NonNull FlowLayout tagContainer, @NonNull ToolBarView toolbar, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvExpand,
      @NonNull TextView tvInput, @NonNull TextView tvNickname, @NonNull TextView tvSameCity,
      @NonNull TextView tvShare, @NonNull TextView tvTopic, @NonNull TextView tvZan,
      @NonNull RecyclerView tweetCommentRecyclerView) {
    this.rootView = rootView;
    this.contentExpandGroup = contentExpandGroup;
    this.ivAvatar = ivAvatar;
    this.ivContentArrow = ivContentArrow;
    this.ivGender = ivGender;
    this.ivMore = ivMore;
    this.llShare = llShare;
    this.nineGrid = nineGrid;
    this.tagContainer = tagContainer;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvInput = tvInput;
    this.tvNickname = tvNickname;
    this.tvSameCity = tvSameCity;
    this.tvShare = tvShare;
    this.tvTopic = tvTopic;
    this.tvZan = tvZan;
    this.tweetCommentRecyclerView = tweetCommentRecyclerView;
  }

  /**
   * Narrowed to RelativeLayout so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the layout's root attributes get no parent to build layout params
   * from.
   */
  @NonNull
  public static ActivityTweetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTweetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case so that root is the layout's own
    // RelativeLayout; passing true would make inflate return the parent, which bind would then
    // search and cast.
    View root = inflater.inflate(R.layout.activity_tweet_detail, parent, false);
    // attachToParent true requires a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTweetDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first view
    // that was absent. For example, with contentExpandGroup, iv_avatar and iv_content_arrow
    // present but iv_gender absent, the error names iv_gender even if tv_zan is missing too.
    missingId: {
      id = R.id.contentExpandGroup;
      // findChildViewById is generic, so the assignment checks the type at run time: a view under
      // this id that is not a LinearLayout throws ClassCastException here rather than breaking to
      // the missing-view error.
      LinearLayout contentExpandGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentExpandGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_content_arrow;
      ImageView ivContentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivContentArrow == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      RoundedImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_more;
      LinearLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.nineGrid;
      // nineGrid must be a NineGridView or a subclass; a plain view under this id fails the same
      // run-time type check.
      NineGridView nineGrid = ViewBindings.findChildViewById(rootView, id);
      if (nineGrid == null) {
        break missingId;
      }

      id = R.id.tag_container;
      FlowLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // R.id.toolbar is also used by the other bindings here; each bind searches only under its
      // own rootView, so the same id never picks up another layout's toolbar.
      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_same_city;
      TextView tvSameCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCity == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.tweet_comment_recycler_view;
      RecyclerView tweetCommentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tweetCommentRecyclerView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new ActivityTweetDetailBinding((RelativeLayout) rootView, contentExpandGroup, ivAvatar,
          ivContentArrow, ivGender, ivMore, llShare, nineGrid, tagContainer, toolbar, tvComment,
          tvContent, tvDate, tvExpand, tvInput, tvNickname, tvSameCity, tvShare, tvTopic, tvZan,
          tweetCommentRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull return: callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
