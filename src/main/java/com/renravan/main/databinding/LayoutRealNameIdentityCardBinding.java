/*
 * Binds the name and identity number entry layout: a LinearLayout root holding a button, two
 * EditText fields, a nested LinearLayout and two text views. Either inflate overload inflates the
 * layout and passes its root to bind, and bind can also be called on a view inflated elsewhere.
 * bind resolves the six children in field order and hands them to the private constructor, so
 * every public field of a returned instance is non-null.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class LayoutRealNameIdentityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout idVerifyGroup;

  @NonNull
  public final TextView overseaVerify;

  @NonNull
  public final TextView tvEmptyData;

  private LayoutRealNameIdentityCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerify, @NonNull EditText editIdCard, @NonNull EditText editName,
      @NonNull LinearLayout idVerifyGroup, @NonNull TextView overseaVerify,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.editIdCard = editIdCard;
    this.editName = editName;
    this.idVerifyGroup = idVerifyGroup;
    this.overseaVerify = overseaVerify;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealNameIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealNameIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to get its layout parameters but is never attached by
    // the inflater, so root stays the layout's own top view and bind receives it.
    View root = inflater.inflate(R.layout.layout_real_name_identity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealNameIdentityCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups go through ViewBindings.findChildViewById, which searches below rootView rather
    // than matching rootView itself, so an id placed on the root would count as missing.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edit_id_card;
      EditText editIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editIdCard == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.id_verify_group;
      LinearLayout idVerifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (idVerifyGroup == null) {
        break missingId;
      }

      id = R.id.oversea_verify;
      TextView overseaVerify = ViewBindings.findChildViewById(rootView, id);
      if (overseaVerify == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null. The root is cast to
      // LinearLayout, which throws ClassCastException if the layout's top view has another type.
      return new LayoutRealNameIdentityCardBinding((LinearLayout) rootView, btnVerify, editIdCard,
          editName, idVerifyGroup, overseaVerify, tvEmptyData);
    }
    // For example, a layout without edit_name stops after edit_id_card succeeds, leaving id equal
    // to R.id.edit_name, whose resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
