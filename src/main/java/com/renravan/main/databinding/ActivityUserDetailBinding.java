/*
 * Binds the activity_user_detail layout, which exposes its LinearLayout root both through
 * getRoot() and as the public rootView field. It also exposes a ConstraintLayout loading group and
 * a toolbar. bind looks up the two children by id and fails with NullPointerException on the first
 * one missing. The inflate overloads create the tree before delegating to bind.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root distinct from the public rootView field, and
   * both end up holding the same view object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarView toolbar;

  private ActivityUserDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout loadingGroup, @NonNull LinearLayout rootView,
      @NonNull ToolBarView toolbar) {
    this.rootView_ = rootView_;
    this.loadingGroup = loadingGroup;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loading_group;
      ConstraintLayout loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      // The local named rootView_ is the root cast to LinearLayout, and it fills the public
      // rootView field. The constructor's first argument, which is also the root, fills the
      // private rootView_ field. The cast throws ClassCastException here, before the toolbar
      // lookup, if the root has another class.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityUserDetailBinding((LinearLayout) rootView, loadingGroup, rootView_,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
