/*
 * Binds the tags layout to typed fields: a confirm button, a skip text, five tab views and two
 * flexbox groups. inflate builds the tree and passes its root to bind. bind looks up nine ids in
 * order and returns a binding only when all are present; otherwise it throws with the first
 * missing id's resource name. getRoot gives the outer LinearLayout for adding to a container.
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

public final class UserProfileImproveItemTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FlexboxLayout chooseTagsGroup;

  /**
   * The five tab fields share the TagTabItemView type, so only their ids tell them apart in bind.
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

  private UserProfileImproveItemTagsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull FlexboxLayout chooseTagsGroup,
      @NonNull TagTabItemView tabCharacter, @NonNull TagTabItemView tabFootprint,
      @NonNull TagTabItemView tabHobby, @NonNull TagTabItemView tabMinCulture,
      @NonNull TagTabItemView tabSport, @NonNull FlexboxLayout tagsGroup,
      @NonNull TextView tvSkip) {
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
  public static UserProfileImproveItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. Attaching happens
    // next and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.user_profile_improve_item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveItemTagsBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error below.
    int id;
    // If tab_hobby is missing, the first four ids succeed and the block exits at the fifth.
    // tab_min_culture, tab_sport, tags_group and tv_skip are then never searched.
    missingId: {
      id = R.id.btn_confirm;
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

      // Reached only with all nine views found. chooseTagsGroup and tagsGroup share a type, so
      // their argument order must match the constructor.
      return new UserProfileImproveItemTagsBinding((LinearLayout) rootView, btnConfirm,
          chooseTagsGroup, tabCharacter, tabFootprint, tabHobby, tabMinCulture, tabSport, tagsGroup,
          tvSkip);
    }
    // getResourceName yields the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
