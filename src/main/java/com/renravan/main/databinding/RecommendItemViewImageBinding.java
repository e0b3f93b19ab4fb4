/*
 * Binds the recommend_item_view_image layout, a ConstraintLayout root holding one RoundedImageView
 * with id main_image. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the image view, casts the root to ConstraintLayout and builds the instance. If main_image
 * is absent, it throws NullPointerException naming that id.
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

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RecommendItemViewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView mainImage;

  private RecommendItemViewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView mainImage) {
    this.rootView = rootView;
    this.mainImage = mainImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens only through addView below.
    // parent only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_item_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemViewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_image;
      RoundedImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new RecommendItemViewImageBinding((ConstraintLayout) rootView, mainImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
