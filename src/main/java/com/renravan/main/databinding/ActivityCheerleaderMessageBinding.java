/*
 * Binds R.layout.activity_cheerleader_message, whose only required child is the toolbar. inflate
 * creates the tree, and bind checks that the toolbar exists and that the root is a LinearLayout
 * before wrapping both.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityCheerleaderMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolBarView toolbar;

  private ActivityCheerleaderMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheerleaderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheerleaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout itself. addView below attaches it only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cheerleader_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheerleaderMessageBinding bind(@NonNull View rootView) {
    // The id is recorded first so a missing view can be reported by name.
    int id;
    // With one lookup the labeled block has a single exit: a null toolbar breaks out with id set
    // to R.id.toolbar.
    missingId: {
      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only after the toolbar is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCheerleaderMessageBinding((LinearLayout) rootView, toolbar);
    }
    // The message becomes Missing required view with ID: followed by the toolbar's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
