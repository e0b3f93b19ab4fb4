/*
 * Binds the dialog_fill_gender layout, a LinearLayout root with a confirm button, an
 * OptionWheelLayout picker and a progress bar. inflate creates the tree and passes it to bind,
 * which resolves the three children by id in a fixed order and throws if any is missing.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.picker.wheelpicker.widget.OptionWheelLayout;
import com.renravan.main.R;

public final class DialogFillGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final OptionWheelLayout genderWheelView;

  @NonNull
  public final ProgressBar processBar;

  private DialogFillGenderBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull OptionWheelLayout genderWheelView, @NonNull ProgressBar processBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.genderWheelView = genderWheelView;
    this.processBar = processBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no container layout params are applied, and the root is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below does the attaching, so
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_fill_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.gender_wheel_view;
      // No cast is written because findChildViewById is generic; a view of another type under this
      // id fails with ClassCastException on this assignment.
      OptionWheelLayout genderWheelView = ViewBindings.findChildViewById(rootView, id);
      if (genderWheelView == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      return new DialogFillGenderBinding((LinearLayout) rootView, btnConfirm, genderWheelView,
          processBar);
    }
    // Reached only by a break; id then names the first view not found, for example process_bar if
    // the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
