/*
 * Binds the user_detail_profile_item_cheerleader_cheerleader_info_item layout, which is rooted at
 * a ConstraintLayout. It exposes an avatar, nickname, content and switch text views, and a bottom
 * line View. bind finds the five children in order and throws, naming the first one missing; both
 * inflate overloads end there. Unlike the other bindings here, one id is taken from another
 * library's R class.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserDetailProfileItemCheerleaderCheerleaderInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSwitch;

  private UserDetailProfileItemCheerleaderCheerleaderInfoItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvContent,
      @NonNull TextView tvNickname, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout, so callers can use constraint APIs on the root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemCheerleaderCheerleaderInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemCheerleaderCheerleaderInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching to the parent happens below only when
    // requested.
    View root = inflater.inflate(R.layout.user_detail_profile_item_cheerleader_cheerleader_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemCheerleaderCheerleaderInfoItemBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is read from com.luck.picture.lib.R rather than the app's R, so the lookup matches
      // only a view whose id equals that library constant. Renaming or removing that id in the
      // layout makes this first check fail.
      id = com.luck.picture.lib.R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; by this point all five lookups, including the
      // one using the library id, have succeeded.
      return new UserDetailProfileItemCheerleaderCheerleaderInfoItemBinding(
          (ConstraintLayout) rootView, bottomLine, ivAvatar, tvContent, tvNickname, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
