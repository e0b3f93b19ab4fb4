/*
 * Binds the hometown layout to typed fields: a confirm button, a linkage wheel, and a tab group
 * holding two titled tabs, each with its own line view. inflate creates the tree and passes its
 * root to bind. bind resolves all seven ids in order and builds the binding only if every one is
 * found; otherwise it throws, naming the first missing id. Callers get the layout root through
 * getRoot and the children through the public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.picker.wheelpicker.widget.LinkageWheelLayout;
import com.renravan.main.R;

public final class UserProfileImproveItemHometownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinkageWheelLayout cityWheel;

  @NonNull
  public final ConstraintLayout tabGroup;

  @NonNull
  public final TextView titleChina;

  /**
   * Declared as a plain View, so the lookup accepts any widget type under this id. The typed
   * fields, by contrast, fail with ClassCastException on a type mismatch.
   */
  @NonNull
  public final View titleChinaLine;

  @NonNull
  public final TextView titleOversea;

  @NonNull
  public final View titleOverseaLine;

  private UserProfileImproveItemHometownBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinkageWheelLayout cityWheel,
      @NonNull ConstraintLayout tabGroup, @NonNull TextView titleChina,
      @NonNull View titleChinaLine, @NonNull TextView titleOversea,
      @NonNull View titleOverseaLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cityWheel = cityWheel;
    this.tabGroup = tabGroup;
    this.titleChina = titleChina;
    this.titleChinaLine = titleChinaLine;
    this.titleOversea = titleOversea;
    this.titleOverseaLine = titleOverseaLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileImproveItemHometownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root and no attachment, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveItemHometownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_profile_improve_item_hometown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveItemHometownBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error below.
    int id;
    // Seven lookups run in a fixed order. If, say, city_wheel is missing, the block is left at the
    // second check and the later five ids are never looked up.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.city_wheel;
      LinkageWheelLayout cityWheel = ViewBindings.findChildViewById(rootView, id);
      if (cityWheel == null) {
        break missingId;
      }

      id = R.id.tab_group;
      ConstraintLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.title_china;
      TextView titleChina = ViewBindings.findChildViewById(rootView, id);
      if (titleChina == null) {
        break missingId;
      }

      id = R.id.title_china_line;
      View titleChinaLine = ViewBindings.findChildViewById(rootView, id);
      if (titleChinaLine == null) {
        break missingId;
      }

      id = R.id.title_oversea;
      TextView titleOversea = ViewBindings.findChildViewById(rootView, id);
      if (titleOversea == null) {
        break missingId;
      }

      id = R.id.title_oversea_line;
      View titleOverseaLine = ViewBindings.findChildViewById(rootView, id);
      if (titleOverseaLine == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the cast requires a LinearLayout root.
      return new UserProfileImproveItemHometownBinding((LinearLayout) rootView, btnConfirm,
          cityWheel, tabGroup, titleChina, titleChinaLine, titleOversea, titleOverseaLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
