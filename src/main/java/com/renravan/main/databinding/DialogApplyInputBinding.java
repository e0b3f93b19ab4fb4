/*
 * Binds the dialog_apply_input layout, a LinearLayout root with seventeen required children: two
 * Buttons, an EditText, a nested LinearLayout, a RoundedImageView, six ImageViews and six
 * TextViews. inflate creates the tree and forwards it to bind. bind resolves every child by id in
 * a fixed order and only then calls the private constructor. Each of the seventeen views must
 * exist under the root, because one missing view makes bind throw instead of returning a partial
 * binding.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogApplyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnSendDisable;

  /**
   * bind finds each child by id at any depth under the root. Moving a view into or out of desGroup
   * in the layout therefore does not change how it is bound.
   */
  @NonNull
  public final LinearLayout desGroup;

  @NonNull
  public final EditText editApply;

  @NonNull
  public final ImageView ivAuthIdentify;

  /**
   * The layout must declare iv_avatar as a RoundedImageView. A plain ImageView with that id would
   * make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivDesIcon;

  @NonNull
  public final ImageView ivEducationIdentify;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivRealHumanIdentify;

  @NonNull
  public final ImageView ivStaff;

  @NonNull
  public final TextView tvApplySize;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeApply;

  @NonNull
  public final TextView tvDesContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and many share a type: six ImageViews and six TextViews. The call in
   * bind must follow this exact order, because swapping two TextView arguments still compiles but
   * binds the wrong views to the fields.
   */
  private DialogApplyInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnSendDisable, @NonNull LinearLayout desGroup,
      @NonNull EditText editApply, @NonNull ImageView ivAuthIdentify,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivDesIcon,
      @NonNull ImageView ivEducationIdentify, @NonNull ImageView ivGender,
      @NonNull ImageView ivRealHumanIdentify, @NonNull ImageView ivStaff,
      @NonNull TextView tvApplySize, @NonNull TextView tvCancel, @NonNull TextView tvChangeApply,
      @NonNull TextView tvDesContent, @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnSendDisable = btnSendDisable;
    this.desGroup = desGroup;
    this.editApply = editApply;
    this.ivAuthIdentify = ivAuthIdentify;
    this.ivAvatar = ivAvatar;
    this.ivDesIcon = ivDesIcon;
    this.ivEducationIdentify = ivEducationIdentify;
    this.ivGender = ivGender;
    this.ivRealHumanIdentify = ivRealHumanIdentify;
    this.ivStaff = ivStaff;
    this.tvApplySize = tvApplySize;
    this.tvCancel = tvCancel;
    this.tvChangeApply = tvChangeApply;
    this.tvDesContent = tvDesContent;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root. When attachToParent is true, addView does the attaching,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_apply_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so only the first failing view is reported. For
      // example, a layout lacking both iv_staff and tv_title reports iv_staff, and tv_title is
      // never checked.
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_send_disable;
      Button btnSendDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnSendDisable == null) {
        break missingId;
      }

      id = R.id.des_group;
      LinearLayout desGroup = ViewBindings.findChildViewById(rootView, id);
      if (desGroup == null) {
        break missingId;
      }

      id = R.id.edit_apply;
      EditText editApply = ViewBindings.findChildViewById(rootView, id);
      if (editApply == null) {
        break missingId;
      }

      id = R.id.iv_auth_identify;
      ImageView ivAuthIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthIdentify == null) {
        break missingId;
      }

      // The generic lookup casts to RoundedImageView at this assignment, so a view of the wrong
      // class fails here rather than at the null check.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_des_icon;
      ImageView ivDesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDesIcon == null) {
        break missingId;
      }

      id = R.id.iv_education_identify;
      ImageView ivEducationIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivEducationIdentify == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_real_human_identify;
      ImageView ivRealHumanIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivRealHumanIdentify == null) {
        break missingId;
      }

      id = R.id.iv_staff;
      ImageView ivStaff = ViewBindings.findChildViewById(rootView, id);
      if (ivStaff == null) {
        break missingId;
      }

      id = R.id.tv_apply_size;
      TextView tvApplySize = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySize == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This id is spelled tvChangeApply in camel case, unlike its neighbours. It must match the
      // layout exactly, or R.id.tvChangeApply does not exist and this line fails to build.
      id = R.id.tvChangeApply;
      TextView tvChangeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeApply == null) {
        break missingId;
      }

      id = R.id.tv_des_content;
      TextView tvDesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDesContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all seventeen lookups succeed. The cast then throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogApplyInputBinding((LinearLayout) rootView, btnApply, btnSendDisable,
          desGroup, editApply, ivAuthIdentify, ivAvatar, ivDesIcon, ivEducationIdentify, ivGender,
          ivRealHumanIdentify, ivStaff, tvApplySize, tvCancel, tvChangeApply, tvDesContent,
          tvNickname, tvTitle);
    }
    // getResourceName gives the package:type/name form of the failing id, for example
    // com.renravan.main:id/iv_staff, and the message appends that to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
