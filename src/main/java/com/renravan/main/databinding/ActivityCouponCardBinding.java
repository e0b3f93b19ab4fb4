/*
 * Binds the coupon card screen layout to typed references for two tab titles with their underline
 * views, a divider, a back image and a ViewPager2. bind resolves the seven children by ID in the
 * same order as the fields and returns the binding only if each is present. The inflate overloads
 * create the tree and delegate to bind.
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

public final class ActivityCouponCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this ID without the lookup's
   * cast failing; the same holds for both line views.
   */
  @NonNull
  public final View titleDivide;

  @NonNull
  public final TextView titleNormal;

  @NonNull
  public final View titleNormalLine;

  @NonNull
  public final TextView titlePlatinum;

  @NonNull
  public final View titlePlatinumLine;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the seven children already resolved by bind along with the LinearLayout root.
   */
  private ActivityCouponCardBinding(@NonNull LinearLayout rootView, @NonNull View titleDivide,
      @NonNull TextView titleNormal, @NonNull View titleNormalLine,
      @NonNull TextView titlePlatinum, @NonNull View titlePlatinumLine,
      @NonNull ImageView toolbarBack, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleDivide = titleDivide;
    this.titleNormal = titleNormal;
    this.titleNormalLine = titleNormalLine;
    this.titlePlatinum = titlePlatinum;
    this.titlePlatinumLine = titlePlatinumLine;
    this.toolbarBack = toolbarBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the binding, not the inflater, decides attachment; a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_coupon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title_divide;
      View titleDivide = ViewBindings.findChildViewById(rootView, id);
      if (titleDivide == null) {
        break missingId;
      }

      id = R.id.title_normal;
      // Typed as TextView, unlike the View-typed lines, so a view of another class under
      // title_normal raises ClassCastException.
      TextView titleNormal = ViewBindings.findChildViewById(rootView, id);
      if (titleNormal == null) {
        break missingId;
      }

      id = R.id.title_normal_line;
      View titleNormalLine = ViewBindings.findChildViewById(rootView, id);
      if (titleNormalLine == null) {
        break missingId;
      }

      id = R.id.title_platinum;
      TextView titlePlatinum = ViewBindings.findChildViewById(rootView, id);
      if (titlePlatinum == null) {
        break missingId;
      }

      id = R.id.title_platinum_line;
      View titlePlatinumLine = ViewBindings.findChildViewById(rootView, id);
      if (titlePlatinumLine == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityCouponCardBinding((LinearLayout) rootView, titleDivide, titleNormal,
          titleNormalLine, titlePlatinum, titlePlatinumLine, toolbarBack, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
