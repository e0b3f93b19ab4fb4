/*
 * Gives typed access to the six required children of the message_chat_service_wechat_entry layout,
 * whose root must be a ConstraintLayout. The inflate overloads create the tree and pass its root
 * to bind. bind finds each child by id, throws on the first one absent, and otherwise builds the
 * binding through the private constructor.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MessageChatServiceWechatEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstInfoGroup;

  /**
   * A RoundedImageView is required under iv_avatar; a view of another class with that id makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout secondInfoGroup;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTag;

  /**
   * Reached only through bind, so each field holds a view that was actually found.
   */
  private MessageChatServiceWechatEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstInfoGroup, @NonNull RoundedImageView ivAvatar,
      @NonNull LinearLayout secondInfoGroup, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.firstInfoGroup = firstInfoGroup;
    this.ivAvatar = ivAvatar;
    this.secondInfoGroup = secondInfoGroup;
    this.tvMessageTitle = tvMessageTitle;
    this.tvNickname = tvNickname;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatServiceWechatEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no layout params from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatServiceWechatEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand, so the same binding comes back either way;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_chat_service_wechat_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatServiceWechatEntryBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still naming the lookup that came back
    // null.
    missingId: {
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

      id = R.id.second_info_group;
      LinearLayout secondInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoGroup == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all six lookups; a root of another
      // type passes every id check and then throws ClassCastException.
      return new MessageChatServiceWechatEntryBinding((ConstraintLayout) rootView, firstInfoGroup,
          ivAvatar, secondInfoGroup, tvMessageTitle, tvNickname, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
