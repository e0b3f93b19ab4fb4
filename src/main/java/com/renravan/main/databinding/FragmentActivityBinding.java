/*
 * Binds a fragment layout whose root is a ConstraintLayout and exposes six descendants as typed
 * final fields. Both inflate overloads inflate detached and end in bind. bind throws on the first
 * missing id and otherwise builds the binding, so every field is set once bind returns.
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
import androidx.viewpager2.widget.ViewPager2;

import com.renravan.main.R;

public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleActive;

  /**
   * Typed as plain View, so any view class with this id passes bind; the same holds for
   * titleDateLine.
   */
  @NonNull
  public final View titleActiveLine;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final View titleDateLine;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleActive, @NonNull View titleActiveLine, @NonNull TextView titleDate,
      @NonNull View titleDateLine, @NonNull ConstraintLayout toolBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleActive = titleActive;
    this.titleActiveLine = titleActiveLine;
    this.titleDate = titleDate;
    this.titleDateLine = titleDateLine;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself, not the parent. A true
    // flag with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search, so a break reports the first missing view in this order.
    // For example, if title_active and title_active_line exist but title_date is missing, the
    // message names title_date and the last three ids go unsearched.
    missingId: {
      id = R.id.title_active;
      TextView titleActive = ViewBindings.findChildViewById(rootView, id);
      if (titleActive == null) {
        break missingId;
      }

      id = R.id.title_active_line;
      View titleActiveLine = ViewBindings.findChildViewById(rootView, id);
      if (titleActiveLine == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_date_line;
      View titleDateLine = ViewBindings.findChildViewById(rootView, id);
      if (titleDateLine == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when all six
      // children were found.
      return new FragmentActivityBinding((ConstraintLayout) rootView, titleActive, titleActiveLine,
          titleDate, titleDateLine, toolBar, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
