/*
 * Holds typed references to the 27 child views of the fragment_date layout, so callers can reach
 * them without doing their own lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each child ID in a fixed order and then either builds the instance
 * or throws. The constructor is private, so every instance comes from bind, and each public field
 * is set once to a non-null view. Nothing static is kept, so each bind call repeats all of its
 * lookups.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.elrania.mshk.user.detail.view.PosterDotIndicatorView;
import com.renravan.main.R;

public final class FragmentDateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its ConstraintLayout type comes from the cast in
   * bind, so a layout whose root is some other view type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout applyingLoadCompleteGroup;

  @NonNull
  public final LinearLayout applyingLoadMoreGroup;

  @NonNull
  public final LinearLayout applyingLoadingGroup;

  @NonNull
  public final LinearLayout applyingNoDataGroup;

  @NonNull
  public final LinearLayout btnGotoButton;

  @NonNull
  public final TextView btnGotoButtonText;

  @NonNull
  public final FrameLayout contentGroup;

  @NonNull
  public final ImageView engagementGroup;

  @NonNull
  public final ImageView ivApplyingNoData;

  @NonNull
  public final ImageView ivOldNoData;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final ProgressBar loadingProcessBar;

  @NonNull
  public final LinearLayout oldLoadCompleteGroup;

  @NonNull
  public final LinearLayout oldLoadMoreGroup;

  @NonNull
  public final LinearLayout oldLoadingGroup;

  @NonNull
  public final LinearLayout oldNoDataGroup;

  @NonNull
  public final ProgressBar oldProcessBar;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final RecyclerView recyclerViewApplying;

  @NonNull
  public final RecyclerView recyclerViewOld;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout selectCityGroup;

  @NonNull
  public final PosterDotIndicatorView slideIndicatorGroup;

  @NonNull
  public final ViewPager slideViewPager;

  @NonNull
  public final TextView tvLocationCity;

  private FragmentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyingLoadCompleteGroup, @NonNull LinearLayout applyingLoadMoreGroup,
      @NonNull LinearLayout applyingLoadingGroup, @NonNull LinearLayout applyingNoDataGroup,
      @NonNull LinearLayout btnGotoButton, @NonNull TextView btnGotoButtonText,
      @NonNull FrameLayout contentGroup, @NonNull ImageView engagementGroup,
      @NonNull ImageView ivApplyingNoData, @NonNull ImageView ivOldNoData,
      @NonNull TextView ivTitle, @NonNull ConstraintLayout loadingGroup,
      @NonNull ProgressBar loadingProcessBar, @NonNull LinearLayout oldLoadCompleteGroup,
      @NonNull LinearLayout oldLoadMoreGroup, @NonNull LinearLayout oldLoadingGroup,
      @NonNull LinearLayout oldNoDataGroup, @NonNull ProgressBar oldProcessBar,
      @NonNull ProgressBar processBar, @NonNull RecyclerView recyclerViewApplying,
      @NonNull RecyclerView recyclerViewOld, @NonNull OptPullRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout selectCityGroup,
      @NonNull PosterDotIndicatorView slideIndicatorGroup, @NonNull ViewPager slideViewPager,
      @NonNull TextView tvLocationCity) {
    this.rootView = rootView;
    this.applyingLoadCompleteGroup = applyingLoadCompleteGroup;
    this.applyingLoadMoreGroup = applyingLoadMoreGroup;
    this.applyingLoadingGroup = applyingLoadingGroup;
    this.applyingNoDataGroup = applyingNoDataGroup;
    this.btnGotoButton = btnGotoButton;
    this.btnGotoButtonText = btnGotoButtonText;
    this.contentGroup = contentGroup;
    this.engagementGroup = engagementGroup;
    this.ivApplyingNoData = ivApplyingNoData;
    this.ivOldNoData = ivOldNoData;
    this.ivTitle = ivTitle;
    this.loadingGroup = loadingGroup;
    this.loadingProcessBar = loadingProcessBar;
    this.oldLoadCompleteGroup = oldLoadCompleteGroup;
    this.oldLoadMoreGroup = oldLoadMoreGroup;
    this.oldLoadingGroup = oldLoadingGroup;
    this.oldNoDataGroup = oldNoDataGroup;
    this.oldProcessBar = oldProcessBar;
    this.processBar = processBar;
    this.recyclerViewApplying = recyclerViewApplying;
    this.recyclerViewOld = recyclerViewOld;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.selectCityGroup = selectCityGroup;
    this.slideIndicatorGroup = slideIndicatorGroup;
    this.slideViewPager = slideViewPager;
    this.tvLocationCity = tvLocationCity;
  }

  /**
   * Returns the same root on every call. The ConstraintLayout return type narrows ViewBinding's
   * View, which spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
   * attributes are not applied. The root is also not attached anywhere, and the caller must add
   * it.
   */
  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can create matching LayoutParams for the root.
   * Attachment is always left to the explicit addView call below, never to the inflater.
   */
  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_date, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, bind throws even though the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing all 27 IDs, whether or not
   * it came from inflate. Lookups stop at the first missing ID, so IDs after it are not checked in
   * that call.
   */
  @NonNull
  public static FragmentDateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets each failed check jump past the return to the shared throw below. The
    // success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.applying_load_complete_group;
      LinearLayout applyingLoadCompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (applyingLoadCompleteGroup == null) {
        break missingId;
      }

      id = R.id.applying_load_more_group;
      LinearLayout applyingLoadMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (applyingLoadMoreGroup == null) {
        break missingId;
      }

      id = R.id.applying_loading_group;
      LinearLayout applyingLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (applyingLoadingGroup == null) {
        break missingId;
      }

      id = R.id.applying_no_data_group;
      LinearLayout applyingNoDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (applyingNoDataGroup == null) {
        break missingId;
      }

      id = R.id.btn_goto_button;
      LinearLayout btnGotoButton = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoButton == null) {
        break missingId;
      }

      id = R.id.btn_goto_button_text;
      TextView btnGotoButtonText = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoButtonText == null) {
        break missingId;
      }

      id = R.id.content_group;
      FrameLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.engagement_group;
      ImageView engagementGroup = ViewBindings.findChildViewById(rootView, id);
      if (engagementGroup == null) {
        break missingId;
      }

      id = R.id.iv_applying_no_data;
      ImageView ivApplyingNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyingNoData == null) {
        break missingId;
      }

      id = R.id.iv_old_no_data;
      ImageView ivOldNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivOldNoData == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.loading_group;
      ConstraintLayout loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_process_bar;
      ProgressBar loadingProcessBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProcessBar == null) {
        break missingId;
      }

      id = R.id.old_load_complete_group;
      LinearLayout oldLoadCompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (oldLoadCompleteGroup == null) {
        break missingId;
      }

      id = R.id.old_load_more_group;
      LinearLayout oldLoadMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (oldLoadMoreGroup == null) {
        break missingId;
      }

      id = R.id.old_loading_group;
      LinearLayout oldLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (oldLoadingGroup == null) {
        break missingId;
      }

      id = R.id.old_no_data_group;
      LinearLayout oldNoDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (oldNoDataGroup == null) {
        break missingId;
      }

      id = R.id.old_process_bar;
      ProgressBar oldProcessBar = ViewBindings.findChildViewById(rootView, id);
      if (oldProcessBar == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_applying;
      RecyclerView recyclerViewApplying = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApplying == null) {
        break missingId;
      }

      // For example, if the layout lacks recycler_view_old, the 20 lookups before it succeed. Then
      // id holds R.id.recycler_view_old, and the break carries that ID to the error message.
      id = R.id.recycler_view_old;
      RecyclerView recyclerViewOld = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOld == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_city_group;
      LinearLayout selectCityGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectCityGroup == null) {
        break missingId;
      }

      id = R.id.slide_indicator_group;
      PosterDotIndicatorView slideIndicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (slideIndicatorGroup == null) {
        break missingId;
      }

      id = R.id.slide_view_pager;
      ViewPager slideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slideViewPager == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      // The cast runs only after all 27 lookups have succeeded. So if the layout both lacks a view
      // and has the wrong root type, the missing view is the error reported.
      return new FragmentDateBinding((ConstraintLayout) rootView, applyingLoadCompleteGroup,
          applyingLoadMoreGroup, applyingLoadingGroup, applyingNoDataGroup, btnGotoButton,
          btnGotoButtonText, contentGroup, engagementGroup, ivApplyingNoData, ivOldNoData, ivTitle,
          loadingGroup, loadingProcessBar, oldLoadCompleteGroup, oldLoadMoreGroup, oldLoadingGroup,
          oldNoDataGroup, oldProcessBar, processBar, recyclerViewApplying, recyclerViewOld,
          refreshLayout, scrollView, selectCityGroup, slideIndicatorGroup, slideViewPager,
          tvLocationCity);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout ID
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull return contract true for
    // every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
