/*
 * Wraps the user_detail_poster_item_upload layout so callers reach its upload button and its
 * rounded poster image through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind finds both children and fails at once if one is
 * absent. bind can also be called directly on a view tree that already exists.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserDetailPosterItemUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUploadPoster;

  @NonNull
  public final RoundedImageView ivPoster;

  private UserDetailPosterItemUploadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUploadPoster, @NonNull RoundedImageView ivPoster) {
    this.rootView = rootView;
    this.btnUploadPoster = btnUploadPoster;
    this.ivPoster = ivPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailPosterItemUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailPosterItemUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match the parent's
    // type. Attaching is always left to the explicit addView below, so both paths end in bind with
    // the inflated layout itself.
    View root = inflater.inflate(R.layout.user_detail_poster_item_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailPosterItemUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_upload_poster;
      Button btnUploadPoster = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPoster == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      RoundedImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UserDetailPosterItemUploadBinding((LinearLayout) rootView, btnUploadPoster,
          ivPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
