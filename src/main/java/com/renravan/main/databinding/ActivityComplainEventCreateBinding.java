/*
 * Binds the complaint-event creation layout to typed references for a submit button, a text
 * editor, an image list, an inner root_view container, a toolbar and two labels. bind looks up the
 * seven children by ID, stopping at the first absent one and throwing with its resource name;
 * otherwise it builds the binding, which both inflate overloads return. The private rootView_ is
 * the inflated root given by getRoot, distinct from the public rootView child.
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

public final class ActivityComplainEventCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * Found under the root by the ID root_view; callers wanting the whole tree must use getRoot
   * instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvProtocol;

  /**
   * rootView_ and rootView have the same type, so their argument positions, first and fifth, must
   * not be swapped; the compiler would not catch it.
   */
  private ActivityComplainEventCreateBinding(@NonNull LinearLayout rootView_,
      @NonNull Button btnSubmit, @NonNull EditText editContent,
      @NonNull RecyclerView imageRecyclerView, @NonNull LinearLayout rootView,
      @NonNull ToolBarView toolbar, @NonNull TextView tvContentSize,
      @NonNull TextView tvProtocol) {
    this.rootView_ = rootView_;
    this.btnSubmit = btnSubmit;
    this.editContent = editContent;
    this.imageRecyclerView = imageRecyclerView;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContentSize = tvContentSize;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityComplainEventCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainEventCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params at this point; attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complain_event_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainEventCreateBinding bind(@NonNull View rootView) {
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

      // A root that is not a LinearLayout throws ClassCastException here, even though all seven
      // children were found.
      return new ActivityComplainEventCreateBinding((LinearLayout) rootView, btnSubmit, editContent,
          imageRecyclerView, rootGroup, toolbar, tvContentSize, tvProtocol);
    }
    // getResourceName turns the int ID recorded at the break into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
