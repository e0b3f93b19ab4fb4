/*
 * Binds the activity_fill_phone layout to typed view fields. Inflate builds the tree and calls
 * bind, which finds sixteen child views by id, casts the root to ConstraintLayout and passes
 * everything to the private constructor. The root is held twice: in the private rootView_ returned
 * by getRoot, and in the public rootView field. Both refer to the same object because bind passes
 * the cast root for each. Lookups follow field order, and the first absent id aborts binding with
 * a NullPointerException naming it. An instance therefore exists only when all seventeen public
 * references are non-null.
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

public final class ActivityFillPhoneBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * bind fills with the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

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

  /**
   * Never looked up by id. Bind fills it with the root itself, so it is identical to getRoot() and
   * is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout selfVerifyGroup;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Takes the root twice, once as rootView_ and once as rootView. Bind passes one object for both,
   * and the constructor stores them without comparing them.
   */
  private ActivityFillPhoneBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Button btnAgreeProtocol, @NonNull Button btnGetPhone, @NonNull Button btnPhoneSubmit,
      @NonNull LinearLayout contentView, @NonNull EditText editCode, @NonNull EditText editPhone,
      @NonNull ConstraintLayout foreignPhoneHint, @NonNull TextView foreignPhoneHintDes,
      @NonNull ConstraintLayout protocolGroup, @NonNull ImageView protocolIcon,
      @NonNull ConstraintLayout protocolIconGroup, @NonNull TextView protocolText,
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout selfVerifyGroup,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvGetCode, @NonNull TextView tvPhoneTitle) {
    this.rootView_ = rootView_;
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
    this.rootView = rootView;
    this.selfVerifyGroup = selfVerifyGroup;
    this.tvCodeTitle = tvCodeTitle;
    this.tvGetCode = tvGetCode;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  /**
   * Returns the ConstraintLayout root, the same object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFillPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned binding's root is always the layout root even when
   * a parent is given. The parent, if non-null, only supplies layout params.
   */
  @NonNull
  public static ActivityFillPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fill_phone, parent, false);
    // Attaching needs a non-null parent. A true flag with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind may throw if the inflated layout lacks any required id, so this factory can fail the
    // same way.
    return bind(root);
  }

  @NonNull
  public static ActivityFillPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one exit that keeps id at the failing value. For
    // example, if edit_phone is absent, five lookups succeed and id stays at R.id.edit_phone. The
    // message then names edit_phone, and later views such as tv_phone_title are never searched.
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

      // The cast sits between the protocol_text and self_verify_group lookups. A root that is not
      // a ConstraintLayout therefore throws ClassCastException after twelve successful lookups and
      // before the last four, rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // The root goes in twice: cast directly for rootView_, and as rootLayout for rootView. Both
      // casts target ConstraintLayout, so the two fields always agree.
      return new ActivityFillPhoneBinding((ConstraintLayout) rootView, btnAgreeProtocol, btnGetPhone,
          btnPhoneSubmit, contentView, editCode, editPhone, foreignPhoneHint, foreignPhoneHintDes,
          protocolGroup, protocolIcon, protocolIconGroup, protocolText, rootLayout, selfVerifyGroup,
          tvCodeTitle, tvGetCode, tvPhoneTitle);
    }
    // Builds the message from the full resource name of the first id that was not found, then
    // throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
