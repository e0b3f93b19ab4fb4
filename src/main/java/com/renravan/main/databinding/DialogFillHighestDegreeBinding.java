/*
 * Binds the dialog_fill_highest_degree layout, a LinearLayout root containing a confirm button, an
 * OptionWheelLayout and a progress bar. Callers inflate it, or bind an existing tree, and get back
 * a binding whose three public fields are non-null, since bind throws rather than return a partial
 * object.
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

public final class DialogFillHighestDegreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final OptionWheelLayout highestDegreeWheelView;

  @NonNull
  public final ProgressBar processBar;

  /**
   * Fields are final and public, so callers reach the views directly with no further lookups.
   */
  private DialogFillHighestDegreeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull OptionWheelLayout highestDegreeWheelView,
      @NonNull ProgressBar processBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.highestDegreeWheelView = highestDegreeWheelView;
    this.processBar = processBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillHighestDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the inflater sees no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillHighestDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fill_highest_degree, parent, false);
    // The root is attached here rather than by the inflater; attachToParent true with a null
    // parent ends in NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillHighestDegreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.highest_degree_wheel_view;
      // A lookup that finds nothing breaks out of the labeled block, skipping the constructor and
      // leaving id set to this view's id.
      OptionWheelLayout highestDegreeWheelView = ViewBindings.findChildViewById(rootView, id);
      if (highestDegreeWheelView == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      return new DialogFillHighestDegreeBinding((LinearLayout) rootView, btnConfirm,
          highestDegreeWheelView, processBar);
    }
    // The labeled block and this local share the name missingId; Java keeps labels and variables
    // in separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
