/*
 * Binds the views of the activity_authentication layout to typed fields so callers can use them
 * without repeated lookups. The inflate overloads load the layout and hand its root to bind, which
 * looks up 23 child views in a fixed order. If every lookup succeeds, bind stores the views in a
 * new instance whose root is the ConstraintLayout. If any lookup returns null, bind stops at that
 * point and throws a NullPointerException that names the missing resource ID. Instances are
 * immutable once built, so every public field is set exactly once and is never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * Final and built only through bind, so a caller either gets a holder with all 23 views present or
 * gets an exception.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the incoming view, so a layout whose
   * top element is not a ConstraintLayout fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields come in three sets, education, real human and real name. Each set has a button, a
   * CardView group, two status LinearLayouts, an icon, a title and a description, and bind
   * requires every one of them.
   */
  @NonNull
  public final Button btnEducation;

  @NonNull
  public final Button btnRealHuman;

  @NonNull
  public final Button btnRealName;

  @NonNull
  public final CardView educationGroup;

  @NonNull
  public final LinearLayout educationStatus;

  @NonNull
  public final LinearLayout educationStatusPass;

  @NonNull
  public final ImageView ivEducation;

  /**
   * A single poster image that belongs to none of the three sets; bind checks it between the
   * education and real-human icons.
   */
  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivRealHuman;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final CardView realHumanGroup;

  @NonNull
  public final LinearLayout realHumanStatus;

  @NonNull
  public final LinearLayout realHumanStatusPass;

  @NonNull
  public final CardView realNameGroup;

  @NonNull
  public final LinearLayout realNameStatus;

  @NonNull
  public final LinearLayout realNameStatusPass;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvEducationDes;

  @NonNull
  public final TextView tvEducationTitle;

  @NonNull
  public final TextView tvRealHumanDes;

  @NonNull
  public final TextView tvRealHumanTitle;

  @NonNull
  public final TextView tvRealNameDes;

  @NonNull
  public final TextView tvRealNameTitle;

  /**
   * Private so that bind is the only caller, which means every argument has already passed its
   * null check.
   */
  private ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEducation, @NonNull Button btnRealHuman, @NonNull Button btnRealName,
      @NonNull CardView educationGroup, @NonNull LinearLayout educationStatus,
      @NonNull LinearLayout educationStatusPass, @NonNull ImageView ivEducation,
      @NonNull ImageView ivPoster, @NonNull ImageView ivRealHuman, @NonNull ImageView ivRealName,
      @NonNull CardView realHumanGroup, @NonNull LinearLayout realHumanStatus,
      @NonNull LinearLayout realHumanStatusPass, @NonNull CardView realNameGroup,
      @NonNull LinearLayout realNameStatus, @NonNull LinearLayout realNameStatusPass,
      @NonNull ToolBarView toolbar, @NonNull TextView tvEducationDes,
      @NonNull TextView tvEducationTitle, @NonNull TextView tvRealHumanDes,
      @NonNull TextView tvRealHumanTitle, @NonNull TextView tvRealNameDes,
      @NonNull TextView tvRealNameTitle) {
    this.rootView = rootView;
    this.btnEducation = btnEducation;
    this.btnRealHuman = btnRealHuman;
    this.btnRealName = btnRealName;
    this.educationGroup = educationGroup;
    this.educationStatus = educationStatus;
    this.educationStatusPass = educationStatusPass;
    this.ivEducation = ivEducation;
    this.ivPoster = ivPoster;
    this.ivRealHuman = ivRealHuman;
    this.ivRealName = ivRealName;
    this.realHumanGroup = realHumanGroup;
    this.realHumanStatus = realHumanStatus;
    this.realHumanStatusPass = realHumanStatusPass;
    this.realNameGroup = realNameGroup;
    this.realNameStatus = realNameStatus;
    this.realNameStatusPass = realNameStatusPass;
    this.toolbar = toolbar;
    this.tvEducationDes = tvEducationDes;
    this.tvEducationTitle = tvEducationTitle;
    this.tvRealHumanDes = tvRealHumanDes;
    this.tvRealHumanTitle = tvRealHumanTitle;
    this.tvRealNameDes = tvRealNameDes;
    this.tvRealNameTitle = tvRealNameTitle;
  }

  /**
   * Returns the same root view on every call; it is the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is inflated without parent
   * layout params and is left detached.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching, if requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path goes through bind, so the missing-view checks apply to inflated roots and to
    // roots the caller supplies alike.
    return bind(root);
  }

  /**
   * Accepts a view that has already been inflated, such as one created by a fragment or adapter.
   * Its resources are used only to name a missing ID.
   */
  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labelled block, skips the return, and falls through to the error code
    // with id still holding the last value assigned.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was not
      // found. For example, if btn_real_human is absent, id is R.id.btn_real_human when the break
      // runs and the exception names that ID.
      id = R.id.btn_education;
      // The lookup searches the views under rootView and returns null when the ID is absent. The
      // result is cast to the declared type, so a view of another class fails with
      // ClassCastException rather than at the null check.
      Button btnEducation = ViewBindings.findChildViewById(rootView, id);
      if (btnEducation == null) {
        break missingId;
      }

      id = R.id.btn_real_human;
      Button btnRealHuman = ViewBindings.findChildViewById(rootView, id);
      if (btnRealHuman == null) {
        break missingId;
      }

      id = R.id.btn_real_name;
      Button btnRealName = ViewBindings.findChildViewById(rootView, id);
      if (btnRealName == null) {
        break missingId;
      }

      id = R.id.education_group;
      CardView educationGroup = ViewBindings.findChildViewById(rootView, id);
      if (educationGroup == null) {
        break missingId;
      }

      id = R.id.education_status;
      LinearLayout educationStatus = ViewBindings.findChildViewById(rootView, id);
      if (educationStatus == null) {
        break missingId;
      }

      id = R.id.education_status_pass;
      LinearLayout educationStatusPass = ViewBindings.findChildViewById(rootView, id);
      if (educationStatusPass == null) {
        break missingId;
      }

      id = R.id.iv_education;
      ImageView ivEducation = ViewBindings.findChildViewById(rootView, id);
      if (ivEducation == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_real_human;
      ImageView ivRealHuman = ViewBindings.findChildViewById(rootView, id);
      if (ivRealHuman == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = ViewBindings.findChildViewById(rootView, id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.real_human_group;
      CardView realHumanGroup = ViewBindings.findChildViewById(rootView, id);
      if (realHumanGroup == null) {
        break missingId;
      }

      id = R.id.real_human_status;
      LinearLayout realHumanStatus = ViewBindings.findChildViewById(rootView, id);
      if (realHumanStatus == null) {
        break missingId;
      }

      id = R.id.real_human_status_pass;
      LinearLayout realHumanStatusPass = ViewBindings.findChildViewById(rootView, id);
      if (realHumanStatusPass == null) {
        break missingId;
      }

      id = R.id.real_name_group;
      CardView realNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (realNameGroup == null) {
        break missingId;
      }

      id = R.id.real_name_status;
      LinearLayout realNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (realNameStatus == null) {
        break missingId;
      }

      id = R.id.real_name_status_pass;
      LinearLayout realNameStatusPass = ViewBindings.findChildViewById(rootView, id);
      if (realNameStatusPass == null) {
        break missingId;
      }

      // The toolbar is the custom ToolBarView type; the same null rule applies, and its class must
      // match the layout element.
      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_education_des;
      TextView tvEducationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationDes == null) {
        break missingId;
      }

      id = R.id.tv_education_title;
      TextView tvEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_human_des;
      TextView tvRealHumanDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRealHumanDes == null) {
        break missingId;
      }

      id = R.id.tv_real_human_title;
      TextView tvRealHumanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealHumanTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_name_des;
      TextView tvRealNameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameDes == null) {
        break missingId;
      }

      id = R.id.tv_real_name_title;
      TextView tvRealNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameTitle == null) {
        break missingId;
      }

      // Reached only after all 23 checks have passed. The cast ties the binding to a layout whose
      // root is a ConstraintLayout.
      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, btnEducation,
          btnRealHuman, btnRealName, educationGroup, educationStatus, educationStatusPass,
          ivEducation, ivPoster, ivRealHuman, ivRealName, realHumanGroup, realHumanStatus,
          realHumanStatusPass, realNameGroup, realNameStatus, realNameStatusPass, toolbar,
          tvEducationDes, tvEducationTitle, tvRealHumanDes, tvRealHumanTitle, tvRealNameDes,
          tvRealNameTitle);
    }
    // Converts the numeric ID into its full resource name, in the package:id/entry form, so that
    // the message shows the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller cannot receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
