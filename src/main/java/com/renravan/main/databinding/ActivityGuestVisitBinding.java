/*
 * Binds the activity_guest_visit layout to typed view fields. Inflate builds the tree and hands it
 * to bind, which looks up nine child views by id in field order. Bind then passes them with the
 * LinearLayout root to the private constructor. A missing id ends binding with a
 * NullPointerException naming it, so every constructed binding has all nine children plus its
 * root.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGuestVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnLockVisit;

  @NonNull
  public final RoundedImageView ivTitleAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleGroup;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvTodayVisitNum;

  @NonNull
  public final TextView tvTodayVisitNum2;

  @NonNull
  public final TextView tvTotalVisitNum;

  /**
   * Private, reachable only from bind once every lookup has found its view. References are stored
   * exactly as passed.
   */
  private ActivityGuestVisitBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnLockVisit, @NonNull RoundedImageView ivTitleAvatar,
      @NonNull RecyclerView recyclerView, @NonNull OptPullRefreshLayout refreshLayout,
      @NonNull ConstraintLayout titleGroup, @NonNull ToolBarView toolbar,
      @NonNull TextView tvTodayVisitNum, @NonNull TextView tvTodayVisitNum2,
      @NonNull TextView tvTotalVisitNum) {
    this.rootView = rootView;
    this.btnLockVisit = btnLockVisit;
    this.ivTitleAvatar = ivTitleAvatar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleGroup = titleGroup;
    this.toolbar = toolbar;
    this.tvTodayVisitNum = tvTodayVisitNum;
    this.tvTodayVisitNum2 = tvTodayVisitNum2;
    this.tvTotalVisitNum = tvTotalVisitNum;
  }

  /**
   * Exposes the LinearLayout root that bind cast and passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated detached, so the return value is the layout root. It is added to the
   * parent separately when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityGuestVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guest_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestVisitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves id at the failing value and jumps to the error path. For example,
    // if refresh_layout is missing, three lookups succeed and the message names refresh_layout.
    // The remaining five are skipped.
    missingId: {
      id = R.id.btn_lock_visit;
      // The lookup's type parameter is inferred from this local. A view that exists under this id
      // but is not a CardView fails the assignment with ClassCastException, instead of reaching
      // the missing-view path.
      CardView btnLockVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnLockVisit == null) {
        break missingId;
      }

      id = R.id.iv_title_avatar;
      RoundedImageView ivTitleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAvatar == null) {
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

      id = R.id.title_group;
      ConstraintLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_today_visit_num;
      TextView tvTodayVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayVisitNum == null) {
        break missingId;
      }

      // A separate id from tv_today_visit_num, and both must be present. The field name drops the
      // underscore before the digit.
      id = R.id.tv_today_visit_num_2;
      TextView tvTodayVisitNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayVisitNum2 == null) {
        break missingId;
      }

      id = R.id.tv_total_visit_num;
      TextView tvTotalVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVisitNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new ActivityGuestVisitBinding((LinearLayout) rootView, btnLockVisit, ivTitleAvatar,
          recyclerView, refreshLayout, titleGroup, toolbar, tvTodayVisitNum, tvTodayVisitNum2,
          tvTotalVisitNum);
    }
    // Builds the message from the readable resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
