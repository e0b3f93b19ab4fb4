/*
 * Gives typed, non-null access to forty-nine views of the layout_user_detail layout, so callers
 * read fields instead of looking views up by id. Both inflate overloads build the view tree
 * without attaching it, optionally add it to a parent, then pass it to bind. bind looks up every
 * child id in a fixed order and either stops at the first one that is missing or hands all of them
 * to the private constructor. Each instance therefore holds the layout's FrameLayout root plus one
 * reference per id, none of them null.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import androidx.viewpager.widget.ViewPager;

import com.elrania.mshk.base.view.DotIndicatorView;
import com.elrania.mshk.base.view.MovableFrameLayout;
import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutUserDetailBinding implements ViewBinding {
  /**
   * The layout root that bind received, cast to FrameLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field, like every public view field after it, is final and set once by the private
   * constructor from a view bind found under the root, so an existing instance never holds null
   * here.
   */
  @NonNull
  public final LinearLayout agreeGroup;

  @NonNull
  public final LinearLayout birthdayGroup;

  @NonNull
  public final LinearLayout bottomHandles;

  /**
   * Typed as CardView, so the view carrying this id must be a CardView or a subclass; otherwise
   * the assignment in bind throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final CardView bottomHandlesApplyGroup;

  @NonNull
  public final LinearLayout bottomHandlesCustomize;

  @NonNull
  public final LinearLayout bottomHandlesSelf;

  @NonNull
  public final TextView bottomHandlesShareDes;

  @NonNull
  public final CardView bottomHandlesShareGroup;

  @NonNull
  public final Button btnBottomHandlesCustomizeMatch;

  /**
   * Declared as a CardView, not a Button, so only CardView and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final CardView btnBottomHandlesSelfShare;

  @NonNull
  public final LinearLayout constellationGroup;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final LinearLayout countryGroup;

  @NonNull
  public final LinearLayout displayIncomeGroup;

  @NonNull
  public final LinearLayout exhibitionDisplayGroup;

  /**
   * Held with its own class type, so its class-specific methods can be called directly without
   * casting.
   */
  @NonNull
  public final MovableFrameLayout handInHandGroup;

  @NonNull
  public final LinearLayout hometownGroup;

  @NonNull
  public final LinearLayout houseHoldRegistrationGroup;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivHandInHand;

  @NonNull
  public final ImageView ivMyCollect;

  /**
   * Matches the camelCase id R.id.ivStatus, not a snake_case id as most other fields here do.
   */
  @NonNull
  public final ImageView ivStatus;

  /**
   * RoundedImageView is an ImageView subclass, so the usual ImageView setters and image loaders
   * work on it unchanged.
   */
  @NonNull
  public final RoundedImageView ivTabooPoster;

  @NonNull
  public final ImageView ivTabooPosterIcon;

  @NonNull
  public final LinearLayout llUserStatus;

  @NonNull
  public final LinearLayout marriageGroup;

  @NonNull
  public final LinearLayout moreCityUserClose;

  @NonNull
  public final LinearLayout moreCityUserGroup;

  /**
   * The first of four image slots (1 to 4), each bound from its own id; a layout with fewer than
   * four of these ids fails in bind.
   */
  @NonNull
  public final RoundedImageView moreCityUserGroupImage1;

  @NonNull
  public final RoundedImageView moreCityUserGroupImage2;

  @NonNull
  public final RoundedImageView moreCityUserGroupImage3;

  @NonNull
  public final RoundedImageView moreCityUserGroupImage4;

  @NonNull
  public final LinearLayout moreCityUserGroupNext;

  @NonNull
  public final ConstraintLayout moreCityUserGroupNextGroup;

  @NonNull
  public final LinearLayout movableGroup;

  @NonNull
  public final LinearLayout myCollectGroup;

  @NonNull
  public final DotIndicatorView posterIndicatorGroup;

  /**
   * Only the reference is held; no adapter or layout manager is set anywhere in this class, so the
   * caller must set them before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tabooExhibitionDisplayGroup;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvBottomHandlesApplyDes;

  /**
   * Bound from R.id.tvStatus; the poster item binding has a field with the same name that uses the
   * different id R.id.tv_status.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTabooIp;

  @NonNull
  public final TextView tvTabooPosterDes;

  @NonNull
  public final TextView tvTabooTabooAction;

  @NonNull
  public final TextView tvTips;

  /**
   * As with recyclerView, no adapter is attached here, and nothing in this class links it to
   * posterIndicatorGroup.
   */
  @NonNull
  public final ViewPager viewPagerPoster;

  @NonNull
  public final LinearLayout workFieldGroup;

  /**
   * Private, so bind is the only way to create an instance and the all-present rule always holds.
   * Arguments are positional and many share the type LinearLayout, so two swapped arguments still
   * compile but put the wrong views into the fields; keep this order, the field order and the call
   * in bind in step.
   */
  private LayoutUserDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout agreeGroup,
      @NonNull LinearLayout birthdayGroup, @NonNull LinearLayout bottomHandles,
      @NonNull CardView bottomHandlesApplyGroup, @NonNull LinearLayout bottomHandlesCustomize,
      @NonNull LinearLayout bottomHandlesSelf, @NonNull TextView bottomHandlesShareDes,
      @NonNull CardView bottomHandlesShareGroup, @NonNull Button btnBottomHandlesCustomizeMatch,
      @NonNull CardView btnBottomHandlesSelfShare, @NonNull LinearLayout constellationGroup,
      @NonNull ConstraintLayout contentGroup, @NonNull LinearLayout countryGroup,
      @NonNull LinearLayout displayIncomeGroup, @NonNull LinearLayout exhibitionDisplayGroup,
      @NonNull MovableFrameLayout handInHandGroup, @NonNull LinearLayout hometownGroup,
      @NonNull LinearLayout houseHoldRegistrationGroup, @NonNull ImageView ivAgree,
      @NonNull ImageView ivHandInHand, @NonNull ImageView ivMyCollect, @NonNull ImageView ivStatus,
      @NonNull RoundedImageView ivTabooPoster, @NonNull ImageView ivTabooPosterIcon,
      @NonNull LinearLayout llUserStatus, @NonNull LinearLayout marriageGroup,
      @NonNull LinearLayout moreCityUserClose, @NonNull LinearLayout moreCityUserGroup,
      @NonNull RoundedImageView moreCityUserGroupImage1,
      @NonNull RoundedImageView moreCityUserGroupImage2,
      @NonNull RoundedImageView moreCityUserGroupImage3,
      @NonNull RoundedImageView moreCityUserGroupImage4,
      @NonNull LinearLayout moreCityUserGroupNext,
      @NonNull ConstraintLayout moreCityUserGroupNextGroup, @NonNull LinearLayout movableGroup,
      @NonNull LinearLayout myCollectGroup, @NonNull DotIndicatorView posterIndicatorGroup,
      @NonNull RecyclerView recyclerView, @NonNull OptPullRefreshLayout refreshLayout,
      @NonNull LinearLayout tabooExhibitionDisplayGroup, @NonNull TextView tvAgreeNum,
      @NonNull TextView tvBottomHandlesApplyDes, @NonNull TextView tvStatus,
      @NonNull TextView tvTabooIp, @NonNull TextView tvTabooPosterDes,
      @NonNull TextView tvTabooTabooAction, @NonNull TextView tvTips,
      @NonNull ViewPager viewPagerPoster, @NonNull LinearLayout workFieldGroup) {
    this.rootView = rootView;
    this.agreeGroup = agreeGroup;
    this.birthdayGroup = birthdayGroup;
    this.bottomHandles = bottomHandles;
    this.bottomHandlesApplyGroup = bottomHandlesApplyGroup;
    this.bottomHandlesCustomize = bottomHandlesCustomize;
    this.bottomHandlesSelf = bottomHandlesSelf;
    this.bottomHandlesShareDes = bottomHandlesShareDes;
    this.bottomHandlesShareGroup = bottomHandlesShareGroup;
    this.btnBottomHandlesCustomizeMatch = btnBottomHandlesCustomizeMatch;
    this.btnBottomHandlesSelfShare = btnBottomHandlesSelfShare;
    this.constellationGroup = constellationGroup;
    this.contentGroup = contentGroup;
    this.countryGroup = countryGroup;
    this.displayIncomeGroup = displayIncomeGroup;
    this.exhibitionDisplayGroup = exhibitionDisplayGroup;
    this.handInHandGroup = handInHandGroup;
    this.hometownGroup = hometownGroup;
    this.houseHoldRegistrationGroup = houseHoldRegistrationGroup;
    this.ivAgree = ivAgree;
    this.ivHandInHand = ivHandInHand;
    this.ivMyCollect = ivMyCollect;
    this.ivStatus = ivStatus;
    this.ivTabooPoster = ivTabooPoster;
    this.ivTabooPosterIcon = ivTabooPosterIcon;
    this.llUserStatus = llUserStatus;
    this.marriageGroup = marriageGroup;
    this.moreCityUserClose = moreCityUserClose;
    this.moreCityUserGroup = moreCityUserGroup;
    this.moreCityUserGroupImage1 = moreCityUserGroupImage1;
    this.moreCityUserGroupImage2 = moreCityUserGroupImage2;
    this.moreCityUserGroupImage3 = moreCityUserGroupImage3;
    this.moreCityUserGroupImage4 = moreCityUserGroupImage4;
    this.moreCityUserGroupNext = moreCityUserGroupNext;
    this.moreCityUserGroupNextGroup = moreCityUserGroupNextGroup;
    this.movableGroup = movableGroup;
    this.myCollectGroup = myCollectGroup;
    this.posterIndicatorGroup = posterIndicatorGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabooExhibitionDisplayGroup = tabooExhibitionDisplayGroup;
    this.tvAgreeNum = tvAgreeNum;
    this.tvBottomHandlesApplyDes = tvBottomHandlesApplyDes;
    this.tvStatus = tvStatus;
    this.tvTabooIp = tvTabooIp;
    this.tvTabooPosterDes = tvTabooPosterDes;
    this.tvTabooTabooAction = tvTabooTabooAction;
    this.tvTips = tvTips;
    this.viewPagerPoster = viewPagerPoster;
    this.workFieldGroup = workFieldGroup;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers can use FrameLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams for the root, so the root's layout_width
   * and layout_height are not applied until it is added to a parent that sets them.
   */
  @NonNull
  public static LayoutUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater builds the root's LayoutParams from it even though
   * attaching is done separately below.
   */
  @NonNull
  public static LayoutUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; with true it would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_user_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree is checked like any other, so a layout file that lacks one of the ids fails
    // here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Also used on a tree that already exists, for example a fragment view or an included layout.
   * Each lookup goes through the descendants of rootView, and the ids are tried in the order of
   * the fields, so only the first missing id is reported even when several are absent.
   */
  @NonNull
  public static LayoutUserDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // The block ends with a return, so the code after it runs only when a break left a missing
    // view's id in id.
    missingId: {
      // Example: when agree_group is found but birthday_group is not, the break happens with id
      // equal to R.id.birthday_group, and that is the name put in the message.
      id = R.id.agree_group;
      LinearLayout agreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (agreeGroup == null) {
        break missingId;
      }

      id = R.id.birthday_group;
      LinearLayout birthdayGroup = ViewBindings.findChildViewById(rootView, id);
      if (birthdayGroup == null) {
        break missingId;
      }

      id = R.id.bottom_handles;
      // The local variables share the names of the fields, and each is passed on in the same
      // position in the constructor call at the end of the block.
      LinearLayout bottomHandles = ViewBindings.findChildViewById(rootView, id);
      if (bottomHandles == null) {
        break missingId;
      }

      id = R.id.bottom_handles_apply_group;
      CardView bottomHandlesApplyGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomHandlesApplyGroup == null) {
        break missingId;
      }

      id = R.id.bottom_handles_customize;
      LinearLayout bottomHandlesCustomize = ViewBindings.findChildViewById(rootView, id);
      if (bottomHandlesCustomize == null) {
        break missingId;
      }

      id = R.id.bottom_handles_self;
      LinearLayout bottomHandlesSelf = ViewBindings.findChildViewById(rootView, id);
      if (bottomHandlesSelf == null) {
        break missingId;
      }

      id = R.id.bottom_handles_share_des;
      TextView bottomHandlesShareDes = ViewBindings.findChildViewById(rootView, id);
      if (bottomHandlesShareDes == null) {
        break missingId;
      }

      id = R.id.bottom_handles_share_group;
      CardView bottomHandlesShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomHandlesShareGroup == null) {
        break missingId;
      }

      id = R.id.btn_bottom_handles_customize_match;
      Button btnBottomHandlesCustomizeMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomHandlesCustomizeMatch == null) {
        break missingId;
      }

      id = R.id.btn_bottom_handles_self_share;
      CardView btnBottomHandlesSelfShare = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomHandlesSelfShare == null) {
        break missingId;
      }

      id = R.id.constellation_group;
      LinearLayout constellationGroup = ViewBindings.findChildViewById(rootView, id);
      if (constellationGroup == null) {
        break missingId;
      }

      id = R.id.content_group;
      // A lookup returns only a View that is a descendant of the root, so it can also find
      // contentGroup's own children when they carry the ids listed here.
      ConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.country_group;
      LinearLayout countryGroup = ViewBindings.findChildViewById(rootView, id);
      if (countryGroup == null) {
        break missingId;
      }

      id = R.id.display_income_group;
      LinearLayout displayIncomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (displayIncomeGroup == null) {
        break missingId;
      }

      id = R.id.exhibition_display_group;
      LinearLayout exhibitionDisplayGroup = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionDisplayGroup == null) {
        break missingId;
      }

      id = R.id.hand_in_hand_group;
      MovableFrameLayout handInHandGroup = ViewBindings.findChildViewById(rootView, id);
      if (handInHandGroup == null) {
        break missingId;
      }

      id = R.id.hometown_group;
      LinearLayout hometownGroup = ViewBindings.findChildViewById(rootView, id);
      if (hometownGroup == null) {
        break missingId;
      }

      id = R.id.house_hold_registration_group;
      LinearLayout houseHoldRegistrationGroup = ViewBindings.findChildViewById(rootView, id);
      if (houseHoldRegistrationGroup == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_hand_in_hand;
      ImageView ivHandInHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHandInHand == null) {
        break missingId;
      }

      id = R.id.iv_my_collect;
      ImageView ivMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCollect == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      // Like R.id.tvStatus and R.id.llUserStatus, this id is written in camelCase, so renaming it
      // in the layout means editing this line too.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_taboo_poster;
      RoundedImageView ivTabooPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivTabooPoster == null) {
        break missingId;
      }

      id = R.id.iv_taboo_poster_icon;
      ImageView ivTabooPosterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabooPosterIcon == null) {
        break missingId;
      }

      id = R.id.llUserStatus;
      LinearLayout llUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatus == null) {
        break missingId;
      }

      id = R.id.marriage_group;
      LinearLayout marriageGroup = ViewBindings.findChildViewById(rootView, id);
      if (marriageGroup == null) {
        break missingId;
      }

      id = R.id.more_city_user_close;
      LinearLayout moreCityUserClose = ViewBindings.findChildViewById(rootView, id);
      if (moreCityUserClose == null) {
        break missingId;
      }

      id = R.id.more_city_user_group;
      LinearLayout moreCityUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreCityUserGroup == null) {
        break missingId;
      }

      id = R.id.more_city_user_group_image_1;
      // The four image ids are checked one after another, and the first that is absent ends the
      // search with that id.
      RoundedImageView moreCityUserGroupImage1 = ViewBindings.findChildViewById(rootView, id);
      if (moreCityUserGroupImage1 == null) {
        break missingId;
      }

      id = R.id.more_city_user_group_image_2;
      RoundedImageView moreCityUserGroupImage2 = ViewBindings.findChildViewById(rootView, id);
      if (moreCityUserGroupImage2 == null) {
        break missingId;
      }

      id = R.id.more_city_user_group_image_3;
      RoundedImageView moreCityUserGroupImage3 = ViewBindings.findChildViewById(rootView, id);
      if (moreCityUserGroupImage3 == null) {
        break missingId;
      }

      id = R.id.more_city_user_group_image_4;
      RoundedImageView moreCityUserGroupImage4 = ViewBindings.findChildViewById(rootView, id);
      if (moreCityUserGroupImage4 == null) {
        break missingId;
      }

      id = R.id.more_city_user_group_next;
      LinearLayout moreCityUserGroupNext = ViewBindings.findChildViewById(rootView, id);
      if (moreCityUserGroupNext == null) {
        break missingId;
      }

      id = R.id.more_city_user_group_next_group;
      ConstraintLayout moreCityUserGroupNextGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreCityUserGroupNextGroup == null) {
        break missingId;
      }

      id = R.id.movable_group;
      LinearLayout movableGroup = ViewBindings.findChildViewById(rootView, id);
      if (movableGroup == null) {
        break missingId;
      }

      id = R.id.my_collect_group;
      LinearLayout myCollectGroup = ViewBindings.findChildViewById(rootView, id);
      if (myCollectGroup == null) {
        break missingId;
      }

      id = R.id.poster_indicator_group;
      DotIndicatorView posterIndicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (posterIndicatorGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A RecyclerView under this id counts as found as soon as it exists; no items or adapter are
      // needed for the binding to succeed.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.taboo_exhibition_display_group;
      LinearLayout tabooExhibitionDisplayGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabooExhibitionDisplayGroup == null) {
        break missingId;
      }

      id = R.id.tv_agree_num;
      TextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNum == null) {
        break missingId;
      }

      id = R.id.tv_bottom_handles_apply_des;
      TextView tvBottomHandlesApplyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHandlesApplyDes == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_taboo_ip;
      TextView tvTabooIp = ViewBindings.findChildViewById(rootView, id);
      if (tvTabooIp == null) {
        break missingId;
      }

      id = R.id.tv_taboo_poster_des;
      TextView tvTabooPosterDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTabooPosterDes == null) {
        break missingId;
      }

      id = R.id.tv_taboo_taboo_action;
      TextView tvTabooTabooAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTabooTabooAction == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_pager_poster;
      ViewPager viewPagerPoster = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPoster == null) {
        break missingId;
      }

      id = R.id.work_field_group;
      // This is the last check; getting past it means every id was present, and the return below
      // always runs.
      LinearLayout workFieldGroup = ViewBindings.findChildViewById(rootView, id);
      if (workFieldGroup == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout throws
      // ClassCastException here after all the lookups have passed.
      return new LayoutUserDetailBinding((FrameLayout) rootView, agreeGroup, birthdayGroup,
          bottomHandles, bottomHandlesApplyGroup, bottomHandlesCustomize, bottomHandlesSelf,
          bottomHandlesShareDes, bottomHandlesShareGroup, btnBottomHandlesCustomizeMatch,
          btnBottomHandlesSelfShare, constellationGroup, contentGroup, countryGroup,
          displayIncomeGroup, exhibitionDisplayGroup, handInHandGroup, hometownGroup,
          houseHoldRegistrationGroup, ivAgree, ivHandInHand, ivMyCollect, ivStatus,
          ivTabooPoster, ivTabooPosterIcon, llUserStatus, marriageGroup, moreCityUserClose,
          moreCityUserGroup, moreCityUserGroupImage1, moreCityUserGroupImage2,
          moreCityUserGroupImage3, moreCityUserGroupImage4, moreCityUserGroupNext,
          moreCityUserGroupNextGroup, movableGroup, myCollectGroup, posterIndicatorGroup,
          recyclerView, refreshLayout, tabooExhibitionDisplayGroup, tvAgreeNum,
          tvBottomHandlesApplyDes, tvStatus, tvTabooIp, tvTabooPosterDes, tvTabooTabooAction,
          tvTips, viewPagerPoster, workFieldGroup);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing view
    // as, for example, an id/birthday_group entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning a partly filled binding, so callers
    // never see a binding with some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
