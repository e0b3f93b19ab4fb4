/*
 * Gives typed access to the five required children of the message_in_box_text layout, rooted in a
 * LinearLayout, among them a RecyclerView. inflate creates the tree and calls bind. bind finds
 * each child by id, throws naming the first one it cannot find, and otherwise builds the binding
 * through the private constructor.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class MessageInBoxTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  /**
   * Only the view reference is bound; nothing here sets an adapter or layout manager, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView multiImageRecyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private MessageInBoxTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentGroup, @NonNull RecyclerView multiImageRecyclerView,
      @NonNull TextView tvDate, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.multiImageRecyclerView = multiImageRecyclerView;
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
  public static MessageInBoxTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInBoxTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching waits for the addView below,
    // which runs before bind and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_in_box_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInBoxTextBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only path to the exception; id then holds the failed
    // lookup.
    missingId: {
      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.multi_image_recycler_view;
      RecyclerView multiImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiImageRecyclerView == null) {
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

      // All five lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout root is another class.
      return new MessageInBoxTextBinding((LinearLayout) rootView, contentGroup,
          multiImageRecyclerView, tvDate, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
