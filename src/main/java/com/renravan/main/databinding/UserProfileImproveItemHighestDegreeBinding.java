/*
 * Binds the highest-degree layout's confirm button and option wheel to typed fields. inflate
 * builds the tree from the layout and passes its root to bind, which can also be called alone on a
 * tree inflated elsewhere. bind either returns a binding with every field set or throws.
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

public final class UserProfileImproveItemHighestDegreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final OptionWheelLayout highestDegreeWheelView;

  private UserProfileImproveItemHighestDegreeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull OptionWheelLayout highestDegreeWheelView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.highestDegreeWheelView = highestDegreeWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileImproveItemHighestDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveItemHighestDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The add is done in the next step so
    // that bind receives the layout's own root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.user_profile_improve_item_highest_degree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveItemHighestDegreeBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error below.
    int id;
    // With btn_confirm found but highest_degree_wheel_view absent, the second break fires and the
    // error names the wheel view.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.highest_degree_wheel_view;
      OptionWheelLayout highestDegreeWheelView = ViewBindings.findChildViewById(rootView, id);
      if (highestDegreeWheelView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new UserProfileImproveItemHighestDegreeBinding((LinearLayout) rootView, btnConfirm,
          highestDegreeWheelView);
    }
    // getResourceName gives the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
