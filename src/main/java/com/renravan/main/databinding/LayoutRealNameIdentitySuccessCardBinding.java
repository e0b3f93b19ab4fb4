/*
 * Binds the success card layout: a LinearLayout root holding three LinearLayout groups, an
 * ImageView and four text views. Inflation through either overload and direct binding all lead to
 * bind, which resolves the eight children by id in field order and builds the instance through the
 * private constructor. Every field is final and non-null, and getRoot returns the same root that
 * bind was given, so the binding stays tied to one view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class LayoutRealNameIdentitySuccessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout birthdayGroup;

  @NonNull
  public final LinearLayout idVerifyGroup;

  @NonNull
  public final ImageView ivScanSuccess;

  @NonNull
  public final LinearLayout passportTypeGroup;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassportType;

  private LayoutRealNameIdentitySuccessCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthdayGroup, @NonNull LinearLayout idVerifyGroup,
      @NonNull ImageView ivScanSuccess, @NonNull LinearLayout passportTypeGroup,
      @NonNull TextView tvBirthday, @NonNull TextView tvIdCard, @NonNull TextView tvName,
      @NonNull TextView tvPassportType) {
    this.rootView = rootView;
    this.birthdayGroup = birthdayGroup;
    this.idVerifyGroup = idVerifyGroup;
    this.ivScanSuccess = ivScanSuccess;
    this.passportTypeGroup = passportTypeGroup;
    this.tvBirthday = tvBirthday;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPassportType = tvPassportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealNameIdentitySuccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealNameIdentitySuccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_real_name_identity_success_card, parent, false);
    if (attachToParent) {
      // Adding by hand after inflating with attach set to false gives the same tree as attaching
      // during inflation, and lets the method return the layout root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealNameIdentitySuccessCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are eight lookups in a row. Each success moves id to the next resource, so when the
    // block is left, id names the child whose lookup just failed.
    missingId: {
      id = R.id.birthday_group;
      LinearLayout birthdayGroup = ViewBindings.findChildViewById(rootView, id);
      if (birthdayGroup == null) {
        break missingId;
      }

      id = R.id.id_verify_group;
      LinearLayout idVerifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (idVerifyGroup == null) {
        break missingId;
      }

      id = R.id.iv_scan_success;
      ImageView ivScanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSuccess == null) {
        break missingId;
      }

      id = R.id.passport_type_group;
      LinearLayout passportTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (passportTypeGroup == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_passport_type;
      TextView tvPassportType = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportType == null) {
        break missingId;
      }

      // With all eight views found, the constructor receives them in field order. The
      // id_verify_group id is also used by the identity card binding, but each bind searches only
      // under its own root.
      return new LayoutRealNameIdentitySuccessCardBinding((LinearLayout) rootView, birthdayGroup,
          idVerifyGroup, ivScanSuccess, passportTypeGroup, tvBirthday, tvIdCard, tvName,
          tvPassportType);
    }
    // For instance, in a layout where birthday_group through passport_type_group are found but
    // tv_birthday is missing, this line turns R.id.tv_birthday back into its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
