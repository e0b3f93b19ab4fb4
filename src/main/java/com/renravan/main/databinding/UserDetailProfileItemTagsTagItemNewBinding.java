/*
 * Binds user_detail_profile_item_tags_tag_item_new, a layout consisting of one TextView. bind
 * keeps it as both the root and tvTagItem, after inflate creates the view and optionally attaches
 * it to a parent.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renravan.main.R;

public final class UserDetailProfileItemTagsTagItemNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTagItem;

  private UserDetailProfileItemTagsTagItemNewBinding(@NonNull TextView rootView,
      @NonNull TextView tvTagItem) {
    this.rootView = rootView;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemTagsTagItemNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemTagsTagItemNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_detail_profile_item_tags_tag_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemTagsTagItemNewBinding bind(@NonNull View rootView) {
    // Checks null at run time despite the annotation, so a null argument fails here with the
    // message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTagItem = (TextView) rootView;

    // The root and tvTagItem are one object, so changing either one changes the other.
    return new UserDetailProfileItemTagsTagItemNewBinding((TextView) rootView, tvTagItem);
  }
}
