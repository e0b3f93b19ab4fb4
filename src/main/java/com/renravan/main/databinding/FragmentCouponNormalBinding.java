/*
 * Binds the views of the fragment_coupon_normal layout to typed final fields, so callers reach
 * each child without looking it up again. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from the layout resource. bind looks up twenty
 * required children by ID and either passes them all to the constructor or throws. getRoot hands
 * back the top-level ConstraintLayout, and every field is set once at construction, so a binding
 * refers to exactly one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentCouponNormalBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null because bind refuses to build a binding when any of these
   * children is absent.
   */
  @NonNull
  public final ConstraintLayout btnExposureGroup;

  /**
   * This layout requires both card containers, group_item and group_item_lock, so removing either
   * ID from the XML makes bind throw.
   */
  @NonNull
  public final CardView groupItem;

  @NonNull
  public final CardView groupItemLock;

  /**
   * Both RecyclerViews are only located here; no adapter or layout manager is set, so the caller
   * must attach them before items appear.
   */
  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final RecyclerView itemRecyclerLock;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout platinumHelpGroup;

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
   * Private, so the only way to get an instance is through bind (directly or via inflate), which
   * guarantees every argument has been found.
   */
  private FragmentCouponNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnExposureGroup, @NonNull CardView groupItem,
      @NonNull CardView groupItemLock, @NonNull RecyclerView itemRecycler,
      @NonNull RecyclerView itemRecyclerLock, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivTitleBg, @NonNull LinearLayout platinumHelpGroup,
      @NonNull LinearLayout remainTimeGroup, @NonNull ConstraintLayout titleGroup,
      @NonNull TextView tvBtnDes, @NonNull TextView tvBtnPrice, @NonNull TextView tvBtnPriceUnit,
      @NonNull TextView tvBtnTip, @NonNull TextView tvCouponDiscount, @NonNull TextView tvExpireTime,
      @NonNull TextView tvNickname, @NonNull TextView tvProtocol, @NonNull TextView tvRemainTime,
      @NonNull TextView tvVipDes) {
    this.rootView = rootView;
    this.btnExposureGroup = btnExposureGroup;
    this.groupItem = groupItem;
    this.groupItemLock = groupItemLock;
    this.itemRecycler = itemRecycler;
    this.itemRecyclerLock = itemRecyclerLock;
    this.ivAvatar = ivAvatar;
    this.ivTitleBg = ivTitleBg;
    this.platinumHelpGroup = platinumHelpGroup;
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
    // Returns the same ConstraintLayout passed to the constructor, which is the view to hand to
    // whatever hosts this hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentCouponNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes have no parent to resolve
    // against, so the caller must supply layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // always false here and done by hand below.
    View root = inflater.inflate(R.layout.fragment_coupon_normal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCouponNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the exception below.
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the ID of the first child
      // that was not found; the lookup order decides which one is reported.
      id = R.id.btn_exposure_group;
      // findChildViewById searches the descendants of rootView and yields null when no view with
      // that ID exists.
      ConstraintLayout btnExposureGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnExposureGroup == null) {
        break missingId;
      }

      id = R.id.group_item;
      CardView groupItem = ViewBindings.findChildViewById(rootView, id);
      if (groupItem == null) {
        break missingId;
      }

      id = R.id.group_item_lock;
      CardView groupItemLock = ViewBindings.findChildViewById(rootView, id);
      if (groupItemLock == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.item_recycler_lock;
      RecyclerView itemRecyclerLock = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerLock == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // Reached only when all twenty lookups succeed. The cast requires the bound root to be a
      // ConstraintLayout; any other view type raises ClassCastException.
      return new FragmentCouponNormalBinding((ConstraintLayout) rootView, btnExposureGroup,
          groupItem, groupItemLock, itemRecycler, itemRecyclerLock, ivAvatar, ivTitleBg,
          platinumHelpGroup, remainTimeGroup, titleGroup, tvBtnDes, tvBtnPrice, tvBtnPriceUnit,
          tvBtnTip, tvCouponDiscount, tvExpireTime, tvNickname, tvProtocol, tvRemainTime, tvVipDes);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception instead of a null binding, so callers never
    // receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
