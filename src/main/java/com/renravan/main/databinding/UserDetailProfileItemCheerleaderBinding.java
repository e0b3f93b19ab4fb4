/*
 * Binds the user_detail_profile_item_cheerleader layout and exposes a title, "more" and edit text
 * views, the cheerleader_info_group container and a plain View. bind checks the five children in
 * order and builds the binding only when all of them exist. The inflate overloads are thin
 * wrappers that always end in bind.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class UserDetailProfileItemCheerleaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cheerleaderInfoGroup;

  /**
   * Typed as View, so a widget of any type with this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View cheerleaderLineView;

  @NonNull
  public final TextView tvEditCheerleader;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private UserDetailProfileItemCheerleaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cheerleaderInfoGroup, @NonNull View cheerleaderLineView,
      @NonNull TextView tvEditCheerleader, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cheerleaderInfoGroup = cheerleaderInfoGroup;
    this.cheerleaderLineView = cheerleaderLineView;
    this.tvEditCheerleader = tvEditCheerleader;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemCheerleaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemCheerleaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens only through the
    // explicit addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.user_detail_profile_item_cheerleader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemCheerleaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With tv_more absent, three lookups succeed, id becomes tv_more, and tv_title is never
    // checked. Fixing one missing id can therefore reveal the next one on the following run.
    missingId: {
      id = R.id.cheerleader_info_group;
      LinearLayout cheerleaderInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (cheerleaderInfoGroup == null) {
        break missingId;
      }

      id = R.id.cheerleader_line_view;
      View cheerleaderLineView = ViewBindings.findChildViewById(rootView, id);
      if (cheerleaderLineView == null) {
        break missingId;
      }

      id = R.id.tv_edit_cheerleader;
      TextView tvEditCheerleader = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCheerleader == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserDetailProfileItemCheerleaderBinding((LinearLayout) rootView,
          cheerleaderInfoGroup, cheerleaderLineView, tvEditCheerleader, tvMore, tvTitle);
    }
    // The NullPointerException carries the resolved name, so crash logs show which required id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
