/*
 * Binds the dialog_fill_height layout: a LinearLayout root with a confirm button, an
 * OptionWheelLayout and a progress bar. bind is the single path to an instance; both inflate
 * overloads feed the inflated root into it, and it either returns a fully populated binding or
 * throws.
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

public final class DialogFillHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final OptionWheelLayout heightWheelView;

  @NonNull
  public final ProgressBar processBar;

  private DialogFillHeightBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull OptionWheelLayout heightWheelView, @NonNull ProgressBar processBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.heightWheelView = heightWheelView;
    this.processBar = processBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false takes layout params from parent while leaving
    // the root detached unless the addView branch runs.
    View root = inflater.inflate(R.layout.dialog_fill_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillHeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run btn_confirm, height_wheel_view, process_bar; the exception reports the first
      // miss in that order.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.height_wheel_view;
      OptionWheelLayout heightWheelView = ViewBindings.findChildViewById(rootView, id);
      if (heightWheelView == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      // bind accepts any View, but this cast throws ClassCastException for a root that is not a
      // LinearLayout.
      return new DialogFillHeightBinding((LinearLayout) rootView, btnConfirm, heightWheelView,
          processBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
