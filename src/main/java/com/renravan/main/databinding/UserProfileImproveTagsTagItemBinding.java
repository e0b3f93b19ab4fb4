/*
 * Binds the tag item layout, whose root is itself a TextView. bind casts the inflated root to
 * TextView and stores that same view as both the root and tvTagItem, so there is no child lookup
 * and no missing-id error.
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

public final class UserProfileImproveTagsTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTagItem;

  private UserProfileImproveTagsTagItemBinding(@NonNull TextView rootView,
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
  public static UserProfileImproveTagsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the TextView has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileImproveTagsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile_improve_tags_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileImproveTagsTagItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tag text view; a root of another type fails here with
    // ClassCastException.
    TextView tvTagItem = (TextView) rootView;
    return new UserProfileImproveTagsTagItemBinding((TextView) rootView, tvTagItem);
  }
}
