/*
 * Holds typed references to the thirteen child views of the activity_register_phone layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, and a caller holding an already
 * inflated tree can call bind directly. bind looks the views up by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. A binding object therefore exists
 * only when every field is filled. The fields never change afterwards, and getRoot returns the
 * same root view that bind received.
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

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityRegisterPhoneBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPhoneLogin;

  @NonNull
  public final ConstraintLayout btnRegisterWeixin;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ConstraintLayout foreignPhoneHint;

  @NonNull
  public final TextView foreignPhoneHintDes;

  @NonNull
  public final ImageView ivRegisterWeixin;

  @NonNull
  public final LinearLayout selfVerifyGroup;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRegisterWeixin;

  /**
   * Only bind calls this, and only after every lookup has returned non-null; that is what backs
   * the NonNull marks on the public fields.
   */
  private ActivityRegisterPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnPhoneLogin,
      @NonNull ConstraintLayout btnRegisterWeixin, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull ConstraintLayout foreignPhoneHint,
      @NonNull TextView foreignPhoneHintDes, @NonNull ImageView ivRegisterWeixin,
      @NonNull LinearLayout selfVerifyGroup, @NonNull ToolBarView toolbar,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvGetCode, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvRegisterWeixin) {
    this.rootView = rootView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.btnRegisterWeixin = btnRegisterWeixin;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.foreignPhoneHint = foreignPhoneHint;
    this.foreignPhoneHintDes = foreignPhoneHintDes;
    this.ivRegisterWeixin = ivRegisterWeixin;
    this.selfVerifyGroup = selfVerifyGroup;
    this.toolbar = toolbar;
    this.tvCodeTitle = tvCodeTitle;
    this.tvGetCode = tvGetCode;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRegisterWeixin = tvRegisterWeixin;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly below.
   */
  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachToRoot stays false, so nothing is attached at this point.
    View root = inflater.inflate(R.layout.activity_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the very views that now sit
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path after it, skipping
    // the constructor call.
    missingId: {
      id = R.id.btn_phone_login;
      // findChildViewById searches below the root, so a match on the root view itself does not
      // count.
      Button btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.btn_register_weixin;
      ConstraintLayout btnRegisterWeixin = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterWeixin == null) {
        break missingId;
      }

      // Lookups stop at the first null: if edit_code and tv_get_code were both absent, only
      // edit_code would be reported, because the block is left at this third check.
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

      id = R.id.iv_register_weixin;
      ImageView ivRegisterWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterWeixin == null) {
        break missingId;
      }

      id = R.id.self_verify_group;
      LinearLayout selfVerifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfVerifyGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_register_weixin;
      TextView tvRegisterWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterWeixin == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here even when every child was found.
      return new ActivityRegisterPhoneBinding((LinearLayout) rootView, btnPhoneLogin,
          btnRegisterWeixin, editCode, editPhone, foreignPhoneHint, foreignPhoneHintDes,
          ivRegisterWeixin, selfVerifyGroup, toolbar, tvCodeTitle, tvGetCode, tvPhoneTitle,
          tvRegisterWeixin);
    }
    // id still holds the value set just before the failing check, so getResourceName turns exactly
    // that id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
