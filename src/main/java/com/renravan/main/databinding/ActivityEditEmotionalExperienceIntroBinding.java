/*
 * Gives typed access to the views of the activity_edit_emotional_experience_intro layout: four
 * text inputs, each with a size label, an image list, a save button and a toolbar. The inflate
 * overloads build the tree and pass its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves twelve required descendants by id and throws at the first
 * absent one. Two roots are kept apart here: the view passed to bind, returned by getRoot, and a
 * descendant LinearLayout with id root_view, exposed as the public field rootView.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityEditEmotionalExperienceIntroBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns this, not the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editExpect;

  @NonNull
  public final EditText editHistory;

  @NonNull
  public final EditText editPlan;

  @NonNull
  public final EditText editStandard;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * The descendant with id root_view, which is not the top of the tree. Code that needs the root
   * must call getRoot instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvExpectSize;

  @NonNull
  public final TextView tvHistorySize;

  @NonNull
  public final TextView tvPlanSize;

  @NonNull
  public final TextView tvStandardSize;

  /**
   * The first argument becomes rootLayout and the seventh becomes rootView. bind passes the cast
   * root first and the found descendant seventh, so their order must match.
   */
  private ActivityEditEmotionalExperienceIntroBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button btnSave, @NonNull EditText editExpect, @NonNull EditText editHistory,
      @NonNull EditText editPlan, @NonNull EditText editStandard,
      @NonNull RecyclerView imageRecyclerView, @NonNull LinearLayout rootView,
      @NonNull ToolBarView toolbar, @NonNull TextView tvExpectSize, @NonNull TextView tvHistorySize,
      @NonNull TextView tvPlanSize, @NonNull TextView tvStandardSize) {
    this.rootLayout = rootLayout;
    this.btnSave = btnSave;
    this.editExpect = editExpect;
    this.editHistory = editHistory;
    this.editPlan = editPlan;
    this.editStandard = editStandard;
    this.imageRecyclerView = imageRecyclerView;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvExpectSize = tvExpectSize;
    this.tvHistorySize = tvHistorySize;
    this.tvPlanSize = tvPlanSize;
    this.tvStandardSize = tvStandardSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEditEmotionalExperienceIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEmotionalExperienceIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the new root rather than the parent, which is what
    // bind expects. A non-null parent still supplies layout params. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_edit_emotional_experience_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEmotionalExperienceIntroBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups follow field order and the first failure ends the block. If edit_plan and
    // tv_plan_size were both missing, only edit_plan would be named.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_expect;
      EditText editExpect = ViewBindings.findChildViewById(rootView, id);
      if (editExpect == null) {
        break missingId;
      }

      id = R.id.edit_history;
      EditText editHistory = ViewBindings.findChildViewById(rootView, id);
      if (editHistory == null) {
        break missingId;
      }

      id = R.id.edit_plan;
      EditText editPlan = ViewBindings.findChildViewById(rootView, id);
      if (editPlan == null) {
        break missingId;
      }

      id = R.id.edit_standard;
      EditText editStandard = ViewBindings.findChildViewById(rootView, id);
      if (editStandard == null) {
        break missingId;
      }

      id = R.id.image_recycler_view;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView_ because the parameter already uses rootView. findChildViewById searches
      // only below the passed root, so root_view must be on a descendant; putting that id on the
      // top element alone would make this lookup fail.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_expect_size;
      TextView tvExpectSize = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectSize == null) {
        break missingId;
      }

      id = R.id.tv_history_size;
      TextView tvHistorySize = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySize == null) {
        break missingId;
      }

      id = R.id.tv_plan_size;
      TextView tvPlanSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSize == null) {
        break missingId;
      }

      id = R.id.tv_standard_size;
      TextView tvStandardSize = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardSize == null) {
        break missingId;
      }

      // The cast parameter becomes getRoot's value, and rootView_ fills the public rootView field.
      // The cast throws ClassCastException if the top element is not a LinearLayout.
      return new ActivityEditEmotionalExperienceIntroBinding((LinearLayout) rootView, btnSave,
          editExpect, editHistory, editPlan, editStandard, imageRecyclerView, rootView_, toolbar,
          tvExpectSize, tvHistorySize, tvPlanSize, tvStandardSize);
    }
    // The id still holds the failed lookup's value and is turned into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
