/*
 * Binds the activity_multi_image layout, a ConstraintLayout root holding a TextView and a
 * BounceBackViewPager, to typed fields. inflate passes the new root to bind, which returns an
 * instance only when both ids are found and otherwise throws a NullPointerException naming the
 * missing one.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.BounceBackViewPager;
import com.renravan.main.R;

public final class ActivityMultiImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as the BounceBackViewPager type, so the view with id view_pager must be that class or a
   * subclass; no adapter is set here.
   */
  @NonNull
  public final BounceBackViewPager viewPager;

  private ActivityMultiImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull BounceBackViewPager viewPager) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multi_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Only two lookups. If tv_title is missing, the view_pager lookup never runs, so the message
    // names tv_title even when both views are absent.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BounceBackViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMultiImageBinding((ConstraintLayout) rootView, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
