/*
 * Binds the home layout: it holds typed, non-null references to the ConstraintLayout root and to
 * its named children, among them a tool bar and a ViewPager2. inflate inflates the layout
 * detached, optionally adds it to a parent and passes the root to bind. bind looks up each id
 * under the root and either returns a complete binding or throws, naming the first id that was not
 * found. The fields are final, so each binding stays tied to one inflated view tree.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renravan.main.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dailyFavorHistoryGroup;

  @NonNull
  public final LinearLayout dailySettingGroup;

  @NonNull
  public final ImageView ivDailyFavorHistory;

  @NonNull
  public final ImageView ivDailySetting;

  /**
   * Typed as plain View, so the layout may use any view class for this id; without a cast, callers
   * get only View methods.
   */
  @NonNull
  public final View titleDivide;

  @NonNull
  public final TextView titleGuestSearch;

  @NonNull
  public final View titleGuestSearchLine;

  @NonNull
  public final TextView titleRecommend;

  @NonNull
  public final View titleRecommendLine;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind calls it only after every lookup has returned non-null, and it only stores the
   * references.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dailyFavorHistoryGroup, @NonNull LinearLayout dailySettingGroup,
      @NonNull ImageView ivDailyFavorHistory, @NonNull ImageView ivDailySetting,
      @NonNull View titleDivide, @NonNull TextView titleGuestSearch,
      @NonNull View titleGuestSearchLine, @NonNull TextView titleRecommend,
      @NonNull View titleRecommendLine, @NonNull ConstraintLayout toolBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dailyFavorHistoryGroup = dailyFavorHistoryGroup;
    this.dailySettingGroup = dailySettingGroup;
    this.ivDailyFavorHistory = ivDailyFavorHistory;
    this.ivDailySetting = ivDailySetting;
    this.titleDivide = titleDivide;
    this.titleGuestSearch = titleGuestSearch;
    this.titleGuestSearchLine = titleGuestSearchLine;
    this.titleRecommend = titleRecommend;
    this.titleRecommendLine = titleRecommendLine;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, for the life of this binding.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflater has no container from which to build the root's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root, not the parent, comes back and goes to bind; the
    // parent is still passed so the root gets layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break leaves this block with id still set to the failed lookup, skipping the return and
    // reaching the throw below.
    missingId: {
      id = R.id.daily_favor_history_group;
      LinearLayout dailyFavorHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (dailyFavorHistoryGroup == null) {
        break missingId;
      }

      id = R.id.daily_setting_group;
      LinearLayout dailySettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (dailySettingGroup == null) {
        break missingId;
      }

      id = R.id.iv_daily_favor_history;
      ImageView ivDailyFavorHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyFavorHistory == null) {
        break missingId;
      }

      id = R.id.iv_daily_setting;
      ImageView ivDailySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDailySetting == null) {
        break missingId;
      }

      id = R.id.title_divide;
      // The three lookups typed as View accept any class, so they can fail only by being absent,
      // never by a cast.
      View titleDivide = ViewBindings.findChildViewById(rootView, id);
      if (titleDivide == null) {
        break missingId;
      }

      id = R.id.title_guest_search;
      TextView titleGuestSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleGuestSearch == null) {
        break missingId;
      }

      id = R.id.title_guest_search_line;
      View titleGuestSearchLine = ViewBindings.findChildViewById(rootView, id);
      if (titleGuestSearchLine == null) {
        break missingId;
      }

      id = R.id.title_recommend;
      TextView titleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend == null) {
        break missingId;
      }

      id = R.id.title_recommend_line;
      View titleRecommendLine = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommendLine == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup; if it succeeds, every value passed to the constructor is non-null.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, dailyFavorHistoryGroup,
          dailySettingGroup, ivDailyFavorHistory, ivDailySetting, titleDivide, titleGuestSearch,
          titleGuestSearchLine, titleRecommend, titleRecommendLine, toolBar, viewPager);
    }
    // For example, if view_pager is absent, id still holds R.id.view_pager here, and the message
    // names it in the form package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
