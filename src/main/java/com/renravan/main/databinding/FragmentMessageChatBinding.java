/*
 * Inflates or wraps the view tree of the fragment_message_chat layout and exposes twenty-three of
 * its child views, plus the ConstraintLayout root, as final fields. The two inflate overloads
 * build the tree and hand it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind resolves each ID in a fixed sequence and constructs the object only when every
 * lookup returned a view. Otherwise it throws, naming the first ID that failed. The fields are
 * assigned once in the private constructor and hold no other state.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.renravan.main.R;

public final class FragmentMessageChatBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind casts it to ConstraintLayout
   * before it is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the camelCase forms of the layout IDs, so R.id.btn_search_cancel is held as
   * btnSearchCancel. IDs already in camelCase, such as ivTitle and processBar, keep their
   * spelling, and renaming an ID changes which field bind fills.
   */
  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final FrameLayout contentGroup;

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
  public final TextView loadCompleteAction;

  @NonNull
  public final ConstraintLayout loadCompleteGroup;

  @NonNull
  public final ConstraintLayout loadMoreGroup;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final ProgressBar loadingProcessBar;

  @NonNull
  public final ConstraintLayout noDataGroup;

  @NonNull
  public final ConstraintLayout onLoadingGroup;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final RecyclerView recentUserRecyclerView;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout searchEditGroup;

  @NonNull
  public final LinearLayout searchEditLeftGroup;

  @NonNull
  public final ConstraintLayout searchTipGroup;

  @NonNull
  public final TextView tvTitleRecentActiveGuest;

  /**
   * Private, so only bind creates instances; it assigns the twenty-three references without
   * checking them, relying on bind having rejected any null.
   */
  private FragmentMessageChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearchCancel, @NonNull RecyclerView chatRecyclerView,
      @NonNull FrameLayout contentGroup, @NonNull LinearLayout editSearchClose,
      @NonNull EditText editUser, @NonNull ImageView ivEditSearch, @NonNull ImageView ivSearch,
      @NonNull TextView ivSearchTip, @NonNull TextView ivTitle, @NonNull TextView loadCompleteAction,
      @NonNull ConstraintLayout loadCompleteGroup, @NonNull ConstraintLayout loadMoreGroup,
      @NonNull ConstraintLayout loadingGroup, @NonNull ProgressBar loadingProcessBar,
      @NonNull ConstraintLayout noDataGroup, @NonNull ConstraintLayout onLoadingGroup,
      @NonNull ProgressBar processBar, @NonNull RecyclerView recentUserRecyclerView,
      @NonNull OptPullRefreshLayout refreshLayout, @NonNull ConstraintLayout searchEditGroup,
      @NonNull LinearLayout searchEditLeftGroup, @NonNull ConstraintLayout searchTipGroup,
      @NonNull TextView tvTitleRecentActiveGuest) {
    this.rootView = rootView;
    this.btnSearchCancel = btnSearchCancel;
    this.chatRecyclerView = chatRecyclerView;
    this.contentGroup = contentGroup;
    this.editSearchClose = editSearchClose;
    this.editUser = editUser;
    this.ivEditSearch = ivEditSearch;
    this.ivSearch = ivSearch;
    this.ivSearchTip = ivSearchTip;
    this.ivTitle = ivTitle;
    this.loadCompleteAction = loadCompleteAction;
    this.loadCompleteGroup = loadCompleteGroup;
    this.loadMoreGroup = loadMoreGroup;
    this.loadingGroup = loadingGroup;
    this.loadingProcessBar = loadingProcessBar;
    this.noDataGroup = noDataGroup;
    this.onLoadingGroup = onLoadingGroup;
    this.processBar = processBar;
    this.recentUserRecyclerView = recentUserRecyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEditGroup = searchEditGroup;
    this.searchEditLeftGroup = searchEditLeftGroup;
    this.searchTipGroup = searchTipGroup;
    this.tvTitleRecentActiveGuest = tvTitleRecentActiveGuest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to the constructor on every call, already typed so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent LayoutParams type
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false makes the inflater build the root's
    // LayoutParams from its layout_ attributes using the parent's type, while attaching is left to
    // the step below.
    View root = inflater.inflate(R.layout.fragment_message_chat, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here; a null
    // parent with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so a missing-view exception from bind leaves
    // the new tree attached.
    return bind(root);
  }

  /**
   * Expects rootView to be the ConstraintLayout at the top of this layout's tree, with every
   * listed ID somewhere beneath it.
   */
  @NonNull
  public static FragmentMessageChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit. A break skips the return and
    // carries the failing ID in id, and only a pass through all twenty-three lookups builds the
    // binding.
    missingId: {
      id = R.id.btn_search_cancel;
      // findChildViewById looks only below rootView, never at rootView itself, and yields null
      // when no descendant has the ID or rootView is not a ViewGroup.
      Button btnSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCancel == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_group;
      FrameLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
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

      // This ID is spelled in camelCase in the resources, unlike most of its neighbours, so the
      // field keeps the same name.
      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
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

      id = R.id.on_loading_group;
      ConstraintLayout onLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (onLoadingGroup == null) {
        break missingId;
      }

      // R.id.processBar and R.id.loading_process_bar are different IDs, and a view carries a
      // single ID, so processBar and loadingProcessBar are always two distinct ProgressBars.
      id = R.id.processBar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.recent_user_recycler_view;
      RecyclerView recentUserRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentUserRecyclerView == null) {
        break missingId;
      }

      // The lookup is scoped to rootView's descendants, so an ID name that other layouts also use
      // still resolves to this tree's own view.
      id = R.id.refresh_layout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tv_title_recent_active_guest;
      TextView tvTitleRecentActiveGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecentActiveGuest == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root passes
      // all lookups and then throws ClassCastException here.
      return new FragmentMessageChatBinding((ConstraintLayout) rootView, btnSearchCancel,
          chatRecyclerView, contentGroup, editSearchClose, editUser, ivEditSearch, ivSearch,
          ivSearchTip, ivTitle, loadCompleteAction, loadCompleteGroup, loadMoreGroup, loadingGroup,
          loadingProcessBar, noDataGroup, onLoadingGroup, processBar, recentUserRecyclerView,
          refreshLayout, searchEditGroup, searchEditLeftGroup, searchTipGroup, tvTitleRecentActiveGuest);
    }
    // Only reachable through a break, so id is the first missing ID in lookup order. If, say,
    // edit_user and search_tip_group were both absent, the message names edit_user, because its
    // check runs first and ends the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException carrying the resource name, so callers never
    // get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
