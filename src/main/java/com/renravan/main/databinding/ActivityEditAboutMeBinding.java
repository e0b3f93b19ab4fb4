/*
 * Gives typed access to the activity_edit_about_me layout: the outer LinearLayout plus eleven
 * views found by ID under it. inflate inflates the layout and passes its root to bind; bind looks
 * up every view, then hands the root and the eleven views to the private constructor. The layout
 * includes an inner view with ID root_view, so the class keeps two LinearLayout fields: rootView_
 * for the outer root returned by getRoot, and the public rootView for that inner view. If any
 * lookup fails, bind throws a NullPointerException naming the missing ID.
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

public final class ActivityEditAboutMeBinding implements ViewBinding {
  /**
   * The view bind was called on, after the cast to LinearLayout; the trailing underscore keeps it
   * apart from the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnHobbyEdit;

  @NonNull
  public final Button btnImageEdit;

  @NonNull
  public final Button btnIntroduceEdit;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editHobby;

  @NonNull
  public final EditText editIntroduce;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * The view with ID root_view found inside the layout, not the layout's top-level view; use
   * getRoot for that.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvHobbySize;

  @NonNull
  public final TextView tvIntroduceSize;

  /**
   * The first parameter is the outer root and the ninth is the inner root_view view; swapping them
   * would make getRoot return the inner view.
   */
  private ActivityEditAboutMeBinding(@NonNull LinearLayout rootView_,
      @NonNull Button btnHobbyEdit, @NonNull Button btnImageEdit, @NonNull Button btnIntroduceEdit,
      @NonNull Button btnSave, @NonNull EditText editHobby, @NonNull EditText editIntroduce,
      @NonNull RecyclerView imageRecyclerView, @NonNull LinearLayout rootView,
      @NonNull ToolBarView toolbar, @NonNull TextView tvHobbySize,
      @NonNull TextView tvIntroduceSize) {
    this.rootView_ = rootView_;
    this.btnHobbyEdit = btnHobbyEdit;
    this.btnImageEdit = btnImageEdit;
    this.btnIntroduceEdit = btnIntroduceEdit;
    this.btnSave = btnSave;
    this.editHobby = editHobby;
    this.editIntroduce = editIntroduce;
    this.imageRecyclerView = imageRecyclerView;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvHobbySize = tvHobbySize;
    this.tvIntroduceSize = tvIntroduceSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEditAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAboutMeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // id always holds the ID being looked up. For example, if tv_hobby_size is missing, ten
    // lookups succeed and the break leaves id equal to R.id.tv_hobby_size.
    missingId: {
      id = R.id.btn_hobby_edit;
      Button btnHobbyEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnHobbyEdit == null) {
        break missingId;
      }

      id = R.id.btn_image_edit;
      Button btnImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnImageEdit == null) {
        break missingId;
      }

      id = R.id.btn_introduce_edit;
      Button btnIntroduceEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroduceEdit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_hobby;
      EditText editHobby = ViewBindings.findChildViewById(rootView, id);
      if (editHobby == null) {
        break missingId;
      }

      id = R.id.edit_introduce;
      EditText editIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduce == null) {
        break missingId;
      }

      id = R.id.image_recycler_view;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hobby_size;
      TextView tvHobbySize = ViewBindings.findChildViewById(rootView, id);
      if (tvHobbySize == null) {
        break missingId;
      }

      id = R.id.tv_introduce_size;
      TextView tvIntroduceSize = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceSize == null) {
        break missingId;
      }

      // The cast rootView becomes rootView_ and rootLayout becomes the public rootView field.
      return new ActivityEditAboutMeBinding((LinearLayout) rootView, btnHobbyEdit, btnImageEdit,
          btnIntroduceEdit, btnSave, editHobby, editIntroduce, imageRecyclerView, rootLayout,
          toolbar, tvHobbySize, tvIntroduceSize);
    }
    // An ID that cannot be named makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
