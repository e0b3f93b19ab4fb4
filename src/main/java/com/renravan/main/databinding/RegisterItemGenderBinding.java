/*
 * Binds the register_item_gender layout's children to typed fields: a Button, two LinearLayout
 * groups, two ImageViews and three TextViews. Either inflate overload inflates the layout and
 * delegates to bind. bind looks up all eight views by id, then constructs the binding with the
 * root cast to LinearLayout. Lookup stops at the first missing id and throws a
 * NullPointerException naming it, so partial bindings are never returned.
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

public final class RegisterItemGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Bound as a LinearLayout, so the view with id gender_female_group must be one; otherwise bind
   * fails with ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout genderFemaleGroup;

  @NonNull
  public final LinearLayout genderMaleGroup;

  @NonNull
  public final ImageView ivGenderFemaleChecked;

  @NonNull
  public final ImageView ivGenderMaleChecked;

  @NonNull
  public final TextView tvFemaleDes;

  @NonNull
  public final TextView tvMaleDes;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private RegisterItemGenderBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout genderFemaleGroup, @NonNull LinearLayout genderMaleGroup,
      @NonNull ImageView ivGenderFemaleChecked, @NonNull ImageView ivGenderMaleChecked,
      @NonNull TextView tvFemaleDes, @NonNull TextView tvMaleDes, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.genderFemaleGroup = genderFemaleGroup;
    this.genderMaleGroup = genderMaleGroup;
    this.ivGenderFemaleChecked = ivGenderFemaleChecked;
    this.ivGenderMaleChecked = ivGenderMaleChecked;
    this.tvFemaleDes = tvFemaleDes;
    this.tvMaleDes = tvMaleDes;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterItemGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given parent so its layout params are used, but attachToRoot is false so the
    // layout root comes back instead of the parent. The root is added by hand when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.register_item_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterItemGenderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and reaches the error path. id keeps
    // the value set just before the failed lookup, so the message names exactly that view.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.gender_female_group;
      // findChildViewById searches views nested at any depth below the root, but not the root
      // itself.
      LinearLayout genderFemaleGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderFemaleGroup == null) {
        break missingId;
      }

      id = R.id.gender_male_group;
      LinearLayout genderMaleGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderMaleGroup == null) {
        break missingId;
      }

      id = R.id.iv_gender_female_checked;
      ImageView ivGenderFemaleChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderFemaleChecked == null) {
        break missingId;
      }

      id = R.id.iv_gender_male_checked;
      ImageView ivGenderMaleChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderMaleChecked == null) {
        break missingId;
      }

      id = R.id.tv_female_des;
      TextView tvFemaleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleDes == null) {
        break missingId;
      }

      id = R.id.tv_male_des;
      TextView tvMaleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleDes == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A non-LinearLayout root therefore
      // fails with ClassCastException only once no child is missing.
      return new RegisterItemGenderBinding((LinearLayout) rootView, btnNext, genderFemaleGroup,
          genderMaleGroup, ivGenderFemaleChecked, ivGenderMaleChecked, tvFemaleDes, tvMaleDes,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
