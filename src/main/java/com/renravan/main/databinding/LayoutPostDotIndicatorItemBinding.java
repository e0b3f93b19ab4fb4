/*
 * Binds layout_post_dot_indicator_item: a LinearLayout whose one required child, indicator_dot, is
 * exposed as a plain View. Both inflate overloads end in bind, which throws if that child is
 * absent and otherwise wraps it together with the root.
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

public final class LayoutPostDotIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any widget under indicator_dot satisfies bind.
   */
  @NonNull
  public final View indicatorDot;

  private LayoutPostDotIndicatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorDot) {
    this.rootView = rootView;
    this.indicatorDot = indicatorDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDotIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDotIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_post_dot_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDotIndicatorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.indicator_dot;
      View indicatorDot = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDot == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the message below can only ever name indicator_dot.
      return new LayoutPostDotIndicatorItemBinding((LinearLayout) rootView, indicatorDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
