/*
 * Binds the layout_edit_three_view_answer_item_view layout to its checkbox image and answer text.
 * inflate builds the tree, optionally adds it to a parent, and hands the root to bind. bind finds
 * both views by id and wraps them with the LinearLayout root.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class LayoutEditThreeViewAnswerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvAnswer;

  private LayoutEditThreeViewAnswerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditThreeViewAnswerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditThreeViewAnswerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that the new root, not the parent, is what
    // reaches bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_edit_three_view_answer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditThreeViewAnswerItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      // Reached only once iv_checkbox was found. If tv_answer is absent, the message ends in its
      // resource name, such as "<package>:id/tv_answer".
      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      return new LayoutEditThreeViewAnswerItemViewBinding((LinearLayout) rootView, ivCheckbox,
          tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
