/*
 * Binds the complaint-creation layout to typed references for a submit button, a text editor, an
 * image list, a reason row with its label and arrow, a length label, a protocol label, a toolbar
 * and an inner root_view container. bind resolves ten children by ID in a fixed order and returns
 * the binding only when every one exists; both inflate overloads end in bind. Two LinearLayout
 * references coexist: the private one is the inflated root returned by getRoot, while the public
 * rootView field is a child found by its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityComplainCreateBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ImageView ivReasonArrow;

  @NonNull
  public final LinearLayout reasonGroup;

  /**
   * The descendant with ID root_view, not the root passed to bind; the child lookup skips the root
   * itself, so this is a different view from getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvReason;

  /**
   * Parameter order matters: the first LinearLayout is the root and the seventh is the root_view
   * child, and since both share a type, swapping them would still compile.
   */
  private ActivityComplainCreateBinding(@NonNull LinearLayout rootView_, @NonNull Button btnSubmit,
      @NonNull EditText editContent, @NonNull RecyclerView imageRecyclerView,
      @NonNull ImageView ivReasonArrow, @NonNull LinearLayout reasonGroup,
      @NonNull LinearLayout rootView, @NonNull ToolBarView toolbar,
      @NonNull TextView tvContentSize, @NonNull TextView tvProtocol, @NonNull TextView tvReason) {
    this.rootView_ = rootView_;
    this.btnSubmit = btnSubmit;
    this.editContent = editContent;
    this.imageRecyclerView = imageRecyclerView;
    this.ivReasonArrow = ivReasonArrow;
    this.reasonGroup = reasonGroup;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContentSize = tvContentSize;
    this.tvProtocol = tvProtocol;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityComplainCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails with NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_complain_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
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

      id = R.id.iv_reason_arrow;
      ImageView ivReasonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReasonArrow == null) {
        break missingId;
      }

      id = R.id.reason_group;
      LinearLayout reasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonGroup == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Java does not allow a local to reuse the parameter name rootView, so this child is held as
      // rootGroup.
      LinearLayout rootGroup = ViewBindings.findChildViewById(rootView, id);
      if (rootGroup == null) {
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

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The outer rootView is cast to LinearLayout and becomes rootView_, while rootGroup fills
      // the public rootView field; a root of any other class throws ClassCastException.
      return new ActivityComplainCreateBinding((LinearLayout) rootView, btnSubmit, editContent,
          imageRecyclerView, ivReasonArrow, reasonGroup, rootGroup, toolbar, tvContentSize,
          tvProtocol, tvReason);
    }
    // If tv_reason alone is missing, the chain reaches it last and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
