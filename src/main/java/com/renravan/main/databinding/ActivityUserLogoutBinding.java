/*
 * Gives typed access to the views of the activity_user_logout layout, so callers need no id
 * lookups of their own. inflate builds the view tree from that layout and hands its root to bind.
 * bind finds each required child by id and passes them all to the private constructor, so an
 * instance exists only when every view was found. The root must be a LinearLayout and is kept for
 * getRoot. Nothing changes after construction and no state is shared between instances.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityUserLogoutBinding implements ViewBinding {
  /**
   * The top view of the layout: the same object that was passed to bind, narrowed to LinearLayout
   * by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtExperience;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llAttached;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llExperienceDesc;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llOtherDesc;

  @NonNull
  public final LinearLayout llTired;

  @NonNull
  public final LinearLayout llUnderWater;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAttached;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTired;

  @NonNull
  public final TextView tvUnderWater;

  @NonNull
  public final View vApply;

  @NonNull
  public final View vAttached;

  @NonNull
  public final View vExperience;

  @NonNull
  public final View vOther;

  @NonNull
  public final View vTired;

  @NonNull
  public final View vUnderWater;

  /**
   * Private, so bind is the only way to build an instance; bind returns only after every lookup
   * came back non-null, so no field here ever holds null.
   */
  private ActivityUserLogoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edtExperience,
      @NonNull EditText edtOther, @NonNull LinearLayout llApply, @NonNull LinearLayout llAttached,
      @NonNull LinearLayout llExperience, @NonNull LinearLayout llExperienceDesc,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llOtherDesc,
      @NonNull LinearLayout llTired, @NonNull LinearLayout llUnderWater,
      @NonNull ToolBarView toolbar, @NonNull TextView tvApply, @NonNull TextView tvAttached,
      @NonNull TextView tvCancel, @NonNull TextView tvExperience, @NonNull TextView tvOther,
      @NonNull TextView tvSubmit, @NonNull TextView tvTired, @NonNull TextView tvUnderWater,
      @NonNull View vApply, @NonNull View vAttached, @NonNull View vExperience, @NonNull View vOther,
      @NonNull View vTired, @NonNull View vUnderWater) {
    this.rootView = rootView;
    this.edtExperience = edtExperience;
    this.edtOther = edtOther;
    this.llApply = llApply;
    this.llAttached = llAttached;
    this.llExperience = llExperience;
    this.llExperienceDesc = llExperienceDesc;
    this.llOther = llOther;
    this.llOtherDesc = llOtherDesc;
    this.llTired = llTired;
    this.llUnderWater = llUnderWater;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvAttached = tvAttached;
    this.tvCancel = tvCancel;
    this.tvExperience = tvExperience;
    this.tvOther = tvOther;
    this.tvSubmit = tvSubmit;
    this.tvTired = tvTired;
    this.tvUnderWater = tvUnderWater;
    this.vApply = vApply;
    this.vAttached = vAttached;
    this.vExperience = vExperience;
    this.vOther = vOther;
    this.vTired = vTired;
    this.vUnderWater = vUnderWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured at construction; an instance made by inflate sits in a parent only
    // if attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater has nothing to build the root's layout parameters
    // from, and the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, but a non-null parent still supplies layout parameters for the root;
    // attaching is left to the explicit addView below, so the value bound is always the layout
    // root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_user_logout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was absent. The lookups run in field order and stop at the first miss, so only one missing
    // view is reported even when several are absent.
    missingId: {
      id = R.id.edtExperience;
      // findChildViewById searches the descendants of rootView and returns null on no match. The
      // assignment to EditText relies on the layout giving this id an EditText; any other view
      // class raises ClassCastException here instead of taking the break.
      EditText edtExperience = ViewBindings.findChildViewById(rootView, id);
      if (edtExperience == null) {
        break missingId;
      }

      id = R.id.edtOther;
      EditText edtOther = ViewBindings.findChildViewById(rootView, id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.llApply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.llAttached;
      LinearLayout llAttached = ViewBindings.findChildViewById(rootView, id);
      if (llAttached == null) {
        break missingId;
      }

      id = R.id.llExperience;
      LinearLayout llExperience = ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.llExperienceDesc;
      LinearLayout llExperienceDesc = ViewBindings.findChildViewById(rootView, id);
      if (llExperienceDesc == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llOtherDesc;
      LinearLayout llOtherDesc = ViewBindings.findChildViewById(rootView, id);
      if (llOtherDesc == null) {
        break missingId;
      }

      id = R.id.llTired;
      LinearLayout llTired = ViewBindings.findChildViewById(rootView, id);
      if (llTired == null) {
        break missingId;
      }

      id = R.id.llUnderWater;
      LinearLayout llUnderWater = ViewBindings.findChildViewById(rootView, id);
      if (llUnderWater == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvAttached;
      TextView tvAttached = ViewBindings.findChildViewById(rootView, id);
      if (tvAttached == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTired;
      TextView tvTired = ViewBindings.findChildViewById(rootView, id);
      if (tvTired == null) {
        break missingId;
      }

      id = R.id.tvUnderWater;
      TextView tvUnderWater = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderWater == null) {
        break missingId;
      }

      // The v-prefixed fields are typed as plain View, so any view class under these ids is
      // accepted; only their absence leads to the break.
      id = R.id.vApply;
      View vApply = ViewBindings.findChildViewById(rootView, id);
      if (vApply == null) {
        break missingId;
      }

      id = R.id.vAttached;
      View vAttached = ViewBindings.findChildViewById(rootView, id);
      if (vAttached == null) {
        break missingId;
      }

      id = R.id.vExperience;
      View vExperience = ViewBindings.findChildViewById(rootView, id);
      if (vExperience == null) {
        break missingId;
      }

      id = R.id.vOther;
      View vOther = ViewBindings.findChildViewById(rootView, id);
      if (vOther == null) {
        break missingId;
      }

      id = R.id.vTired;
      View vTired = ViewBindings.findChildViewById(rootView, id);
      if (vTired == null) {
        break missingId;
      }

      id = R.id.vUnderWater;
      View vUnderWater = ViewBindings.findChildViewById(rootView, id);
      if (vUnderWater == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast to LinearLayout here, so a root
      // of another class throws ClassCastException even when every child is present.
      return new ActivityUserLogoutBinding((LinearLayout) rootView, edtExperience, edtOther,
          llApply, llAttached, llExperience, llExperienceDesc, llOther, llOtherDesc, llTired,
          llUnderWater, toolbar, tvApply, tvAttached, tvCancel, tvExperience, tvOther, tvSubmit,
          tvTired, tvUnderWater, vApply, vAttached, vExperience, vOther, vTired, vUnderWater);
    }
    // Reached only through a break. For example, if tvCancel is absent but every earlier view
    // exists, id holds R.id.tvCancel. getResourceName turns it into its package:type/entry name,
    // and the message ends with that name. The lookups after tvCancel never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate either get a complete
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
