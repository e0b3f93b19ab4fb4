/*
 * Holds typed references to the views of the user info layout, so callers can reach them without
 * their own lookups. Either inflate overload builds the layout and hands its root to bind; bind
 * can also be called directly on a root that is already inflated. bind resolves the twelve
 * children by id in a fixed order and builds the binding only when every one is found; otherwise
 * it throws, naming the first id that is absent. The fields never change after construction.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.elrania.mshk.tweet.ui.FlowLayout;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserSimpleInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout only after all lookups succeed, so
   * a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivGender;

  @NonNull
  public final ImageView ivStaffFlag;

  @NonNull
  public final FlowLayout tagContainer;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTaboo;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityUserSimpleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivGender,
      @NonNull ImageView ivStaffFlag, @NonNull FlowLayout tagContainer,
      @NonNull ToolBarView toolbar, @NonNull TextView tvAge, @NonNull TextView tvCity,
      @NonNull TextView tvCollege, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvTaboo, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivStaffFlag = ivStaffFlag;
    this.tagContainer = tagContainer;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvCollege = tvCollege;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTaboo = tvTaboo;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityUserSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so a non-null parent only supplies layout params;
   * the root is then added by hand when attachToParent is true, which requires a non-null parent
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityUserSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_simple_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSimpleInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and falls through to the throw, with id still
    // holding the lookup that failed; the block is left only by return or by break.
    missingId: {
      // findChildViewById searches only the root's children and their subtrees and returns null
      // when nothing matches; its generic result is cast at the assignment, so a view of another
      // class under this id throws ClassCastException.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent the error names the earliest;
      // with tv_age and tv_name both missing, the message names tv_age.
      id = R.id.iv_gender;
      RoundedImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_staff_flag;
      ImageView ivStaffFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffFlag == null) {
        break missingId;
      }

      id = R.id.tag_container;
      FlowLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_college;
      TextView tvCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvCollege == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_taboo;
      TextView tvTaboo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaboo == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      return new ActivityUserSimpleInfoBinding((RelativeLayout) rootView, ivAvatar, ivGender,
          ivStaffFlag, tagContainer, toolbar, tvAge, tvCity, tvCollege, tvDescription, tvName,
          tvTaboo, tvUnlock);
    }
    // getResourceName gives the full package:type/entry name, so a missing age view reads as
    // Missing required view with ID: <package>:id/tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so neither inflate nor bind declares it, and callers
    // see it only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
