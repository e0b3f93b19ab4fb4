/*
 * Binds the bottom navigation bar: five entry views of type BottomBarItemView and five text views
 * used as red-dot counters, all under a ConstraintLayout root. inflate builds the layout and hands
 * its root to bind. bind casts the root, then resolves the ten children in a fixed order and
 * builds the binding only when all are present. Otherwise it throws, naming the first missing id.
 * Inflating this layout constructs the five BottomBarItemView instances, so any failure in their
 * construction surfaces from inflate before bind runs.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.main.bottom.bar.BottomBarItemView;
import com.renravan.main.R;

public final class BottomBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills both from the root it is given.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * Each entry field is set by a lookup in bind; an entry view that is not a BottomBarItemView
   * fails the cast at assignment with ClassCastException.
   */
  @NonNull
  public final BottomBarItemView itemBarActivity;

  @NonNull
  public final BottomBarItemView itemBarCommunity;

  @NonNull
  public final BottomBarItemView itemBarHome;

  @NonNull
  public final BottomBarItemView itemBarMessage;

  @NonNull
  public final BottomBarItemView itemBarUser;

  /**
   * The counter texts are held as separate fields from the entries they sit beside; the binding
   * sets no text or visibility on them.
   */
  @NonNull
  public final TextView tvActivityRedDotNum;

  @NonNull
  public final TextView tvCommunityRedDotNum;

  @NonNull
  public final TextView tvHomeRedDotNum;

  @NonNull
  public final TextView tvMessageRedDotNum;

  @NonNull
  public final TextView tvUserRedDotNum;

  /**
   * Private, so every instance has passed bind's checks on all ten children.
   */
  private BottomBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull BottomBarItemView itemBarActivity,
      @NonNull BottomBarItemView itemBarCommunity, @NonNull BottomBarItemView itemBarHome,
      @NonNull BottomBarItemView itemBarMessage, @NonNull BottomBarItemView itemBarUser,
      @NonNull TextView tvActivityRedDotNum, @NonNull TextView tvCommunityRedDotNum,
      @NonNull TextView tvHomeRedDotNum, @NonNull TextView tvMessageRedDotNum,
      @NonNull TextView tvUserRedDotNum) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.itemBarActivity = itemBarActivity;
    this.itemBarCommunity = itemBarCommunity;
    this.itemBarHome = itemBarHome;
    this.itemBarMessage = itemBarMessage;
    this.itemBarUser = itemBarUser;
    this.tvActivityRedDotNum = tvActivityRedDotNum;
    this.tvCommunityRedDotNum = tvCommunityRedDotNum;
    this.tvHomeRedDotNum = tvHomeRedDotNum;
    this.tvMessageRedDotNum = tvMessageRedDotNum;
    this.tvUserRedDotNum = tvUserRedDotNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps the inflater from adding the root, so a non-null parent only sets
   * layout params; addView then attaches it when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static BottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below, with id holding the failed
    // lookup.
    missingId: {
      // findChildViewById does not match the view it starts from, so this reference comes from
      // casting the root; a root that is not a ConstraintLayout throws ClassCastException before
      // any lookup runs.
      ConstraintLayout bottomBar = (ConstraintLayout) rootView;

      // The five entries are checked before the five counters, so with item_bar_user and
      // tv_home_red_dot_num both missing, the error names item_bar_user.
      id = R.id.item_bar_activity;
      BottomBarItemView itemBarActivity = ViewBindings.findChildViewById(rootView, id);
      if (itemBarActivity == null) {
        break missingId;
      }

      id = R.id.item_bar_community;
      BottomBarItemView itemBarCommunity = ViewBindings.findChildViewById(rootView, id);
      if (itemBarCommunity == null) {
        break missingId;
      }

      id = R.id.item_bar_home;
      BottomBarItemView itemBarHome = ViewBindings.findChildViewById(rootView, id);
      if (itemBarHome == null) {
        break missingId;
      }

      id = R.id.item_bar_message;
      BottomBarItemView itemBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemBarMessage == null) {
        break missingId;
      }

      id = R.id.item_bar_user;
      BottomBarItemView itemBarUser = ViewBindings.findChildViewById(rootView, id);
      if (itemBarUser == null) {
        break missingId;
      }

      id = R.id.tv_activity_red_dot_num;
      TextView tvActivityRedDotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRedDotNum == null) {
        break missingId;
      }

      id = R.id.tv_community_red_dot_num;
      TextView tvCommunityRedDotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityRedDotNum == null) {
        break missingId;
      }

      id = R.id.tv_home_red_dot_num;
      TextView tvHomeRedDotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRedDotNum == null) {
        break missingId;
      }

      id = R.id.tv_message_red_dot_num;
      TextView tvMessageRedDotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRedDotNum == null) {
        break missingId;
      }

      id = R.id.tv_user_red_dot_num;
      TextView tvUserRedDotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRedDotNum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as bottomBar, so both fields
      // refer to the same view.
      return new BottomBarViewBinding((ConstraintLayout) rootView, bottomBar, itemBarActivity,
          itemBarCommunity, itemBarHome, itemBarMessage, itemBarUser, tvActivityRedDotNum,
          tvCommunityRedDotNum, tvHomeRedDotNum, tvMessageRedDotNum, tvUserRedDotNum);
    }
    // getResourceName gives the package:id/entry form, so the message ends in the entry name of
    // the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
