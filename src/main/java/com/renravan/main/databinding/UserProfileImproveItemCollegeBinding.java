/*
 * Binds the views of the user_profile_improve_item_college layout to typed, non-null fields so
 * callers need no per-view lookups. Control runs one way: either inflate overload inflates the
 * layout, then hands its root to bind. bind finds all 21 required children by ID before it calls
 * the private constructor. If any child is absent, bind throws a NullPointerException naming that
 * ID and creates no object, so a binding exists only when the layout holds every view. No state is
 * shared beyond the final fields set once in the constructor.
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

import com.renravan.main.R;

public final class UserProfileImproveItemCollegeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the passed
   * view to LinearLayout only after every child lookup succeeds. A root of another type therefore
   * fails with ClassCastException rather than the missing-view error.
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
  public final ImageView ivEditSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Declared as TextView, so the layout element carrying iv_search_tip must be a TextView or a
   * subclass of it, or the lookup in bind fails on assignment.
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

  @NonNull
  public final NestedScrollView searchCollegeGroup;

  @NonNull
  public final ConstraintLayout searchEditGroup;

  @NonNull
  public final LinearLayout searchEditLeftGroup;

  @NonNull
  public final ConstraintLayout searchTipGroup;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null reference
   * for every parameter.
   */
  private UserProfileImproveItemCollegeBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull Button btnSearchCancel,
      @NonNull RecyclerView collegeRecyclerView, @NonNull EditText editCollege,
      @NonNull EditText editMajor, @NonNull EditText editOtherCollege,
      @NonNull LinearLayout editSearchClose, @NonNull ImageView ivEditSearch,
      @NonNull ImageView ivSearch, @NonNull TextView ivSearchTip,
      @NonNull TextView loadCompleteAction, @NonNull ConstraintLayout loadCompleteGroup,
      @NonNull ConstraintLayout loadMoreGroup, @NonNull ConstraintLayout loadingGroup,
      @NonNull NestedScrollView searchCollegeGroup, @NonNull ConstraintLayout searchEditGroup,
      @NonNull LinearLayout searchEditLeftGroup, @NonNull ConstraintLayout searchTipGroup,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSearchCancel = btnSearchCancel;
    this.collegeRecyclerView = collegeRecyclerView;
    this.editCollege = editCollege;
    this.editMajor = editMajor;
    this.editOtherCollege = editOtherCollege;
    this.editSearchClose = editSearchClose;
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
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance every time; the fields below all refer to views inside this
    // root.
    return rootView;
  }

  @NonNull
  public static UserProfileImproveItemCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes have no parent to resolve
    // against, and the caller must give the view layout params when it adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveItemCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it while still returning the layout root itself. With attach true, the inflater would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.user_profile_improve_item_college, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveItemCollegeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the error.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below with id still holding the ID
    // that failed. The return at the end of the block is reached only when all 21 lookups find a
    // view.
    missingId: {
      id = R.id.btn_left;
      // The generic result is inferred from the declared variable type. A view that exists under
      // this ID but is of another class therefore raises ClassCastException here, not a null.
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

      id = R.id.ivEditSearch;
      ImageView ivEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_tip;
      TextView ivSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTip == null) {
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

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast requires the root passed to bind to be a
      // LinearLayout, matching the getRoot return type.
      return new UserProfileImproveItemCollegeBinding((LinearLayout) rootView, btnLeft, btnRight,
          btnSearchCancel, collegeRecyclerView, editCollege, editMajor, editOtherCollege,
          editSearchClose, ivEditSearch, ivSearch, ivSearchTip, loadCompleteAction,
          loadCompleteGroup, loadMoreGroup, loadingGroup, searchCollegeGroup, searchEditGroup,
          searchEditLeftGroup, searchTipGroup, tvDes, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_title yields a name
    // ending in id/tv_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the block exits at the
    // first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
