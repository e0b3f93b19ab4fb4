/*
 * Binds the activity_notification layout to its ConstraintLayout root and three required children:
 * a TextView, a nested ConstraintLayout and a ProgressBar. inflate passes the inflated root to
 * bind. bind finds each id in order and throws a NullPointerException with the first missing id's
 * resource name if any lookup returns null.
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

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView. bind assigns the iv_title lookup to a TextView local, so a view of another
   * class under that id throws ClassCastException there.
   */
  @NonNull
  public final TextView ivTitle;

  /**
   * A second ConstraintLayout found somewhere below the root by id loading_group;
   * loadingProcessBar is looked up separately from the root, not from inside this group.
   */
  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final ProgressBar loadingProcessBar;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivTitle, @NonNull ConstraintLayout loadingGroup,
      @NonNull ProgressBar loadingProcessBar) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.loadingGroup = loadingGroup;
    this.loadingProcessBar = loadingProcessBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, which bind needs; if attachToParent is
    // true, the root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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

      id = R.id.loading_process_bar;
      ProgressBar loadingProcessBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProcessBar == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((ConstraintLayout) rootView, ivTitle, loadingGroup,
          loadingProcessBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
