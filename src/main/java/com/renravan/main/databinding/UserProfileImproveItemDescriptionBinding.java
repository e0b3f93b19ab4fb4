/*
 * Binds the user_profile_improve_item_description layout's confirm button, description EditText
 * and size TextView to fields on a ConstraintLayout root. inflate inflates the layout and passes
 * its root to bind, which checks the three children in order. bind throws a NullPointerException
 * naming the first ID it cannot find; otherwise it builds the binding.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class UserProfileImproveItemDescriptionBinding implements ViewBinding {
  /**
   * Unlike most sibling layouts this root is a ConstraintLayout, so bind casts to that type and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final TextView tvDescriptionSize;

  private UserProfileImproveItemDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText editDescription,
      @NonNull TextView tvDescriptionSize) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editDescription = editDescription;
    this.tvDescriptionSize = tvDescriptionSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileImproveItemDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveItemDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; with a non-null parent it still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.user_profile_improve_item_description, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveItemDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the error.
    int id;
    // All three lookups must succeed for the return to run; the first null jumps past it with id
    // set to that view's ID.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_size;
      TextView tvDescriptionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSize == null) {
        break missingId;
      }

      return new UserProfileImproveItemDescriptionBinding((ConstraintLayout) rootView, btnConfirm,
          editDescription, tvDescriptionSize);
    }
    // Converts the failing integer ID into its package:type/entry resource name so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
