/*
 * Binds the item_tweet_comment layout: a LinearLayout root with an avatar, a gender icon, a
 * FlowLayout tag area, five text views and a nested RecyclerView. inflate creates the view and
 * defers to bind. bind casts the root, then searches the nine children in a fixed order and builds
 * the binding only when all are present. The first absent child aborts the search and is reported
 * by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.tweet.ui.FlowLayout;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTweetCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  /**
   * Typed as the project's FlowLayout, so the view with tag_container in this layout must be that
   * class or the assignment in bind fails.
   */
  @NonNull
  public final FlowLayout tagContainer;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvZan;

  /**
   * Held as a plain reference like the other fields; this class configures nothing on it.
   */
  @NonNull
  public final RecyclerView tweetCommentRecyclerView;

  private ItemTweetCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivGender, @NonNull FlowLayout tagContainer, @NonNull TextView tvComment,
      @NonNull TextView tvCommentDate, @NonNull TextView tvNickname, @NonNull TextView tvPoster,
      @NonNull TextView tvZan, @NonNull RecyclerView tweetCommentRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tagContainer = tagContainer;
    this.tvComment = tvComment;
    this.tvCommentDate = tvCommentDate;
    this.tvNickname = tvNickname;
    this.tvPoster = tvPoster;
    this.tvZan = tvZan;
    this.tweetCommentRecyclerView = tweetCommentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTweetCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTweetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the view is added
    // only once, by addView. A true flag with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_tweet_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTweetCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so breaking out leaves id on the view that was not
    // found. If tv_zan is absent, the seven earlier lookups succeed and the message names tv_zan,
    // while the recycler view is never searched.
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with a ClassCastException
      // before any child lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tag_container;
      FlowLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_poster;
      TextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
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

      return new ItemTweetCommentBinding((LinearLayout) rootView, container, ivAvatar, ivGender,
          tagContainer, tvComment, tvCommentDate, tvNickname, tvPoster, tvZan,
          tweetCommentRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
