/*
 * Binds the hexagon profile-filling layout to 25 typed child views. These are two buttons, a card,
 * two header images, a relative layout, a toolbar and eighteen text views. inflate builds
 * R.layout.activity_hexagon_fill_profile and hands the root to bind. bind finds each child in
 * declaration order and either builds the holder through the private constructor or throws naming
 * the first child it could not find. Every field is final and non-null once a holder exists.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so getRoot exposes the top view for use as an activity's content view.
 */
public final class ActivityHexagonFillProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as RoundedImageView from com.makeramen, so the layout's view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivHeader;

  /**
   * A plain ImageView, found by a separate id from ivHeader; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final ImageView ivHeader1;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvHeaderDesc;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeInfo;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLoveHistory;

  @NonNull
  public final TextView tvMarried;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSpouse;

  @NonNull
  public final TextView tvUniversity;

  @NonNull
  public final TextView tvVocation;

  @NonNull
  public final TextView tvWork;

  /**
   * Takes the 25 views in the same order that bind finds them; adding a view to the layout means
   * adding a parameter, an assignment and a lookup in matching positions.
   */
  private ActivityHexagonFillProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull CardView cardView,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivHeader1,
      @NonNull RelativeLayout rlProfile, @NonNull ToolBarView toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvBirthday, @NonNull TextView tvEducation, @NonNull TextView tvHeaderDesc,
      @NonNull TextView tvHeight, @NonNull TextView tvHome, @NonNull TextView tvHomeInfo,
      @NonNull TextView tvHouse, @NonNull TextView tvIncome, @NonNull TextView tvIntroduce,
      @NonNull TextView tvJob, @NonNull TextView tvLoveHistory, @NonNull TextView tvMarried,
      @NonNull TextView tvSex, @NonNull TextView tvSpouse, @NonNull TextView tvUniversity,
      @NonNull TextView tvVocation, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.ivHeader = ivHeader;
    this.ivHeader1 = ivHeader1;
    this.rlProfile = rlProfile;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvEducation = tvEducation;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvHeight = tvHeight;
    this.tvHome = tvHome;
    this.tvHomeInfo = tvHomeInfo;
    this.tvHouse = tvHouse;
    this.tvIncome = tvIncome;
    this.tvIntroduce = tvIntroduce;
    this.tvJob = tvJob;
    this.tvLoveHistory = tvLoveHistory;
    this.tvMarried = tvMarried;
    this.tvSex = tvSex;
    this.tvSpouse = tvSpouse;
    this.tvUniversity = tvUniversity;
    this.tvVocation = tvVocation;
    this.tvWork = tvWork;
  }

  /**
   * Returns the LinearLayout that bind cast, which is the view the inflater produced for the
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHexagonFillProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHexagonFillProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a possibly null parent means the inflater attaches nothing; the explicit
    // addView below is the only attach, and calling with attachToParent true but no parent would
    // fail there.
    View root = inflater.inflate(R.layout.activity_hexagon_fill_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHexagonFillProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeader1;
      ImageView ivHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader1 == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvHeaderDesc;
      TextView tvHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvHomeInfo;
      TextView tvHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeInfo == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvLoveHistory;
      TextView tvLoveHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveHistory == null) {
        break missingId;
      }

      id = R.id.tvMarried;
      TextView tvMarried = ViewBindings.findChildViewById(rootView, id);
      if (tvMarried == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSpouse;
      TextView tvSpouse = ViewBindings.findChildViewById(rootView, id);
      if (tvSpouse == null) {
        break missingId;
      }

      id = R.id.tvUniversity;
      TextView tvUniversity = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversity == null) {
        break missingId;
      }

      id = R.id.tvVocation;
      TextView tvVocation = ViewBindings.findChildViewById(rootView, id);
      if (tvVocation == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view; a root that is not a LinearLayout fails the
      // cast.
      return new ActivityHexagonFillProfileBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          cardView, ivHeader, ivHeader1, rlProfile, toolbar, tvAddress, tvBirthday, tvEducation,
          tvHeaderDesc, tvHeight, tvHome, tvHomeInfo, tvHouse, tvIncome, tvIntroduce, tvJob,
          tvLoveHistory, tvMarried, tvSex, tvSpouse, tvUniversity, tvVocation, tvWork);
    }
    // Only the first absent child is reported: if both tvHome and tvWork are missing, id is
    // R.id.tvHome when the block breaks, and later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the package-qualified resource name returned
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
