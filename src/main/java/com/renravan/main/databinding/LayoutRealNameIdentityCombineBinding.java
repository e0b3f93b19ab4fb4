/*
 * Binds a LinearLayout whose two child containers are each wrapped in their own binding object, so
 * callers reach the nested views through realHumanGroup and realNameGroup. bind finds each
 * container by id and passes it to the matching nested bind call, which does its own lookups. The
 * outer object is built only after both nested bindings return.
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

import com.renravan.main.R;

public final class LayoutRealNameIdentityCombineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRealHumanAuthenticationBinding realHumanGroup;

  @NonNull
  public final LayoutRealNameIdentityCardBinding realNameGroup;

  private LayoutRealNameIdentityCombineBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRealHumanAuthenticationBinding realHumanGroup,
      @NonNull LayoutRealNameIdentityCardBinding realNameGroup) {
    this.rootView = rootView;
    this.realHumanGroup = realHumanGroup;
    this.realNameGroup = realNameGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealNameIdentityCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealNameIdentityCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_real_name_identity_combine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealNameIdentityCombineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.real_human_group;
      View realHumanGroup = ViewBindings.findChildViewById(rootView, id);
      if (realHumanGroup == null) {
        break missingId;
      }
      // Whatever this nested bind throws propagates straight out of this method, before
      // real_name_group is looked up. Only a missing container is reported through id below.
      LayoutRealHumanAuthenticationBinding binding_realHumanGroup = LayoutRealHumanAuthenticationBinding.bind(realHumanGroup);

      id = R.id.real_name_group;
      View realNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (realNameGroup == null) {
        break missingId;
      }
      // LayoutRealNameIdentityCardBinding.bind needs its six children and a LinearLayout root. A
      // missing edit_name inside this container therefore fails in that call, with that class's
      // message, rather than at the outer id check.
      LayoutRealNameIdentityCardBinding binding_realNameGroup = LayoutRealNameIdentityCardBinding.bind(realNameGroup);

      return new LayoutRealNameIdentityCombineBinding((LinearLayout) rootView, binding_realHumanGroup,
          binding_realNameGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
