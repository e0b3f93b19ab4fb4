/*
 * Gives typed access to three required children of the message_in_box_web layout (content_group,
 * tv_date and tv_title) under a LinearLayout root. inflate builds the tree, and bind checks each
 * id in that order before constructing the binding.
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

public final class MessageInBoxWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private MessageInBoxWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentGroup,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInBoxWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInBoxWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The addView below attaches on request and requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.message_in_box_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInBoxWebBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below with id set to the view that failed. For example,
    // a layout without tv_date reports that id even if tv_title is also absent.
    missingId: {
      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all three views were found; the root cast can still throw
      // ClassCastException for a root that is not a LinearLayout.
      return new MessageInBoxWebBinding((LinearLayout) rootView, contentGroup, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
