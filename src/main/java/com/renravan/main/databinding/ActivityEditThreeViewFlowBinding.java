/*
 * Binds the activity_edit_three_view_flow layout to a submit button, a LinearLayout group, a
 * toolbar and a description label. Both inflate overloads create the tree and pass its root to
 * bind. bind looks up the four views by id in turn and either builds the object or throws with the
 * name of the first missing id. Callers display getRoot and use the public fields.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityEditThreeViewFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout threeViewGroup;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvDes;

  private ActivityEditThreeViewFlowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout threeViewGroup,
      @NonNull ToolBarView toolbar, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.threeViewGroup = threeViewGroup;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditThreeViewFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditThreeViewFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false applies its layout params to the root, and attachment
    // is done by the explicit addView. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_edit_three_view_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditThreeViewFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so a break carries the id of the first absent view. For
    // example, if btn_submit and three_view_group resolve but toolbar does not, tv_des is never
    // searched and toolbar is reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException.
      return new ActivityEditThreeViewFlowBinding((LinearLayout) rootView, btnSubmit,
          threeViewGroup, toolbar, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
