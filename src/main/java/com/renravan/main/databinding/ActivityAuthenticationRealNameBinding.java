/*
 * Binds the activity_authentication_real_name layout. This layout is built mostly from included
 * sub-layouts, each of which is wrapped in its own binding class. bind finds each included root
 * view by its ID, passes it to that sub-layout's bind method, and keeps the resulting binding. It
 * also looks up a plain ToolBarView. A missing outer view makes this class throw with the outer
 * ID, while a view missing inside a sub-layout makes the nested bind throw first. The finished
 * object exposes a LinearLayout root and eight non-null fields.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityAuthenticationRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view; the inner views are reached through that binding's
   * own fields and its getRoot.
   */
  @NonNull
  public final LayoutRealNameIdentityCombineBinding idCardGroup;

  @NonNull
  public final LayoutRealHumanAuthenticationBinding mainlandGroup;

  @NonNull
  public final LayoutRealHumanOverseaAuthenticationBinding overseaGroup;

  @NonNull
  public final LayoutPassportIdentityCardBinding passportGroup;

  @NonNull
  public final LayoutUserProfileImproveItemPosterBinding posterGroup;

  @NonNull
  public final LayoutRealHumanAuthenticationPhotoStatusBinding statusGroup;

  @NonNull
  public final LayoutRealNameIdentitySuccessCardBinding successGroup;

  /**
   * The only field that is a plain view rather than a nested binding.
   */
  @NonNull
  public final ToolBarView toolbar;

  /**
   * Private, so the only way to create an instance is for bind to finish all eight lookups and all
   * seven nested binds.
   */
  private ActivityAuthenticationRealNameBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRealNameIdentityCombineBinding idCardGroup,
      @NonNull LayoutRealHumanAuthenticationBinding mainlandGroup,
      @NonNull LayoutRealHumanOverseaAuthenticationBinding overseaGroup,
      @NonNull LayoutPassportIdentityCardBinding passportGroup,
      @NonNull LayoutUserProfileImproveItemPosterBinding posterGroup,
      @NonNull LayoutRealHumanAuthenticationPhotoStatusBinding statusGroup,
      @NonNull LayoutRealNameIdentitySuccessCardBinding successGroup,
      @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.idCardGroup = idCardGroup;
    this.mainlandGroup = mainlandGroup;
    this.overseaGroup = overseaGroup;
    this.passportGroup = passportGroup;
    this.posterGroup = posterGroup;
    this.statusGroup = statusGroup;
    this.successGroup = successGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below, and only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_authentication_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationRealNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here skips the return and reaches the error code, with id naming the outer view that
    // was not found.
    missingId: {
      id = R.id.id_card_group;
      // Looked up as a plain View because it is only handed to the nested bind, which does its own
      // casting and checks.
      View idCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (idCardGroup == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found. It can throw its own
      // NullPointerException for an inner ID before the later outer lookups, such as
      // mainland_group, are even tried.
      LayoutRealNameIdentityCombineBinding binding_idCardGroup = LayoutRealNameIdentityCombineBinding.bind(idCardGroup);

      id = R.id.mainland_group;
      View mainlandGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainlandGroup == null) {
        break missingId;
      }
      LayoutRealHumanAuthenticationBinding binding_mainlandGroup = LayoutRealHumanAuthenticationBinding.bind(mainlandGroup);

      id = R.id.oversea_group;
      View overseaGroup = ViewBindings.findChildViewById(rootView, id);
      if (overseaGroup == null) {
        break missingId;
      }
      LayoutRealHumanOverseaAuthenticationBinding binding_overseaGroup = LayoutRealHumanOverseaAuthenticationBinding.bind(overseaGroup);

      id = R.id.passport_group;
      View passportGroup = ViewBindings.findChildViewById(rootView, id);
      if (passportGroup == null) {
        break missingId;
      }
      LayoutPassportIdentityCardBinding binding_passportGroup = LayoutPassportIdentityCardBinding.bind(passportGroup);

      id = R.id.poster_group;
      View posterGroup = ViewBindings.findChildViewById(rootView, id);
      if (posterGroup == null) {
        break missingId;
      }
      LayoutUserProfileImproveItemPosterBinding binding_posterGroup = LayoutUserProfileImproveItemPosterBinding.bind(posterGroup);

      id = R.id.status_group;
      View statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }
      LayoutRealHumanAuthenticationPhotoStatusBinding binding_statusGroup = LayoutRealHumanAuthenticationPhotoStatusBinding.bind(statusGroup);

      id = R.id.success_group;
      View successGroup = ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }
      LayoutRealNameIdentitySuccessCardBinding binding_successGroup = LayoutRealNameIdentitySuccessCardBinding.bind(successGroup);

      // Unlike the included groups, the toolbar is cast straight to ToolBarView, and no nested
      // binding is made for it.
      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // with ClassCastException.
      return new ActivityAuthenticationRealNameBinding((LinearLayout) rootView, binding_idCardGroup,
          binding_mainlandGroup, binding_overseaGroup, binding_passportGroup, binding_posterGroup,
          binding_statusGroup, binding_successGroup, toolbar);
    }
    // Runs only after a break. getResourceName turns the last assigned id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
