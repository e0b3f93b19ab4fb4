/*
 * Binds the ticket_item_view layout to an object holding sixteen typed child views plus its
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each child by id in a fixed order and stops at the first one missing with a
 * NullPointerException naming it. The root is exposed twice, through getRoot and the public
 * rootView field, and both always refer to the same object. Callers that already hold an inflated
 * root can call bind directly.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class TicketItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here as to rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnToUse;

  @NonNull
  public final LinearLayout countdownGroup;

  @NonNull
  public final ConstraintLayout discountGroup;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivQualificationSwitch;

  @NonNull
  public final ImageView ivUsedIcon;

  @NonNull
  public final LinearLayout qualificationGroup;

  /**
   * Public alias of the layout root. bind supplies rootView_ for both this field and root, so the
   * two are always the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvDiscountUnit;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvQualificationDes;

  /**
   * Private, so instances only come from bind, after every view argument was found non-null.
   */
  private TicketItemViewBinding(@NonNull ConstraintLayout root, @NonNull Button btnToUse,
      @NonNull LinearLayout countdownGroup, @NonNull ConstraintLayout discountGroup,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivQualificationSwitch,
      @NonNull ImageView ivUsedIcon, @NonNull LinearLayout qualificationGroup,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCountdown,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvDiscountTip,
      @NonNull TextView tvDiscountUnit, @NonNull TextView tvLabel, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvQualification,
      @NonNull TextView tvQualificationDes) {
    this.root = root;
    this.btnToUse = btnToUse;
    this.countdownGroup = countdownGroup;
    this.discountGroup = discountGroup;
    this.ivLeftIcon = ivLeftIcon;
    this.ivQualificationSwitch = ivQualificationSwitch;
    this.ivUsedIcon = ivUsedIcon;
    this.qualificationGroup = qualificationGroup;
    this.rootView = rootView;
    this.tvCountdown = tvCountdown;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountTip = tvDiscountTip;
    this.tvDiscountUnit = tvDiscountUnit;
    this.tvLabel = tvLabel;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvQualification = tvQualification;
    this.tvQualificationDes = tvQualificationDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params, while attachToRoot false makes inflate
    // return the layout root instead of the parent. The root is attached by hand when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the error path below. id then holds the id
    // that failed, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.btn_to_use;
      Button btnToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnToUse == null) {
        break missingId;
      }

      id = R.id.countdown_group;
      LinearLayout countdownGroup = ViewBindings.findChildViewById(rootView, id);
      if (countdownGroup == null) {
        break missingId;
      }

      id = R.id.discount_group;
      ConstraintLayout discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_qualification_switch;
      ImageView ivQualificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivQualificationSwitch == null) {
        break missingId;
      }

      id = R.id.iv_used_icon;
      ImageView ivUsedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUsedIcon == null) {
        break missingId;
      }

      id = R.id.qualification_group;
      LinearLayout qualificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (qualificationGroup == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. A root that is not a ConstraintLayout fails
      // with ClassCastException before tv_countdown and later ids are checked, while a missing
      // view among the first seven ids is still reported as a NullPointerException. The trailing
      // underscore avoids clashing with the parameter already named rootView.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount_tip;
      TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_discount_unit;
      TextView tvDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountUnit == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_qualification_des;
      TextView tvQualificationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationDes == null) {
        break missingId;
      }

      // rootView_ is passed twice: first as the root that getRoot returns, then as the public
      // rootView field.
      return new TicketItemViewBinding(rootView_, btnToUse, countdownGroup, discountGroup, ivLeftIcon,
          ivQualificationSwitch, ivUsedIcon, qualificationGroup, rootView_, tvCountdown, tvDiscountAmount,
          tvDiscountTip, tvDiscountUnit, tvLabel, tvMessage, tvName, tvQualification, tvQualificationDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
