/*
 * Binds the activity_broker_apply layout, with a LinearLayout root and five child views. These
 * include a BounceBackViewPager and a ToolBarView from the shared base view package. Both inflate
 * overloads funnel into bind, which checks each view in turn. bind throws a NullPointerException
 * naming the first missing ID and otherwise returns an immutable holder.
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

import com.elrania.mshk.base.view.BounceBackViewPager;
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityBrokerApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * Declared as a LinearLayout, so callers get the container itself; any text inside it has to be
   * reached through its children.
   */
  @NonNull
  public final LinearLayout tvBrokerGuide;

  @NonNull
  public final TextView tvTitle;

  /**
   * A custom pager type; bind casts the found view to it, so the layout element must be this class
   * or a subclass.
   */
  @NonNull
  public final BounceBackViewPager viewPager;

  private ActivityBrokerApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView icWarning,
      @NonNull ToolBarView toolbar, @NonNull LinearLayout tvBrokerGuide, @NonNull TextView tvTitle,
      @NonNull BounceBackViewPager viewPager) {
    this.rootView = rootView;
    this.icWarning = icWarning;
    this.toolbar = toolbar;
    this.tvBrokerGuide = tvBrokerGuide;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used for layout params only. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_broker_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order ic_warning, toolbar, tv_broker_guide, tv_title, view_pager. The
    // first one that is absent is the one reported.
    missingId: {
      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_broker_guide;
      LinearLayout tvBrokerGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerGuide == null) {
        break missingId;
      }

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

      // Reached only when all five views were found, and the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityBrokerApplyBinding((LinearLayout) rootView, icWarning, toolbar,
          tvBrokerGuide, tvTitle, viewPager);
    }
    // Builds the message from the full resource name of whichever ID broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
