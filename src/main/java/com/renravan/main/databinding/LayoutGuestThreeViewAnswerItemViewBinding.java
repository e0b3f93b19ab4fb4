/*
 * Binds the layout_guest_three_view_answer_item_view layout to three TextViews: firstCheck, the
 * answer text and viewCheckbox. inflate builds the tree and passes its root to bind. bind looks
 * the three up by id in a fixed order and returns a binding only if all are found.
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

public final class LayoutGuestThreeViewAnswerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstCheck;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Declared as TextView, so a view_checkbox of another type throws ClassCastException during
   * bind.
   */
  @NonNull
  public final TextView viewCheckbox;

  private LayoutGuestThreeViewAnswerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstCheck, @NonNull TextView tvAnswer, @NonNull TextView viewCheckbox) {
    this.rootView = rootView;
    this.firstCheck = firstCheck;
    this.tvAnswer = tvAnswer;
    this.viewCheckbox = viewCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuestThreeViewAnswerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuestThreeViewAnswerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the following addView attaches when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guest_three_view_answer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuestThreeViewAnswerItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      // Order decides the error: with first_check present and tv_answer missing, the exception
      // names tv_answer, and view_checkbox is never searched.
      id = R.id.first_check;
      TextView firstCheck = ViewBindings.findChildViewById(rootView, id);
      if (firstCheck == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.view_checkbox;
      TextView viewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox == null) {
        break missingId;
      }

      // The three views and the root, cast to LinearLayout, become the final fields; nothing is
      // set after construction.
      return new LayoutGuestThreeViewAnswerItemViewBinding((LinearLayout) rootView, firstCheck,
          tvAnswer, viewCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
