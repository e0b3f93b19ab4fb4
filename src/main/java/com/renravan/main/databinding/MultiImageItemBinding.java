/*
 * Gives typed access to the single required child of the multi_image_item layout, a PinchImageView
 * with id iv_poster under a ConstraintLayout root. inflate builds the tree, and bind verifies that
 * child before constructing the binding.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.crop.PinchImageView;
import com.renravan.main.R;

public final class MultiImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinchImageView ivPoster;

  private MultiImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinchImageView ivPoster) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The addView below attaches on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.multi_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiImageItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block only ever breaks for iv_poster, which the message then names.
    missingId: {
      id = R.id.iv_poster;
      PinchImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MultiImageItemBinding((ConstraintLayout) rootView, ivPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
