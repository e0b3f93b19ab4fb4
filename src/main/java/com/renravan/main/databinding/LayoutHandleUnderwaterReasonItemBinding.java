/*
 * Binds the layout_handle_underwater_reason_item layout, rooted in a CardView, to an edit field, a
 * checked image, an unchecked view and a title. inflate builds the tree and hands the root to
 * bind. bind finds the four views by id in order and stops at the first one absent with a
 * NullPointerException naming it. The resulting binding holds those views and the root in final
 * fields.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class LayoutHandleUnderwaterReasonItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Typed only as View, unlike ivChecked, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View ivUnchecked;

  @NonNull
  public final TextView tvTitle;

  private LayoutHandleUnderwaterReasonItemBinding(@NonNull CardView rootView,
      @NonNull EditText editContent, @NonNull ImageView ivChecked, @NonNull View ivUnchecked,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.ivChecked = ivChecked;
    this.ivUnchecked = ivUnchecked;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHandleUnderwaterReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHandleUnderwaterReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching waits for addView, which fails if the flag
    // is true and the parent is null.
    View root = inflater.inflate(R.layout.layout_handle_underwater_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHandleUnderwaterReasonItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_unchecked;
      View ivUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (ivUnchecked == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView; a different root type throws ClassCastException here even
      // though all four lookups succeeded.
      return new LayoutHandleUnderwaterReasonItemBinding((CardView) rootView, editContent, ivChecked,
          ivUnchecked, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
