/*
 * Gives typed access to the five required children of the message_in_box_mini_program layout,
 * whose root must be a LinearLayout. inflate builds the tree, and bind looks up content_group,
 * iv_image, tv_date, tv_des and tv_title in that order before calling the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class MessageInBoxMiniProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that every view exists.
   */
  private MessageInBoxMiniProgramBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentGroup, @NonNull ImageView ivImage, @NonNull TextView tvDate,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInBoxMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInBoxMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever the flag says. parent is used for layout params
    // and for the manual addView below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.message_in_box_mini_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInBoxMiniProgramBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here with id naming that view, so later lookups are
    // skipped and only the first missing id is reported.
    missingId: {
      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The root is not checked as a LinearLayout until here, so a mismatched root type surfaces
      // as ClassCastException only after all five ids are found.
      return new MessageInBoxMiniProgramBinding((LinearLayout) rootView, contentGroup, ivImage,
          tvDate, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
