/*
 * Gives typed access to the views of the user_profile_edit_item_base_content layout, whose root is
 * a LinearLayout of profile rows such as birthday, country, income, work field, hometown and
 * marriage. Callers either inflate the layout with one of the two inflate overloads or pass an
 * already inflated root to bind; both paths end in bind. bind looks up 31 child views by id in a
 * fixed order and calls the private constructor only when every lookup succeeds. The resulting
 * object holds final references and does no further work, so reading a field never repeats a
 * lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

/**
 * Instances are created only by bind, which checks every lookup before calling the private
 * constructor, so each public field refers to a view found under the root that getRoot() returns.
 */
public final class UserProfileEditItemBaseContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept with its concrete LinearLayout type so getRoot() callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The *Group fields are the LinearLayout containers of whole rows, so a row can be handled as
   * one view, while the tv* fields are the individual texts inside the layout.
   */
  @NonNull
  public final LinearLayout birthdayGroup;

  @NonNull
  public final Button btnEdit;

  /**
   * Declared as TextView despite the btn prefix, so only TextView members are available on it; the
   * same holds for btnEditDisplayIncome and btnEditWorkField.
   */
  @NonNull
  public final TextView btnEditCountry;

  @NonNull
  public final TextView btnEditDisplayIncome;

  @NonNull
  public final TextView btnEditWorkField;

  @NonNull
  public final LinearLayout constellationGroup;

  @NonNull
  public final LinearLayout countryGroup;

  @NonNull
  public final LinearLayout displayIncomeGroup;

  @NonNull
  public final LinearLayout hometownGroup;

  @NonNull
  public final LinearLayout houseHoldRegistrationGroup;

  @NonNull
  public final ImageView ivEditCountryArrow;

  @NonNull
  public final ImageView ivEditDisplayIncomeArrow;

  @NonNull
  public final ImageView ivEditWorkFieldArrow;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout marriageGroup;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvConstellationTip;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTip;

  @NonNull
  public final TextView tvDisplayIncome;

  @NonNull
  public final TextView tvDisplayIncomeTip;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvHouseHoldRegistration;

  @NonNull
  public final TextView tvMarriage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvWorkField;

  @NonNull
  public final TextView tvWorkFieldTip;

  @NonNull
  public final LinearLayout workFieldGroup;

  /**
   * Private so that bind is the only way in; it just stores its arguments. Many adjacent
   * parameters share a type, so a swapped argument in bind would still compile but would wire the
   * wrong views to these fields.
   */
  private UserProfileEditItemBaseContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthdayGroup, @NonNull Button btnEdit, @NonNull TextView btnEditCountry,
      @NonNull TextView btnEditDisplayIncome, @NonNull TextView btnEditWorkField,
      @NonNull LinearLayout constellationGroup, @NonNull LinearLayout countryGroup,
      @NonNull LinearLayout displayIncomeGroup, @NonNull LinearLayout hometownGroup,
      @NonNull LinearLayout houseHoldRegistrationGroup, @NonNull ImageView ivEditCountryArrow,
      @NonNull ImageView ivEditDisplayIncomeArrow, @NonNull ImageView ivEditWorkFieldArrow,
      @NonNull ImageView ivGender, @NonNull LinearLayout marriageGroup,
      @NonNull TextView tvBirthday, @NonNull TextView tvConstellation,
      @NonNull TextView tvConstellationTip, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryTip, @NonNull TextView tvDisplayIncome,
      @NonNull TextView tvDisplayIncomeTip, @NonNull TextView tvEdit, @NonNull TextView tvHeight,
      @NonNull TextView tvHometown, @NonNull TextView tvHouseHoldRegistration,
      @NonNull TextView tvMarriage, @NonNull TextView tvNickName, @NonNull TextView tvWorkField,
      @NonNull TextView tvWorkFieldTip, @NonNull LinearLayout workFieldGroup) {
    this.rootView = rootView;
    this.birthdayGroup = birthdayGroup;
    this.btnEdit = btnEdit;
    this.btnEditCountry = btnEditCountry;
    this.btnEditDisplayIncome = btnEditDisplayIncome;
    this.btnEditWorkField = btnEditWorkField;
    this.constellationGroup = constellationGroup;
    this.countryGroup = countryGroup;
    this.displayIncomeGroup = displayIncomeGroup;
    this.hometownGroup = hometownGroup;
    this.houseHoldRegistrationGroup = houseHoldRegistrationGroup;
    this.ivEditCountryArrow = ivEditCountryArrow;
    this.ivEditDisplayIncomeArrow = ivEditDisplayIncomeArrow;
    this.ivEditWorkFieldArrow = ivEditWorkFieldArrow;
    this.ivGender = ivGender;
    this.marriageGroup = marriageGroup;
    this.tvBirthday = tvBirthday;
    this.tvConstellation = tvConstellation;
    this.tvConstellationTip = tvConstellationTip;
    this.tvCountry = tvCountry;
    this.tvCountryTip = tvCountryTip;
    this.tvDisplayIncome = tvDisplayIncome;
    this.tvDisplayIncomeTip = tvDisplayIncomeTip;
    this.tvEdit = tvEdit;
    this.tvHeight = tvHeight;
    this.tvHometown = tvHometown;
    this.tvHouseHoldRegistration = tvHouseHoldRegistration;
    this.tvMarriage = tvMarriage;
    this.tvNickName = tvNickName;
    this.tvWorkField = tvWorkField;
    this.tvWorkFieldTip = tvWorkFieldTip;
    this.workFieldGroup = workFieldGroup;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, which is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to resolve against
   * and the view is returned detached.
   */
  @NonNull
  public static UserProfileEditItemBaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditItemBaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // the parent's type without attaching; the inflater then returns the inflated view itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.user_profile_edit_item_base_content, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child id throws only after the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Performs the lookups in the fixed order below and returns on full success; any failed lookup
   * breaks out of the labeled block with id still set to the view that failed.
   */
  @NonNull
  public static UserProfileEditItemBaseContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labeled block gives a single error path after it: every break lands there, and the return
    // inside is reached only when all 31 lookups succeed.
    missingId: {
      id = R.id.birthday_group;
      // findChildViewById returns null when no view carries the id, and that null is what each
      // check tests; its generic result is cast to the declared type, so a view with the right id
      // but another class fails with ClassCastException instead of the missing-view error.
      LinearLayout birthdayGroup = ViewBindings.findChildViewById(rootView, id);
      if (birthdayGroup == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_edit_country;
      TextView btnEditCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCountry == null) {
        break missingId;
      }

      id = R.id.btn_edit_display_income;
      TextView btnEditDisplayIncome = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDisplayIncome == null) {
        break missingId;
      }

      id = R.id.btn_edit_work_field;
      TextView btnEditWorkField = ViewBindings.findChildViewById(rootView, id);
      if (btnEditWorkField == null) {
        break missingId;
      }

      id = R.id.constellation_group;
      LinearLayout constellationGroup = ViewBindings.findChildViewById(rootView, id);
      if (constellationGroup == null) {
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

      id = R.id.iv_edit_country_arrow;
      ImageView ivEditCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCountryArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit_display_income_arrow;
      ImageView ivEditDisplayIncomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDisplayIncomeArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit_work_field_arrow;
      ImageView ivEditWorkFieldArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWorkFieldArrow == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.marriage_group;
      LinearLayout marriageGroup = ViewBindings.findChildViewById(rootView, id);
      if (marriageGroup == null) {
        break missingId;
      }

      // The order decides which id is reported: if tv_birthday and tv_height were both absent, the
      // break at tv_birthday fires first and only tv_birthday appears in the message.
      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_constellation_tip;
      TextView tvConstellationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationTip == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_tip;
      TextView tvCountryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTip == null) {
        break missingId;
      }

      id = R.id.tv_display_income;
      TextView tvDisplayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayIncome == null) {
        break missingId;
      }

      id = R.id.tv_display_income_tip;
      TextView tvDisplayIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayIncomeTip == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_house_hold_registration;
      TextView tvHouseHoldRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseHoldRegistration == null) {
        break missingId;
      }

      id = R.id.tv_marriage;
      TextView tvMarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_work_field;
      TextView tvWorkField = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkField == null) {
        break missingId;
      }

      id = R.id.tv_work_field_tip;
      TextView tvWorkFieldTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkFieldTip == null) {
        break missingId;
      }

      // Last lookup; getting past its check means all 31 views were found.
      id = R.id.work_field_group;
      LinearLayout workFieldGroup = ViewBindings.findChildViewById(rootView, id);
      if (workFieldGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new UserProfileEditItemBaseContentBinding((LinearLayout) rootView, birthdayGroup,
          btnEdit, btnEditCountry, btnEditDisplayIncome, btnEditWorkField, constellationGroup,
          countryGroup, displayIncomeGroup, hometownGroup, houseHoldRegistrationGroup,
          ivEditCountryArrow, ivEditDisplayIncomeArrow, ivEditWorkFieldArrow, ivGender,
          marriageGroup, tvBirthday, tvConstellation, tvConstellationTip, tvCountry, tvCountryTip,
          tvDisplayIncome, tvDisplayIncomeTip, tvEdit, tvHeight, tvHometown, tvHouseHoldRegistration,
          tvMarriage, tvNickName, tvWorkField, tvWorkFieldTip, workFieldGroup);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_height is
    // reported with a name ending in id/tv_height rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
