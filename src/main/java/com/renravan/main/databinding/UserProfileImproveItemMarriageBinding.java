/*
 * Binds the marriage layout's confirm button and option wheel to typed fields. inflate builds the
 * tree from the layout and passes the root to bind. bind finds both views by id, in that order,
 * and returns a binding only when both exist; otherwise it throws with the missing view's resource
 * name.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.picker.wheelpicker.widget.OptionWheelLayout;
import com.renravan.main.R;

public final class UserProfileImproveItemMarriageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final OptionWheelLayout marriageWheelView;

  private UserProfileImproveItemMarriageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull OptionWheelLayout marriageWheelView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.marriageWheelView = marriageWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileImproveItemMarriageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveItemMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout's own root. The optional add below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.user_profile_improve_item_marriage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveItemMarriageBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error below.
    int id;
    // Example: a tree with marriage_wheel_view but no btn_confirm breaks at the first check, and
    // the wheel is never looked up.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.marriage_wheel_view;
      OptionWheelLayout marriageWheelView = ViewBindings.findChildViewById(rootView, id);
      if (marriageWheelView == null) {
        break missingId;
      }

      return new UserProfileImproveItemMarriageBinding((LinearLayout) rootView, btnConfirm,
          marriageWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
