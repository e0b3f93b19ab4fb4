/*
 * Binds the layout_passport_identity_card layout, a LinearLayout root with 21 required views.
 * These are two EditTexts, a Button, two ConstraintLayout image groups each with a
 * RoundedImageView and an ImageView, several TextViews and LinearLayouts, and three views typed
 * only as View. inflate leads to bind, which looks up all 21 in alphabetical field order and
 * throws on the first missing one. Only a complete set reaches the private constructor.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutPassportIdentityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout birthdayGroup;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editName;

  /**
   * Typed only as View, so bind accepts any widget under empty_view_1, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final View emptyView3;

  @NonNull
  public final LinearLayout idVerifyGroup;

  /**
   * bind requires both groups, both RoundedImageViews and both ImageViews to exist, so the layout
   * cannot drop the second set without bind throwing.
   */
  @NonNull
  public final ConstraintLayout imageGroup1;

  @NonNull
  public final ConstraintLayout imageGroup2;

  @NonNull
  public final RoundedImageView ivImage1;

  @NonNull
  public final ImageView ivImage1Delete;

  @NonNull
  public final RoundedImageView ivImage2;

  @NonNull
  public final ImageView ivImage2Delete;

  /**
   * Typed as LinearLayout, so only container methods are available on it.
   */
  @NonNull
  public final LinearLayout ivUploadPhoto;

  @NonNull
  public final TextView overseaVerify;

  @NonNull
  public final LinearLayout passportTypeGroup;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvPassportType;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameter order follows the field order and must match the argument list in bind exactly.
   * Several parameters share a type, so a swapped pair such as ivImage1 and ivImage2 would still
   * compile but bind the wrong views.
   */
  private LayoutPassportIdentityCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthdayGroup, @NonNull Button btnVerify, @NonNull EditText editIdCard,
      @NonNull EditText editName, @NonNull View emptyView1, @NonNull View emptyView2,
      @NonNull View emptyView3, @NonNull LinearLayout idVerifyGroup,
      @NonNull ConstraintLayout imageGroup1, @NonNull ConstraintLayout imageGroup2,
      @NonNull RoundedImageView ivImage1, @NonNull ImageView ivImage1Delete,
      @NonNull RoundedImageView ivImage2, @NonNull ImageView ivImage2Delete,
      @NonNull LinearLayout ivUploadPhoto, @NonNull TextView overseaVerify,
      @NonNull LinearLayout passportTypeGroup, @NonNull TextView tvBirthday,
      @NonNull TextView tvEmptyData, @NonNull TextView tvPassportType, @NonNull TextView tvTips) {
    // Stores references only; the views stay part of the tree under rootView.
    this.rootView = rootView;
    this.birthdayGroup = birthdayGroup;
    this.btnVerify = btnVerify;
    this.editIdCard = editIdCard;
    this.editName = editName;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.emptyView3 = emptyView3;
    this.idVerifyGroup = idVerifyGroup;
    this.imageGroup1 = imageGroup1;
    this.imageGroup2 = imageGroup2;
    this.ivImage1 = ivImage1;
    this.ivImage1Delete = ivImage1Delete;
    this.ivImage2 = ivImage2;
    this.ivImage2Delete = ivImage2Delete;
    this.ivUploadPhoto = ivUploadPhoto;
    this.overseaVerify = overseaVerify;
    this.passportTypeGroup = passportTypeGroup;
    this.tvBirthday = tvBirthday;
    this.tvEmptyData = tvEmptyData;
    this.tvPassportType = tvPassportType;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassportIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassportIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the check below does it, and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_passport_identity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassportIdentityCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // With 21 lookups in sequence, a layout missing several views reports only the earliest in
    // this order. For example, missing both edit_name and tv_tips names edit_name, so fixing one
    // may reveal the next.
    missingId: {
      id = R.id.birthday_group;
      LinearLayout birthdayGroup = ViewBindings.findChildViewById(rootView, id);
      if (birthdayGroup == null) {
        break missingId;
      }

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

      // The three empty_view ids are required like any other; if any one is absent, bind throws.
      id = R.id.empty_view_1;
      View emptyView1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView1 == null) {
        break missingId;
      }

      id = R.id.empty_view_2;
      View emptyView2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView2 == null) {
        break missingId;
      }

      id = R.id.empty_view_3;
      View emptyView3 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView3 == null) {
        break missingId;
      }

      id = R.id.id_verify_group;
      LinearLayout idVerifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (idVerifyGroup == null) {
        break missingId;
      }

      id = R.id.image_group_1;
      ConstraintLayout imageGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup1 == null) {
        break missingId;
      }

      id = R.id.image_group_2;
      ConstraintLayout imageGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup2 == null) {
        break missingId;
      }

      // This lookup must resolve to RoundedImageView or a subclass for the assignment to succeed;
      // a plain ImageView under iv_image_1 throws ClassCastException.
      id = R.id.iv_image_1;
      RoundedImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_1_delete;
      ImageView ivImage1Delete = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1Delete == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      RoundedImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_2_delete;
      ImageView ivImage2Delete = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2Delete == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo;
      LinearLayout ivUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPhoto == null) {
        break missingId;
      }

      id = R.id.oversea_verify;
      TextView overseaVerify = ViewBindings.findChildViewById(rootView, id);
      if (overseaVerify == null) {
        break missingId;
      }

      // passport_type_group is checked after oversea_verify because lookups follow field names,
      // regardless of where the view sits in the layout.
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

      // tv_empty_data is required like the rest; a layout without it cannot be bound at all.
      id = R.id.tv_empty_data;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tv_passport_type;
      TextView tvPassportType = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportType == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Arguments mirror the constructor's parameter order. The root is cast to LinearLayout,
      // which fails if the layout's root is another type.
      return new LayoutPassportIdentityCardBinding((LinearLayout) rootView, birthdayGroup, btnVerify,
          editIdCard, editName, emptyView1, emptyView2, emptyView3, idVerifyGroup, imageGroup1,
          imageGroup2, ivImage1, ivImage1Delete, ivImage2, ivImage2Delete, ivUploadPhoto,
          overseaVerify, passportTypeGroup, tvBirthday, tvEmptyData, tvPassportType, tvTips);
    }
    // Reached only after a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
