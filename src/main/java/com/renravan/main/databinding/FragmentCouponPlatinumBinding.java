/*
 * Binds the views of the fragment_coupon_platinum layout to typed final fields, following the same
 * inflate, bind and private-constructor path as the other coupon binding. Unlike that binding, it
 * has a single RecyclerView, no card containers, and adds an ImageView and LinearLayout for
 * iv_red_heart and red_heart_group. bind looks up nineteen required children in a fixed order and
 * throws on the first one that is absent. The result is an immutable set of references into one
 * inflated tree, whose top-level ConstraintLayout getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentCouponPlatinumBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, readable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are guaranteed non-null because construction happens only after bind has found
   * every one of them.
   */
  @NonNull
  public final ConstraintLayout btnExposureGroup;

  /**
   * Only one RecyclerView is required in this layout; it is located but left without an adapter.
   */
  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * iv_red_heart and red_heart_group are required by this binding alone, so a layout lacking them
   * fails here even though the normal coupon binding would accept it.
   */
  @NonNull
  public final ImageView ivRedHeart;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout platinumHelpGroup;

  @NonNull
  public final LinearLayout redHeartGroup;

  @NonNull
  public final LinearLayout remainTimeGroup;

  @NonNull
  public final ConstraintLayout titleGroup;

  @NonNull
  public final TextView tvBtnDes;

  @NonNull
  public final TextView tvBtnPrice;

  @NonNull
  public final TextView tvBtnPriceUnit;

  @NonNull
  public final TextView tvBtnTip;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvVipDes;

  /**
   * Private constructor; bind is the single path that creates instances, after every argument has
   * been checked.
   */
  private FragmentCouponPlatinumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnExposureGroup, @NonNull RecyclerView itemRecycler,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivRedHeart,
      @NonNull ImageView ivTitleBg, @NonNull LinearLayout platinumHelpGroup,
      @NonNull LinearLayout redHeartGroup, @NonNull LinearLayout remainTimeGroup,
      @NonNull ConstraintLayout titleGroup, @NonNull TextView tvBtnDes,
      @NonNull TextView tvBtnPrice, @NonNull TextView tvBtnPriceUnit, @NonNull TextView tvBtnTip,
      @NonNull TextView tvCouponDiscount, @NonNull TextView tvExpireTime,
      @NonNull TextView tvNickname, @NonNull TextView tvProtocol, @NonNull TextView tvRemainTime,
      @NonNull TextView tvVipDes) {
    this.rootView = rootView;
    this.btnExposureGroup = btnExposureGroup;
    this.itemRecycler = itemRecycler;
    this.ivAvatar = ivAvatar;
    this.ivRedHeart = ivRedHeart;
    this.ivTitleBg = ivTitleBg;
    this.platinumHelpGroup = platinumHelpGroup;
    this.redHeartGroup = redHeartGroup;
    this.remainTimeGroup = remainTimeGroup;
    this.titleGroup = titleGroup;
    this.tvBtnDes = tvBtnDes;
    this.tvBtnPrice = tvBtnPrice;
    this.tvBtnPriceUnit = tvBtnPriceUnit;
    this.tvBtnTip = tvBtnTip;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvExpireTime = tvExpireTime;
    this.tvNickname = tvNickname;
    this.tvProtocol = tvProtocol;
    this.tvRemainTime = tvRemainTime;
    this.tvVipDes = tvVipDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as given to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCouponPlatinumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, so the caller must provide
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponPlatinumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to create layout params; any
    // attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_coupon_platinum, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this dereference
      // throws.
      parent.addView(root);
    }
    // The lookups run after the root may already sit inside parent, so a failed bind leaves that
    // view attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCouponPlatinumBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means some lookup returned null; falling off its end leads straight
    // to the throw.
    missingId: {
      // id always holds the ID tried most recently, which on a break is the first missing one in
      // this order.
      id = R.id.btn_exposure_group;
      // findChildViewById returns null rather than throwing when the ID is absent from the tree.
      ConstraintLayout btnExposureGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnExposureGroup == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_red_heart;
      ImageView ivRedHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivRedHeart == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.platinum_help_group;
      LinearLayout platinumHelpGroup = ViewBindings.findChildViewById(rootView, id);
      if (platinumHelpGroup == null) {
        break missingId;
      }

      id = R.id.red_heart_group;
      LinearLayout redHeartGroup = ViewBindings.findChildViewById(rootView, id);
      if (redHeartGroup == null) {
        break missingId;
      }

      id = R.id.remain_time_group;
      LinearLayout remainTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeGroup == null) {
        break missingId;
      }

      id = R.id.title_group;
      ConstraintLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tv_btn_des;
      TextView tvBtnDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDes == null) {
        break missingId;
      }

      id = R.id.tv_btn_price;
      TextView tvBtnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPrice == null) {
        break missingId;
      }

      id = R.id.tv_btn_price_unit;
      TextView tvBtnPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_btn_tip;
      TextView tvBtnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTip == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_des;
      TextView tvVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes == null) {
        break missingId;
      }

      // Runs only when all nineteen children were found. It requires rootView to be a
      // ConstraintLayout, or the cast raises ClassCastException.
      return new FragmentCouponPlatinumBinding((ConstraintLayout) rootView, btnExposureGroup,
          itemRecycler, ivAvatar, ivRedHeart, ivTitleBg, platinumHelpGroup, redHeartGroup,
          remainTimeGroup, titleGroup, tvBtnDes, tvBtnPrice, tvBtnPriceUnit, tvBtnTip,
          tvCouponDiscount, tvExpireTime, tvNickname, tvProtocol, tvRemainTime, tvVipDes);
    }
    // Converts the failing numeric ID into its full resource name so the error identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
