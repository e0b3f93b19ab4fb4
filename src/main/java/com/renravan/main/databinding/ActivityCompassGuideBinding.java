/*
 * Binds the compass guide layout to typed references for an image view, a subsampling scale image
 * view, a toolbar and a text label. Callers either inflate it or pass an existing root to bind.
 * bind resolves the four children by ID and returns the binding only if all are present; otherwise
 * it throws with the missing view's resource name.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityCompassGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView compassService;

  @NonNull
  public final SubsamplingScaleImageView subsamplingScaleImageView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvPay;

  /**
   * Receives views already resolved by bind and performs no checks of its own.
   */
  private ActivityCompassGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView compassService,
      @NonNull SubsamplingScaleImageView subsamplingScaleImageView, @NonNull ToolBarView toolbar,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.compassService = compassService;
    this.subsamplingScaleImageView = subsamplingScaleImageView;
    this.toolbar = toolbar;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the root joins the parent
    // through the addView call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compass_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.compass_service;
      // Each lookup's result is cast to the declared type on assignment, so a view with this ID
      // but of another class raises ClassCastException instead of being skipped.
      ImageView compassService = ViewBindings.findChildViewById(rootView, id);
      if (compassService == null) {
        break missingId;
      }

      id = R.id.subsamplingScaleImageView;
      SubsamplingScaleImageView subsamplingScaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (subsamplingScaleImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new ActivityCompassGuideBinding((LinearLayout) rootView, compassService,
          subsamplingScaleImageView, toolbar, tvPay);
    }
    // getResourceName gives the full name of the ID that ended the block, for example the one for
    // tv_pay when only that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
