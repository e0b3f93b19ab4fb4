/*
 * Wraps one inflated chat-row layout whose root is a LinearLayout and exposes five of its
 * descendants as typed final fields. Both inflate overloads end in bind, which looks up each child
 * by id and throws on the first one absent. Otherwise all five go to the private constructor, so
 * an instance only exists when every view was found.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FakeChatMessageItemRemindCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEducation;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private FakeChatMessageItemRemindCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEducation, @NonNull LinearLayout contentGroup,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnEducation = btnEducation;
    this.contentGroup = contentGroup;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeChatMessageItemRemindCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeChatMessageItemRemindCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs for its cast.
    // Attaching is done by hand next, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fake_chat_message_item_remind_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeChatMessageItemRemindCertificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves the id of the first missing
    // view. For example, if btn_education is found but content_group is not, the message names
    // content_group and the last three ids are never searched.
    missingId: {
      id = R.id.btn_education;
      Button btnEducation = ViewBindings.findChildViewById(rootView, id);
      if (btnEducation == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the given view to be a LinearLayout. A differently rooted view that holds
      // all five ids passes the lookups and then throws ClassCastException here.
      return new FakeChatMessageItemRemindCertificationBinding((LinearLayout) rootView, btnEducation,
          contentGroup, ivAvatar, tvContent, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
