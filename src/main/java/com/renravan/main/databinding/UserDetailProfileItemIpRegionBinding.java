/*
 * Binds the IP-region profile item, whose layout is a single TextView that is both the root and
 * the tvIp field. inflate loads it and bind wraps the root without any id lookup, so there is no
 * missing-view case.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renravan.main.R;

public final class UserDetailProfileItemIpRegionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvIp;

  private UserDetailProfileItemIpRegionBinding(@NonNull TextView rootView,
      @NonNull TextView tvIp) {
    this.rootView = rootView;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemIpRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemIpRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_detail_profile_item_ip_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemIpRegionBinding bind(@NonNull View rootView) {
    // This null check is the only one bind makes; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvIp and the root are the same object; a root that isn't a TextView throws
    // ClassCastException here.
    TextView tvIp = (TextView) rootView;

    return new UserDetailProfileItemIpRegionBinding((TextView) rootView, tvIp);
  }
}
