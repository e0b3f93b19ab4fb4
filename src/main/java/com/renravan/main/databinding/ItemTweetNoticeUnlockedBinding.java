/*
 * Holds typed references to the views of one notice item with a RelativeLayout root, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each child by id and throws, naming the first id it cannot find. The references
 * are final, set once by the private constructor, and read through getRoot and the public fields.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.tweet.ui.FlowLayout;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTweetNoticeUnlockedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the top view of the inflated layout, not a parent it was added to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final FlowLayout tagContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  private ItemTweetNoticeUnlockedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RoundedImageView ivAvatar,
      @NonNull FlowLayout tagContainer, @NonNull TextView tvDate, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.tagContainer = tagContainer;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTweetNoticeUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTweetNoticeUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout instead of parent, so bind receives
    // the item's own root. A non-null parent still supplies layout params. Passing attachToParent
    // true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_tweet_notice_unlocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only that each id resolves under rootView with the expected type, so any tree with
   * matching ids and view classes binds.
   */
  @NonNull
  public static ItemTweetNoticeUnlockedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any child
      // lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tag_container;
      FlowLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemTweetNoticeUnlockedBinding((RelativeLayout) rootView, container, ivAvatar,
          tagContainer, tvDate, tvNickname);
    }
    // id still holds the lookup that failed. If tv_date were absent, the break leaves id equal to
    // R.id.tv_date, and the message ends with a name of the form package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
