/*
 * Binds the activity_guide layout to typed view fields. Inflate builds the tree and calls bind,
 * which looks up seven child views by id in field order. Bind then hands them with the
 * ConstraintLayout root to the private constructor. The first absent id stops binding with a
 * NullPointerException naming it, so a binding never holds a null reference.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegisterPhone;

  /**
   * Declared as a ConstraintLayout even though its id names a button. Bind requires the view under
   * btn_register_weixin to be that type.
   */
  @NonNull
  public final ConstraintLayout btnRegisterWeixin;

  @NonNull
  public final ImageView ivRegisterWeixin;

  @NonNull
  public final ImageView protocolIcon;

  @NonNull
  public final ConstraintLayout protocolIconGroup;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView tvRegisterWeixin;

  /**
   * Private, so instances come only from bind after all seven lookups succeed. It keeps the
   * references as given.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegisterPhone, @NonNull ConstraintLayout btnRegisterWeixin,
      @NonNull ImageView ivRegisterWeixin, @NonNull ImageView protocolIcon,
      @NonNull ConstraintLayout protocolIconGroup, @NonNull TextView protocolText,
      @NonNull TextView tvRegisterWeixin) {
    this.rootView = rootView;
    this.btnRegisterPhone = btnRegisterPhone;
    this.btnRegisterWeixin = btnRegisterWeixin;
    this.ivRegisterWeixin = ivRegisterWeixin;
    this.protocolIcon = protocolIcon;
    this.protocolIconGroup = protocolIconGroup;
    this.protocolText = protocolText;
    this.tvRegisterWeixin = tvRegisterWeixin;
  }

  /**
   * Returns the root as a ConstraintLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind receives the layout root rather than the parent. Any parent given
   * only supplies layout params unless attachToParent is true.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent then makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still holding the failing value. For example, if
    // protocol_icon is missing, three lookups succeed and the message names protocol_icon. The
    // last three are never searched.
    missingId: {
      id = R.id.btn_register_phone;
      Button btnRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterPhone == null) {
        break missingId;
      }

      id = R.id.btn_register_weixin;
      ConstraintLayout btnRegisterWeixin = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterWeixin == null) {
        break missingId;
      }

      id = R.id.iv_register_weixin;
      ImageView ivRegisterWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterWeixin == null) {
        break missingId;
      }

      id = R.id.protocol_icon;
      ImageView protocolIcon = ViewBindings.findChildViewById(rootView, id);
      if (protocolIcon == null) {
        break missingId;
      }

      id = R.id.protocol_icon_group;
      ConstraintLayout protocolIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (protocolIconGroup == null) {
        break missingId;
      }

      id = R.id.protocol_text;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.tv_register_weixin;
      TextView tvRegisterWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterWeixin == null) {
        break missingId;
      }

      // Runs only once all seven views are found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnRegisterPhone,
          btnRegisterWeixin, ivRegisterWeixin, protocolIcon, protocolIconGroup, protocolText,
          tvRegisterWeixin);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
