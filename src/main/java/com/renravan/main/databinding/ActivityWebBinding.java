/*
 * Gives typed access to the web screen layout: a title text, a loading group, a progress bar and a
 * WebView. inflate builds the layout and passes its root to bind, which looks up the four children
 * in order and builds the binding only if all exist. If any is absent it throws, naming the first
 * one that is missing. The root itself is cast to CoordinatorLayout rather than looked up.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, after a cast that throws ClassCastException when the
   * layout's root is not a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final WebView webWiew;

  private ActivityWebBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView ivTitle,
      @NonNull ConstraintLayout loadingGroup, @NonNull ProgressBar processBar,
      @NonNull WebView webWiew) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.loadingGroup = loadingGroup;
    this.processBar = processBar;
    this.webWiew = webWiew;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so parent only supplies layout params; addView runs only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block and falls through to the throw, so id names the
    // first of the four lookups that came back null.
    missingId: {
      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.loading_group;
      ConstraintLayout loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      // The id is spelled webWiew, the same as the field.
      id = R.id.webWiew;
      WebView webWiew = ViewBindings.findChildViewById(rootView, id);
      if (webWiew == null) {
        break missingId;
      }

      return new ActivityWebBinding((CoordinatorLayout) rootView, ivTitle, loadingGroup,
          processBar, webWiew);
    }
    // getResourceName turns the numeric id into package:id/entry text; with the progress bar
    // absent, the message ends in id/process_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
