/*
 * Binds the activity_user_profile_improve layout, whose ConstraintLayout root holds an
 * ImproveIndicatorView, a ToolBarView and a ViewPager2. inflate builds the tree, then bind finds
 * those three children in order and builds the binding only if none is missing. getRoot returns
 * the stored ConstraintLayout.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrania.mshk.base.view.ToolBarView;
import com.elrania.mshk.user.profile.improve.ImproveIndicatorView;
import com.renravan.main.R;

public final class ActivityUserProfileImproveBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings, because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImproveIndicatorView improveDotView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityUserProfileImproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImproveIndicatorView improveDotView, @NonNull ToolBarView toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.improveDotView = improveDotView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is bound; attaching happens only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_user_profile_improve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileImproveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first absent view breaks out with its id still in id; later lookups are skipped.
    missingId: {
      id = R.id.improve_dot_view;
      ImproveIndicatorView improveDotView = ViewBindings.findChildViewById(rootView, id);
      if (improveDotView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all three views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityUserProfileImproveBinding((ConstraintLayout) rootView, improveDotView,
          toolbar, viewPager);
    }
    // For example, if view_pager is absent after the other two were found, the message ends with
    // the package:type/entry name of R.id.view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
