/*
 * Binds the toolbar layout, a ConstraintLayout holding two ImageViews and a title TextView. Both
 * inflate overloads inflate the layout and pass the root into bind, which resolves the three
 * children in order and passes them to the private constructor. getRoot then returns that same
 * ConstraintLayout.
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

public final class LayoutToolBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarScanQrCode;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarScanQrCode,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarScanQrCode = toolbarScanQrCode;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps default layout parameters and stays detached from any view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the toolbar's own ConstraintLayout, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.layout_tool_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The three ids are checked in field order. If toolbar_scan_qr_code is absent, toolbar_back
    // has already been found but is discarded, and id keeps the value of toolbar_scan_qr_code for
    // the message.
    missingId: {
      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_scan_qr_code;
      ImageView toolbarScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScanQrCode == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children have been found.
      return new LayoutToolBarViewBinding((ConstraintLayout) rootView, toolbarBack, toolbarScanQrCode,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
