/*
 * Binds the views of the dialog_platinum_new_vip layout to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up the nine required children and creates the instance through the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. After
 * construction the object only holds fixed references and never searches the tree again.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elrania.mshk.base.view.DotIndicatorView;
import com.renravan.main.R;

public final class DialogPlatinumNewVipBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts it to
   * RelativeLayout, so a tree with a different root type fails with ClassCastException before any
   * instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnConfirm;

  @NonNull
  public final DotIndicatorView indicatorGroup;

  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final Button tvBtnConfirm;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private DialogPlatinumNewVipBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnConfirm, @NonNull DotIndicatorView indicatorGroup,
      @NonNull LinearLayout ivClose, @NonNull ImageView ivHeader, @NonNull LinearLayout llContent,
      @NonNull HorizontalScrollView scrollView, @NonNull Button tvBtnConfirm,
      @NonNull TextView tvCouponDiscount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.indicatorGroup = indicatorGroup;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvCouponDiscount = tvCouponDiscount;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatinumNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatinumNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here. The root still gets layout params matching parent,
    // while attaching is done by hand below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_platinum_new_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatinumNewVipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID being looked
    // up. Only the first missing view in this order is reported. Reaching the return means all
    // nine were found.
    missingId: {
      id = R.id.btnConfirm;
      ConstraintLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.indicator_group;
      DotIndicatorView indicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      LinearLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This ID is read from the com.lzy.ninegrid library's R class, not this module's R. It is
      // still searched for in this layout's tree like the others.
      id = com.lzy.ninegrid.R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      Button tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogPlatinumNewVipBinding((RelativeLayout) rootView, btnConfirm, indicatorGroup,
          ivClose, ivHeader, llContent, scrollView, tvBtnConfirm, tvCouponDiscount, viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/name form. A missing pager,
    // for example, produces a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
