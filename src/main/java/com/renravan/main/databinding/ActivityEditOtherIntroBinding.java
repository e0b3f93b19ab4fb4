/*
 * Maps the activity_edit_other_intro layout onto fields for a save button, content editor, image
 * list, toolbar and content-size label. Both inflate overloads end in bind, which resolves every
 * view by id before constructing the object. So a returned instance has all five references set.
 * getRoot returns the LinearLayout that callers place on screen or have already attached through
 * inflate.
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

public final class ActivityEditOtherIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvContentSize;

  private ActivityEditOtherIntroBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText editContent, @NonNull RecyclerView imageRecyclerView,
      @NonNull ToolBarView toolbar, @NonNull TextView tvContentSize) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editContent = editContent;
    this.imageRecyclerView = imageRecyclerView;
    this.toolbar = toolbar;
    this.tvContentSize = tvContentSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditOtherIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOtherIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply to the
    // root, and the explicit addView then decides attachment. Passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_other_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOtherIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order: btn_save, edit_content, image_recycler_view, toolbar,
    // tv_content_size. Because id is assigned before each search, a null result breaks out with id
    // naming that view. For example, if btn_save is found but image_recycler_view is not, the
    // error names image_recycler_view.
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

      // The root must be a LinearLayout for this cast to succeed, otherwise ClassCastException is
      // thrown.
      return new ActivityEditOtherIntroBinding((LinearLayout) rootView, btnSave, editContent,
          imageRecyclerView, toolbar, tvContentSize);
    }
    // Only a break reaches here; the resource name identifies which layout element to add back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
