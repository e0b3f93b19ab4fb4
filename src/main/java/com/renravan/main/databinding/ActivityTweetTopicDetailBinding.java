/*
 * Binds the activity_tweet_topic_detail layout to typed fields for a cover image, a toolbar, four
 * text views and a RecyclerView. Its RelativeLayout root is exposed both through getRoot() and as
 * rlContainer. Both inflate overloads finish in bind, which finds each child by id in a fixed
 * order. It throws NullPointerException naming the first child that is absent, and otherwise
 * builds the instance through the private constructor.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityTweetTopicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicSummary;

  @NonNull
  public final TextView tvTopicText;

  @NonNull
  public final RecyclerView tweetRecyclerView;

  private ActivityTweetTopicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull RelativeLayout rlContainer,
      @NonNull ToolBarView toolbar, @NonNull TextView tvJoin, @NonNull TextView tvTopicName,
      @NonNull TextView tvTopicSummary, @NonNull TextView tvTopicText,
      @NonNull RecyclerView tweetRecyclerView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.tvJoin = tvJoin;
    this.tvTopicName = tvTopicName;
    this.tvTopicSummary = tvTopicSummary;
    this.tvTopicText = tvTopicText;
    this.tweetRecyclerView = tweetRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTweetTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTweetTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only provides layout params.
    // addView is called manually when attaching is requested, and that step requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_tweet_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTweetTopicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break lands on the error path with id set to the lookup that failed.
    // The block cannot fall through, because it ends in a return.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // rlContainer is the root itself, so it needs no lookup or null check. The cast runs before
      // the remaining lookups, so a root that is not a RelativeLayout throws ClassCastException
      // even when a later child is also missing.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_join;
      // Assigning the generic result to a TextView local makes the compiler insert a cast. A view
      // of another class carrying this id therefore throws ClassCastException instead of taking
      // the missing-view path.
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_topic_summary;
      TextView tvTopicSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSummary == null) {
        break missingId;
      }

      id = R.id.tv_topic_text;
      TextView tvTopicText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicText == null) {
        break missingId;
      }

      id = R.id.tweet_recycler_view;
      RecyclerView tweetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tweetRecyclerView == null) {
        break missingId;
      }

      // The first argument and rlContainer are the same object, so getRoot() and rlContainer
      // always return the same view.
      return new ActivityTweetTopicDetailBinding((RelativeLayout) rootView, ivCover, rlContainer,
          toolbar, tvJoin, tvTopicName, tvTopicSummary, tvTopicText, tweetRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
