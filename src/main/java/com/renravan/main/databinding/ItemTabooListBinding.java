/*
 * Binds the item_taboo_list layout, a LinearLayout root holding a delete button, a gap view, an
 * info group, a rounded avatar and four text views. inflate creates the view and passes it to
 * bind. bind resolves the eight children one by one in a fixed order and builds the binding only
 * when all are found. A missing child stops the search at that point and raises a
 * NullPointerException naming its resource, so a binding returned here never has an absent child.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTabooListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteTaboo;

  /**
   * Typed as plain View, so callers get only the base View methods without a cast.
   */
  @NonNull
  public final View emptyGapView;

  /**
   * Typed as ConstraintLayout, so the layout's view with this ID must be one; a different type
   * fails with a ClassCastException on assignment in bind.
   */
  @NonNull
  public final ConstraintLayout infoGroup;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHighestCollege;

  @NonNull
  public final TextView tvNickname;

  /**
   * Only bind calls this, after checking each child, which keeps the NonNull annotations true.
   */
  private ItemTabooListBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteTaboo,
      @NonNull View emptyGapView, @NonNull ConstraintLayout infoGroup,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvBirthday, @NonNull TextView tvCity,
      @NonNull TextView tvHighestCollege, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnDeleteTaboo = btnDeleteTaboo;
    this.emptyGapView = emptyGapView;
    this.infoGroup = infoGroup;
    this.ivAvatar = ivAvatar;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvHighestCollege = tvHighestCollege;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabooListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabooListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView, not by the inflater, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_taboo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabooListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first missing one breaks out with id still set to it.
    // With btn_delete_taboo present but empty_gap_view absent, the message names empty_gap_view
    // and later IDs are never searched.
    missingId: {
      id = R.id.btn_delete_taboo;
      Button btnDeleteTaboo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTaboo == null) {
        break missingId;
      }

      id = R.id.empty_gap_view;
      View emptyGapView = ViewBindings.findChildViewById(rootView, id);
      if (emptyGapView == null) {
        break missingId;
      }

      id = R.id.info_group;
      ConstraintLayout infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_highest_college;
      TextView tvHighestCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCollege == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a wrong root type surfaces
      // only after the missing-ID checks pass.
      return new ItemTabooListBinding((LinearLayout) rootView, btnDeleteTaboo, emptyGapView,
          infoGroup, ivAvatar, tvBirthday, tvCity, tvHighestCollege, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
