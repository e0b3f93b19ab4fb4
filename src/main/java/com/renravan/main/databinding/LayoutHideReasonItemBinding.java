/*
 * Binds the layout_hide_reason_item layout to its checked image and content text. inflate builds
 * the tree and calls bind, which looks up both views by id. It returns a binding whose root is the
 * ConstraintLayout itself. The public rootView field and the private rootLayout returned by
 * getRoot hold that same root.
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

public final class LayoutHideReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Not a child: bind stores the root here too, so this field equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private LayoutHideReasonItemBinding(@NonNull ConstraintLayout rootLayout,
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
  public static LayoutHideReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHideReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hide_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHideReasonItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // The cast sits after the iv_checked lookup, so a missing iv_checked is reported before a
      // wrong root type can throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the root and once as the rootView field.
      return new LayoutHideReasonItemBinding(rootLayout, ivChecked, rootLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
