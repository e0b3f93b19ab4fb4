/*
 * Binds the activity_exposure_guide layout to three buttons, a LinearLayout group, three image
 * views and a toolbar. inflate produces the view tree and passes its root to bind. bind looks up
 * each of the eight views by id and builds the object only when all are found. The instance holds
 * view references and no other state. Callers show getRoot and read the public fields. A missing
 * view ends in an exception naming its id.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityExposureGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExposureActive;

  @NonNull
  public final Button btnExposureBroke;

  @NonNull
  public final Button btnExposureHome;

  @NonNull
  public final LinearLayout exposureActiveGroup;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ToolBarView toolbar;

  private ActivityExposureGuideBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExposureActive, @NonNull Button btnExposureBroke,
      @NonNull Button btnExposureHome, @NonNull LinearLayout exposureActiveGroup,
      @NonNull ImageView ivBg, @NonNull ImageView ivCard, @NonNull ImageView ivTitle,
      @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.btnExposureActive = btnExposureActive;
    this.btnExposureBroke = btnExposureBroke;
    this.btnExposureHome = btnExposureHome;
    this.exposureActiveGroup = exposureActiveGroup;
    this.ivBg = ivBg;
    this.ivCard = ivCard;
    this.ivTitle = ivTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the root. Attaching happens
    // only through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_exposure_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposureGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each of the eight lookups, a break leaves it naming the first view
    // not found. For example, if the three buttons and exposure_active_group resolve but iv_bg is
    // missing, the fifth lookup breaks. The message names iv_bg, and iv_card, iv_title and toolbar
    // are never searched.
    missingId: {
      id = R.id.btn_exposure_active;
      Button btnExposureActive = ViewBindings.findChildViewById(rootView, id);
      if (btnExposureActive == null) {
        break missingId;
      }

      id = R.id.btn_exposure_broke;
      Button btnExposureBroke = ViewBindings.findChildViewById(rootView, id);
      if (btnExposureBroke == null) {
        break missingId;
      }

      id = R.id.btn_exposure_home;
      Button btnExposureHome = ViewBindings.findChildViewById(rootView, id);
      if (btnExposureHome == null) {
        break missingId;
      }

      id = R.id.exposure_active_group;
      LinearLayout exposureActiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (exposureActiveGroup == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null views. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityExposureGuideBinding((LinearLayout) rootView, btnExposureActive,
          btnExposureBroke, btnExposureHome, exposureActiveGroup, ivBg, ivCard, ivTitle, toolbar);
    }
    // Reached solely by a break. The package:id/entry resource name tells the maintainer which
    // layout element must be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
