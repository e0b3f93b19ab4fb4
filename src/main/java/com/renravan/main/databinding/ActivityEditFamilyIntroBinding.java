/*
 * Gives typed access to the views of the activity_edit_family_intro layout: a text input with its
 * size label, an image list, a save button and a toolbar. The inflate overloads create the tree
 * and pass its root to bind, which resolves six required descendants by id and throws at the first
 * missing one. As in the other intro binding, getRoot returns the top view, while the public
 * rootView field is a separate descendant with id root_view.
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

public final class ActivityEditFamilyIntroBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is the value of getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * The descendant with id root_view, not the top of the tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvContentSize;

  private ActivityEditFamilyIntroBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnSave,
      @NonNull EditText editContent, @NonNull RecyclerView imageRecyclerView,
      @NonNull LinearLayout rootView, @NonNull ToolBarView toolbar,
      @NonNull TextView tvContentSize) {
    this.rootLayout = rootLayout;
    this.btnSave = btnSave;
    this.editContent = editContent;
    this.imageRecyclerView = imageRecyclerView;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContentSize = tvContentSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEditFamilyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFamilyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of the parent, while a non-null parent still
    // supplies layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_edit_family_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFamilyIntroBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The first failing lookup ends the block. If edit_content and toolbar were both absent, only
    // edit_content would be reported.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.image_recycler_view;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView_ to avoid the parameter's name. The lookup searches only below the root, so
      // root_view must be on a descendant.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      // The cast root goes to rootLayout and rootView_ to rootView. The cast throws
      // ClassCastException if the top element is not a LinearLayout.
      return new ActivityEditFamilyIntroBinding((LinearLayout) rootView, btnSave, editContent,
          imageRecyclerView, rootView_, toolbar, tvContentSize);
    }
    // Names the id of the failed lookup in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
