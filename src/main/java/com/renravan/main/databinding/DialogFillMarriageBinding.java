/*
 * Binds the dialog_fill_marriage layout, a LinearLayout root with a confirm button, an
 * OptionWheelLayout and a progress bar. bind resolves these three children by id and either
 * returns a binding holding them or throws naming the first absent one; the inflate overloads
 * create the tree first.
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

public final class DialogFillMarriageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final OptionWheelLayout marriageWheelView;

  @NonNull
  public final ProgressBar processBar;

  private DialogFillMarriageBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull OptionWheelLayout marriageWheelView, @NonNull ProgressBar processBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.marriageWheelView = marriageWheelView;
    this.processBar = processBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant override: the declared type is LinearLayout rather than View, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static DialogFillMarriageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attachToParent is honoured by the addView that
    // follows, after inflation completes.
    View root = inflater.inflate(R.layout.dialog_fill_marriage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillMarriageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.marriage_wheel_view;
      // The generic lookup casts to OptionWheelLayout on assignment, so a different view type
      // under this id throws ClassCastException rather than taking the error path.
      OptionWheelLayout marriageWheelView = ViewBindings.findChildViewById(rootView, id);
      if (marriageWheelView == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      return new DialogFillMarriageBinding((LinearLayout) rootView, btnConfirm, marriageWheelView,
          processBar);
    }
    // getResourceName turns the failed id into a readable name; for an id with no resource entry
    // it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
