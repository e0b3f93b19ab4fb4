/*
 * Binds a certificate guide layout made of three parallel option groups — master, phd and
 * undergraduate — each with a group container, an arrow image, a checked image and a description
 * text, plus one warning icon. Callers get an instance from an inflate overload, which builds the
 * tree and calls bind, or from bind on an existing root. bind resolves all 13 children in
 * alphabetical id order and throws with the first missing id's resource name. A binding exists
 * only when the whole layout matches. The references are final and set once by the private
 * constructor.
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

public final class LayoutCertificateGuideBinding implements ViewBinding {
  /**
   * Held only to return from getRoot; none of the public group fields is this object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each option has an arrow and a checked image with parallel names, so code touching one group's
   * pair usually has matching fields for the other two.
   */
  @NonNull
  public final ImageView ivMasterArrow;

  @NonNull
  public final ImageView ivMasterChecked;

  @NonNull
  public final ImageView ivPhdArrow;

  @NonNull
  public final ImageView ivPhdChecked;

  @NonNull
  public final ImageView ivUndergraduateArrow;

  @NonNull
  public final ImageView ivUndergraduateChecked;

  @NonNull
  public final ImageView ivWarnIcon;

  /**
   * The group containers are found by id among the root's children, unlike the root, which bind
   * receives directly. findChildViewById never returns the root itself, so none of these groups
   * aliases rootView.
   */
  @NonNull
  public final LinearLayout masterGroup;

  @NonNull
  public final LinearLayout phdGroup;

  @NonNull
  public final TextView tvMasterDes;

  @NonNull
  public final TextView tvPhdDes;

  @NonNull
  public final TextView tvUndergraduateDes;

  @NonNull
  public final LinearLayout undergraduateGroup;

  /**
   * Private, so every instance has passed bind's checks and none of the 13 child references is
   * null.
   */
  private LayoutCertificateGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMasterArrow, @NonNull ImageView ivMasterChecked,
      @NonNull ImageView ivPhdArrow, @NonNull ImageView ivPhdChecked,
      @NonNull ImageView ivUndergraduateArrow, @NonNull ImageView ivUndergraduateChecked,
      @NonNull ImageView ivWarnIcon, @NonNull LinearLayout masterGroup,
      @NonNull LinearLayout phdGroup, @NonNull TextView tvMasterDes, @NonNull TextView tvPhdDes,
      @NonNull TextView tvUndergraduateDes, @NonNull LinearLayout undergraduateGroup) {
    this.rootView = rootView;
    this.ivMasterArrow = ivMasterArrow;
    this.ivMasterChecked = ivMasterChecked;
    this.ivPhdArrow = ivPhdArrow;
    this.ivPhdChecked = ivPhdChecked;
    this.ivUndergraduateArrow = ivUndergraduateArrow;
    this.ivUndergraduateChecked = ivUndergraduateChecked;
    this.ivWarnIcon = ivWarnIcon;
    this.masterGroup = masterGroup;
    this.phdGroup = phdGroup;
    this.tvMasterDes = tvMasterDes;
    this.tvPhdDes = tvPhdDes;
    this.tvUndergraduateDes = tvUndergraduateDes;
    this.undergraduateGroup = undergraduateGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCertificateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the guide root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCertificateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the guide root for bind, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_certificate_guide, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCertificateGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups follow alphabetical id order, so all arrow and checked images are checked before the
    // groups and descriptions. With both iv_warn_icon and tv_phd_des absent, iv_warn_icon is the
    // one reported.
    missingId: {
      id = R.id.iv_master_arrow;
      ImageView ivMasterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterArrow == null) {
        break missingId;
      }

      id = R.id.iv_master_checked;
      ImageView ivMasterChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterChecked == null) {
        break missingId;
      }

      id = R.id.iv_phd_arrow;
      ImageView ivPhdArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPhdArrow == null) {
        break missingId;
      }

      id = R.id.iv_phd_checked;
      ImageView ivPhdChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivPhdChecked == null) {
        break missingId;
      }

      id = R.id.iv_undergraduate_arrow;
      ImageView ivUndergraduateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUndergraduateArrow == null) {
        break missingId;
      }

      id = R.id.iv_undergraduate_checked;
      ImageView ivUndergraduateChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivUndergraduateChecked == null) {
        break missingId;
      }

      id = R.id.iv_warn_icon;
      ImageView ivWarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnIcon == null) {
        break missingId;
      }

      id = R.id.master_group;
      // An id that resolves to a view not of class LinearLayout throws ClassCastException at this
      // assignment, not the missing-view exception below.
      LinearLayout masterGroup = ViewBindings.findChildViewById(rootView, id);
      if (masterGroup == null) {
        break missingId;
      }

      id = R.id.phd_group;
      LinearLayout phdGroup = ViewBindings.findChildViewById(rootView, id);
      if (phdGroup == null) {
        break missingId;
      }

      id = R.id.tv_master_des;
      TextView tvMasterDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterDes == null) {
        break missingId;
      }

      id = R.id.tv_phd_des;
      TextView tvPhdDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPhdDes == null) {
        break missingId;
      }

      id = R.id.tv_undergraduate_des;
      TextView tvUndergraduateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUndergraduateDes == null) {
        break missingId;
      }

      id = R.id.undergraduate_group;
      LinearLayout undergraduateGroup = ViewBindings.findChildViewById(rootView, id);
      if (undergraduateGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 13 lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new LayoutCertificateGuideBinding((LinearLayout) rootView, ivMasterArrow,
          ivMasterChecked, ivPhdArrow, ivPhdChecked, ivUndergraduateArrow, ivUndergraduateChecked,
          ivWarnIcon, masterGroup, phdGroup, tvMasterDes, tvPhdDes, tvUndergraduateDes,
          undergraduateGroup);
    }
    // id still holds the failed lookup; for a missing undergraduate_group the message ends with
    // package:id/undergraduate_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
