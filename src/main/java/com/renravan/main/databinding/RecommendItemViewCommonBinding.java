/*
 * Binds the recommend_item_view_common layout, whose outer FrameLayout holds a ConstraintLayout
 * with id root_view, and exposes 29 of its child views as public final fields. Their types are
 * buttons, a CardView, image views, RoundedImageViews, text views and layout groups. Either
 * inflate overload inflates the layout and calls bind. bind looks up every id under the root in a
 * fixed order. It either builds the instance through the private constructor or throws, naming the
 * first id it failed to find. Callers therefore hold either a fully populated binding or an
 * exception, never one with null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RecommendItemViewCommonBinding implements ViewBinding {
  /**
   * Outer view of the layout and the one getRoot returns; bind fills it by casting its argument to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final CardView btnUnlockGroup;

  @NonNull
  public final ImageView ivAuthIdentify;

  @NonNull
  public final ImageView ivEducationIdentify;

  @NonNull
  public final ImageView ivGender;

  /**
   * ivImage1 to ivImage4 are RoundedImageViews while ivImage5 is a LinearLayout, so code that
   * treats the five alike cannot set an image on the fifth without reaching into its children.
   */
  @NonNull
  public final RoundedImageView ivImage1;

  @NonNull
  public final RoundedImageView ivImage2;

  @NonNull
  public final RoundedImageView ivImage3;

  @NonNull
  public final RoundedImageView ivImage4;

  @NonNull
  public final LinearLayout ivImage5;

  @NonNull
  public final ImageView ivImage5Arrow;

  @NonNull
  public final ImageView ivPreUnlock;

  @NonNull
  public final ImageView ivRealHumanIdentify;

  /**
   * Declared as plain View, so only View methods such as visibility and background are available
   * on it without a cast.
   */
  @NonNull
  public final View ivRecentBg;

  /**
   * Declared TextView even though the id starts with iv. A view with id iv_red_heart of any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivRedHeart;

  @NonNull
  public final RoundedImageView mainImage;

  @NonNull
  public final RoundedImageView mainImageFull;

  @NonNull
  public final ConstraintLayout recentGroup;

  /**
   * The ConstraintLayout found by id root_view inside the outer FrameLayout. It is a different
   * object from the one getRoot returns, so layout params or visibility set here leave the outer
   * FrameLayout untouched.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout schoolGroup;

  /**
   * FlexboxLayout from the flexbox library, which wraps its children onto new lines as they fill
   * the available width.
   */
  @NonNull
  public final FlexboxLayout tagsGroup;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvUnlockDes1;

  @NonNull
  public final TextView tvUnlockDes2;

  @NonNull
  public final TextView tvUnlockDes3;

  @NonNull
  public final LinearLayout unlockGroup;

  @NonNull
  public final LinearLayout userInfoGroup;

  /**
   * Arguments are positional and several share a type, seven TextViews among them. Swapping two of
   * the same type still compiles but binds the wrong views, so this order must match the call at
   * the end of bind.
   */
  private RecommendItemViewCommonBinding(@NonNull FrameLayout rootFrame, @NonNull Button btnUnlock,
      @NonNull CardView btnUnlockGroup, @NonNull ImageView ivAuthIdentify,
      @NonNull ImageView ivEducationIdentify, @NonNull ImageView ivGender,
      @NonNull RoundedImageView ivImage1, @NonNull RoundedImageView ivImage2,
      @NonNull RoundedImageView ivImage3, @NonNull RoundedImageView ivImage4,
      @NonNull LinearLayout ivImage5, @NonNull ImageView ivImage5Arrow,
      @NonNull ImageView ivPreUnlock, @NonNull ImageView ivRealHumanIdentify,
      @NonNull View ivRecentBg, @NonNull TextView ivRedHeart, @NonNull RoundedImageView mainImage,
      @NonNull RoundedImageView mainImageFull, @NonNull ConstraintLayout recentGroup,
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout schoolGroup,
      @NonNull FlexboxLayout tagsGroup, @NonNull TextView tvBaseInfo, @NonNull TextView tvNickName,
      @NonNull TextView tvSchool, @NonNull TextView tvUnlockDes1, @NonNull TextView tvUnlockDes2,
      @NonNull TextView tvUnlockDes3, @NonNull LinearLayout unlockGroup,
      @NonNull LinearLayout userInfoGroup) {
    this.rootFrame = rootFrame;
    this.btnUnlock = btnUnlock;
    this.btnUnlockGroup = btnUnlockGroup;
    this.ivAuthIdentify = ivAuthIdentify;
    this.ivEducationIdentify = ivEducationIdentify;
    this.ivGender = ivGender;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage5Arrow = ivImage5Arrow;
    this.ivPreUnlock = ivPreUnlock;
    this.ivRealHumanIdentify = ivRealHumanIdentify;
    this.ivRecentBg = ivRecentBg;
    this.ivRedHeart = ivRedHeart;
    this.mainImage = mainImage;
    this.mainImageFull = mainImageFull;
    this.recentGroup = recentGroup;
    this.rootView = rootView;
    this.schoolGroup = schoolGroup;
    this.tagsGroup = tagsGroup;
    this.tvBaseInfo = tvBaseInfo;
    this.tvNickName = tvNickName;
    this.tvSchool = tvSchool;
    this.tvUnlockDes1 = tvUnlockDes1;
    this.tvUnlockDes2 = tvUnlockDes2;
    this.tvUnlockDes3 = tvUnlockDes3;
    this.unlockGroup = unlockGroup;
    this.userInfoGroup = userInfoGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout, not the rootView field.
    return rootFrame;
  }

  @NonNull
  public static RecommendItemViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root gets no container layout params until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_item_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemViewCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the ID to report.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, and that order decides which id the exception
      // names when several are absent.
      id = R.id.btn_unlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.btn_unlock_group;
      CardView btnUnlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockGroup == null) {
        break missingId;
      }

      id = R.id.iv_auth_identify;
      ImageView ivAuthIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthIdentify == null) {
        break missingId;
      }

      id = R.id.iv_education_identify;
      ImageView ivEducationIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivEducationIdentify == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      RoundedImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      RoundedImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      RoundedImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image_4;
      RoundedImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.iv_image_5;
      LinearLayout ivImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.iv_image_5_arrow;
      ImageView ivImage5Arrow = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5Arrow == null) {
        break missingId;
      }

      id = R.id.iv_pre_unlock;
      ImageView ivPreUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivPreUnlock == null) {
        break missingId;
      }

      id = R.id.iv_real_human_identify;
      ImageView ivRealHumanIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivRealHumanIdentify == null) {
        break missingId;
      }

      id = R.id.iv_recent_bg;
      View ivRecentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentBg == null) {
        break missingId;
      }

      id = R.id.iv_red_heart;
      TextView ivRedHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivRedHeart == null) {
        break missingId;
      }

      id = R.id.main_image;
      RoundedImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_image_full;
      RoundedImageView mainImageFull = ViewBindings.findChildViewById(rootView, id);
      if (mainImageFull == null) {
        break missingId;
      }

      id = R.id.recent_group;
      ConstraintLayout recentGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentGroup == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Suffixed with an underscore because the parameter rootView is still needed as the search
      // root for the remaining lookups and for the cast in the return.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.school_group;
      LinearLayout schoolGroup = ViewBindings.findChildViewById(rootView, id);
      if (schoolGroup == null) {
        break missingId;
      }

      id = R.id.tags_group;
      FlexboxLayout tagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsGroup == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_unlock_des_1;
      TextView tvUnlockDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDes1 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_des_2;
      TextView tvUnlockDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDes2 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_des_3;
      TextView tvUnlockDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDes3 == null) {
        break missingId;
      }

      id = R.id.unlock_group;
      LinearLayout unlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (unlockGroup == null) {
        break missingId;
      }

      id = R.id.user_info_group;
      LinearLayout userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The parameter is cast to FrameLayout for
      // rootFrame, while the separately found root_view ConstraintLayout goes into the rootView
      // field.
      return new RecommendItemViewCommonBinding((FrameLayout) rootView, btnUnlock, btnUnlockGroup,
          ivAuthIdentify, ivEducationIdentify, ivGender, ivImage1, ivImage2, ivImage3, ivImage4,
          ivImage5, ivImage5Arrow, ivPreUnlock, ivRealHumanIdentify, ivRecentBg, ivRedHeart,
          mainImage, mainImageFull, recentGroup, rootView_, schoolGroup, tagsGroup, tvBaseInfo,
          tvNickName, tvSchool, tvUnlockDes1, tvUnlockDes2, tvUnlockDes3, unlockGroup,
          userInfoGroup);
    }
    // For example, if both iv_gender and tv_school are absent, the block exits at iv_gender. The
    // message then ends with that id's package:id/iv_gender resource name, and tv_school is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
