/*
 * Binds layout_real_human_authentication: a LinearLayout root with a Button, two ImageViews and
 * four TextViews. Callers get an instance from inflate or bind. bind looks up seven ids in field
 * order and throws, naming the first one missing; otherwise it hands all of them with the cast
 * root to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class LayoutRealHumanAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerifyRealHuman;

  /**
   * ivScan and ivScanSuccess are separate views under iv_scan and iv_scan_success; both must exist
   * for bind to succeed.
   */
  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScanSuccess;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOversea;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four TextView parameters sit side by side, so only the argument order in bind keeps tvDes,
   * tvOversea, tvTip and tvTitle on their own views.
   */
  private LayoutRealHumanAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerifyRealHuman, @NonNull ImageView ivScan,
      @NonNull ImageView ivScanSuccess, @NonNull TextView tvDes, @NonNull TextView tvOversea,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVerifyRealHuman = btnVerifyRealHuman;
    this.ivScan = ivScan;
    this.ivScanSuccess = ivScanSuccess;
    this.tvDes = tvDes;
    this.tvOversea = tvOversea;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealHumanAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealHumanAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by the addView below, never by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_real_human_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealHumanAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_verify_real_human;
      Button btnVerifyRealHuman = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyRealHuman == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_success;
      ImageView ivScanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSuccess == null) {
        break missingId;
      }

      // The id here is tvDes, unlike the tv_des id that LayoutMessageNoticeSettingItemBinding uses
      // for its field of the same name. Renaming the id in this layout needs the matching change
      // here.
      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_oversea;
      TextView tvOversea = ViewBindings.findChildViewById(rootView, id);
      if (tvOversea == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, and the arguments follow the constructor's parameter
      // order.
      return new LayoutRealHumanAuthenticationBinding((LinearLayout) rootView, btnVerifyRealHuman,
          ivScan, ivScanSuccess, tvDes, tvOversea, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
