/*
 * Gives typed access to the views of the activity_edit_college layout: three buttons, three text
 * inputs, a list, search and tip groups, load-state groups and several counters. Either inflate
 * overload creates the tree and passes its root to bind, and bind can also be applied to a tree
 * inflated elsewhere. bind resolves 27 required descendants by id, one after another, and stops at
 * the first absent one with an exception naming it. A returned object therefore has no null
 * fields. The object only holds references to views in that tree.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityEditCollegeBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. It is set from a cast of the view passed to
   * bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final RecyclerView collegeRecyclerView;

  @NonNull
  public final EditText editCollege;

  @NonNull
  public final EditText editMajor;

  @NonNull
  public final EditText editOtherCollege;

  @NonNull
  public final LinearLayout editSearchClose;

  @NonNull
  public final LinearLayout inputMajor;

  @NonNull
  public final LinearLayout inputOtherCollege;

  @NonNull
  public final ImageView ivEditSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Declared as TextView, not ImageView. The element with id iv_search_tip must be a TextView or
   * subclass, because the assignment in bind casts the found view to the declared type and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final TextView ivSearchTip;

  @NonNull
  public final TextView loadCompleteAction;

  @NonNull
  public final ConstraintLayout loadCompleteGroup;

  @NonNull
  public final ConstraintLayout loadMoreGroup;

  @NonNull
  public final ConstraintLayout loadingGroup;

  /**
   * A NestedScrollView, so the element with id search_college_group must have that type for bind
   * to succeed.
   */
  @NonNull
  public final NestedScrollView searchCollegeGroup;

  @NonNull
  public final ConstraintLayout searchEditGroup;

  @NonNull
  public final LinearLayout searchEditLeftGroup;

  @NonNull
  public final ConstraintLayout searchTipGroup;

  /**
   * ToolBarView is a type from the base view package, and the layout's toolbar element must be an
   * instance of it.
   */
  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvClearDegree;

  @NonNull
  public final TextView tvCollegeSize;

  @NonNull
  public final TextView tvMajorSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so bind accepts any widget type under the id view_empty_hold.
   */
  @NonNull
  public final View viewEmptyHold;

  /**
   * Arguments are positional and many share a type: six TextViews, five ConstraintLayouts, four
   * LinearLayouts besides the root, three Buttons and three EditTexts. A swapped pair in the call
   * from bind still compiles but wires the wrong view to a field, so the call must keep the
   * parameter order.
   */
  private ActivityEditCollegeBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull Button btnSearchCancel,
      @NonNull RecyclerView collegeRecyclerView, @NonNull EditText editCollege,
      @NonNull EditText editMajor, @NonNull EditText editOtherCollege,
      @NonNull LinearLayout editSearchClose, @NonNull LinearLayout inputMajor,
      @NonNull LinearLayout inputOtherCollege, @NonNull ImageView ivEditSearch,
      @NonNull ImageView ivSearch, @NonNull TextView ivSearchTip,
      @NonNull TextView loadCompleteAction, @NonNull ConstraintLayout loadCompleteGroup,
      @NonNull ConstraintLayout loadMoreGroup, @NonNull ConstraintLayout loadingGroup,
      @NonNull NestedScrollView searchCollegeGroup, @NonNull ConstraintLayout searchEditGroup,
      @NonNull LinearLayout searchEditLeftGroup, @NonNull ConstraintLayout searchTipGroup,
      @NonNull ToolBarView toolbar, @NonNull TextView tvClearDegree,
      @NonNull TextView tvCollegeSize, @NonNull TextView tvMajorSize, @NonNull TextView tvTitle,
      @NonNull View viewEmptyHold) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSearchCancel = btnSearchCancel;
    this.collegeRecyclerView = collegeRecyclerView;
    this.editCollege = editCollege;
    this.editMajor = editMajor;
    this.editOtherCollege = editOtherCollege;
    this.editSearchClose = editSearchClose;
    this.inputMajor = inputMajor;
    this.inputOtherCollege = inputOtherCollege;
    this.ivEditSearch = ivEditSearch;
    this.ivSearch = ivSearch;
    this.ivSearchTip = ivSearchTip;
    this.loadCompleteAction = loadCompleteAction;
    this.loadCompleteGroup = loadCompleteGroup;
    this.loadMoreGroup = loadMoreGroup;
    this.loadingGroup = loadingGroup;
    this.searchCollegeGroup = searchCollegeGroup;
    this.searchEditGroup = searchEditGroup;
    this.searchEditLeftGroup = searchEditLeftGroup;
    this.searchTipGroup = searchTipGroup;
    this.toolbar = toolbar;
    this.tvClearDegree = tvClearDegree;
    this.tvCollegeSize = tvCollegeSize;
    this.tvMajorSize = tvMajorSize;
    this.tvTitle = tvTitle;
    this.viewEmptyHold = viewEmptyHold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent, while a non-null parent
    // still supplies layout params. Adding the view afterwards gives the same attachment without
    // changing what bind receives. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_edit_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCollegeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order of the lookups matches the field order, and the first failure ends the block. If
    // edit_major and tv_title were both missing, only edit_major would be reported.
    // findChildViewById searches beneath the root but never matches the root itself, so none of
    // these ids may sit on the top element.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_search_cancel;
      Button btnSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCancel == null) {
        break missingId;
      }

      id = R.id.college_recycler_view;
      RecyclerView collegeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collegeRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_college;
      EditText editCollege = ViewBindings.findChildViewById(rootView, id);
      if (editCollege == null) {
        break missingId;
      }

      id = R.id.edit_major;
      EditText editMajor = ViewBindings.findChildViewById(rootView, id);
      if (editMajor == null) {
        break missingId;
      }

      id = R.id.edit_other_college;
      EditText editOtherCollege = ViewBindings.findChildViewById(rootView, id);
      if (editOtherCollege == null) {
        break missingId;
      }

      id = R.id.edit_search_close;
      LinearLayout editSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (editSearchClose == null) {
        break missingId;
      }

      id = R.id.input_major;
      LinearLayout inputMajor = ViewBindings.findChildViewById(rootView, id);
      if (inputMajor == null) {
        break missingId;
      }

      id = R.id.input_other_college;
      LinearLayout inputOtherCollege = ViewBindings.findChildViewById(rootView, id);
      if (inputOtherCollege == null) {
        break missingId;
      }

      id = R.id.iv_edit_search;
      ImageView ivEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_tip;
      TextView ivSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTip == null) {
        break missingId;
      }

      // load_complete_action, load_complete_group, load_more_group and loading_group are resolved
      // the same way in the other binding classes. Each layout that shares them must keep the same
      // ids and element types.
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

      id = R.id.search_college_group;
      NestedScrollView searchCollegeGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchCollegeGroup == null) {
        break missingId;
      }

      id = R.id.search_edit_group;
      ConstraintLayout searchEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchEditGroup == null) {
        break missingId;
      }

      id = R.id.search_edit_left_group;
      LinearLayout searchEditLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchEditLeftGroup == null) {
        break missingId;
      }

      id = R.id.search_tip_group;
      ConstraintLayout searchTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchTipGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear_degree;
      TextView tvClearDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvClearDegree == null) {
        break missingId;
      }

      id = R.id.tv_college_size;
      TextView tvCollegeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegeSize == null) {
        break missingId;
      }

      id = R.id.tv_major_size;
      TextView tvMajorSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMajorSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the final lookup; its id stays in the variable only if it fails, and the error
      // path below then names it.
      id = R.id.view_empty_hold;
      View viewEmptyHold = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyHold == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast of the root throws ClassCastException
      // if the top element is not a LinearLayout.
      return new ActivityEditCollegeBinding((LinearLayout) rootView, btnLeft, btnRight,
          btnSearchCancel, collegeRecyclerView, editCollege, editMajor, editOtherCollege,
          editSearchClose, inputMajor, inputOtherCollege, ivEditSearch, ivSearch, ivSearchTip,
          loadCompleteAction, loadCompleteGroup, loadMoreGroup, loadingGroup, searchCollegeGroup,
          searchEditGroup, searchEditLeftGroup, searchTipGroup, toolbar, tvClearDegree,
          tvCollegeSize, tvMajorSize, tvTitle, viewEmptyHold);
    }
    // Converts the last assigned id, which belongs to the view that failed, into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
