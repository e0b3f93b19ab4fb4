/*
 * Gives typed access to the views of the activity_user_profile_edit_basic layout, most of them
 * BaseEditFormItemView rows, plus an avatar image, its edit button, a refresh layout and a
 * toolbar. inflate creates the tree from the layout and passes its root to bind. bind resolves
 * each child by its snake_case id in a fixed order and calls the private constructor only when all
 * were found; otherwise it throws. getRoot hands back the LinearLayout root. Instances are
 * immutable and share no state.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.elrania.mshk.base.view.ToolBarView;
import com.elrania.mshk.user.profile.view.BaseEditFormItemView;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserProfileEditBasicBinding implements ViewBinding {
  /**
   * The layout's top view as given to bind; bind casts it to LinearLayout, so only a root of that
   * class can produce an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first of eighteen BaseEditFormItemView fields. Each comes from an id spelled in
   * snake_case, for example annualIncomeGroup from R.id.annual_income_group, so the field name and
   * the id string differ.
   */
  @NonNull
  public final BaseEditFormItemView annualIncomeGroup;

  @NonNull
  public final BaseEditFormItemView birthdayGroup;

  @NonNull
  public final Button btnAvatarEdit;

  @NonNull
  public final BaseEditFormItemView countryGroup;

  @NonNull
  public final BaseEditFormItemView genderGroup;

  @NonNull
  public final BaseEditFormItemView heightGroup;

  @NonNull
  public final BaseEditFormItemView hometownGroup;

  @NonNull
  public final BaseEditFormItemView houseGroup;

  @NonNull
  public final BaseEditFormItemView houseHoldRegistrationGroup;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final BaseEditFormItemView loveTargetGroup;

  @NonNull
  public final BaseEditFormItemView marriageGroup;

  @NonNull
  public final BaseEditFormItemView masterGroup;

  @NonNull
  public final BaseEditFormItemView nicknameGroup;

  @NonNull
  public final BaseEditFormItemView phdGroup;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final BaseEditFormItemView undergraduateGroup;

  @NonNull
  public final BaseEditFormItemView userPreferenceGroup;

  @NonNull
  public final BaseEditFormItemView workCompanyGroup;

  @NonNull
  public final BaseEditFormItemView workFieldGroup;

  @NonNull
  public final BaseEditFormItemView workTitleGroup;

  /**
   * Only bind calls this constructor, after a non-null check for each of the twenty-two child
   * views, so callers may use every public field without null checks.
   */
  private ActivityUserProfileEditBasicBinding(@NonNull LinearLayout rootView,
      @NonNull BaseEditFormItemView annualIncomeGroup,
      @NonNull BaseEditFormItemView birthdayGroup, @NonNull Button btnAvatarEdit,
      @NonNull BaseEditFormItemView countryGroup, @NonNull BaseEditFormItemView genderGroup,
      @NonNull BaseEditFormItemView heightGroup, @NonNull BaseEditFormItemView hometownGroup,
      @NonNull BaseEditFormItemView houseGroup, @NonNull BaseEditFormItemView houseHoldRegistrationGroup,
      @NonNull RoundedImageView ivAvatar, @NonNull BaseEditFormItemView loveTargetGroup,
      @NonNull BaseEditFormItemView marriageGroup, @NonNull BaseEditFormItemView masterGroup,
      @NonNull BaseEditFormItemView nicknameGroup, @NonNull BaseEditFormItemView phdGroup,
      @NonNull OptPullRefreshLayout refreshLayout, @NonNull ToolBarView toolbar,
      @NonNull BaseEditFormItemView undergraduateGroup,
      @NonNull BaseEditFormItemView userPreferenceGroup,
      @NonNull BaseEditFormItemView workCompanyGroup, @NonNull BaseEditFormItemView workFieldGroup,
      @NonNull BaseEditFormItemView workTitleGroup) {
    this.rootView = rootView;
    this.annualIncomeGroup = annualIncomeGroup;
    this.birthdayGroup = birthdayGroup;
    this.btnAvatarEdit = btnAvatarEdit;
    this.countryGroup = countryGroup;
    this.genderGroup = genderGroup;
    this.heightGroup = heightGroup;
    this.hometownGroup = hometownGroup;
    this.houseGroup = houseGroup;
    this.houseHoldRegistrationGroup = houseHoldRegistrationGroup;
    this.ivAvatar = ivAvatar;
    this.loveTargetGroup = loveTargetGroup;
    this.marriageGroup = marriageGroup;
    this.masterGroup = masterGroup;
    this.nicknameGroup = nicknameGroup;
    this.phdGroup = phdGroup;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.undergraduateGroup = undergraduateGroup;
    this.userPreferenceGroup = userPreferenceGroup;
    this.workCompanyGroup = workCompanyGroup;
    this.workFieldGroup = workFieldGroup;
    this.workTitleGroup = workTitleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured at construction; it is attached to a parent only if the caller
    // asked inflate to attach it or added it elsewhere.
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileEditBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and the layout
    // parameters declared on it get no parent to be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileEditBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; a non-null parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_user_profile_edit_basic, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileEditBasicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so leaving this block by break carries the id of the
    // first view not found to the error path below.
    missingId: {
      id = R.id.annual_income_group;
      // The search covers every depth below rootView, so nesting within the layout does not change
      // whether a view is found. The result is null on no match and is cast to the declared type
      // on assignment.
      BaseEditFormItemView annualIncomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeGroup == null) {
        break missingId;
      }

      id = R.id.birthday_group;
      BaseEditFormItemView birthdayGroup = ViewBindings.findChildViewById(rootView, id);
      if (birthdayGroup == null) {
        break missingId;
      }

      // Typed as Button, so the view under btn_avatar_edit must be a Button or a subclass;
      // otherwise a ClassCastException is raised here instead of the missing-view error.
      id = R.id.btn_avatar_edit;
      Button btnAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarEdit == null) {
        break missingId;
      }

      id = R.id.country_group;
      BaseEditFormItemView countryGroup = ViewBindings.findChildViewById(rootView, id);
      if (countryGroup == null) {
        break missingId;
      }

      id = R.id.gender_group;
      BaseEditFormItemView genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.height_group;
      BaseEditFormItemView heightGroup = ViewBindings.findChildViewById(rootView, id);
      if (heightGroup == null) {
        break missingId;
      }

      id = R.id.hometown_group;
      BaseEditFormItemView hometownGroup = ViewBindings.findChildViewById(rootView, id);
      if (hometownGroup == null) {
        break missingId;
      }

      id = R.id.house_group;
      BaseEditFormItemView houseGroup = ViewBindings.findChildViewById(rootView, id);
      if (houseGroup == null) {
        break missingId;
      }

      id = R.id.house_hold_registration_group;
      BaseEditFormItemView houseHoldRegistrationGroup = ViewBindings.findChildViewById(rootView, id);
      if (houseHoldRegistrationGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // RoundedImageView comes from an outside library, and the layout must use that exact class,
      // or a subclass, under iv_avatar for this assignment to succeed.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.love_target_group;
      BaseEditFormItemView loveTargetGroup = ViewBindings.findChildViewById(rootView, id);
      if (loveTargetGroup == null) {
        break missingId;
      }

      id = R.id.marriage_group;
      BaseEditFormItemView marriageGroup = ViewBindings.findChildViewById(rootView, id);
      if (marriageGroup == null) {
        break missingId;
      }

      id = R.id.master_group;
      BaseEditFormItemView masterGroup = ViewBindings.findChildViewById(rootView, id);
      if (masterGroup == null) {
        break missingId;
      }

      id = R.id.nickname_group;
      BaseEditFormItemView nicknameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nicknameGroup == null) {
        break missingId;
      }

      id = R.id.phd_group;
      BaseEditFormItemView phdGroup = ViewBindings.findChildViewById(rootView, id);
      if (phdGroup == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.undergraduate_group;
      BaseEditFormItemView undergraduateGroup = ViewBindings.findChildViewById(rootView, id);
      if (undergraduateGroup == null) {
        break missingId;
      }

      id = R.id.user_preference_group;
      BaseEditFormItemView userPreferenceGroup = ViewBindings.findChildViewById(rootView, id);
      if (userPreferenceGroup == null) {
        break missingId;
      }

      id = R.id.work_company_group;
      BaseEditFormItemView workCompanyGroup = ViewBindings.findChildViewById(rootView, id);
      if (workCompanyGroup == null) {
        break missingId;
      }

      id = R.id.work_field_group;
      BaseEditFormItemView workFieldGroup = ViewBindings.findChildViewById(rootView, id);
      if (workFieldGroup == null) {
        break missingId;
      }

      id = R.id.work_title_group;
      BaseEditFormItemView workTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (workTitleGroup == null) {
        break missingId;
      }

      // Runs only when none of the twenty-two lookups broke out. The cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityUserProfileEditBasicBinding((LinearLayout) rootView, annualIncomeGroup,
          birthdayGroup, btnAvatarEdit, countryGroup, genderGroup, heightGroup, hometownGroup,
          houseGroup, houseHoldRegistrationGroup, ivAvatar, loveTargetGroup, marriageGroup,
          masterGroup, nicknameGroup, phdGroup, refreshLayout, toolbar, undergraduateGroup,
          userPreferenceGroup, workCompanyGroup, workFieldGroup, workTitleGroup);
    }
    // For example, if phd_group is absent, the fourteen lookups before it succeed and id holds
    // R.id.phd_group. The seven later lookups never run, and getResourceName turns the id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here means bind never returns null or a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
