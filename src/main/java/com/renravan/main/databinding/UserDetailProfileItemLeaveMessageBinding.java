/*
 * Binds the leave-message section of the profile: a list view, an empty-state group with icon and
 * description, three load-state groups with a progress bar and a completion action, and a
 * leave-message button. inflate loads the layout and passes the root to bind. bind looks up ten
 * required children in a fixed order and throws a NullPointerException naming the first one
 * absent. Otherwise it builds a binding whose fields are all non-null and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class UserDetailProfileItemLeaveMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout only after every lookup
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoLeaveMessageIcon;

  @NonNull
  public final RecyclerView leaveMessageRecyclerView;

  /**
   * Typed as a TextView and held apart from its container loadCompleteGroup, which is a
   * ConstraintLayout.
   */
  @NonNull
  public final TextView loadCompleteAction;

  @NonNull
  public final ConstraintLayout loadCompleteGroup;

  @NonNull
  public final ConstraintLayout loadMoreGroup;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final LinearLayout noLeaveMessageGroup;

  @NonNull
  public final ProgressBar processBar;

  /**
   * Typed as a Button, so the layout must declare a Button or subclass under tv_leave_message, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvLeaveMessage;

  @NonNull
  public final TextView tvNoLeaveMessageDes;

  /**
   * Only bind calls this, with ten views it has already checked for null.
   */
  private UserDetailProfileItemLeaveMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoLeaveMessageIcon, @NonNull RecyclerView leaveMessageRecyclerView,
      @NonNull TextView loadCompleteAction, @NonNull ConstraintLayout loadCompleteGroup,
      @NonNull ConstraintLayout loadMoreGroup, @NonNull ConstraintLayout loadingGroup,
      @NonNull LinearLayout noLeaveMessageGroup, @NonNull ProgressBar processBar,
      @NonNull Button tvLeaveMessage, @NonNull TextView tvNoLeaveMessageDes) {
    this.rootView = rootView;
    this.ivNoLeaveMessageIcon = ivNoLeaveMessageIcon;
    this.leaveMessageRecyclerView = leaveMessageRecyclerView;
    this.loadCompleteAction = loadCompleteAction;
    this.loadCompleteGroup = loadCompleteGroup;
    this.loadMoreGroup = loadMoreGroup;
    this.loadingGroup = loadingGroup;
    this.noLeaveMessageGroup = noLeaveMessageGroup;
    this.processBar = processBar;
    this.tvLeaveMessage = tvLeaveMessage;
    this.tvNoLeaveMessageDes = tvNoLeaveMessageDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the inflater is told not to attach.
    View root = inflater.inflate(R.layout.user_detail_profile_item_leave_message, parent, false);
    // attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemLeaveMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first missing view is reported: if loading_group and processBar are both absent,
    // loading_group is named, since it is checked earlier.
    missingId: {
      id = R.id.iv_no_leave_message_icon;
      ImageView ivNoLeaveMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLeaveMessageIcon == null) {
        break missingId;
      }

      id = R.id.leave_message_recycler_view;
      RecyclerView leaveMessageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaveMessageRecyclerView == null) {
        break missingId;
      }

      id = R.id.load_complete_action;
      TextView loadCompleteAction = ViewBindings.findChildViewById(rootView, id);
      if (loadCompleteAction == null) {
        break missingId;
      }

      id = R.id.load_complete_group;
      ConstraintLayout loadCompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadCompleteGroup == null) {
        break missingId;
      }

      id = R.id.load_more_group;
      ConstraintLayout loadMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreGroup == null) {
        break missingId;
      }

      id = R.id.loading_group;
      ConstraintLayout loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.no_leave_message_group;
      LinearLayout noLeaveMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (noLeaveMessageGroup == null) {
        break missingId;
      }

      // This id is written processBar, not in snake_case like the others, so the layout must use
      // exactly that name.
      id = R.id.processBar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.tv_leave_message;
      Button tvLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_leave_message_des;
      TextView tvNoLeaveMessageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLeaveMessageDes == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; a root of another type than LinearLayout
      // fails here with ClassCastException.
      return new UserDetailProfileItemLeaveMessageBinding((LinearLayout) rootView,
          ivNoLeaveMessageIcon, leaveMessageRecyclerView, loadCompleteAction, loadCompleteGroup,
          loadMoreGroup, loadingGroup, noLeaveMessageGroup, processBar, tvLeaveMessage,
          tvNoLeaveMessageDes);
    }
    // The id from the failed lookup is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
