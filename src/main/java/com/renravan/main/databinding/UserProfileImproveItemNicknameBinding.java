/*
 * Binds the nickname layout's confirm button and text field to typed fields. inflate builds the
 * tree and hands its root to bind. bind looks up btn_confirm, then edit_nickname, and either
 * returns a complete binding or throws a NullPointerException naming the first id not found.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class UserProfileImproveItemNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as EditText, so a view with this id of another type fails at the lookup with
   * ClassCastException rather than at use.
   */
  @NonNull
  public final EditText editNickname;

  private UserProfileImproveItemNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText editNickname) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editNickname = editNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileImproveItemNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveItemNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching is left to the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_profile_improve_item_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveItemNicknameBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_nickname;
      EditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the root must be a LinearLayout for the cast.
      return new UserProfileImproveItemNicknameBinding((LinearLayout) rootView, btnConfirm,
          editNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
