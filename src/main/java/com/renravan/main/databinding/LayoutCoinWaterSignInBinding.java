/*
 * Binds the views of the layout_coin_water_sign_in layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up five descendants by id and
 * returns an instance holding them together with the LinearLayout root. Every field is set once in
 * the private constructor, so a binding exists only when all five views were found. A missing view
 * ends bind with a NullPointerException naming that view's resource, and a root that is not a
 * LinearLayout fails the cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class LayoutCoinWaterSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCoinCountSign;

  @NonNull
  public final TextView tvCoinDes;

  @NonNull
  public final TextView tvIndex;

  private LayoutCoinWaterSignInBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull ImageView ivCheck,
      @NonNull TextView tvCoinCountSign, @NonNull TextView tvCoinDes, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivCheck = ivCheck;
    this.tvCoinCountSign = tvCoinCountSign;
    this.tvCoinDes = tvCoinDes;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinWaterSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinWaterSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_coin_water_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinWaterSignInBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If iv_check is absent, the message
    // ends in its resource name, such as "<package>:id/iv_check", and the later views are never
    // searched.
    missingId: {
      id = R.id.bg_view;
      ConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_coin_count_sign;
      TextView tvCoinCountSign = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCountSign == null) {
        break missingId;
      }

      id = R.id.tv_coin_des;
      TextView tvCoinDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDes == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new LayoutCoinWaterSignInBinding((LinearLayout) rootView, bgView, ivCheck,
          tvCoinCountSign, tvCoinDes, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
