/*
 * Gives typed access to the twenty-one child views of the dialog_fill_college layout. Its
 * LinearLayout root contains buttons, three edit fields, a RecyclerView, search controls and
 * several ConstraintLayout groups named for loading, load-more and load-complete. inflate builds
 * the tree and forwards it to bind, which resolves each child by ID in the order the fields are
 * declared. bind returns a binding only if none is missing. Fields are public and final, set once
 * by the private constructor, so a binding stays tied to the one inflated tree it was built from.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class DialogFillCollegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnSearchCancel;

  /**
   * A RecyclerView from androidx. The binding only holds the reference, so any adapter or layout
   * manager must be set by the code using it.
   */
  @NonNull
  public final RecyclerView collegeRecyclerView;

  @NonNull
  public final EditText editCollege;

  @NonNull
  public final EditText editMajor;

  @NonNull
  public final EditText editOtherCollege;

  /**
   * A LinearLayout, not a button or image. bind looks it up with that type, so the layout element
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout editSearchClose;

  @NonNull
  public final ImageView ivEditSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed TextView despite the iv prefix. A type change for this element in the layout must be
   * matched here and in bind.
   */
  @NonNull
  public final TextView ivSearchTip;

  @NonNull
  public final TextView loadCompleteAction;

  /**
   * loadCompleteGroup, loadMoreGroup and loadingGroup are all ConstraintLayouts found
   * independently. The binding keeps no rule about which is visible; callers decide that.
   */
  @NonNull
  public final ConstraintLayout loadCompleteGroup;

  @NonNull
  public final ConstraintLayout loadMoreGroup;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final ProgressBar processBar;

  /**
   * Typed NestedScrollView from androidx.core, so the element with search_college_group must be
   * that class or a subclass.
   */
  @NonNull
  public final NestedScrollView searchCollegeGroup;

  @NonNull
  public final ConstraintLayout searchEditGroup;

  @NonNull
  public final LinearLayout searchEditLeftGroup;

  @NonNull
  public final ConstraintLayout searchTipGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * There are twenty-two parameters, and many share a type: three Buttons, three EditTexts, three
   * TextViews and five ConstraintLayouts. They are matched purely by position, so an out-of-order
   * argument in bind compiles but binds the wrong view to a field.
   */
  private DialogFillCollegeBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull Button btnSearchCancel,
      @NonNull RecyclerView collegeRecyclerView, @NonNull EditText editCollege,
      @NonNull EditText editMajor, @NonNull EditText editOtherCollege,
      @NonNull LinearLayout editSearchClose, @NonNull ImageView ivEditSearch,
      @NonNull ImageView ivSearch, @NonNull TextView ivSearchTip,
      @NonNull TextView loadCompleteAction, @NonNull ConstraintLayout loadCompleteGroup,
      @NonNull ConstraintLayout loadMoreGroup, @NonNull ConstraintLayout loadingGroup,
      @NonNull ProgressBar processBar, @NonNull NestedScrollView searchCollegeGroup,
      @NonNull ConstraintLayout searchEditGroup, @NonNull LinearLayout searchEditLeftGroup,
      @NonNull ConstraintLayout searchTipGroup, @NonNull TextView tvTitle) {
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
    this.processBar = processBar;
    this.searchCollegeGroup = searchCollegeGroup;
    this.searchEditGroup = searchEditGroup;
    this.searchEditLeftGroup = searchEditLeftGroup;
    this.searchTipGroup = searchTipGroup;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout given to bind, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps default layout parameters until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent. The
    // optional addView below attaches it, and with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_fill_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillCollegeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field declaration order, and the first absent ID ends the block. A layout
      // missing both edit_major and tv_title reports edit_major, after btn_left through
      // edit_college have been found.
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

      // process_bar is the same ID name the other fill dialogs use. The lookup is confined to this
      // root's subtree, so only this layout's copy is returned.
      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogFillCollegeBinding((LinearLayout) rootView, btnLeft, btnRight, btnSearchCancel,
          collegeRecyclerView, editCollege, editMajor, editOtherCollege, editSearchClose,
          ivEditSearch, ivSearch, ivSearchTip, loadCompleteAction, loadCompleteGroup, loadMoreGroup,
          loadingGroup, processBar, searchCollegeGroup, searchEditGroup, searchEditLeftGroup,
          searchTipGroup, tvTitle);
    }
    // id holds whichever lookup broke out, and getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
