/*
 * Binds the item_tweet_comment_level_2 layout, a LinearLayout root holding an avatar, a gender
 * icon and five text views. It has the same fields as ItemTweetCommentBinding minus the tag area
 * and the nested list. inflate passes the created view to bind, which casts the root, searches the
 * seven children in order and throws on the first one missing.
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

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTweetCommentLevel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root layout itself, the same object as getRoot, kept under a separate public name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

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
   * Private so that only bind, after its null checks, can build an instance.
   */
  private ItemTweetCommentLevel2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivGender, @NonNull TextView tvComment, @NonNull TextView tvCommentDate,
      @NonNull TextView tvNickname, @NonNull TextView tvPoster, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvComment = tvComment;
    this.tvCommentDate = tvCommentDate;
    this.tvNickname = tvNickname;
    this.tvPoster = tvPoster;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTweetCommentLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTweetCommentLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so a true flag must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tweet_comment_level_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTweetCommentLevel2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so on a break it still holds the ID not found. For
    // example, a row lacking tv_comment_date exits after three successful lookups, and the error
    // names tv_comment_date.
    missingId: {
      // The cast comes before the lookups, so a wrong root type throws ClassCastException rather
      // than the missing-ID error.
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

      return new ItemTweetCommentLevel2Binding((LinearLayout) rootView, container, ivAvatar,
          ivGender, tvComment, tvCommentDate, tvNickname, tvPoster, tvZan);
    }
    // getResourceName turns the numeric ID into its resource name for the message; it throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
