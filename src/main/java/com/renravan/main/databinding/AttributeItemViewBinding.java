/*
 * Binds a label-and-value row: the root LinearLayout plus two text views. bind needs the root to
 * be a LinearLayout and both text views to exist under it. Otherwise it throws, naming the first
 * view that is missing.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class AttributeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since both are filled from the single root passed to bind.
   */
  @NonNull
  public final LinearLayout attributeItemRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private AttributeItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attributeItemRoot, @NonNull TextView tvLabel,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.attributeItemRoot = attributeItemRoot;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, and then the root gets no layout params from a parent.
    View root = inflater.inflate(R.layout.attribute_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById only searches below the view it is given, so this reference is taken by
      // casting the root itself; a root that is not a LinearLayout throws ClassCastException here,
      // before any lookup.
      LinearLayout attributeItemRoot = (LinearLayout) rootView;

      // tv_label is checked before tv_value, so if both are absent the exception names tv_label.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new AttributeItemViewBinding((LinearLayout) rootView, attributeItemRoot, tvLabel,
          tvValue);
    }
    // Reached only through a break, so id holds a real layout id and getResourceName has a name to
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
