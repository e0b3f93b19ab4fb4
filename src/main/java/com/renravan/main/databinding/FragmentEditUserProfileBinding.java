/*
 * Holds typed references to the four child views of the fragment_edit_user_profile layout, whose
 * root is a LinearLayout. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and pass it to bind. bind looks up each ID in turn and throws, naming
 * the first one that is absent. Because instances come only from bind, every field holds a
 * non-null view.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.renravan.main.R;

public final class FragmentEditUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarComplete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCompleteNum;

  /**
   * Only bind calls this, after all four null checks pass. The arguments must stay in field order.
   */
  private FragmentEditUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarComplete, @NonNull RecyclerView recyclerView,
      @NonNull OptPullRefreshLayout refreshLayout, @NonNull TextView tvCompleteNum) {
    this.rootView = rootView;
    this.progressBarComplete = progressBarComplete;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCompleteNum = tvCompleteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_user_profile, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView. If
    // attached, the root stays in the parent even when bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // For example, if tv_complete_num is absent, the first three lookups succeed and the break
    // carries R.id.tv_complete_num to the throw below.
    missingId: {
      id = R.id.progress_bar_complete;
      ProgressBar progressBarComplete = ViewBindings.findChildViewById(rootView, id);
      if (progressBarComplete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_complete_num;
      TextView tvCompleteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNum == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, but only after
      // all four IDs have been found.
      return new FragmentEditUserProfileBinding((LinearLayout) rootView, progressBarComplete,
          recyclerView, refreshLayout, tvCompleteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
