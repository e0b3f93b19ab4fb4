/*
 * Inflates or wraps the view tree of the fragment_message layout and exposes fourteen of its child
 * views, plus the LinearLayout root, as final fields. Callers either call inflate, which builds
 * the tree and passes it to bind, or hand an existing tree straight to bind. bind looks up each ID
 * in a fixed order. It then either builds the object through the private constructor or throws,
 * naming the first ID it could not find, so an instance never holds a null view. Nothing is stored
 * beyond these references, and none changes after construction.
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

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reachable only through getRoot; bind casts the root
   * to LinearLayout before it lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is set once by the constructor, whose only caller is bind, so each one
   * already passed bind's null check.
   */
  @NonNull
  public final ImageView ivTabApplicantIcon;

  @NonNull
  public final ImageView ivTabChatIcon;

  @NonNull
  public final ViewPager2 messageViewPager;

  @NonNull
  public final ConstraintLayout tabApplicantGroup;

  @NonNull
  public final LinearLayout tabApplicantRedDotGroup;

  @NonNull
  public final ConstraintLayout tabChatGroup;

  @NonNull
  public final LinearLayout tabChatRedDotGroup;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvTabApplicantRedDotNum;

  @NonNull
  public final TextView tvTabApplicantTitle;

  @NonNull
  public final TextView tvTabChatRedDotNum;

  @NonNull
  public final TextView tvTabChatTitle;

  @NonNull
  public final View viewTabApplicantLine;

  @NonNull
  public final View viewTabChatLine;

  /**
   * Private, so bind is the only way to get an instance; it assigns the references as given and
   * relies on bind for the guarantee that none is null.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTabApplicantIcon, @NonNull ImageView ivTabChatIcon,
      @NonNull ViewPager2 messageViewPager, @NonNull ConstraintLayout tabApplicantGroup,
      @NonNull LinearLayout tabApplicantRedDotGroup, @NonNull ConstraintLayout tabChatGroup,
      @NonNull LinearLayout tabChatRedDotGroup, @NonNull ToolBarView toolbar,
      @NonNull TextView tvTabApplicantRedDotNum, @NonNull TextView tvTabApplicantTitle,
      @NonNull TextView tvTabChatRedDotNum, @NonNull TextView tvTabChatTitle,
      @NonNull View viewTabApplicantLine, @NonNull View viewTabChatLine) {
    this.rootView = rootView;
    this.ivTabApplicantIcon = ivTabApplicantIcon;
    this.ivTabChatIcon = ivTabChatIcon;
    this.messageViewPager = messageViewPager;
    this.tabApplicantGroup = tabApplicantGroup;
    this.tabApplicantRedDotGroup = tabApplicantRedDotGroup;
    this.tabChatGroup = tabChatGroup;
    this.tabChatRedDotGroup = tabChatRedDotGroup;
    this.toolbar = toolbar;
    this.tvTabApplicantRedDotNum = tvTabApplicantRedDotNum;
    this.tvTabApplicantTitle = tvTabApplicantTitle;
    this.tvTabChatRedDotNum = tvTabChatRedDotNum;
    this.tvTabChatTitle = tvTabChatTitle;
    this.viewTabApplicantLine = viewTabApplicantLine;
    this.viewTabChatLine = viewTabChatLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root on every call, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent LayoutParams type to build from, so the root's
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes become
    // LayoutParams of the parent's type, while the actual attaching stays under this method's
    // control.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here; true
    // with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching runs before binding, so if bind throws for a missing view, the new root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // Only a run in which all fourteen lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.ivTabApplicantIcon;
      // findChildViewById searches below rootView, not rootView itself, and gives null when
      // nothing matches or when rootView is not a ViewGroup.
      ImageView ivTabApplicantIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabApplicantIcon == null) {
        break missingId;
      }

      id = R.id.ivTabChatIcon;
      ImageView ivTabChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabChatIcon == null) {
        break missingId;
      }

      id = R.id.messageViewPager;
      ViewPager2 messageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (messageViewPager == null) {
        break missingId;
      }

      id = R.id.tabApplicantGroup;
      ConstraintLayout tabApplicantGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabApplicantGroup == null) {
        break missingId;
      }

      id = R.id.tabApplicantRedDotGroup;
      LinearLayout tabApplicantRedDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabApplicantRedDotGroup == null) {
        break missingId;
      }

      id = R.id.tabChatGroup;
      ConstraintLayout tabChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabChatGroup == null) {
        break missingId;
      }

      id = R.id.tabChatRedDotGroup;
      LinearLayout tabChatRedDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabChatRedDotGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTabApplicantRedDotNum;
      TextView tvTabApplicantRedDotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTabApplicantRedDotNum == null) {
        break missingId;
      }

      id = R.id.tvTabApplicantTitle;
      TextView tvTabApplicantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabApplicantTitle == null) {
        break missingId;
      }

      id = R.id.tvTabChatRedDotNum;
      TextView tvTabChatRedDotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTabChatRedDotNum == null) {
        break missingId;
      }

      id = R.id.tvTabChatTitle;
      TextView tvTabChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabChatTitle == null) {
        break missingId;
      }

      id = R.id.viewTabApplicantLine;
      View viewTabApplicantLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabApplicantLine == null) {
        break missingId;
      }

      id = R.id.viewTabChatLine;
      View viewTabChatLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabChatLine == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a LinearLayout; any other ViewGroup passes
      // every lookup but throws ClassCastException here.
      return new FragmentMessageBinding((LinearLayout) rootView, ivTabApplicantIcon, ivTabChatIcon,
          messageViewPager, tabApplicantGroup, tabApplicantRedDotGroup, tabChatGroup,
          tabChatRedDotGroup, toolbar, tvTabApplicantRedDotNum, tvTabApplicantTitle,
          tvTabChatRedDotNum, tvTabChatTitle, viewTabApplicantLine, viewTabChatLine);
    }
    // Reached only through a break, so id is the first missing ID in lookup order. For example, if
    // both toolbar and viewTabChatLine were absent, the message names toolbar, because its lookup
    // runs first and stops the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException instead of a null field, so no caller ever
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
