/*
 * Gives typed access to the views of the applicant screen: avatar, nickname, info and message
 * texts, a reject-reason text, a timeline group, and a button row with chat and revert buttons.
 * Callers either inflate the layout or pass an existing tree to bind. Both paths run the same
 * lookup sequence, which throws on the first required view that is missing. Otherwise bind passes
 * all twelve children plus the root to the private constructor.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The fields are assigned once in the constructor and never change, so a binding stays tied to the
 * tree it was made from.
 */
public final class ActivityApplicantBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the given view to LinearLayout when it builds the
   * result, so the root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final Button btnRevert;

  @NonNull
  public final ConstraintLayout infoGroup;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivEducation;

  @NonNull
  public final LinearLayout timeLineGroup;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvUserMessage;

  private ActivityApplicantBinding(@NonNull LinearLayout rootView, @NonNull Button btnChat,
      @NonNull LinearLayout btnGroup, @NonNull Button btnRevert,
      @NonNull ConstraintLayout infoGroup, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivEducation, @NonNull LinearLayout timeLineGroup,
      @NonNull ToolBarView toolbar, @NonNull TextView tvInfo, @NonNull TextView tvNickname,
      @NonNull TextView tvRejectReason, @NonNull TextView tvUserMessage) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnGroup = btnGroup;
    this.btnRevert = btnRevert;
    this.infoGroup = infoGroup;
    this.ivAvatar = ivAvatar;
    this.ivEducation = ivEducation;
    this.timeLineGroup = timeLineGroup;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvRejectReason = tvRejectReason;
    this.tvUserMessage = tvUserMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that attaching can depend on attachToParent. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_applicant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every null result breaks out of this block to the shared error path below. Only a complete
    // set of views reaches the return.
    missingId: {
      // The lookups run in a fixed order, and that order decides which id is reported when more
      // than one view is missing.
      id = R.id.btn_chat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_revert;
      Button btnRevert = ViewBindings.findChildViewById(rootView, id);
      if (btnRevert == null) {
        break missingId;
      }

      id = R.id.info_group;
      ConstraintLayout infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_education;
      ImageView ivEducation = ViewBindings.findChildViewById(rootView, id);
      if (ivEducation == null) {
        break missingId;
      }

      id = R.id.time_line_group;
      LinearLayout timeLineGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeLineGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_user_message;
      TextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMessage == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing view is reported before a
      // root of the wrong type is detected.
      return new ActivityApplicantBinding((LinearLayout) rootView, btnChat, btnGroup, btnRevert,
          infoGroup, ivAvatar, ivEducation, timeLineGroup, toolbar, tvInfo, tvNickname,
          tvRejectReason, tvUserMessage);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For instance, if all
    // earlier views are found but tv_reject_reason is missing, the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
