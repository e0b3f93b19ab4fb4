/*
 * Binds the dialog_fill_poster layout, a LinearLayout root with a confirm button, a plain
 * ImageView, a RoundedImageView, a progress bar and a title. bind resolves all five children by id
 * in field order and throws naming the first one missing; the inflate overloads produce the tree
 * it receives. Callers get the views as final public fields.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFillPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivDemo;

  /**
   * Declared as RoundedImageView, so the layout's iv_poster view must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivPoster;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private DialogFillPosterBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivDemo, @NonNull RoundedImageView ivPoster,
      @NonNull ProgressBar processBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivDemo = ivDemo;
    this.ivPoster = ivPoster;
    this.processBar = processBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView branch attaches, and needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fill_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillPosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_demo;
      ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      RoundedImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids checked before it; it must match the
      // layout's id exactly.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFillPosterBinding((LinearLayout) rootView, btnConfirm, ivDemo, ivPoster,
          processBar, tvTitle);
    }
    // id holds the id that failed, for example iv_poster if btn_confirm and iv_demo were both
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
