/*
 * Binds the views of the user_profile_improve_item_daily_setting layout to typed fields. The
 * layout has gender and location-type choices, an age DoubleSeekBar with its range text, a
 * FlexboxLayout location group, and confirm and skip controls. inflate produces the root and
 * passes it to bind. bind looks up all 13 required children in a fixed order, and only when every
 * one is found does it build the object through the private constructor. A missing child ends bind
 * with a NullPointerException that names its resource ID.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elrania.mshk.base.view.DoubleSeekBar;
import com.renravan.main.R;

public final class UserProfileImproveItemDailySettingBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind requires it to be a LinearLayout and casts it only once
   * every child is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llySelectHope;

  /**
   * FlexboxLayout from the Google flexbox library, so the location_group element must be that
   * class or a subclass.
   */
  @NonNull
  public final FlexboxLayout locationGroup;

  @NonNull
  public final LinearLayout rvGender;

  @NonNull
  public final TextView rvGenderFemale;

  @NonNull
  public final TextView rvGenderMale;

  @NonNull
  public final LinearLayout rvLocationType;

  @NonNull
  public final TextView rvLocationTypeSameCityFirst;

  @NonNull
  public final TextView rvLocationTypeSameCityOnly;

  /**
   * Custom view class from another module. The seekbar_age element must be a DoubleSeekBar, or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final DoubleSeekBar seekbarAge;

  @NonNull
  public final TextView tvAgeRange;

  @NonNull
  public final TextView tvChangedLocation;

  @NonNull
  public final TextView tvSkip;

  private UserProfileImproveItemDailySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout llySelectHope,
      @NonNull FlexboxLayout locationGroup, @NonNull LinearLayout rvGender,
      @NonNull TextView rvGenderFemale, @NonNull TextView rvGenderMale,
      @NonNull LinearLayout rvLocationType, @NonNull TextView rvLocationTypeSameCityFirst,
      @NonNull TextView rvLocationTypeSameCityOnly, @NonNull DoubleSeekBar seekbarAge,
      @NonNull TextView tvAgeRange, @NonNull TextView tvChangedLocation,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llySelectHope = llySelectHope;
    this.locationGroup = locationGroup;
    this.rvGender = rvGender;
    this.rvGenderFemale = rvGenderFemale;
    this.rvGenderMale = rvGenderMale;
    this.rvLocationType = rvLocationType;
    this.rvLocationTypeSameCityFirst = rvLocationTypeSameCityFirst;
    this.rvLocationTypeSameCityOnly = rvLocationTypeSameCityOnly;
    this.seekbarAge = seekbarAge;
    this.tvAgeRange = tvAgeRange;
    this.tvChangedLocation = tvChangedLocation;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileImproveItemDailySettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root is detached, and its root-level layout_
    // attributes are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveItemDailySettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not the parent. The
    // parent only supplies layout params, and adding is done explicitly below.
    View root = inflater.inflate(R.layout.user_profile_improve_item_daily_setting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveItemDailySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the error.
    int id;
    // Any null lookup breaks to the throw below; falling through to the return means all 13 views
    // exist.
    missingId: {
      id = R.id.btn_confirm;
      // The generic lookup casts to the declared type, so a view with the right ID but the wrong
      // class fails here with ClassCastException.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lly_select_hope;
      LinearLayout llySelectHope = ViewBindings.findChildViewById(rootView, id);
      if (llySelectHope == null) {
        break missingId;
      }

      id = R.id.location_group;
      FlexboxLayout locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.rv_gender;
      LinearLayout rvGender = ViewBindings.findChildViewById(rootView, id);
      if (rvGender == null) {
        break missingId;
      }

      id = R.id.rv_gender_female;
      TextView rvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (rvGenderFemale == null) {
        break missingId;
      }

      id = R.id.rv_gender_male;
      TextView rvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (rvGenderMale == null) {
        break missingId;
      }

      id = R.id.rv_location_type;
      LinearLayout rvLocationType = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationType == null) {
        break missingId;
      }

      id = R.id.rv_location_type_same_city_first;
      TextView rvLocationTypeSameCityFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationTypeSameCityFirst == null) {
        break missingId;
      }

      id = R.id.rv_location_type_same_city_only;
      TextView rvLocationTypeSameCityOnly = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationTypeSameCityOnly == null) {
        break missingId;
      }

      id = R.id.seekbar_age;
      DoubleSeekBar seekbarAge = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAge == null) {
        break missingId;
      }

      id = R.id.tv_age_range;
      TextView tvAgeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRange == null) {
        break missingId;
      }

      id = R.id.tv_changed_location;
      TextView tvChangedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedLocation == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root cast happens after the child checks, so a wrong root type only surfaces once
      // every child lookup has passed.
      return new UserProfileImproveItemDailySettingBinding((LinearLayout) rootView, btnConfirm,
          llySelectHope, locationGroup, rvGender, rvGenderFemale, rvGenderMale, rvLocationType,
          rvLocationTypeSameCityFirst, rvLocationTypeSameCityOnly, seekbarAge, tvAgeRange,
          tvChangedLocation, tvSkip);
    }
    // id holds the first ID whose lookup returned null; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
