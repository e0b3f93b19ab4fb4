/*
 * Holds typed references to the views of the comment-creation layout: a save button, a text
 * editor, a relation row with its label and arrow, a length label and a toolbar. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by ID
 * and either returns a filled binding or throws, naming the first absent view. The object keeps no
 * state beyond these final references into the one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * The private constructor means instances come only from bind, after every lookup has succeeded.
 */
public final class ActivityCommentCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivRelationArrow;

  @NonNull
  public final LinearLayout relationGroup;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvRelation;

  private ActivityCommentCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText editContent, @NonNull ImageView ivRelationArrow,
      @NonNull LinearLayout relationGroup, @NonNull ToolBarView toolbar,
      @NonNull TextView tvContentSize, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editContent = editContent;
    this.ivRelationArrow = ivRelationArrow;
    this.relationGroup = relationGroup;
    this.toolbar = toolbar;
    this.tvContentSize = tvContentSize;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params for the root,
    // while attachment is left to the addView below; passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_comment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // IDs are tried in a fixed order, so if both edit_content and toolbar are absent, the
    // exception names edit_content.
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

      id = R.id.iv_relation_arrow;
      ImageView ivRelationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationArrow == null) {
        break missingId;
      }

      id = R.id.relation_group;
      LinearLayout relationGroup = ViewBindings.findChildViewById(rootView, id);
      if (relationGroup == null) {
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

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after every
      // child was found.
      return new ActivityCommentCreateBinding((LinearLayout) rootView, btnSave, editContent,
          ivRelationArrow, relationGroup, toolbar, tvContentSize, tvRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
