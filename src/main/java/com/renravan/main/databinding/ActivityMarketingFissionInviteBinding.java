/*
 * Binds the activity_marketing_fission_invite layout to typed, final references for thirty-two of
 * its child views and the LinearLayout at its root. Callers use one of the two inflate methods, or
 * call bind directly. inflate builds the view tree and hands its root to bind. bind looks up every
 * id in a fixed order and calls the private constructor only after all of them are found. If any
 * id has no matching view, bind throws a NullPointerException naming that id, so a returned
 * binding never holds a null field and carries no other state.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMarketingFissionInviteBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind fills it by casting
   * the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor; because bind builds an
   * instance only after every lookup returned a view, the NonNull marks hold for all of them.
   */
  @NonNull
  public final CardView bottomShareGroup;

  @NonNull
  public final Button btnRule;

  @NonNull
  public final LinearLayout fissionListGroup;

  @NonNull
  public final LinearLayout fissionPeopleAvatarLeft;

  @NonNull
  public final LinearLayout fissionPeopleIconLeft;

  @NonNull
  public final LinearLayout fissionPeopleIconRight;

  @NonNull
  public final View fissionPeopleLine;

  /**
   * A plain RecyclerView reference; nothing in this class sets an adapter or layout manager on it,
   * so callers must attach both before it shows items.
   */
  @NonNull
  public final RecyclerView fissionRecyclerView;

  @NonNull
  public final ImageView ivActiveStatus;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomShare;

  /**
   * Declared as RoundedImageView rather than ImageView, so the view with this id must be that
   * class or a subclass; the lookup in bind assigns its result to a RoundedImageView local and
   * would throw ClassCastException there otherwise.
   */
  @NonNull
  public final RoundedImageView ivFissionPeopleAvatarLeft;

  @NonNull
  public final ImageView ivFissionPeopleIconLeft;

  @NonNull
  public final ImageView ivFissionPeopleIconRight;

  @NonNull
  public final ImageView ivFissionPeopleLeft;

  @NonNull
  public final ImageView ivFissionPeopleRight;

  @NonNull
  public final ImageView ivFissionTitleInvite;

  @NonNull
  public final ImageView ivFissionTitleRecord;

  @NonNull
  public final ImageView ivFissionTitleSurplus;

  @NonNull
  public final ImageView ivFissionTitleUnlock;

  @NonNull
  public final ImageView ivFreeApplicant;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivRecentVisit;

  @NonNull
  public final ImageView ivRecommendReview;

  @NonNull
  public final ImageView ivStealthMode;

  @NonNull
  public final ImageView ivUnlockAdvance;

  @NonNull
  public final LinearLayout titleGroup;

  /**
   * ToolBarView comes from the com.elrania.mshk.base.view package; this binding only holds the
   * reference and configures nothing on it.
   */
  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvFissionNoData;

  @NonNull
  public final TextView tvFissionPeopleDesLeft;

  @NonNull
  public final TextView tvFissionPeopleDesRight;

  @NonNull
  public final TextView tvFissionPeopleNicknameLeft;

  /**
   * Private so that instances come only from bind, which has already checked each argument; the
   * constructor itself checks nothing and only copies the 33 references into fields.
   */
  private ActivityMarketingFissionInviteBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bottomShareGroup, @NonNull Button btnRule,
      @NonNull LinearLayout fissionListGroup, @NonNull LinearLayout fissionPeopleAvatarLeft,
      @NonNull LinearLayout fissionPeopleIconLeft, @NonNull LinearLayout fissionPeopleIconRight,
      @NonNull View fissionPeopleLine, @NonNull RecyclerView fissionRecyclerView,
      @NonNull ImageView ivActiveStatus, @NonNull ImageView ivBg, @NonNull ImageView ivBottomShare,
      @NonNull RoundedImageView ivFissionPeopleAvatarLeft,
      @NonNull ImageView ivFissionPeopleIconLeft, @NonNull ImageView ivFissionPeopleIconRight,
      @NonNull ImageView ivFissionPeopleLeft, @NonNull ImageView ivFissionPeopleRight,
      @NonNull ImageView ivFissionTitleInvite, @NonNull ImageView ivFissionTitleRecord,
      @NonNull ImageView ivFissionTitleSurplus, @NonNull ImageView ivFissionTitleUnlock,
      @NonNull ImageView ivFreeApplicant, @NonNull ImageView ivHeader,
      @NonNull ImageView ivRecentVisit, @NonNull ImageView ivRecommendReview,
      @NonNull ImageView ivStealthMode, @NonNull ImageView ivUnlockAdvance,
      @NonNull LinearLayout titleGroup, @NonNull ToolBarView toolbar,
      @NonNull TextView tvFissionNoData, @NonNull TextView tvFissionPeopleDesLeft,
      @NonNull TextView tvFissionPeopleDesRight,
      @NonNull TextView tvFissionPeopleNicknameLeft) {
    this.rootView = rootView;
    this.bottomShareGroup = bottomShareGroup;
    this.btnRule = btnRule;
    this.fissionListGroup = fissionListGroup;
    this.fissionPeopleAvatarLeft = fissionPeopleAvatarLeft;
    this.fissionPeopleIconLeft = fissionPeopleIconLeft;
    this.fissionPeopleIconRight = fissionPeopleIconRight;
    this.fissionPeopleLine = fissionPeopleLine;
    this.fissionRecyclerView = fissionRecyclerView;
    this.ivActiveStatus = ivActiveStatus;
    this.ivBg = ivBg;
    this.ivBottomShare = ivBottomShare;
    this.ivFissionPeopleAvatarLeft = ivFissionPeopleAvatarLeft;
    this.ivFissionPeopleIconLeft = ivFissionPeopleIconLeft;
    this.ivFissionPeopleIconRight = ivFissionPeopleIconRight;
    this.ivFissionPeopleLeft = ivFissionPeopleLeft;
    this.ivFissionPeopleRight = ivFissionPeopleRight;
    this.ivFissionTitleInvite = ivFissionTitleInvite;
    this.ivFissionTitleRecord = ivFissionTitleRecord;
    this.ivFissionTitleSurplus = ivFissionTitleSurplus;
    this.ivFissionTitleUnlock = ivFissionTitleUnlock;
    this.ivFreeApplicant = ivFreeApplicant;
    this.ivHeader = ivHeader;
    this.ivRecentVisit = ivRecentVisit;
    this.ivRecommendReview = ivRecommendReview;
    this.ivStealthMode = ivStealthMode;
    this.ivUnlockAdvance = ivUnlockAdvance;
    this.titleGroup = titleGroup;
    this.toolbar = toolbar;
    this.tvFissionNoData = tvFissionNoData;
    this.tvFissionPeopleDesLeft = tvFissionPeopleDesLeft;
    this.tvFissionPeopleDesRight = tvFissionPeopleDesRight;
    this.tvFissionPeopleNicknameLeft = tvFissionPeopleNicknameLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a window or view itself.
   */
  @NonNull
  public static ActivityMarketingFissionInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is handed to LayoutInflater so the root's layout params are built for that
   * container, even when attachToParent is false; when attachToParent is true, parent must be
   * non-null because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityMarketingFissionInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is wanted, so the inflater returns the layout's own
    // root rather than the parent; bind needs that root to search its children and to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_marketing_fission_invite, parent, false);
    // Attaching is done by hand after inflation, so the binding's root is the inflated layout in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree built elsewhere from this layout. Lookups go through
   * ViewBindings.findChildViewById, which searches the children of rootView and their subtrees,
   * and each result is checked before the next id is tried.
   */
  @NonNull
  public static ActivityMarketingFissionInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing; only the
      // first one in this sequence appears in the exception.
      id = R.id.bottom_share_group;
      CardView bottomShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareGroup == null) {
        break missingId;
      }

      // Example: if bottom_share_group is found but btn_rule is not, id now holds R.id.btn_rule,
      // the break skips the remaining 30 lookups, and the message names btn_rule.
      id = R.id.btn_rule;
      Button btnRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.fission_list_group;
      LinearLayout fissionListGroup = ViewBindings.findChildViewById(rootView, id);
      if (fissionListGroup == null) {
        break missingId;
      }

      id = R.id.fission_people_avatar_left;
      LinearLayout fissionPeopleAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (fissionPeopleAvatarLeft == null) {
        break missingId;
      }

      id = R.id.fission_people_icon_left;
      LinearLayout fissionPeopleIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (fissionPeopleIconLeft == null) {
        break missingId;
      }

      id = R.id.fission_people_icon_right;
      LinearLayout fissionPeopleIconRight = ViewBindings.findChildViewById(rootView, id);
      if (fissionPeopleIconRight == null) {
        break missingId;
      }

      id = R.id.fission_people_line;
      View fissionPeopleLine = ViewBindings.findChildViewById(rootView, id);
      if (fissionPeopleLine == null) {
        break missingId;
      }

      id = R.id.fission_recycler_view;
      RecyclerView fissionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fissionRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_active_status;
      ImageView ivActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveStatus == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_share;
      ImageView ivBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShare == null) {
        break missingId;
      }

      id = R.id.iv_fission_people_avatar_left;
      RoundedImageView ivFissionPeopleAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFissionPeopleAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_fission_people_icon_left;
      ImageView ivFissionPeopleIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFissionPeopleIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_fission_people_icon_right;
      ImageView ivFissionPeopleIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFissionPeopleIconRight == null) {
        break missingId;
      }

      id = R.id.iv_fission_people_left;
      ImageView ivFissionPeopleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFissionPeopleLeft == null) {
        break missingId;
      }

      id = R.id.iv_fission_people_right;
      ImageView ivFissionPeopleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFissionPeopleRight == null) {
        break missingId;
      }

      id = R.id.iv_fission_title_invite;
      ImageView ivFissionTitleInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivFissionTitleInvite == null) {
        break missingId;
      }

      id = R.id.iv_fission_title_record;
      ImageView ivFissionTitleRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivFissionTitleRecord == null) {
        break missingId;
      }

      id = R.id.iv_fission_title_surplus;
      ImageView ivFissionTitleSurplus = ViewBindings.findChildViewById(rootView, id);
      if (ivFissionTitleSurplus == null) {
        break missingId;
      }

      id = R.id.iv_fission_title_unlock;
      ImageView ivFissionTitleUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivFissionTitleUnlock == null) {
        break missingId;
      }

      id = R.id.iv_free_applicant;
      ImageView ivFreeApplicant = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeApplicant == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_recent_visit;
      ImageView ivRecentVisit = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentVisit == null) {
        break missingId;
      }

      id = R.id.iv_recommend_review;
      ImageView ivRecommendReview = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendReview == null) {
        break missingId;
      }

      id = R.id.iv_stealth_mode;
      ImageView ivStealthMode = ViewBindings.findChildViewById(rootView, id);
      if (ivStealthMode == null) {
        break missingId;
      }

      id = R.id.iv_unlock_advance;
      ImageView ivUnlockAdvance = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockAdvance == null) {
        break missingId;
      }

      id = R.id.title_group;
      LinearLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fission_no_data;
      TextView tvFissionNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvFissionNoData == null) {
        break missingId;
      }

      id = R.id.tv_fission_people_des_left;
      TextView tvFissionPeopleDesLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFissionPeopleDesLeft == null) {
        break missingId;
      }

      id = R.id.tv_fission_people_des_right;
      TextView tvFissionPeopleDesRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFissionPeopleDesRight == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 32 views were found.
      id = R.id.tv_fission_people_nickname_left;
      TextView tvFissionPeopleNicknameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFissionPeopleNicknameLeft == null) {
        break missingId;
      }

      // Reached only with every local non-null; the root is cast to LinearLayout here, after the
      // lookups, so a root of another type fails with ClassCastException only once every child id
      // has been found.
      return new ActivityMarketingFissionInviteBinding((LinearLayout) rootView, bottomShareGroup,
          btnRule, fissionListGroup, fissionPeopleAvatarLeft, fissionPeopleIconLeft,
          fissionPeopleIconRight, fissionPeopleLine, fissionRecyclerView, ivActiveStatus, ivBg,
          ivBottomShare, ivFissionPeopleAvatarLeft, ivFissionPeopleIconLeft,
          ivFissionPeopleIconRight, ivFissionPeopleLeft, ivFissionPeopleRight, ivFissionTitleInvite,
          ivFissionTitleRecord, ivFissionTitleSurplus, ivFissionTitleUnlock, ivFreeApplicant,
          ivHeader, ivRecentVisit, ivRecommendReview, ivStealthMode, ivUnlockAdvance, titleGroup,
          toolbar, tvFissionNoData, tvFissionPeopleDesLeft, tvFissionPeopleDesRight,
          tvFissionPeopleNicknameLeft);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry_name,
    // so the message is readable; it throws Resources.NotFoundException if the root's resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it. The message joins the fixed prefix with
    // the resource name, for example Missing required view with ID: package:id/btn_rule.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
