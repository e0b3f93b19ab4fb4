/*
 * Binds the custom_tweet_topic_view layout, a LinearLayout root that holds a remove icon and a
 * topic name text. inflate creates the tree and hands it to bind, which resolves the two children
 * by id and builds the binding through the private constructor. llContainer and getRoot refer to
 * the same LinearLayout object, so changes made through either one affect the same view.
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

public final class CustomTweetTopicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final TextView topicName;

  private CustomTweetTopicViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ImageView removeIcon,
      @NonNull TextView topicName) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.removeIcon = removeIcon;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTweetTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTweetTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tweet_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTweetTopicViewBinding bind(@NonNull View rootView) {
    int id;
    // The cast for llContainer runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before either child is searched for.
    missingId: {
      // The root layout itself serves as the container
      LinearLayout llContainer = (LinearLayout) rootView;

      // The root needs no lookup, so remove_icon is the first id that can fail. If it is missing,
      // the exception names remove_icon and topic_name is never checked.
      id = R.id.remove_icon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      return new CustomTweetTopicViewBinding((LinearLayout) rootView, llContainer, removeIcon,
          topicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
