/*
 * Binds the item_select_hope_city layout, a LinearLayout root holding an image and a text view,
 * into typed fields so callers skip repeated findViewById calls. inflate creates the view and
 * hands it to bind. bind resolves both children, and it throws if either is absent, so every
 * binding it returns has both children present.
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

import com.renravan.main.R;

public final class ItemSelectHopeCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectTag;

  @NonNull
  public final TextView tvDisplay;

  private ItemSelectHopeCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectTag,
      @NonNull TextView tvDisplay) {
    this.rootView = rootView;
    this.ivSelectTag = ivSelectTag;
    this.tvDisplay = tvDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHopeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHopeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because the view is added explicitly
    // below. A true flag with a null parent is therefore not allowed.
    View root = inflater.inflate(R.layout.item_select_hope_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHopeCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. If tv_display
    // is absent, the message names that resource.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTag == null) {
        break missingId;
      }

      id = R.id.tv_display;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      return new ItemSelectHopeCityBinding((LinearLayout) rootView, ivSelectTag, tvDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
