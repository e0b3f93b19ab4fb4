/*
 * Maps the activity_coin_water_detail layout, whose root is a LinearLayout, to nine typed child
 * references. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each id in order and, at the first missing one, throws a NullPointerException naming that
 * resource. Only after all nine lookups succeed is the root cast to LinearLayout and passed,
 * together with the views, to the private constructor.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * Instances come only from bind, so every field is non-null and the same for the binding's whole
 * life.
 */
public final class ActivityCoinWaterDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; bind's cast fails with ClassCastException if the inflated
   * root has another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTitleCardGetMore;

  @NonNull
  public final TextView loadCompleteAction;

  @NonNull
  public final ConstraintLayout loadCompleteGroup;

  @NonNull
  public final ConstraintLayout loadMoreGroup;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * OptPullRefreshLayout is a custom view class, and its id must resolve to a view of exactly that
   * type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * Performs no checks of its own. Five parameters are ConstraintLayout or TextView pairs, so bind
   * must pass the arguments in exact order, since a swap would still compile.
   */
  private ActivityCoinWaterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTitleCardGetMore, @NonNull TextView loadCompleteAction,
      @NonNull ConstraintLayout loadCompleteGroup, @NonNull ConstraintLayout loadMoreGroup,
      @NonNull ConstraintLayout loadingGroup, @NonNull ProgressBar processBar,
      @NonNull RecyclerView recyclerView, @NonNull OptPullRefreshLayout refreshLayout,
      @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.btnTitleCardGetMore = btnTitleCardGetMore;
    this.loadCompleteAction = loadCompleteAction;
    this.loadCompleteGroup = loadCompleteGroup;
    this.loadMoreGroup = loadMoreGroup;
    this.loadingGroup = loadingGroup;
    this.processBar = processBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only shapes the layout params. With
   * attachToParent true, the root is then added with addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityCoinWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coin_water_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout ids looked up here also appear in ActivityCollectGuestListBinding, so a
   * change to those ids in a layout affects both bindings.
   */
  @NonNull
  public static ActivityCoinWaterDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id set to that view's id. Lookups run alphabetically,
    // so if load_more_group and toolbar were both missing, the message would name load_more_group.
    missingId: {
      id = R.id.btn_title_card_get_more;
      Button btnTitleCardGetMore = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleCardGetMore == null) {
        break missingId;
      }

      id = R.id.load_complete_action;
      TextView loadCompleteAction = ViewBindings.findChildViewById(rootView, id);
      if (loadCompleteAction == null) {
        break missingId;
      }

      id = R.id.load_complete_group;
      ConstraintLayout loadCompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadCompleteGroup == null) {
        break missingId;
      }

      id = R.id.load_more_group;
      ConstraintLayout loadMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreGroup == null) {
        break missingId;
      }

      id = R.id.loading_group;
      ConstraintLayout loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when every lookup found its view. The cast to LinearLayout is the last check
      // bind performs.
      return new ActivityCoinWaterDetailBinding((LinearLayout) rootView, btnTitleCardGetMore,
          loadCompleteAction, loadCompleteGroup, loadMoreGroup, loadingGroup, processBar,
          recyclerView, refreshLayout, toolbar);
    }
    // Converts the recorded numeric id into its resource name, such as one ending in
    // id/refresh_layout, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
