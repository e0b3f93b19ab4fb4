/*
 * Binds the activity_user_profile_edit layout: seven child views, among them two title texts with
 * matching line views, a back image and a ViewPager2, under a LinearLayout root. inflate creates
 * the tree and calls bind. bind looks up each child in a fixed order and builds the binding only
 * when all seven are present; otherwise it throws naming the first missing id. getRoot returns the
 * stored root.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renravan.main.R;

public final class ActivityUserProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View titleDivide;

  @NonNull
  public final TextView titleEditProfile;

  @NonNull
  public final View titleEditProfileLine;

  @NonNull
  public final TextView titleUserProfileDetail;

  @NonNull
  public final View titleUserProfileDetailLine;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind after all seven non-null checks passed.
   */
  private ActivityUserProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull View titleDivide, @NonNull TextView titleEditProfile,
      @NonNull View titleEditProfileLine, @NonNull TextView titleUserProfileDetail,
      @NonNull View titleUserProfileDetailLine, @NonNull ImageView toolbarBack,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleDivide = titleDivide;
    this.titleEditProfile = titleEditProfile;
    this.titleEditProfileLine = titleEditProfileLine;
    this.titleUserProfileDetail = titleUserProfileDetail;
    this.titleUserProfileDetailLine = titleUserProfileDetailLine;
    this.toolbarBack = toolbarBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout root. A given parent still
    // shapes the root's layout parameters, and attaching happens below only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the view being searched, so a break here leaves the failing id for
    // the message below.
    missingId: {
      id = R.id.title_divide;
      View titleDivide = ViewBindings.findChildViewById(rootView, id);
      if (titleDivide == null) {
        break missingId;
      }

      id = R.id.title_edit_profile;
      // Cast to TextView on assignment; a different view class under title_edit_profile throws
      // ClassCastException instead of the missing-view error.
      TextView titleEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (titleEditProfile == null) {
        break missingId;
      }

      id = R.id.title_edit_profile_line;
      View titleEditProfileLine = ViewBindings.findChildViewById(rootView, id);
      if (titleEditProfileLine == null) {
        break missingId;
      }

      id = R.id.title_user_profile_detail;
      TextView titleUserProfileDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleUserProfileDetail == null) {
        break missingId;
      }

      id = R.id.title_user_profile_detail_line;
      View titleUserProfileDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (titleUserProfileDetailLine == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // ViewPager2 is the androidx class, so the layout must use it, or a subclass, under
      // view_pager.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the LinearLayout cast fails for a root of
      // any other class.
      return new ActivityUserProfileEditBinding((LinearLayout) rootView, titleDivide,
          titleEditProfile, titleEditProfileLine, titleUserProfileDetail,
          titleUserProfileDetailLine, toolbarBack, viewPager);
    }
    // For example, a missing toolbar_back leaves id at R.id.toolbar_back after five successful
    // lookups. The message then names that resource, and view_pager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
