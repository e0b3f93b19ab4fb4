/*
 * Binds the dialog_aceept_privacy layout, a LinearLayout root with a confirm Button and a privacy
 * TextView. inflate builds the tree and forwards it to bind. bind looks up both children by id in
 * a fixed order and only then calls the private constructor. A missing child ends in a
 * NullPointerException that names its id.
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

public final class DialogAceeptPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvPrivacy;

  private DialogAceeptPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAceeptPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAceeptPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the explicit addView does
    // the attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_aceept_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAceeptPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnConfirm is looked up by R.id.btn_confirm, so the layout id decides the match, not the
      // field name.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This line is reached only after btn_confirm was found. If tv_privacy is missing, id now
      // holds tv_privacy and the message names it.
      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout, even though both
      // lookups succeeded.
      return new DialogAceeptPrivacyBinding((LinearLayout) rootView, btnConfirm, tvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
