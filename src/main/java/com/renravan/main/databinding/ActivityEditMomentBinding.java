/*
 * Connects the activity_edit_moment layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind finds the submit button, content editor, image list, toolbar
 * and content-size label, then hands them to the private constructor. Callers read the public
 * fields and display getRoot. If a required view is missing, bind throws rather than returning a
 * partly filled object.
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

public final class ActivityEditMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvContentSize;

  private ActivityEditMomentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editContent, @NonNull RecyclerView imageRecyclerView,
      @NonNull ToolBarView toolbar, @NonNull TextView tvContentSize) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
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
  public static ActivityEditMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that it can supply layout params for the root, while
    // attaching is left to the check below. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view found
    // missing. For example, if edit_content is absent, the message names edit_content even when
    // later views are missing too.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEditMomentBinding((LinearLayout) rootView, btnSubmit, editContent,
          imageRecyclerView, toolbar, tvContentSize);
    }
    // This is reached only through a break. getResourceName gives the package:id/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
