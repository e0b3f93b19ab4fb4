/*
 * Binds one bottom-bar entry, an icon and a title text under a ConstraintLayout root. inflate
 * builds the layout and hands its root to bind, which finds both children or throws, naming the
 * first one missing.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class BottomBarItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBar;

  @NonNull
  public final TextView titleBar;

  /**
   * Private, so instances come only from bind after both children are confirmed non-null.
   */
  private BottomBarItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconBar,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.iconBar = iconBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, so parent only supplies layout params; it is attached through
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static BottomBarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_bar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from either check jumps to the throw, with id set to the lookup that failed.
    missingId: {
      // icon_bar is checked before title_bar, so when both are absent the error names icon_bar.
      id = R.id.icon_bar;
      ImageView iconBar = ViewBindings.findChildViewById(rootView, id);
      if (iconBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; a root of another type throws ClassCastException
      // here.
      return new BottomBarItemViewBinding((ConstraintLayout) rootView, iconBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
