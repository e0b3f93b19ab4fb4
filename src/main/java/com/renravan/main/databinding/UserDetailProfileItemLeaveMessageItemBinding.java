/*
 * Binds one leave-message entry: avatar, nickname, time, content, relationship and
 * birthday/city/college texts, an agree icon with its count inside two groups, and a divider view.
 * inflate loads the layout under a ConstraintLayout root and passes it to bind. bind resolves the
 * eleven children in a fixed order and either returns the binding or throws a NullPointerException
 * naming the first id not found.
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

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserDetailProfileItemLeaveMessageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionGroup;

  @NonNull
  public final LinearLayout agreeGroup;

  /**
   * Held as a plain View, so any view class in the layout under bottome_line is accepted.
   */
  @NonNull
  public final View bottomeLine;

  @NonNull
  public final ImageView ivAgree;

  /**
   * The layout must declare a RoundedImageView or subclass under iv_avatar, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvBirthdayCityCollege;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after each of the eleven views was found.
   */
  private UserDetailProfileItemLeaveMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionGroup, @NonNull LinearLayout agreeGroup,
      @NonNull View bottomeLine, @NonNull ImageView ivAgree, @NonNull RoundedImageView ivAvatar,
      @NonNull TextView tvAgreeNum, @NonNull TextView tvBirthdayCityCollege,
      @NonNull TextView tvContent, @NonNull TextView tvNickname, @NonNull TextView tvRelationship,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.actionGroup = actionGroup;
    this.agreeGroup = agreeGroup;
    this.bottomeLine = bottomeLine;
    this.ivAgree = ivAgree;
    this.ivAvatar = ivAvatar;
    this.tvAgreeNum = tvAgreeNum;
    this.tvBirthdayCityCollege = tvBirthdayCityCollege;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvRelationship = tvRelationship;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemLeaveMessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemLeaveMessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.user_detail_profile_item_leave_message_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemLeaveMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The earliest missing view in this order is the one reported: with both agree_group and
    // tv_time absent, the message names agree_group.
    missingId: {
      id = R.id.action_group;
      LinearLayout actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.agree_group;
      LinearLayout agreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (agreeGroup == null) {
        break missingId;
      }

      // The id is spelled bottome_line and must match the layout exactly.
      id = R.id.bottome_line;
      View bottomeLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomeLine == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_agree_num;
      TextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNum == null) {
        break missingId;
      }

      id = R.id.tv_birthday_city_college;
      TextView tvBirthdayCityCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayCityCollege == null) {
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

      id = R.id.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeeded; a root of another type throws
      // ClassCastException, not the missing-view message.
      return new UserDetailProfileItemLeaveMessageItemBinding((ConstraintLayout) rootView,
          actionGroup, agreeGroup, bottomeLine, ivAgree, ivAvatar, tvAgreeNum, tvBirthdayCityCollege,
          tvContent, tvNickname, tvRelationship, tvTime);
    }
    // The id of the failed lookup becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
