/*
 * Binds layout_loading_title: a ConstraintLayout root with a TextView, ivTitle, and a ProgressBar,
 * processBar. The two inflate overloads lead to bind, which looks up both children and throws,
 * naming the first one that is absent. Only when both exist does it call the private constructor.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class LayoutLoadingTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; bind looks it up under R.id.ivTitle.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ProgressBar processBar;

  private LayoutLoadingTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivTitle,
      @NonNull ProgressBar processBar) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.processBar = processBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided by the check below, not by the inflater, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // ivTitle is checked first, so if both children are missing the message names ivTitle.
    missingId: {
      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.processBar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      return new LayoutLoadingTitleBinding((ConstraintLayout) rootView, ivTitle, processBar);
    }
    // The message carries the full resource name of the missing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
