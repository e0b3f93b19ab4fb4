/*
 * Binds the item_select_option_new_pick_dialog layout, a ConstraintLayout root with a check image
 * and a content text view. inflate feeds the created view to bind, which looks up both children in
 * order and throws if either is missing.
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

public final class ItemSelectOptionNewPickDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Although public and separate, this is the root layout itself, not a child. bind passes the
   * same cast reference into both root fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemSelectOptionNewPickDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivChecked, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootLayout = rootLayout;
    this.ivChecked = ivChecked;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSelectOptionNewPickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOptionNewPickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_option_new_pick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOptionNewPickDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // The root is cast here, between the two lookups. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException after iv_checked is found but before tv_content
      // is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemSelectOptionNewPickDialogBinding(rootLayout, ivChecked,
          rootLayout, tvContent);
    }
    // Reached only by a break, so id holds whichever of iv_checked or tv_content was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
