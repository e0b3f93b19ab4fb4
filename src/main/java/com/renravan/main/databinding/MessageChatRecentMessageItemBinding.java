/*
 * Gives typed access to the views of the message_chat_recent_message_item layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up eleven children by id
 * in a fixed order, throws at the first one that is absent, and otherwise hands them with the root
 * to the private constructor. The root must be a SwipeLayout and is exposed both by getRoot and by
 * the swipeLayout field. The object only keeps references; it sets no text, images or listeners.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.recyclerview.swip.SwipeLayout;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MessageChatRecentMessageItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LinearLayout firstInfoGroup;

  /**
   * Typed as RoundedImageView, so if the layout puts another view class under iv_avatar, bind
   * fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout secondInfoGroup;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSwipeDelete;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUnreadNum;

  private MessageChatRecentMessageItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull LinearLayout firstInfoGroup,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivTag,
      @NonNull LinearLayout secondInfoGroup, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvDate, @NonNull TextView tvMessageTitle, @NonNull TextView tvNickname,
      @NonNull TextView tvSwipeDelete, @NonNull TextView tvTag, @NonNull TextView tvUnreadNum) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.firstInfoGroup = firstInfoGroup;
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
    this.secondInfoGroup = secondInfoGroup;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvMessageTitle = tvMessageTitle;
    this.tvNickname = tvNickname;
    this.tvSwipeDelete = tvSwipeDelete;
    this.tvTag = tvTag;
    this.tvUnreadNum = tvUnreadNum;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatRecentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatRecentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lets the inflater build layout params for
    // the root. Attaching is done by hand below, so attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.message_chat_recent_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws while the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static MessageChatRecentMessageItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null it still holds the failing id for the
    // code after the block.
    int id;
    // Any break leaves the block early, skips the return and lands on the exception below; only
    // the first missing id, in lookup order, is reported.
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.first_info_group;
      LinearLayout firstInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.second_info_group;
      LinearLayout secondInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoGroup == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a SwipeLayout throws
      // ClassCastException here, before tv_date and the later ids are checked.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_swipe_delete;
      TextView tvSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeDelete == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unread_num;
      TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      return new MessageChatRecentMessageItemBinding((SwipeLayout) rootView, contentView,
          firstInfoGroup, ivAvatar, ivTag, secondInfoGroup, swipeLayout, tvDate, tvMessageTitle,
          tvNickname, tvSwipeDelete, tvTag, tvUnreadNum);
    }
    // Resolves the id to its full resource name in package:type/entry form for the message, so a
    // layout lacking tv_unread_num is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
