/*
 * Binds the identity-status item layout: a LinearLayout root plus nineteen required child views,
 * reached through public final fields. inflate creates the view tree and hands it to bind, which
 * looks up all nineteen ids one after another. If any lookup comes back null, the whole binding is
 * abandoned and an exception reports that id. Because no field can be null after construction,
 * callers may use every field without null checks, but a layout that lacks any of these ids cannot
 * be bound at all.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and it never returns
 * a partly filled binding.
 */
public final class UserProfileEditItemIdentifyStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which matches the cast bind applies to the view it
   * is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  /**
   * Declared as TextView rather than Button, as are btnIdCard and btnRealPerson, so callers get
   * only TextView methods without a cast. bind looks each of them up with the same TextView type.
   */
  @NonNull
  public final TextView btnEducationIdentify;

  @NonNull
  public final TextView btnIdCard;

  @NonNull
  public final TextView btnRealPerson;

  /**
   * educationGroup, idCardGroup, realPersonGroup and identityTitleGroup are each bound from their
   * own id. All four are required, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout educationGroup;

  @NonNull
  public final LinearLayout idCardGroup;

  @NonNull
  public final LinearLayout identityTitleGroup;

  /**
   * The arrow and status images are six separate ImageView fields with six distinct ids, and none
   * may be absent.
   */
  @NonNull
  public final ImageView ivEducationIdentifyArrow;

  @NonNull
  public final ImageView ivEducationStatus;

  @NonNull
  public final ImageView ivIdCardArrow;

  @NonNull
  public final ImageView ivIdCardStatus;

  @NonNull
  public final ImageView ivRealPersonArrow;

  @NonNull
  public final ImageView ivRealPersonStatus;

  @NonNull
  public final LinearLayout realPersonGroup;

  /**
   * tvEdit and btnEdit are distinct views with separate ids; both must be present.
   */
  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEducationDes;

  @NonNull
  public final TextView tvEducationInfo;

  @NonNull
  public final TextView tvIdCardDes;

  @NonNull
  public final TextView tvRealPersonDes;

  /**
   * Assigns all twenty references as given; null safety rests on bind having checked each lookup
   * first.
   */
  private UserProfileEditItemIdentifyStatusBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEdit, @NonNull TextView btnEducationIdentify, @NonNull TextView btnIdCard,
      @NonNull TextView btnRealPerson, @NonNull LinearLayout educationGroup,
      @NonNull LinearLayout idCardGroup, @NonNull LinearLayout identityTitleGroup,
      @NonNull ImageView ivEducationIdentifyArrow, @NonNull ImageView ivEducationStatus,
      @NonNull ImageView ivIdCardArrow, @NonNull ImageView ivIdCardStatus,
      @NonNull ImageView ivRealPersonArrow, @NonNull ImageView ivRealPersonStatus,
      @NonNull LinearLayout realPersonGroup, @NonNull TextView tvEdit,
      @NonNull TextView tvEducationDes, @NonNull TextView tvEducationInfo,
      @NonNull TextView tvIdCardDes, @NonNull TextView tvRealPersonDes) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnEducationIdentify = btnEducationIdentify;
    this.btnIdCard = btnIdCard;
    this.btnRealPerson = btnRealPerson;
    this.educationGroup = educationGroup;
    this.idCardGroup = idCardGroup;
    this.identityTitleGroup = identityTitleGroup;
    this.ivEducationIdentifyArrow = ivEducationIdentifyArrow;
    this.ivEducationStatus = ivEducationStatus;
    this.ivIdCardArrow = ivIdCardArrow;
    this.ivIdCardStatus = ivIdCardStatus;
    this.ivRealPersonArrow = ivRealPersonArrow;
    this.ivRealPersonStatus = ivRealPersonStatus;
    this.realPersonGroup = realPersonGroup;
    this.tvEdit = tvEdit;
    this.tvEducationDes = tvEducationDes;
    this.tvEducationInfo = tvEducationInfo;
    this.tvIdCardDes = tvIdCardDes;
    this.tvRealPersonDes = tvRealPersonDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileEditItemIdentifyStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditItemIdentifyStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, and always with attach false so the returned
    // view is the item root. Attaching, if asked, happens by hand next.
    View root = inflater.inflate(R.layout.user_profile_edit_item_identify_status, parent, false);
    // A true flag with a null parent fails here with NullPointerException before any child lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEditItemIdentifyStatusBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first miss. For example, if the first
    // eighteen succeed and tv_real_person_des is absent, the eighteen found views are discarded
    // and the message names tv_real_person_des.
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_education_identify;
      TextView btnEducationIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnEducationIdentify == null) {
        break missingId;
      }

      id = R.id.btn_id_card;
      TextView btnIdCard = ViewBindings.findChildViewById(rootView, id);
      if (btnIdCard == null) {
        break missingId;
      }

      id = R.id.btn_real_person;
      TextView btnRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnRealPerson == null) {
        break missingId;
      }

      id = R.id.education_group;
      LinearLayout educationGroup = ViewBindings.findChildViewById(rootView, id);
      if (educationGroup == null) {
        break missingId;
      }

      id = R.id.id_card_group;
      LinearLayout idCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (idCardGroup == null) {
        break missingId;
      }

      id = R.id.identity_title_group;
      LinearLayout identityTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (identityTitleGroup == null) {
        break missingId;
      }

      id = R.id.iv_education_identify_arrow;
      ImageView ivEducationIdentifyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEducationIdentifyArrow == null) {
        break missingId;
      }

      id = R.id.iv_education_status;
      ImageView ivEducationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEducationStatus == null) {
        break missingId;
      }

      id = R.id.iv_id_card_arrow;
      ImageView ivIdCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardArrow == null) {
        break missingId;
      }

      id = R.id.iv_id_card_status;
      ImageView ivIdCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardStatus == null) {
        break missingId;
      }

      id = R.id.iv_real_person_arrow;
      ImageView ivRealPersonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPersonArrow == null) {
        break missingId;
      }

      id = R.id.iv_real_person_status;
      ImageView ivRealPersonStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPersonStatus == null) {
        break missingId;
      }

      id = R.id.real_person_group;
      LinearLayout realPersonGroup = ViewBindings.findChildViewById(rootView, id);
      if (realPersonGroup == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_education_des;
      TextView tvEducationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationDes == null) {
        break missingId;
      }

      id = R.id.tv_education_info;
      TextView tvEducationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationInfo == null) {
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

      // Reached only when all nineteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new UserProfileEditItemIdentifyStatusBinding((LinearLayout) rootView, btnEdit,
          btnEducationIdentify, btnIdCard, btnRealPerson, educationGroup, idCardGroup,
          identityTitleGroup, ivEducationIdentifyArrow, ivEducationStatus, ivIdCardArrow,
          ivIdCardStatus, ivRealPersonArrow, ivRealPersonStatus, realPersonGroup, tvEdit,
          tvEducationDes, tvEducationInfo, tvIdCardDes, tvRealPersonDes);
    }
    // id still holds the failed lookup's id, so the message reports exactly that view.
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
