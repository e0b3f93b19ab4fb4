/*
 * Inflates or wraps the view tree of the fragment_tweet layout and exposes nine of its child
 * views, plus the RelativeLayout root, as final fields. inflate builds the tree and passes it to
 * bind, which can also be called on an existing tree. bind resolves each ID in a fixed order and
 * builds the object only when every view was found; otherwise it throws with the first missing
 * ID's name.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentTweetBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast to RelativeLayout by bind; rlAvatar and rlHeader are separate
   * RelativeLayouts found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnCreate;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RecyclerView tweetRecyclerView;

  @NonNull
  public final ImageView vImage;

  /**
   * Private, so bind is the only source of instances, and each assigned view has already been
   * checked for null.
   */
  private FragmentTweetBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnCreate,
      @NonNull RoundedImageView ivAvatar, @NonNull OptPullRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvBanner, @NonNull TextView tvNumber,
      @NonNull RecyclerView tweetRecyclerView, @NonNull ImageView vImage) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.ivAvatar = ivAvatar;
    this.refreshLayout = refreshLayout;
    this.rlAvatar = rlAvatar;
    this.rlHeader = rlHeader;
    this.rvBanner = rvBanner;
    this.tvNumber = tvNumber;
    this.tweetRecyclerView = tweetRecyclerView;
    this.vImage = vImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes become
    // LayoutParams of the parent's type; attaching, if any, happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_tweet, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here; the root
    // is attached before bind runs, so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root, and each lookup searches only its
   * descendants.
   */
  @NonNull
  public static FragmentTweetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id holding the ID that failed, skipping the constructor call
    // at the end of the block.
    missingId: {
      id = R.id.btn_create;
      CardView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This ID is camelCase while its neighbour rl_header is snake_case, and both map to fields
      // of the same style, rlAvatar and rlHeader.
      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tweet_recycler_view;
      RecyclerView tweetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tweetRecyclerView == null) {
        break missingId;
      }

      id = R.id.vImage;
      ImageView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      // Throws ClassCastException when the top view is not a RelativeLayout, even though every
      // child was found.
      return new FragmentTweetBinding((RelativeLayout) rootView, btnCreate, ivAvatar, refreshLayout,
          rlAvatar, rlHeader, rvBanner, tvNumber, tweetRecyclerView, vImage);
    }
    // id is the first missing ID in lookup order. With both iv_avatar and vImage absent, the
    // message names iv_avatar, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
