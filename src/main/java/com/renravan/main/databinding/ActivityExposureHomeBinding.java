/*
 * Binds the activity_exposure_home layout to typed view fields. Either inflate overload builds the
 * tree from that layout and hands its root to bind. Bind also accepts a tree the caller inflated
 * itself. It finds eleven child views by id and passes them with the root to the private
 * constructor. Lookups run in field order, and the first absent id stops binding with a
 * NullPointerException naming that id. An instance therefore exists only when every field is
 * non-null, and its final fields keep the same view objects for its whole life.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.elrania.mshk.exposure.view.ExposureRecommendItemView;
import com.renravan.main.R;

public final class ActivityExposureHomeBinding implements ViewBinding {
  /**
   * Backs getRoot. Bind fills it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExposure;

  @NonNull
  public final ConstraintLayout countdownGroup;

  @NonNull
  public final ExposureRecommendItemView exposureRecommendView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCountdownBg;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final LinearLayout recommendGroup;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvTotalExposure;

  @NonNull
  public final TextView tvVisit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references as given, without checking them.
   */
  private ActivityExposureHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnExposure,
      @NonNull ConstraintLayout countdownGroup, @NonNull ExposureRecommendItemView exposureRecommendView,
      @NonNull ImageView ivBg, @NonNull ImageView ivCountdownBg,
      @NonNull ProgressBar processBar, @NonNull LinearLayout recommendGroup,
      @NonNull ToolBarView toolbar, @NonNull TextView tvCountdownTime,
      @NonNull TextView tvTotalExposure, @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.btnExposure = btnExposure;
    this.countdownGroup = countdownGroup;
    this.exposureRecommendView = exposureRecommendView;
    this.ivBg = ivBg;
    this.ivCountdownBg = ivCountdownBg;
    this.processBar = processBar;
    this.recommendGroup = recommendGroup;
    this.toolbar = toolbar;
    this.tvCountdownTime = tvCountdownTime;
    this.tvTotalExposure = tvTotalExposure;
    this.tvVisit = tvVisit;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The layout's root attributes are then not turned into
   * layout params until the view is added to some parent.
   */
  @NonNull
  public static ActivityExposureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params while the tree stays
    // detached. With attach true, inflate would return the parent instead of the layout root, and
    // bind would search the wrong tree. Attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.activity_exposure_home, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposureHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup jumps past the return to the shared error path, with id still holding the
    // id that failed. For example, if iv_bg is absent, three lookups succeed and id is left at
    // R.id.iv_bg. The exception then names iv_bg, and the seven later views are never searched.
    missingId: {
      id = R.id.btn_exposure;
      Button btnExposure = ViewBindings.findChildViewById(rootView, id);
      if (btnExposure == null) {
        break missingId;
      }

      id = R.id.countdown_group;
      ConstraintLayout countdownGroup = ViewBindings.findChildViewById(rootView, id);
      if (countdownGroup == null) {
        break missingId;
      }

      id = R.id.exposure_recommend_view;
      ExposureRecommendItemView exposureRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (exposureRecommendView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_countdown_bg;
      ImageView ivCountdownBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownBg == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.recommend_group;
      LinearLayout recommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_total_exposure;
      TextView tvTotalExposure = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExposure == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityExposureHomeBinding((LinearLayout) rootView, btnExposure, countdownGroup,
          exposureRecommendView, ivBg, ivCountdownBg, processBar, recommendGroup, toolbar,
          tvCountdownTime, tvTotalExposure, tvVisit);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable id instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
