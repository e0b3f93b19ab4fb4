/*
 * Binds the activity_user_edit_poster layout, whose root is a LinearLayout, to fourteen typed
 * children. These are a RecyclerView, a pull-to-refresh container, a toolbar, two
 * RoundedImageViews, three ImageViews, three ConstraintLayout groups, one plain View and two
 * texts. The inflate overloads build the tree and call bind. bind checks every child before
 * constructing the binding, so a returned instance never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserEditPosterBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot(). It is the view passed to bind, not a
   * child that was looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customImageRecyclerView;

  @NonNull
  public final ConstraintLayout emptyCellGroup;

  /**
   * Typed only as View, so this field offers no widget-specific methods, and its lookup can fail
   * only when the view is absent, never on type.
   */
  @NonNull
  public final View firstPosterNowEmpty;

  @NonNull
  public final RoundedImageView ivNowImage;

  @NonNull
  public final ImageView ivNowImageDelete;

  @NonNull
  public final ImageView ivPosterDemo;

  @NonNull
  public final RoundedImageView ivReviewImage;

  @NonNull
  public final ImageView ivReviewImageDelete;

  @NonNull
  public final ConstraintLayout nowImageGroup;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout reviewImageGroup;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvFirstPosterTip;

  @NonNull
  public final TextView tvReviewImageTag;

  /**
   * Reachable only from bind after all fourteen lookups have succeeded, so the NonNull annotations
   * hold for every field.
   */
  private ActivityUserEditPosterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customImageRecyclerView, @NonNull ConstraintLayout emptyCellGroup,
      @NonNull View firstPosterNowEmpty, @NonNull RoundedImageView ivNowImage,
      @NonNull ImageView ivNowImageDelete, @NonNull ImageView ivPosterDemo,
      @NonNull RoundedImageView ivReviewImage, @NonNull ImageView ivReviewImageDelete,
      @NonNull ConstraintLayout nowImageGroup, @NonNull OptPullRefreshLayout refreshLayout,
      @NonNull ConstraintLayout reviewImageGroup, @NonNull ToolBarView toolbar,
      @NonNull TextView tvFirstPosterTip, @NonNull TextView tvReviewImageTag) {
    this.rootView = rootView;
    this.customImageRecyclerView = customImageRecyclerView;
    this.emptyCellGroup = emptyCellGroup;
    this.firstPosterNowEmpty = firstPosterNowEmpty;
    this.ivNowImage = ivNowImage;
    this.ivNowImageDelete = ivNowImageDelete;
    this.ivPosterDemo = ivPosterDemo;
    this.ivReviewImage = ivReviewImage;
    this.ivReviewImageDelete = ivReviewImageDelete;
    this.nowImageGroup = nowImageGroup;
    this.refreshLayout = refreshLayout;
    this.reviewImageGroup = reviewImageGroup;
    this.toolbar = toolbar;
    this.tvFirstPosterTip = tvFirstPosterTip;
    this.tvReviewImageTag = tvReviewImageTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEditPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent without
    // adding it. addView below adds it only on request and throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_user_edit_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditPosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups proceed in a fixed order, and the first null breaks out with id still set to it. For
    // example, if only refresh_layout is absent, the nine earlier lookups succeed, id becomes
    // R.id.refresh_layout, and the last four are never tried.
    missingId: {
      id = R.id.custom_image_recycler_view;
      RecyclerView customImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_cell_group;
      ConstraintLayout emptyCellGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyCellGroup == null) {
        break missingId;
      }

      id = R.id.first_poster_now_empty;
      View firstPosterNowEmpty = ViewBindings.findChildViewById(rootView, id);
      if (firstPosterNowEmpty == null) {
        break missingId;
      }

      id = R.id.iv_now_image;
      // The generic result is cast to RoundedImageView on assignment. A view of any other class
      // with this id therefore throws ClassCastException instead of breaking to the error path.
      RoundedImageView ivNowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNowImage == null) {
        break missingId;
      }

      id = R.id.iv_now_image_delete;
      ImageView ivNowImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivNowImageDelete == null) {
        break missingId;
      }

      id = R.id.iv_poster_demo;
      ImageView ivPosterDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterDemo == null) {
        break missingId;
      }

      id = R.id.iv_review_image;
      RoundedImageView ivReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewImage == null) {
        break missingId;
      }

      id = R.id.iv_review_image_delete;
      ImageView ivReviewImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewImageDelete == null) {
        break missingId;
      }

      id = R.id.now_image_group;
      ConstraintLayout nowImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (nowImageGroup == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.review_image_group;
      ConstraintLayout reviewImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_first_poster_tip;
      TextView tvFirstPosterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPosterTip == null) {
        break missingId;
      }

      id = R.id.tv_review_image_tag;
      TextView tvReviewImageTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewImageTag == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only once every child is found, so a missing
      // child is reported before a wrong root class is.
      return new ActivityUserEditPosterBinding((LinearLayout) rootView, customImageRecyclerView,
          emptyCellGroup, firstPosterNowEmpty, ivNowImage, ivNowImageDelete, ivPosterDemo,
          ivReviewImage, ivReviewImageDelete, nowImageGroup, refreshLayout, reviewImageGroup,
          toolbar, tvFirstPosterTip, tvReviewImageTag);
    }
    // Reached only via break, so id is always the first missing view's id, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
