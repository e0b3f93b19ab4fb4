/*
 * Gives typed access to the thirteen views of the activity_daily_settings layout. Both inflate
 * overloads inflate that layout and then delegate to bind. bind can also wrap a view inflated
 * elsewhere: it looks up each view by ID and passes them to the private constructor, which stores
 * them in final fields. The public fields and getRoot therefore always point into the single view
 * tree that bind received. If any ID is missing, bind throws before an instance exists, so no
 * caller ever sees a partly filled binding.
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
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityDailySettingsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, reachable only through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout llySelectHope;

  /**
   * Typed as FlexboxLayout from the Google flexbox library, so the layout's view with this ID must
   * be that class or the typed lookup in bind fails with a ClassCastException.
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

  @NonNull
  public final DoubleSeekBar seekbarAge;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvAgeRange;

  @NonNull
  public final TextView tvChangedLocation;

  private ActivityDailySettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull LinearLayout llySelectHope, @NonNull FlexboxLayout locationGroup,
      @NonNull LinearLayout rvGender, @NonNull TextView rvGenderFemale,
      @NonNull TextView rvGenderMale, @NonNull LinearLayout rvLocationType,
      @NonNull TextView rvLocationTypeSameCityFirst, @NonNull TextView rvLocationTypeSameCityOnly,
      @NonNull DoubleSeekBar seekbarAge, @NonNull ToolBarView toolbar, @NonNull TextView tvAgeRange,
      @NonNull TextView tvChangedLocation) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llySelectHope = llySelectHope;
    this.locationGroup = locationGroup;
    this.rvGender = rvGender;
    this.rvGenderFemale = rvGenderFemale;
    this.rvGenderMale = rvGenderMale;
    this.rvLocationType = rvLocationType;
    this.rvLocationTypeSameCityFirst = rvLocationTypeSameCityFirst;
    this.rvLocationTypeSameCityOnly = rvLocationTypeSameCityOnly;
    this.seekbarAge = seekbarAge;
    this.toolbar = toolbar;
    this.tvAgeRange = tvAgeRange;
    this.tvChangedLocation = tvChangedLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup still leaves the new root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDailySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Leaving the labeled block by break skips the constructor and goes straight to the error
    // path. For example, if seekbar_age is missing, nine lookups succeed, id is set to
    // R.id.seekbar_age and its lookup returns null; toolbar, tv_age_range and tv_changed_location
    // are then never checked.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Only reached when every lookup returned non-null; the cast requires the root passed to
      // bind to be a LinearLayout.
      return new ActivityDailySettingsBinding((LinearLayout) rootView, btnCommit, llySelectHope,
          locationGroup, rvGender, rvGenderFemale, rvGenderMale, rvLocationType,
          rvLocationTypeSameCityFirst, rvLocationTypeSameCityOnly, seekbarAge, toolbar, tvAgeRange,
          tvChangedLocation);
    }
    // Converts the integer ID held in id into its resource name for the message; an ID unknown to
    // rootView's resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
