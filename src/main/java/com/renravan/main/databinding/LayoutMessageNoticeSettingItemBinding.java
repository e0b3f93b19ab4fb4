/*
 * Binds layout_message_notice_setting_item: a LinearLayout row holding a Switch and two TextViews.
 * bind resolves switch_group, tv_des and tv_title in that order and throws at the first missing
 * one, so all fields are non-null once constructed. Both inflate overloads end in bind.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class LayoutMessageNoticeSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the framework Switch type. A view of any other type under switch_group makes bind
   * throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final Switch switchGroup;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private LayoutMessageNoticeSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchGroup, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchGroup = switchGroup;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageNoticeSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves layout params unset and the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageNoticeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Adding the root to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_notice_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageNoticeSettingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.switch_group;
      Switch switchGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchGroup == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the inflated root to be one.
      return new LayoutMessageNoticeSettingItemBinding((LinearLayout) rootView, switchGroup, tvDes,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
