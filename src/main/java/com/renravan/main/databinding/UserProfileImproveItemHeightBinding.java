/*
 * Binds the user_profile_improve_item_height layout's confirm Button and OptionWheelLayout to
 * fields on a LinearLayout root. inflate inflates the layout and calls bind. bind requires both
 * children and throws a NullPointerException naming whichever ID it cannot find first.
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

public final class UserProfileImproveItemHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Wheel picker widget from another module; the height_wheel_view element must be an
   * OptionWheelLayout for the typed lookup to succeed.
   */
  @NonNull
  public final OptionWheelLayout heightWheelView;

  private UserProfileImproveItemHeightBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull OptionWheelLayout heightWheelView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.heightWheelView = heightWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileImproveItemHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is detached and its root-level layout_ attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveItemHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.user_profile_improve_item_height, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveItemHeightBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the error.
    int id;
    // Both lookups must succeed; a null result skips the return and reaches the throw with id
    // holding that view's ID.
    missingId: {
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

      return new UserProfileImproveItemHeightBinding((LinearLayout) rootView, btnConfirm,
          heightWheelView);
    }
    // Translates the failing ID to its resource name, such as one ending in id/height_wheel_view,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
