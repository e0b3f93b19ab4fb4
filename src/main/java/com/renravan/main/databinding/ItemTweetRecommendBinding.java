/*
 * Binds the item_tweet_recommend layout: a LinearLayout root holding avatar and gender images, a
 * nine-image grid, a link view, a tag flow, expandable content and many text views. Callers either
 * use an inflate overload, which feeds the new root into bind, or call bind on a root already
 * inflated from a matching layout. bind resolves 23 children by id in a fixed order. It builds the
 * binding only when every child is present; otherwise it throws, naming the first missing id. The
 * references are final and set once by the private constructor.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.tweet.ui.FlowLayout;
import com.elrania.mshk.tweet.ui.TweetLinkView;
import com.renravan.main.R;
import com.lzy.ninegrid.NineGridView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * No field of an instance can be null, because bind refuses to construct one unless every lookup
 * succeeded.
 */
public final class ItemTweetRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentExpandGroup;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivContentArrow;

  @NonNull
  public final RoundedImageView ivGender;

  /**
   * Typed as LinearLayout, so the view under iv_more must be a LinearLayout or a subclass. A view
   * of another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout ivMore;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final FlowLayout tagContainer;

  @NonNull
  public final TextView tvCheckComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOfficialTag;

  @NonNull
  public final TextView tvSameCity;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TweetLinkView vLink;

  /**
   * Private, so instances come only from bind, which has already confirmed each argument was
   * found.
   */
  private ItemTweetRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentExpandGroup, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivContentArrow, @NonNull RoundedImageView ivGender,
      @NonNull LinearLayout ivMore, @NonNull LinearLayout llComment, @NonNull LinearLayout llRight,
      @NonNull NineGridView nineGrid, @NonNull FlowLayout tagContainer,
      @NonNull TextView tvCheckComment, @NonNull TextView tvComment, @NonNull TextView tvComment1,
      @NonNull TextView tvComment2, @NonNull TextView tvContent, @NonNull TextView tvExpand,
      @NonNull TextView tvNickname, @NonNull TextView tvOfficialTag, @NonNull TextView tvSameCity,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull TextView tvTopic,
      @NonNull TextView tvZan, @NonNull TweetLinkView vLink) {
    this.rootView = rootView;
    this.contentExpandGroup = contentExpandGroup;
    this.ivAvatar = ivAvatar;
    this.ivContentArrow = ivContentArrow;
    this.ivGender = ivGender;
    this.ivMore = ivMore;
    this.llComment = llComment;
    this.llRight = llRight;
    this.nineGrid = nineGrid;
    this.tagContainer = tagContainer;
    this.tvCheckComment = tvCheckComment;
    this.tvComment = tvComment;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvNickname = tvNickname;
    this.tvOfficialTag = tvOfficialTag;
    this.tvSameCity = tvSameCity;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.tvZan = tvZan;
    this.vLink = vLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTweetRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root carries no container layout params, and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTweetRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated layout rather than parent, so bind
    // sees the right root. A non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.item_tweet_recommend, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTweetRecommendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in alphabetical order of id name. When several views are absent, the one
    // reported is the earliest in that order: if both tv_zan and content_expand_group are missing,
    // content_expand_group is reported.
    missingId: {
      id = R.id.content_expand_group;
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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // nineGrid and vLink are camel-case ids, unlike the rest. Renaming them in the layout breaks
      // these lookups even though the field names would not change.
      id = R.id.nineGrid;
      NineGridView nineGrid = ViewBindings.findChildViewById(rootView, id);
      if (nineGrid == null) {
        break missingId;
      }

      id = R.id.tag_container;
      FlowLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tv_check_comment;
      TextView tvCheckComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_1;
      TextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tv_comment_2;
      TextView tvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_official_tag;
      TextView tvOfficialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialTag == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.vLink;
      TweetLinkView vLink = ViewBindings.findChildViewById(rootView, id);
      if (vLink == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups pass. A missing child is
      // therefore reported before a wrong root type would surface as ClassCastException.
      return new ItemTweetRecommendBinding((LinearLayout) rootView, contentExpandGroup, ivAvatar,
          ivContentArrow, ivGender, ivMore, llComment, llRight, nineGrid, tagContainer,
          tvCheckComment, tvComment, tvComment1, tvComment2, tvContent, tvExpand, tvNickname,
          tvOfficialTag, tvSameCity, tvShare, tvTime, tvTopic, tvZan, vLink);
    }
    // getResourceName turns the numeric id into text of the form package:type/entry, for example
    // package:id/tv_zan when tv_zan was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
