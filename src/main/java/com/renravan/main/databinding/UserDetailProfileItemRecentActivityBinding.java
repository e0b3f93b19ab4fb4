/*
 * Holds the views of the user_detail_profile_item_recent_activity layout: three LinearLayout
 * groups, a Button and three TextViews under a LinearLayout root. inflate creates the tree without
 * attaching it, optionally adds it to a parent, and always finishes in bind. bind resolves seven
 * ids in a fixed order and fails on the first one it cannot find. All references are final, so a
 * binding always matches the one tree it was built from.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class UserDetailProfileItemRecentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activeTimeUnlockGroup;

  @NonNull
  public final LinearLayout applicantHandleTimeUnlockGroup;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final LinearLayout recentWeekUnlockGroup;

  @NonNull
  public final TextView tvActiveTimeStatus;

  @NonNull
  public final TextView tvApplicantHandleTimeStatus;

  @NonNull
  public final TextView tvRecentWeekStatus;

  /**
   * Only bind calls this, after each of the seven lookups has returned a non-null view.
   */
  private UserDetailProfileItemRecentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activeTimeUnlockGroup,
      @NonNull LinearLayout applicantHandleTimeUnlockGroup, @NonNull Button btnUnlock,
      @NonNull LinearLayout recentWeekUnlockGroup, @NonNull TextView tvActiveTimeStatus,
      @NonNull TextView tvApplicantHandleTimeStatus, @NonNull TextView tvRecentWeekStatus) {
    this.rootView = rootView;
    this.activeTimeUnlockGroup = activeTimeUnlockGroup;
    this.applicantHandleTimeUnlockGroup = applicantHandleTimeUnlockGroup;
    this.btnUnlock = btnUnlock;
    this.recentWeekUnlockGroup = recentWeekUnlockGroup;
    this.tvActiveTimeStatus = tvActiveTimeStatus;
    this.tvApplicantHandleTimeStatus = tvApplicantHandleTimeStatus;
    this.tvRecentWeekStatus = tvRecentWeekStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemRecentActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemRecentActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate from attaching, and the attachToParent check then decides
    // attaching by hand. Passing true together with a null parent fails at parent.addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_detail_profile_item_recent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemRecentActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view that was
    // missing. The lookups are ordered, so one bad id stops the rest. For example, if the first
    // six are found and tv_recent_week_status is absent, id equals R.id.tv_recent_week_status when
    // the code below runs.
    missingId: {
      id = R.id.active_time_unlock_group;
      LinearLayout activeTimeUnlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (activeTimeUnlockGroup == null) {
        break missingId;
      }

      id = R.id.applicant_handle_time_unlock_group;
      LinearLayout applicantHandleTimeUnlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (applicantHandleTimeUnlockGroup == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.recent_week_unlock_group;
      LinearLayout recentWeekUnlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentWeekUnlockGroup == null) {
        break missingId;
      }

      id = R.id.tv_active_time_status;
      TextView tvActiveTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_applicant_handle_time_status;
      TextView tvApplicantHandleTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantHandleTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_recent_week_status;
      TextView tvRecentWeekStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentWeekStatus == null) {
        break missingId;
      }

      // Only the fully resolved path reaches this line. The root must really be a LinearLayout, or
      // the cast throws a ClassCastException before any binding exists.
      return new UserDetailProfileItemRecentActivityBinding((LinearLayout) rootView,
          activeTimeUnlockGroup, applicantHandleTimeUnlockGroup, btnUnlock, recentWeekUnlockGroup,
          tvActiveTimeStatus, tvApplicantHandleTimeStatus, tvRecentWeekStatus);
    }
    // Runs only after a break. It reports the missing view by its resource name, not its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
