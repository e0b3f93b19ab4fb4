/*
 * Binds the item_tweet_notice_comment layout: a LinearLayout root with avatar, cover and gender
 * images, a content group, a FlowLayout tag area and four text views. inflate creates the view and
 * hands it to bind, which casts the root and then resolves the nine children in a fixed order. The
 * binding is built only if all nine are found; otherwise the first absent one is named in a
 * NullPointerException.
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
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTweetNoticeCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Declared as plain ImageView while the avatar and gender fields are RoundedImageView, so each
   * view in the layout must match its field type or bind fails when assigning.
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * Unlike the ImageView gender field in the other comment bindings, this one is a
   * RoundedImageView, so the same ID is expected as a different type in this layout.
   */
  @NonNull
  public final RoundedImageView ivGender;

  /**
   * A child group, distinct from container, which is the root itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FlowLayout tagContainer;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  /**
   * Takes eleven references in field order and is called only by bind, so both must change
   * together.
   */
  private ItemTweetNoticeCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull RoundedImageView ivGender,
      @NonNull LinearLayout llContent, @NonNull FlowLayout tagContainer,
      @NonNull TextView tvComment, @NonNull TextView tvCommentDelete, @NonNull TextView tvDate,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivGender = ivGender;
    this.llContent = llContent;
    this.tagContainer = tagContainer;
    this.tvComment = tvComment;
    this.tvCommentDelete = tvCommentDelete;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTweetNoticeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTweetNoticeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView does, so a caller passing true must
    // supply a parent.
    View root = inflater.inflate(R.layout.item_tweet_notice_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTweetNoticeCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run alphabetically by ID name, and id is updated before each one. If ll_content is
    // missing, the three image lookups pass and the error names ll_content without the rest being
    // searched.
    missingId: {
      // Because the cast runs first, a root that is not a LinearLayout throws ClassCastException
      // before any child is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      RoundedImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tv_comment_delete;
      TextView tvCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDelete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemTweetNoticeCommentBinding((LinearLayout) rootView, container, ivAvatar,
          ivCover, ivGender, llContent, tagContainer, tvComment, tvCommentDelete, tvDate,
          tvNickname);
    }
    // Reached only through a break, so id here is always the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
