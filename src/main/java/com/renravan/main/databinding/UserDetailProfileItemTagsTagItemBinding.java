/*
 * Binds user_detail_profile_item_tags_tag_item, a layout that is a single TextView. bind stores
 * that one view as both the root and tvTagItem, and inflate creates it and passes it to bind.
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

public final class UserDetailProfileItemTagsTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTagItem;

  private UserDetailProfileItemTagsTagItemBinding(@NonNull TextView rootView,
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
  public static UserDetailProfileItemTagsTagItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemTagsTagItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_detail_profile_item_tags_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemTagsTagItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation alone does not stop a null argument at run time, so this check
    // throws early with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root view is the text view. The cast throws a
    // ClassCastException if the layout's root is of another type.
    TextView tvTagItem = (TextView) rootView;

    // getRoot() and tvTagItem therefore return the same TextView.
    return new UserDetailProfileItemTagsTagItemBinding((TextView) rootView, tvTagItem);
  }
}
