/*
 * Binds an alert layout made of an icon, a message text, a description text and three buttons.
 * inflate builds the layout and passes its root to bind. bind resolves the six children in a fixed
 * order and builds the binding only if all are present, throwing with the first missing id
 * otherwise. The root FrameLayout is cast rather than looked up, and getRoot returns it.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class BaseAlertNotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind requires all three buttons; the binding itself does not choose between them or change
   * their visibility.
   */
  @NonNull
  public final Button btnAlertMinor;

  @NonNull
  public final Button btnAlertPrimary;

  @NonNull
  public final Button btnAlertPrimaryBig;

  @NonNull
  public final ImageView ivAlertIcon;

  @NonNull
  public final TextView tvAlertDesc;

  @NonNull
  public final TextView tvAlertMsg;

  /**
   * Private, so every instance has passed bind's null checks on all six views.
   */
  private BaseAlertNotifyBinding(@NonNull FrameLayout rootView, @NonNull Button btnAlertMinor,
      @NonNull Button btnAlertPrimary, @NonNull Button btnAlertPrimaryBig,
      @NonNull ImageView ivAlertIcon, @NonNull TextView tvAlertDesc, @NonNull TextView tvAlertMsg) {
    this.rootView = rootView;
    this.btnAlertMinor = btnAlertMinor;
    this.btnAlertPrimary = btnAlertPrimary;
    this.btnAlertPrimaryBig = btnAlertPrimaryBig;
    this.ivAlertIcon = ivAlertIcon;
    this.tvAlertDesc = tvAlertDesc;
    this.tvAlertMsg = tvAlertMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAlertNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater, so a non-null parent only sets layout params;
   * attaching happens through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static BaseAlertNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_alert_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAlertNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw below, carrying the id that failed in id.
    missingId: {
      // The buttons are checked first, then the icon, then the two texts; with
      // btn_alert_primary_big and tv_alert_msg both missing, the error names
      // btn_alert_primary_big.
      id = R.id.btn_alert_minor;
      Button btnAlertMinor = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertMinor == null) {
        break missingId;
      }

      id = R.id.btn_alert_primary;
      Button btnAlertPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertPrimary == null) {
        break missingId;
      }

      id = R.id.btn_alert_primary_big;
      Button btnAlertPrimaryBig = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertPrimaryBig == null) {
        break missingId;
      }

      id = R.id.iv_alert_icon;
      ImageView ivAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertIcon == null) {
        break missingId;
      }

      id = R.id.tv_alert_desc;
      TextView tvAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDesc == null) {
        break missingId;
      }

      id = R.id.tv_alert_msg;
      TextView tvAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMsg == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a root that is not a FrameLayout
      // shows up as ClassCastException rather than the missing-view error.
      return new BaseAlertNotifyBinding((FrameLayout) rootView, btnAlertMinor, btnAlertPrimary,
          btnAlertPrimaryBig, ivAlertIcon, tvAlertDesc, tvAlertMsg);
    }
    // The message carries the full package:id/entry name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
