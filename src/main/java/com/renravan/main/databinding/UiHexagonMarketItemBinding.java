/*
 * Binds the ui_hexagon_market_item layout to an object holding its LinearLayout root, three
 * TextViews and a plain View. Inflation goes through either inflate overload into bind, which also
 * serves roots inflated elsewhere. bind finds tvContent, tvScore, tvType and vProgress by id in
 * that order. It throws a NullPointerException naming the first absent one, so no instance is
 * returned with a null field.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class UiHexagonMarketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any view class with id vProgress is accepted, but only base View
   * methods are available without a cast.
   */
  @NonNull
  public final View vProgress;

  private UiHexagonMarketItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvScore, @NonNull TextView tvType, @NonNull View vProgress) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvType = tvType;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHexagonMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHexagonMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to inflate applies its layout params, and false keeps the return value as the
    // layout root. Attaching is done explicitly and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ui_hexagon_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHexagonMarketItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the shared error path with id still set to the failing id. The
    // root is cast to LinearLayout only after all four views are found.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vProgress;
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      return new UiHexagonMarketItemBinding((LinearLayout) rootView, tvContent, tvScore, tvType,
          vProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
