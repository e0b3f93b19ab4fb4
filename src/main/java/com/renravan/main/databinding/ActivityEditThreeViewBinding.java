/*
 * Binds the activity_edit_three_view layout to a save button, a LinearLayout group and a toolbar.
 * inflate produces the view tree and calls bind, which finds the three views by id and constructs
 * the object only when all are present. getRoot returns the top-level LinearLayout for display.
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

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityEditThreeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout threeViewGroup;

  @NonNull
  public final ToolBarView toolbar;

  private ActivityEditThreeViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout threeViewGroup, @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.threeViewGroup = threeViewGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditThreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attaching is left to the check below. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_edit_three_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditThreeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so the value it holds at a break names the first view
    // not found. For example, a missing three_view_group is reported even if toolbar is also
    // absent.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.three_view_group;
      LinearLayout threeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (threeViewGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This requires the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityEditThreeViewBinding((LinearLayout) rootView, btnSave, threeViewGroup,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
