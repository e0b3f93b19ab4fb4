/*
 * Binds the activity_exposure_active layout to typed fields: an exposure button, a
 * ConstraintLayout countdown group, two image views, a progress bar, a toolbar and three text
 * labels. inflate creates the view tree and delegates to bind. bind resolves all nine views by id
 * before calling the private constructor, so a returned object has every field set. getRoot
 * exposes the top-level LinearLayout. If any lookup fails, bind throws with the missing id's
 * resource name.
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
import com.renravan.main.R;

public final class ActivityExposureActiveBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot with the narrower LinearLayout type instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExposure;

  @NonNull
  public final ConstraintLayout countdownGroup;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCountdownBg;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvTotalExposure;

  @NonNull
  public final TextView tvVisit;

  private ActivityExposureActiveBinding(@NonNull LinearLayout rootView, @NonNull Button btnExposure,
      @NonNull ConstraintLayout countdownGroup, @NonNull ImageView ivBg,
      @NonNull ImageView ivCountdownBg, @NonNull ProgressBar processBar,
      @NonNull ToolBarView toolbar, @NonNull TextView tvCountdownTime,
      @NonNull TextView tvTotalExposure, @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.btnExposure = btnExposure;
    this.countdownGroup = countdownGroup;
    this.ivBg = ivBg;
    this.ivCountdownBg = ivCountdownBg;
    this.processBar = processBar;
    this.toolbar = toolbar;
    this.tvCountdownTime = tvCountdownTime;
    this.tvTotalExposure = tvTotalExposure;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply the root's layout params, while attachment
    // happens only in the addView below. That call needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_exposure_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposureActiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The nine lookups run in declaration order, with id set before each so a break reports the
    // first missing view. For example, if everything through process_bar resolves but toolbar does
    // not, the sixth lookup breaks. The message names toolbar, and the three text views are never
    // searched.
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

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityExposureActiveBinding((LinearLayout) rootView, btnExposure, countdownGroup,
          ivBg, ivCountdownBg, processBar, toolbar, tvCountdownTime, tvTotalExposure, tvVisit);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
