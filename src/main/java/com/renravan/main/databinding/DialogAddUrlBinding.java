/*
 * Binds the dialog_add_url layout, a FrameLayout root with an analysis Button, an EditText and a
 * title TextView. inflate builds the tree and hands it to bind, which checks bt_analysis, et_text
 * and tvTitle in that order before calling the private constructor. Entered text is read through
 * etText; nothing here validates or stores it.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class DialogAddUrlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btAnalysis;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvTitle;

  private DialogAddUrlBinding(@NonNull FrameLayout rootView, @NonNull Button btAnalysis,
      @NonNull EditText etText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAnalysis = btAnalysis;
    this.etText = etText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below does, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_analysis;
      Button btAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btAnalysis == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      // This id is spelled tvTitle in the layout, unlike the snake_case ids above. Renaming it in
      // the layout removes R.id.tvTitle, and this reference then fails to build.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogAddUrlBinding((FrameLayout) rootView, btAnalysis, etText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
