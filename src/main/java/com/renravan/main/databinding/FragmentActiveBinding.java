/*
 * Holds final, typed references to the root ConstraintLayout of one fragment layout and
 * twenty-seven of its descendants. These include LinearLayout groups, progress bars, three
 * RecyclerViews, a ViewPager with an indicator view and a pull-refresh container. Both inflate
 * overloads inflate the layout detached and end in bind, which can also be called on a view
 * inflated elsewhere. bind looks up every id in a fixed order, throws on the first one absent, and
 * otherwise hands all views to the private constructor, so no instance has a missing field. After
 * that the object only returns stored references and never searches the tree again.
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

public final class FragmentActiveBinding implements ViewBinding {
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
  public final ImageView ivApplyingNoData;

  @NonNull
  public final ImageView ivOldNoData;

  /**
   * The generic lookup is cast to this declared TextView type on assignment in bind. If the
   * layout's view with this id is some other class, bind throws ClassCastException there instead
   * of the missing-view exception.
   */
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
  public final RecyclerView recyclerViewLong;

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

  /**
   * Arguments are positional, and many share a type: eight plus three LinearLayouts, three
   * ProgressBars and three RecyclerViews. The compiler would accept two of these swapped, so the
   * order in bind's call must match this list exactly.
   */
  private FragmentActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyingLoadCompleteGroup,
      @NonNull LinearLayout applyingLoadMoreGroup, @NonNull LinearLayout applyingLoadingGroup,
      @NonNull LinearLayout applyingNoDataGroup, @NonNull LinearLayout btnGotoButton,
      @NonNull TextView btnGotoButtonText, @NonNull FrameLayout contentGroup,
      @NonNull ImageView ivApplyingNoData, @NonNull ImageView ivOldNoData,
      @NonNull TextView ivTitle, @NonNull ConstraintLayout loadingGroup,
      @NonNull ProgressBar loadingProcessBar, @NonNull LinearLayout oldLoadCompleteGroup,
      @NonNull LinearLayout oldLoadMoreGroup, @NonNull LinearLayout oldLoadingGroup,
      @NonNull LinearLayout oldNoDataGroup, @NonNull ProgressBar oldProcessBar,
      @NonNull ProgressBar processBar, @NonNull RecyclerView recyclerViewApplying,
      @NonNull RecyclerView recyclerViewLong, @NonNull RecyclerView recyclerViewOld,
      @NonNull OptPullRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout selectCityGroup, @NonNull PosterDotIndicatorView slideIndicatorGroup,
      @NonNull ViewPager slideViewPager, @NonNull TextView tvLocationCity) {
    // Every field is final and set only here, so each keeps the reference bind found for the
    // binding's whole lifetime.
    this.rootView = rootView;
    this.applyingLoadCompleteGroup = applyingLoadCompleteGroup;
    this.applyingLoadMoreGroup = applyingLoadMoreGroup;
    this.applyingLoadingGroup = applyingLoadingGroup;
    this.applyingNoDataGroup = applyingNoDataGroup;
    this.btnGotoButton = btnGotoButton;
    this.btnGotoButtonText = btnGotoButtonText;
    this.contentGroup = contentGroup;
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
    this.recyclerViewLong = recyclerViewLong;
    this.recyclerViewOld = recyclerViewOld;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.selectCityGroup = selectCityGroup;
    this.slideIndicatorGroup = slideIndicatorGroup;
    this.slideViewPager = slideViewPager;
    this.tvLocationCity = tvLocationCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument, with no lookup.
    return rootView;
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it. Keeping attach false makes
    // inflate return the layout root rather than the parent, which the ConstraintLayout cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.fragment_active, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id into id before searching, so a break leaves exactly the first
    // missing id. For example, if the first two applying groups exist but applying_loading_group
    // does not, id holds R.id.applying_loading_group and the remaining twenty-four ids are never
    // searched.
    missingId: {
      id = R.id.applying_load_complete_group;
      // The lookup searches the children of rootView and their subtrees, not rootView itself. If
      // rootView is not a ViewGroup, every lookup returns null, so the first id here is the one
      // reported.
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

      id = R.id.recycler_view_long;
      RecyclerView recyclerViewLong = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLong == null) {
        break missingId;
      }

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

      // bind accepts any View, but this cast requires a ConstraintLayout. A differently rooted
      // view that holds all twenty-seven ids passes every lookup and then throws
      // ClassCastException here.
      return new FragmentActiveBinding((ConstraintLayout) rootView, applyingLoadCompleteGroup,
          applyingLoadMoreGroup, applyingLoadingGroup, applyingNoDataGroup, btnGotoButton,
          btnGotoButtonText, contentGroup, ivApplyingNoData, ivOldNoData, ivTitle, loadingGroup,
          loadingProcessBar, oldLoadCompleteGroup, oldLoadMoreGroup, oldLoadingGroup, oldNoDataGroup,
          oldProcessBar, processBar, recyclerViewApplying, recyclerViewLong, recyclerViewOld,
          refreshLayout, scrollView, selectCityGroup, slideIndicatorGroup, slideViewPager,
          tvLocationCity);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException passes up unchanged through both inflate overloads, so
    // callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
