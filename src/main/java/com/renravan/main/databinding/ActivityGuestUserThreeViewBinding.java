/*
 * Binds the activity_guest_user_three_view layout to typed view fields. Inflate builds the tree
 * and calls bind, which looks up six child views by id in field order. On success, bind passes
 * them with the LinearLayout root to the private constructor. The first absent id stops binding
 * with a NullPointerException naming it, so an instance never holds a null field.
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

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityGuestUserThreeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerTipGroup;

  @NonNull
  public final Button btnFirstUnanswer;

  @NonNull
  public final LinearLayout firstUnanswerGroup;

  @NonNull
  public final LinearLayout threeViewGroup;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvFirstUnanswerTitle;

  /**
   * Private, so the only way to get an instance is through bind after all six lookups succeed.
   */
  private ActivityGuestUserThreeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerTipGroup, @NonNull Button btnFirstUnanswer,
      @NonNull LinearLayout firstUnanswerGroup, @NonNull LinearLayout threeViewGroup,
      @NonNull ToolBarView toolbar, @NonNull TextView tvFirstUnanswerTitle) {
    this.rootView = rootView;
    this.answerTipGroup = answerTipGroup;
    this.btnFirstUnanswer = btnFirstUnanswer;
    this.firstUnanswerGroup = firstUnanswerGroup;
    this.threeViewGroup = threeViewGroup;
    this.toolbar = toolbar;
    this.tvFirstUnanswerTitle = tvFirstUnanswerTitle;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestUserThreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards, so bind always gets the layout root rather than the
   * parent. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityGuestUserThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guest_user_three_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestUserThreeViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id left at the failing value. For example, if
    // three_view_group is missing, the first three lookups succeed and id holds
    // R.id.three_view_group. The message names it, and toolbar and tv_first_unanswer_title are
    // never searched.
    missingId: {
      id = R.id.answer_tip_group;
      LinearLayout answerTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (answerTipGroup == null) {
        break missingId;
      }

      id = R.id.btn_first_unanswer;
      Button btnFirstUnanswer = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstUnanswer == null) {
        break missingId;
      }

      id = R.id.first_unanswer_group;
      LinearLayout firstUnanswerGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstUnanswerGroup == null) {
        break missingId;
      }

      id = R.id.three_view_group;
      LinearLayout threeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (threeViewGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_first_unanswer_title;
      TextView tvFirstUnanswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUnanswerTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups return views. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityGuestUserThreeViewBinding((LinearLayout) rootView, answerTipGroup,
          btnFirstUnanswer, firstUnanswerGroup, threeViewGroup, toolbar, tvFirstUnanswerTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
