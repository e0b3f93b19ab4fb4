/*
 * Binds the user_profile_improve_item_expect_tags layout to typed fields. The layout holds five
 * TagTabItemView tabs, two FlexboxLayout tag containers, and confirm and skip controls, all under
 * a LinearLayout root. Either inflate overload leads to bind, which requires each of the 9
 * children by ID. The private constructor runs only when all are found; otherwise bind throws a
 * NullPointerException that names the first missing ID.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elrania.mshk.user.profile.view.TagTabItemView;
import com.renravan.main.R;

public final class UserProfileImproveItemExpectTagsBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to LinearLayout after the child lookups, so passing
   * another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FlexboxLayout chooseTagsGroup;

  /**
   * Custom view from the user profile package. tab_character and the other four tab IDs must each
   * be a TagTabItemView, or bind fails with ClassCastException.
   */
  @NonNull
  public final TagTabItemView tabCharacter;

  @NonNull
  public final TagTabItemView tabFootprint;

  @NonNull
  public final TagTabItemView tabHobby;

  @NonNull
  public final TagTabItemView tabMinCulture;

  @NonNull
  public final TagTabItemView tabSport;

  @NonNull
  public final FlexboxLayout tagsGroup;

  @NonNull
  public final TextView tvSkip;

  private UserProfileImproveItemExpectTagsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull FlexboxLayout chooseTagsGroup,
      @NonNull TagTabItemView tabCharacter, @NonNull TagTabItemView tabFootprint,
      @NonNull TagTabItemView tabHobby, @NonNull TagTabItemView tabMinCulture,
      @NonNull TagTabItemView tabSport, @NonNull FlexboxLayout tagsGroup, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.chooseTagsGroup = chooseTagsGroup;
    this.tabCharacter = tabCharacter;
    this.tabFootprint = tabFootprint;
    this.tabHobby = tabHobby;
    this.tabMinCulture = tabMinCulture;
    this.tabSport = tabSport;
    this.tagsGroup = tagsGroup;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileImproveItemExpectTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout_ attributes on the root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveItemExpectTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects,
    // while a supplied parent still provides layout params.
    View root = inflater.inflate(R.layout.user_profile_improve_item_expect_tags, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveItemExpectTagsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the error.
    int id;
    // Each lookup that returns null breaks out with id naming it; only when all 9 succeed is the
    // binding constructed and returned.
    missingId: {
      id = R.id.btn_confirm;
      // The variable's declared type drives the generic cast, so a view of another class under
      // this ID throws ClassCastException instead of returning null.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.choose_tags_group;
      FlexboxLayout chooseTagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chooseTagsGroup == null) {
        break missingId;
      }

      id = R.id.tab_character;
      TagTabItemView tabCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tabCharacter == null) {
        break missingId;
      }

      id = R.id.tab_footprint;
      TagTabItemView tabFootprint = ViewBindings.findChildViewById(rootView, id);
      if (tabFootprint == null) {
        break missingId;
      }

      id = R.id.tab_hobby;
      TagTabItemView tabHobby = ViewBindings.findChildViewById(rootView, id);
      if (tabHobby == null) {
        break missingId;
      }

      id = R.id.tab_min_culture;
      TagTabItemView tabMinCulture = ViewBindings.findChildViewById(rootView, id);
      if (tabMinCulture == null) {
        break missingId;
      }

      id = R.id.tab_sport;
      TagTabItemView tabSport = ViewBindings.findChildViewById(rootView, id);
      if (tabSport == null) {
        break missingId;
      }

      id = R.id.tags_group;
      FlexboxLayout tagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsGroup == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new UserProfileImproveItemExpectTagsBinding((LinearLayout) rootView, btnConfirm,
          chooseTagsGroup, tabCharacter, tabFootprint, tabHobby, tabMinCulture, tabSport, tagsGroup,
          tvSkip);
    }
    // getResourceName yields the full package:type/entry name, so the message reads as the layout
    // ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
