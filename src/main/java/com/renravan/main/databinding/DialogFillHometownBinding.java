/*
 * Binds the dialog_fill_hometown layout, a LinearLayout root with a confirm button, a
 * LinkageWheelLayout, a progress bar, a ConstraintLayout tab group and two titles each paired with
 * a line view. inflate builds the tree and passes it to bind, which resolves all eight children by
 * id in declaration order and throws naming the first one not found. The returned binding exposes
 * every child as a final public field.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.picker.wheelpicker.widget.LinkageWheelLayout;
import com.renravan.main.R;

public final class DialogFillHometownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinkageWheelLayout cityWheel;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final ConstraintLayout tabGroup;

  @NonNull
  public final TextView titleChina;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View titleChinaLine;

  @NonNull
  public final TextView titleOversea;

  @NonNull
  public final View titleOverseaLine;

  /**
   * The eight child views plus the root are stored once; bind calls this only after each lookup
   * returned non-null.
   */
  private DialogFillHometownBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinkageWheelLayout cityWheel, @NonNull ProgressBar processBar,
      @NonNull ConstraintLayout tabGroup, @NonNull TextView titleChina,
      @NonNull View titleChinaLine, @NonNull TextView titleOversea,
      @NonNull View titleOverseaLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cityWheel = cityWheel;
    this.processBar = processBar;
    this.tabGroup = tabGroup;
    this.titleChina = titleChina;
    this.titleChinaLine = titleChinaLine;
    this.titleOversea = titleOversea;
    this.titleOverseaLine = titleOverseaLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's getRoot() return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogFillHometownBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillHometownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout's root attributes be resolved against it, while attaching
    // stays with the addView branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fill_hometown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillHometownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.tab_group;
      // findChildViewById searches below rootView through each child's subtree, so tab_group and
      // the titles may sit inside other containers rather than being direct children.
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

      // Reached only with all eight views found; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new DialogFillHometownBinding((LinearLayout) rootView, btnConfirm, cityWheel,
          processBar, tabGroup, titleChina, titleChinaLine, titleOversea, titleOverseaLine);
    }
    // With, say, every lookup through title_oversea successful, id is title_oversea_line and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
