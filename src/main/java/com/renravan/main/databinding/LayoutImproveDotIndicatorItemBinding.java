/*
 * Binds the layout_improve_dot_indicator_item layout to a plain dot view, a RoundedImageView and a
 * LinearLayout group. inflate builds the tree and passes the root to bind. bind looks up the three
 * by id in order and returns the binding only when each is present. The first absent one becomes a
 * NullPointerException naming its resource.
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

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutImproveDotIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicatorDot;

  /**
   * A view with this id of any other type makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivIndicator;

  @NonNull
  public final LinearLayout ivIndicatorGroup;

  private LayoutImproveDotIndicatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorDot, @NonNull RoundedImageView ivIndicator,
      @NonNull LinearLayout ivIndicatorGroup) {
    this.rootView = rootView;
    this.indicatorDot = indicatorDot;
    this.ivIndicator = ivIndicator;
    this.ivIndicatorGroup = ivIndicatorGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImproveDotIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImproveDotIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params. Attaching is done afterwards only on request, and then
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_improve_dot_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImproveDotIndicatorItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.indicator_dot;
      View indicatorDot = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDot == null) {
        break missingId;
      }

      // Searched only after indicator_dot was found. With iv_indicator missing, the message ends
      // in something like "<package>:id/iv_indicator", and iv_indicator_group is never checked.
      id = R.id.iv_indicator;
      RoundedImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_indicator_group;
      LinearLayout ivIndicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutImproveDotIndicatorItemBinding((LinearLayout) rootView, indicatorDot,
          ivIndicator, ivIndicatorGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
