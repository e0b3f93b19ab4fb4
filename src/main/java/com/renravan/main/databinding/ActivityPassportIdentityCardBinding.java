/*
 * Binds the activity_passport_identity_card layout, whose root is a LinearLayout, to a binding
 * with one looked-up child, a ToolBarView. The root is stored twice: privately as root for getRoot
 * and publicly as rootView, because bind passes the same cast view for both.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityPassportIdentityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The same object as root; no lookup is made for it, so it can never cause the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarView toolbar;

  private ActivityPassportIdentityCardBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull ToolBarView toolbar) {
    this.root = root;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPassportIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassportIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_passport_identity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassportIdentityCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before the toolbar lookup, so a root that is not a LinearLayout fails here
      // with ClassCastException before any id is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the root and its already cast copy as the two LinearLayout arguments.
      return new ActivityPassportIdentityCardBinding((LinearLayout) rootView, rootView1, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
