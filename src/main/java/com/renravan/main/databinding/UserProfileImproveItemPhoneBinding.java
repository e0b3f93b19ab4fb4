/*
 * Binds the phone layout to typed fields: input fields for phone and code, three buttons, titles,
 * a foreign-phone hint, a protocol group with icon and text, and content and self-verify
 * containers. inflate builds the tree from the layout and gives the root to bind. bind resolves
 * all sixteen ids in alphabetical order and returns a binding only when every one is found. The
 * first missing id stops the lookups and becomes the message of the thrown NullPointerException.
 * Fields are final and set once in the private constructor, so a binding never changes which views
 * it points at.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class UserProfileImproveItemPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgreeProtocol;

  @NonNull
  public final Button btnGetPhone;

  @NonNull
  public final Button btnPhoneSubmit;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ConstraintLayout foreignPhoneHint;

  @NonNull
  public final TextView foreignPhoneHintDes;

  @NonNull
  public final ConstraintLayout protocolGroup;

  @NonNull
  public final ImageView protocolIcon;

  @NonNull
  public final ConstraintLayout protocolIconGroup;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final LinearLayout selfVerifyGroup;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Private, so instances come only from bind, after every view has been found; each argument is
   * stored as given.
   */
  private UserProfileImproveItemPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgreeProtocol, @NonNull Button btnGetPhone, @NonNull Button btnPhoneSubmit,
      @NonNull LinearLayout contentView, @NonNull EditText editCode, @NonNull EditText editPhone,
      @NonNull ConstraintLayout foreignPhoneHint, @NonNull TextView foreignPhoneHintDes,
      @NonNull ConstraintLayout protocolGroup, @NonNull ImageView protocolIcon,
      @NonNull ConstraintLayout protocolIconGroup, @NonNull TextView protocolText,
      @NonNull LinearLayout selfVerifyGroup, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvGetCode, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.btnAgreeProtocol = btnAgreeProtocol;
    this.btnGetPhone = btnGetPhone;
    this.btnPhoneSubmit = btnPhoneSubmit;
    this.contentView = contentView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.foreignPhoneHint = foreignPhoneHint;
    this.foreignPhoneHintDes = foreignPhoneHintDes;
    this.protocolGroup = protocolGroup;
    this.protocolIcon = protocolIcon;
    this.protocolIconGroup = protocolIconGroup;
    this.protocolText = protocolText;
    this.selfVerifyGroup = selfVerifyGroup;
    this.tvCodeTitle = tvCodeTitle;
    this.tvGetCode = tvGetCode;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's top LinearLayout, which a caller adds to a container when inflate was
    // called without attaching.
    return rootView;
  }

  @NonNull
  public static UserProfileImproveItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params while attachToRoot stays false, so the returned
    // view is the layout root that bind casts. With attachToParent true, the parent must be
    // non-null for the add below.
    View root = inflater.inflate(R.layout.user_profile_improve_item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveItemPhoneBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error below.
    int id;
    // Each lookup sets id before searching, so a break always leaves id on the view that failed.
    // For instance, if edit_phone is absent after the five earlier ids are found, the message
    // names edit_phone and the ten later ids are not searched.
    missingId: {
      id = R.id.btn_agree_protocol;
      Button btnAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.btn_get_phone;
      Button btnGetPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPhone == null) {
        break missingId;
      }

      id = R.id.btn_phone_submit;
      Button btnPhoneSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneSubmit == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.foreign_phone_hint;
      ConstraintLayout foreignPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (foreignPhoneHint == null) {
        break missingId;
      }

      id = R.id.foreign_phone_hint_des;
      TextView foreignPhoneHintDes = ViewBindings.findChildViewById(rootView, id);
      if (foreignPhoneHintDes == null) {
        break missingId;
      }

      id = R.id.protocol_group;
      ConstraintLayout protocolGroup = ViewBindings.findChildViewById(rootView, id);
      if (protocolGroup == null) {
        break missingId;
      }

      id = R.id.protocol_icon;
      // ImageView lookup: a protocol_icon of another widget class fails here with
      // ClassCastException instead of taking the missing-id path.
      ImageView protocolIcon = ViewBindings.findChildViewById(rootView, id);
      if (protocolIcon == null) {
        break missingId;
      }

      id = R.id.protocol_icon_group;
      ConstraintLayout protocolIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (protocolIconGroup == null) {
        break missingId;
      }

      id = R.id.protocol_text;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.self_verify_group;
      LinearLayout selfVerifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfVerifyGroup == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // All sixteen views are found at this point. The argument order must match the constructor's
      // parameter order: several neighbours share a type, so a swap between, say, two TextViews
      // would compile but bind the wrong views.
      return new UserProfileImproveItemPhoneBinding((LinearLayout) rootView, btnAgreeProtocol,
          btnGetPhone, btnPhoneSubmit, contentView, editCode, editPhone, foreignPhoneHint,
          foreignPhoneHintDes, protocolGroup, protocolIcon, protocolIconGroup, protocolText,
          selfVerifyGroup, tvCodeTitle, tvGetCode, tvPhoneTitle);
    }
    // getResourceName gives the id's package:id/name form, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
