/*
 * Binds the hexagon guide layout to typed fields for a submit button, a card, a content column, a
 * radar view, a scroll view and a toolbar. inflate builds R.layout.activity_hexagon_guide and
 * passes the root to bind. bind checks each child in order and builds the holder through the
 * private constructor only if all six are found. Otherwise it throws with the first missing id's
 * name.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarView;
import com.renravan.main.R;

public final class ActivityHexagonGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardView;

  /**
   * A LinearLayout child found by its own id, separate from the LinearLayout root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as MHHexagonRadarView, so the layout's view with this id must be that class.
   */
  @NonNull
  public final MHHexagonRadarView radarView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolBarView toolbar;

  private ActivityHexagonGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CardView cardView, @NonNull LinearLayout llContent,
      @NonNull MHHexagonRadarView radarView, @NonNull ScrollView scrollView,
      @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.llContent = llContent;
    this.radarView = radarView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHexagonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is built with default layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHexagonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach happens through addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hexagon_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHexagonGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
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

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.radarView;
      MHHexagonRadarView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      // The scroll view's id is read from com.lzy.ninegrid.R instead of this module's R, so the
      // lookup matches whatever view carries that class's scrollView id value.
      id = com.lzy.ninegrid.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the root must be a LinearLayout for the
      // cast.
      return new ActivityHexagonGuideBinding((LinearLayout) rootView, btnSubmit, cardView,
          llContent, radarView, scrollView, toolbar);
    }
    // If radarView is absent, id holds R.id.radarView, so the message names it and the scroll view
    // and toolbar lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
