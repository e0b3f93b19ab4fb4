/*
 * Binds the activity_user_authentication_guide layout, whose root is a LinearLayout, to fifteen
 * child references. These are a toolbar, a ViewPager2, a dot group, a title text, three index
 * groups, three index images, three index number texts and two index line views. The inflate
 * overloads only create the view tree and defer to bind, which resolves each child once by id. The
 * resulting instance is immutable, so a new root needs a new call to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityUserAuthenticationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotGroup;

  @NonNull
  public final LinearLayout indexGroup1;

  @NonNull
  public final LinearLayout indexGroup2;

  @NonNull
  public final LinearLayout indexGroup3;

  /**
   * Declared as a plain View, so any view class with id index_line_1 is accepted. The typed
   * fields, by contrast, cast their lookup to the declared class.
   */
  @NonNull
  public final View indexLine1;

  @NonNull
  public final View indexLine2;

  @NonNull
  public final ImageView ivIndexImg1;

  @NonNull
  public final ImageView ivIndexImg2;

  @NonNull
  public final ImageView ivIndexImg3;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvIndexNumber1;

  @NonNull
  public final TextView tvIndexNumber2;

  @NonNull
  public final TextView tvIndexNumber3;

  @NonNull
  public final TextView tvIndexTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUserAuthenticationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotGroup, @NonNull LinearLayout indexGroup1,
      @NonNull LinearLayout indexGroup2, @NonNull LinearLayout indexGroup3,
      @NonNull View indexLine1, @NonNull View indexLine2, @NonNull ImageView ivIndexImg1,
      @NonNull ImageView ivIndexImg2, @NonNull ImageView ivIndexImg3, @NonNull ToolBarView toolbar,
      @NonNull TextView tvIndexNumber1, @NonNull TextView tvIndexNumber2,
      @NonNull TextView tvIndexNumber3, @NonNull TextView tvIndexTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotGroup = dotGroup;
    this.indexGroup1 = indexGroup1;
    this.indexGroup2 = indexGroup2;
    this.indexGroup3 = indexGroup3;
    this.indexLine1 = indexLine1;
    this.indexLine2 = indexLine2;
    this.ivIndexImg1 = ivIndexImg1;
    this.ivIndexImg2 = ivIndexImg2;
    this.ivIndexImg3 = ivIndexImg3;
    this.toolbar = toolbar;
    this.tvIndexNumber1 = tvIndexNumber1;
    this.tvIndexNumber2 = tvIndexNumber2;
    this.tvIndexNumber3 = tvIndexNumber3;
    this.tvIndexTitle = tvIndexTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAuthenticationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAuthenticationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, while a given parent still supplies
    // layout params. The manual addView below runs only when attachToParent is true, so a null
    // parent combined with true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_authentication_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAuthenticationGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen lookups run in declaration order and stop at the first miss, leaving id on that
    // view. For example, a layout lacking iv_index_img_2 leaves id at R.id.iv_index_img_2 and
    // skips the seven lookups after it.
    missingId: {
      id = R.id.dot_group;
      LinearLayout dotGroup = ViewBindings.findChildViewById(rootView, id);
      if (dotGroup == null) {
        break missingId;
      }

      id = R.id.index_group_1;
      LinearLayout indexGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (indexGroup1 == null) {
        break missingId;
      }

      id = R.id.index_group_2;
      LinearLayout indexGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (indexGroup2 == null) {
        break missingId;
      }

      id = R.id.index_group_3;
      LinearLayout indexGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (indexGroup3 == null) {
        break missingId;
      }

      id = R.id.index_line_1;
      // Assigning to a View local needs no narrowing cast, so this lookup can fail only by
      // returning null.
      View indexLine1 = ViewBindings.findChildViewById(rootView, id);
      if (indexLine1 == null) {
        break missingId;
      }

      id = R.id.index_line_2;
      View indexLine2 = ViewBindings.findChildViewById(rootView, id);
      if (indexLine2 == null) {
        break missingId;
      }

      id = R.id.iv_index_img_1;
      // Unlike the View lookups above, this assignment casts to ImageView. A non-image view
      // carrying this id therefore throws ClassCastException rather than breaking out to the error
      // path.
      ImageView ivIndexImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexImg1 == null) {
        break missingId;
      }

      id = R.id.iv_index_img_2;
      ImageView ivIndexImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexImg2 == null) {
        break missingId;
      }

      id = R.id.iv_index_img_3;
      ImageView ivIndexImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexImg3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_index_number_1;
      TextView tvIndexNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_index_number_2;
      TextView tvIndexNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_index_number_3;
      TextView tvIndexNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_index_title;
      TextView tvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded, and any
      // other root class throws ClassCastException.
      return new ActivityUserAuthenticationGuideBinding((LinearLayout) rootView, dotGroup,
          indexGroup1, indexGroup2, indexGroup3, indexLine1, indexLine2, ivIndexImg1, ivIndexImg2,
          ivIndexImg3, toolbar, tvIndexNumber1, tvIndexNumber2, tvIndexNumber3, tvIndexTitle,
          viewPager);
    }
    // getResourceName converts the failed integer id into its full resource name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
