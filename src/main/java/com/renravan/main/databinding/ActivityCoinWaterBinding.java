/*
 * Maps the activity_coin_water layout to typed references to its views. The inflate overloads
 * inflate that layout and pass the root to bind. bind looks up each required child by id, one at a
 * time in a fixed order, and stops at the first one that is absent. It then throws a
 * NullPointerException that names that view's resource. Only when every lookup succeeds does bind
 * call the private constructor, and getRoot later returns the same root object, which bind casts
 * to ConstraintLayout.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * Holds the root and one final reference for each required child, all set once in the constructor.
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * caller holds a binding.
 */
public final class ActivityCoinWaterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget class in the layout satisfies it. Its id is read from
   * the R class of the com.luck.picture.lib package, not from this module's R.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Each public field carries a concrete widget class, so callers get typed access without
   * casting. If the layout used a different class for one of these ids, the assignment to the
   * typed local in bind would throw ClassCastException.
   */
  @NonNull
  public final Button btnRechargeConfirm;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnSignConfirm;

  @NonNull
  public final LinearLayout coinWaterDetailGroup;

  @NonNull
  public final LinearLayout coinWaterRemainGroup;

  @NonNull
  public final EditText editInputPrice;

  @NonNull
  public final ConstraintLayout inputPriceGroup;

  @NonNull
  public final ImageView ivCoinWaterRemainQuestion;

  @NonNull
  public final ImageView ivMePeachTipArrow;

  @NonNull
  public final ImageView ivStartPeach;

  @NonNull
  public final ConstraintLayout mePeachGroup;

  /**
   * Two RecyclerView fields come from separate ids, recharge_recycler_view and sign_recycler_view.
   * bind resolves each one on its own, so both must exist in the layout.
   */
  @NonNull
  public final RecyclerView rechargeRecyclerView;

  @NonNull
  public final LinearLayout signHelpGroup;

  @NonNull
  public final RecyclerView signRecyclerView;

  @NonNull
  public final LinearLayout taskMetaGroup;

  /**
   * The same toolbar id and ToolBarView type are bound in the other two bindings in this package
   * as well.
   */
  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvBuyCoin;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvGainCoin;

  @NonNull
  public final TextView tvGainCoinDes;

  @NonNull
  public final TextView tvInputPriceHead;

  @NonNull
  public final TextView tvMePeachMessage;

  @NonNull
  public final TextView tvMePeachName;

  @NonNull
  public final TextView tvRechargeProtocol;

  @NonNull
  public final TextView tvShareDes;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSignConfirm;

  @NonNull
  public final TextView tvSignInDays;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given, with no null checks of its own; the non-null contract rests on
   * bind. Many parameters share a type, such as thirteen TextViews and six LinearLayouts, so
   * swapping two arguments in bind's call would still compile but bind the wrong views.
   */
  private ActivityCoinWaterBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull Button btnRechargeConfirm, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout btnSignConfirm, @NonNull LinearLayout coinWaterDetailGroup,
      @NonNull LinearLayout coinWaterRemainGroup, @NonNull EditText editInputPrice,
      @NonNull ConstraintLayout inputPriceGroup, @NonNull ImageView ivCoinWaterRemainQuestion,
      @NonNull ImageView ivMePeachTipArrow, @NonNull ImageView ivStartPeach,
      @NonNull ConstraintLayout mePeachGroup, @NonNull RecyclerView rechargeRecyclerView,
      @NonNull LinearLayout signHelpGroup, @NonNull RecyclerView signRecyclerView,
      @NonNull LinearLayout taskMetaGroup, @NonNull ToolBarView toolbar, @NonNull TextView tvBuyCoin,
      @NonNull TextView tvCoinCount, @NonNull TextView tvGainCoin, @NonNull TextView tvGainCoinDes,
      @NonNull TextView tvInputPriceHead, @NonNull TextView tvMePeachMessage,
      @NonNull TextView tvMePeachName, @NonNull TextView tvRechargeProtocol,
      @NonNull TextView tvShareDes, @NonNull TextView tvShareTitle, @NonNull TextView tvSignConfirm,
      @NonNull TextView tvSignInDays, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnRechargeConfirm = btnRechargeConfirm;
    this.btnShare = btnShare;
    this.btnSignConfirm = btnSignConfirm;
    this.coinWaterDetailGroup = coinWaterDetailGroup;
    this.coinWaterRemainGroup = coinWaterRemainGroup;
    this.editInputPrice = editInputPrice;
    this.inputPriceGroup = inputPriceGroup;
    this.ivCoinWaterRemainQuestion = ivCoinWaterRemainQuestion;
    this.ivMePeachTipArrow = ivMePeachTipArrow;
    this.ivStartPeach = ivStartPeach;
    this.mePeachGroup = mePeachGroup;
    this.rechargeRecyclerView = rechargeRecyclerView;
    this.signHelpGroup = signHelpGroup;
    this.signRecyclerView = signRecyclerView;
    this.taskMetaGroup = taskMetaGroup;
    this.toolbar = toolbar;
    this.tvBuyCoin = tvBuyCoin;
    this.tvCoinCount = tvCoinCount;
    this.tvGainCoin = tvGainCoin;
    this.tvGainCoinDes = tvGainCoinDes;
    this.tvInputPriceHead = tvInputPriceHead;
    this.tvMePeachMessage = tvMePeachMessage;
    this.tvMePeachName = tvMePeachName;
    this.tvRechargeProtocol = tvRechargeProtocol;
    this.tvShareDes = tvShareDes;
    this.tvShareTitle = tvShareTitle;
    this.tvSignConfirm = tvSignConfirm;
    this.tvSignInDays = tvSignInDays;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower ConstraintLayout return type. It returns the
   * view bind received, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout params are therefore not resolved
   * against any parent, and the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static ActivityCoinWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false even when attachToParent is true. The parent only supplies layout
   * params during inflation, and the root is added by hand afterwards.
   */
  @NonNull
  public static ActivityCoinWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coin_water, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that has the layout's ids beneath it. The cast to ConstraintLayout happens
   * only after every lookup passes, so a root of another type fails with ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public static ActivityCoinWaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for and skips the return, so the code after the block runs only on failure. Lookups follow
    // alphabetical field order: if both toolbar and tv_title were absent, the message would name
    // toolbar, because its lookup runs first.
    missingId: {
      id = com.luck.picture.lib.R.id.bottom_line;
      // A null result is the only thing that leaves the block early. The view's class is checked
      // only by the assignment to the typed local.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_recharge_confirm;
      Button btnRechargeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeConfirm == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sign_confirm;
      LinearLayout btnSignConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSignConfirm == null) {
        break missingId;
      }

      id = R.id.coin_water_detail_group;
      LinearLayout coinWaterDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (coinWaterDetailGroup == null) {
        break missingId;
      }

      id = R.id.coin_water_remain_group;
      LinearLayout coinWaterRemainGroup = ViewBindings.findChildViewById(rootView, id);
      if (coinWaterRemainGroup == null) {
        break missingId;
      }

      id = R.id.edit_input_price;
      EditText editInputPrice = ViewBindings.findChildViewById(rootView, id);
      if (editInputPrice == null) {
        break missingId;
      }

      id = R.id.input_price_group;
      ConstraintLayout inputPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceGroup == null) {
        break missingId;
      }

      id = R.id.iv_coin_water_remain_question;
      ImageView ivCoinWaterRemainQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinWaterRemainQuestion == null) {
        break missingId;
      }

      id = R.id.iv_me_peach_tip_arrow;
      ImageView ivMePeachTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMePeachTipArrow == null) {
        break missingId;
      }

      id = R.id.iv_start_peach;
      ImageView ivStartPeach = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPeach == null) {
        break missingId;
      }

      id = R.id.me_peach_group;
      ConstraintLayout mePeachGroup = ViewBindings.findChildViewById(rootView, id);
      if (mePeachGroup == null) {
        break missingId;
      }

      id = R.id.recharge_recycler_view;
      RecyclerView rechargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.sign_help_group;
      LinearLayout signHelpGroup = ViewBindings.findChildViewById(rootView, id);
      if (signHelpGroup == null) {
        break missingId;
      }

      id = R.id.sign_recycler_view;
      RecyclerView signRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signRecyclerView == null) {
        break missingId;
      }

      id = R.id.task_meta_group;
      LinearLayout taskMetaGroup = ViewBindings.findChildViewById(rootView, id);
      if (taskMetaGroup == null) {
        break missingId;
      }

      // A missing or renamed toolbar id fails here and in the other bindings that use
      // R.id.toolbar.
      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_buy_coin;
      TextView tvBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_gain_coin;
      TextView tvGainCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGainCoin == null) {
        break missingId;
      }

      id = R.id.tv_gain_coin_des;
      TextView tvGainCoinDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGainCoinDes == null) {
        break missingId;
      }

      id = R.id.tv_input_price_head;
      TextView tvInputPriceHead = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPriceHead == null) {
        break missingId;
      }

      id = R.id.tv_me_peach_message;
      TextView tvMePeachMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMePeachMessage == null) {
        break missingId;
      }

      id = R.id.tv_me_peach_name;
      TextView tvMePeachName = ViewBindings.findChildViewById(rootView, id);
      if (tvMePeachName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_protocol;
      TextView tvRechargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeProtocol == null) {
        break missingId;
      }

      id = R.id.tv_share_des;
      TextView tvShareDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDes == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_confirm;
      TextView tvSignConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSignConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_days;
      TextView tvSignInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDays == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeeded. The arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityCoinWaterBinding((ConstraintLayout) rootView, bottomLine,
          btnRechargeConfirm, btnShare, btnSignConfirm, coinWaterDetailGroup, coinWaterRemainGroup,
          editInputPrice, inputPriceGroup, ivCoinWaterRemainQuestion, ivMePeachTipArrow,
          ivStartPeach, mePeachGroup, rechargeRecyclerView, signHelpGroup, signRecyclerView,
          taskMetaGroup, toolbar, tvBuyCoin, tvCoinCount, tvGainCoin, tvGainCoinDes, tvInputPriceHead,
          tvMePeachMessage, tvMePeachName, tvRechargeProtocol, tvShareDes, tvShareTitle,
          tvSignConfirm, tvSignInDays, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with something like id/tv_title instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it surfaces at whichever inflate or bind
    // call produced it, without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
