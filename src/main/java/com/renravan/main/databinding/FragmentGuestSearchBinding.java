/*
 * Wraps the inflated guest search layout in one object that holds a typed, non-null reference to
 * each named child view and to its ConstraintLayout root. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and then hand the root to bind. bind
 * is also the entry point for a view that was inflated elsewhere. It looks up every id under the
 * root in a fixed order and stops at the first id that is absent, throwing with that id's resource
 * name, so a binding object only exists once every view has been found. After construction the
 * fields never change, and getRoot returns the same root each time.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.renravan.main.R;

/**
 * Final, and only built through bind, so no subclass or direct construction can produce a binding
 * with a view left unset.
 */
public final class FragmentGuestSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, after a cast to ConstraintLayout; it is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView dataLoadCompleteAction;

  @NonNull
  public final ConstraintLayout dataLoadCompleteGroup;

  @NonNull
  public final ConstraintLayout dataLoadMoreGroup;

  @NonNull
  public final ConstraintLayout dataLoadingGroup;

  @NonNull
  public final LinearLayout editSearchClose;

  @NonNull
  public final EditText editUser;

  @NonNull
  public final ImageView ivEditSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView ivSearchTip;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final ProgressBar loadingProcessBar;

  @NonNull
  public final ConstraintLayout noDataGroup;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found as a child of the root here, unlike the message applicant binding, where the refresh
   * layout is the root itself.
   */
  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout searchEditGroup;

  @NonNull
  public final LinearLayout searchEditLeftGroup;

  @NonNull
  public final ConstraintLayout searchTipGroup;

  @NonNull
  public final LinearLayout selectCityGroup;

  @NonNull
  public final LinearLayout selectGenderGroup;

  @NonNull
  public final TextView tvBrokerIntro;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectGender;

  /**
   * Private and called only from bind after every lookup returned non-null, which is what makes
   * the NonNull annotations on the public fields hold; it only stores references and checks
   * nothing itself.
   */
  private FragmentGuestSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearchCancel, @NonNull LinearLayout contentGroup,
      @NonNull TextView dataLoadCompleteAction, @NonNull ConstraintLayout dataLoadCompleteGroup,
      @NonNull ConstraintLayout dataLoadMoreGroup, @NonNull ConstraintLayout dataLoadingGroup,
      @NonNull LinearLayout editSearchClose, @NonNull EditText editUser,
      @NonNull ImageView ivEditSearch, @NonNull ImageView ivSearch, @NonNull TextView ivSearchTip,
      @NonNull TextView ivTitle, @NonNull ConstraintLayout loadingGroup,
      @NonNull ProgressBar loadingProcessBar, @NonNull ConstraintLayout noDataGroup,
      @NonNull ProgressBar processBar, @NonNull RecyclerView recyclerView,
      @NonNull OptPullRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout searchEditGroup, @NonNull LinearLayout searchEditLeftGroup,
      @NonNull ConstraintLayout searchTipGroup, @NonNull LinearLayout selectCityGroup,
      @NonNull LinearLayout selectGenderGroup, @NonNull TextView tvBrokerIntro,
      @NonNull TextView tvSelectCity, @NonNull TextView tvSelectGender) {
    this.rootView = rootView;
    this.btnSearchCancel = btnSearchCancel;
    this.contentGroup = contentGroup;
    this.dataLoadCompleteAction = dataLoadCompleteAction;
    this.dataLoadCompleteGroup = dataLoadCompleteGroup;
    this.dataLoadMoreGroup = dataLoadMoreGroup;
    this.dataLoadingGroup = dataLoadingGroup;
    this.editSearchClose = editSearchClose;
    this.editUser = editUser;
    this.ivEditSearch = ivEditSearch;
    this.ivSearch = ivSearch;
    this.ivSearchTip = ivSearchTip;
    this.ivTitle = ivTitle;
    this.loadingGroup = loadingGroup;
    this.loadingProcessBar = loadingProcessBar;
    this.noDataGroup = noDataGroup;
    this.processBar = processBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.searchEditGroup = searchEditGroup;
    this.searchEditLeftGroup = searchEditLeftGroup;
    this.searchTipGroup = searchTipGroup;
    this.selectCityGroup = selectCityGroup;
    this.selectGenderGroup = selectGenderGroup;
    this.tvBrokerIntro = tvBrokerIntro;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectGender = tvSelectGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the inflater has no container from which to build
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true: passing the parent
    // still gives the root layout parameters from it, and inflating detached makes inflate return
    // the layout root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_guest_search, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentGuestSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Labeled block used as a single failure exit: any break skips the return below and falls
    // through to the error path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_search_cancel;
      // findChildViewById searches only below rootView, not rootView itself, and its result is
      // cast to the declared type, so a view with this id but an unrelated class fails with
      // ClassCastException rather than the missing-view message.
      Button btnSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCancel == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the field names, so when several views are absent
      // only the first in that order is named.
      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.data_load_complete_action;
      TextView dataLoadCompleteAction = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadCompleteAction == null) {
        break missingId;
      }

      id = R.id.data_load_complete_group;
      ConstraintLayout dataLoadCompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadCompleteGroup == null) {
        break missingId;
      }

      id = R.id.data_load_more_group;
      ConstraintLayout dataLoadMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadMoreGroup == null) {
        break missingId;
      }

      id = R.id.data_loading_group;
      ConstraintLayout dataLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadingGroup == null) {
        break missingId;
      }

      id = R.id.edit_search_close;
      LinearLayout editSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (editSearchClose == null) {
        break missingId;
      }

      id = R.id.edit_user;
      EditText editUser = ViewBindings.findChildViewById(rootView, id);
      if (editUser == null) {
        break missingId;
      }

      id = R.id.iv_edit_search;
      ImageView ivEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_tip;
      TextView ivSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTip == null) {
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

      id = R.id.no_data_group;
      ConstraintLayout noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Declared as a plain RecyclerView, so a subclass used under this id in the layout also
      // binds.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.search_edit_group;
      ConstraintLayout searchEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchEditGroup == null) {
        break missingId;
      }

      id = R.id.search_edit_left_group;
      LinearLayout searchEditLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchEditLeftGroup == null) {
        break missingId;
      }

      id = R.id.search_tip_group;
      ConstraintLayout searchTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchTipGroup == null) {
        break missingId;
      }

      id = R.id.select_city_group;
      LinearLayout selectCityGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectCityGroup == null) {
        break missingId;
      }

      id = R.id.select_gender_group;
      LinearLayout selectGenderGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderGroup == null) {
        break missingId;
      }

      id = R.id.tv_broker_intro;
      TextView tvBrokerIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerIntro == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_select_gender;
      // Last check: reaching the return below proves every argument passed to the constructor is
      // non-null.
      TextView tvSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGender == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; binding a view of
      // another type throws ClassCastException here, after all the child lookups have succeeded.
      return new FragmentGuestSearchBinding((ConstraintLayout) rootView, btnSearchCancel,
          contentGroup, dataLoadCompleteAction, dataLoadCompleteGroup, dataLoadMoreGroup,
          dataLoadingGroup, editSearchClose, editUser, ivEditSearch, ivSearch, ivSearchTip, ivTitle,
          loadingGroup, loadingProcessBar, noDataGroup, processBar, recyclerView, refreshLayout,
          scrollView, searchEditGroup, searchEditLeftGroup, searchTipGroup, selectCityGroup,
          selectGenderGroup, tvBrokerIntro, tvSelectCity, tvSelectGender);
    }
    // getResourceName turns the failed id into its full name; for example, if tv_select_city is
    // absent, id still holds R.id.tv_select_city, and the message ends with a name of the form
    // package:id/tv_select_city.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so code that handles this case must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
