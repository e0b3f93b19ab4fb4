/*
 * Binds the identity-status profile item layout: two status icons with their description texts and
 * three EducationIdentifyView entries. inflate loads the layout and passes its root to bind. bind
 * resolves the seven required children in a fixed order. It either returns a binding that holds
 * all of them or throws a NullPointerException naming the first id it did not find.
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

import com.elrania.mshk.user.detail.view.EducationIdentifyView;
import com.renravan.main.R;

public final class UserDetailProfileItemIdentifyStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIdCardStatus;

  @NonNull
  public final ImageView ivRealPersonStatus;

  /**
   * Each of the three EducationIdentifyView fields has its own id (master_group, phd_group,
   * undergraduate_group), so the layout must declare all three, each as that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EducationIdentifyView masterGroup;

  @NonNull
  public final EducationIdentifyView phdGroup;

  @NonNull
  public final TextView tvIdCardDes;

  @NonNull
  public final TextView tvRealPersonDes;

  @NonNull
  public final EducationIdentifyView undergraduateGroup;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private UserDetailProfileItemIdentifyStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIdCardStatus, @NonNull ImageView ivRealPersonStatus,
      @NonNull EducationIdentifyView masterGroup, @NonNull EducationIdentifyView phdGroup,
      @NonNull TextView tvIdCardDes, @NonNull TextView tvRealPersonDes,
      @NonNull EducationIdentifyView undergraduateGroup) {
    this.rootView = rootView;
    this.ivIdCardStatus = ivIdCardStatus;
    this.ivRealPersonStatus = ivRealPersonStatus;
    this.masterGroup = masterGroup;
    this.phdGroup = phdGroup;
    this.tvIdCardDes = tvIdCardDes;
    this.tvRealPersonDes = tvRealPersonDes;
    this.undergraduateGroup = undergraduateGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemIdentifyStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemIdentifyStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done by hand below.
    View root = inflater.inflate(R.layout.user_detail_profile_item_identify_status, parent, false);
    // attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemIdentifyStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are missing the earliest wins: with both
    // iv_real_person_status and tv_id_card_des absent, the message names iv_real_person_status.
    missingId: {
      id = R.id.iv_id_card_status;
      ImageView ivIdCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardStatus == null) {
        break missingId;
      }

      id = R.id.iv_real_person_status;
      ImageView ivRealPersonStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPersonStatus == null) {
        break missingId;
      }

      id = R.id.master_group;
      EducationIdentifyView masterGroup = ViewBindings.findChildViewById(rootView, id);
      if (masterGroup == null) {
        break missingId;
      }

      id = R.id.phd_group;
      EducationIdentifyView phdGroup = ViewBindings.findChildViewById(rootView, id);
      if (phdGroup == null) {
        break missingId;
      }

      id = R.id.tv_id_card_des;
      TextView tvIdCardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardDes == null) {
        break missingId;
      }

      id = R.id.tv_real_person_des;
      TextView tvRealPersonDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPersonDes == null) {
        break missingId;
      }

      id = R.id.undergraduate_group;
      EducationIdentifyView undergraduateGroup = ViewBindings.findChildViewById(rootView, id);
      if (undergraduateGroup == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found, so a root that isn't a
      // LinearLayout throws ClassCastException instead of the missing-view message.
      return new UserDetailProfileItemIdentifyStatusBinding((LinearLayout) rootView, ivIdCardStatus,
          ivRealPersonStatus, masterGroup, phdGroup, tvIdCardDes, tvRealPersonDes,
          undergraduateGroup);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
