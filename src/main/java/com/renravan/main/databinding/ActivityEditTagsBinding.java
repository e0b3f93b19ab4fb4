/*
 * Binds the activity_edit_tags layout: a save button, five TagTabItemView tabs, a FlexboxLayout
 * tag group and a toolbar. inflate creates the view tree from the layout and delegates to bind,
 * which looks up all eight views by id and passes them to the private constructor. The resulting
 * object holds references only and no other state. Callers use getRoot for the screen's content
 * view. A failed lookup ends in an exception naming the missing id.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elrania.mshk.base.view.ToolBarView;
import com.elrania.mshk.user.profile.view.TagTabItemView;
import com.renravan.main.R;

public final class ActivityEditTagsBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot, which narrows ViewBinding's return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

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
  public final ToolBarView toolbar;

  private ActivityEditTagsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TagTabItemView tabCharacter, @NonNull TagTabItemView tabFootprint,
      @NonNull TagTabItemView tabHobby, @NonNull TagTabItemView tabMinCulture,
      @NonNull TagTabItemView tabSport, @NonNull FlexboxLayout tagsGroup,
      @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.tabCharacter = tabCharacter;
    this.tabFootprint = tabFootprint;
    this.tabHobby = tabHobby;
    this.tabMinCulture = tabMinCulture;
    this.tabSport = tabSport;
    this.tagsGroup = tagsGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the root. Attachment
    // happens only through the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_edit_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTagsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run in the order shown, and id is set before each one so a break reports
    // the first absent view. For example, with btn_save and all five tabs present but tags_group
    // missing, the seventh lookup returns null. The message names tags_group, and toolbar is never
    // searched.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Construction happens only once every lookup has produced a non-null view. The root cast
      // fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityEditTagsBinding((LinearLayout) rootView, btnSave, tabCharacter,
          tabFootprint, tabHobby, tabMinCulture, tabSport, tagsGroup, toolbar);
    }
    // Reached solely through a break. The resource name in package:id/entry form points to the
    // layout element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
