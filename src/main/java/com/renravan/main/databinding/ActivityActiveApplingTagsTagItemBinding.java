/*
 * Wraps a layout whose root is itself the single TextView of interest, so binding needs no child
 * lookups. Both inflate overloads delegate to bind, which only checks for null and casts.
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

public final class ActivityActiveApplingTagsTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTagItem;

  private ActivityActiveApplingTagsTagItemBinding(@NonNull TextView rootView,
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
  public static ActivityActiveApplingTagsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveApplingTagsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_active_appling_tags_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveApplingTagsTagItemBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because bind does no lookups that would otherwise fail on
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvTagItem are the same object. A root that is not a TextView throws a
    // ClassCastException here.
    TextView tvTagItem = (TextView) rootView;
    return new ActivityActiveApplingTagsTagItemBinding((TextView) rootView, tvTagItem);
  }
}
