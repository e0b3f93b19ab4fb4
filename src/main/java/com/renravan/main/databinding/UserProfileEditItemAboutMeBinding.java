/*
 * Binds the user_profile_edit_item_about_me layout, the largest here, with thirteen named views
 * under a LinearLayout root. The inflate overloads produce the tree and call bind. bind checks
 * each id in order and passes the results to the private constructor. Four ids
 * (image_expand_group, iv_image_arrow, multi_image_recycler_view, tv_image_expand) also appear in
 * UserDetailProfileItemOtherDescriptionBinding, but each binding searches only under its own root,
 * so the two sets of references never mix.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class UserProfileEditItemAboutMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAboutMe;

  @NonNull
  public final LinearLayout hobbyGroup;

  @NonNull
  public final LinearLayout imageExpandGroup;

  @NonNull
  public final LinearLayout introduceGroup;

  @NonNull
  public final ImageView ivAboutMeArrow;

  @NonNull
  public final ImageView ivImageArrow;

  @NonNull
  public final RecyclerView multiImageRecyclerView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHobbyContent;

  @NonNull
  public final TextView tvHobbyHint;

  @NonNull
  public final TextView tvImageExpand;

  @NonNull
  public final TextView tvIntroduceContent;

  @NonNull
  public final TextView tvIntroduceHint;

  /**
   * Thirteen child views plus the root are stored unchanged. The private constructor means only
   * bind supplies them, after null checks.
   */
  private UserProfileEditItemAboutMeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAboutMe, @NonNull LinearLayout hobbyGroup,
      @NonNull LinearLayout imageExpandGroup, @NonNull LinearLayout introduceGroup,
      @NonNull ImageView ivAboutMeArrow, @NonNull ImageView ivImageArrow,
      @NonNull RecyclerView multiImageRecyclerView, @NonNull TextView tvEdit,
      @NonNull TextView tvHobbyContent, @NonNull TextView tvHobbyHint,
      @NonNull TextView tvImageExpand, @NonNull TextView tvIntroduceContent,
      @NonNull TextView tvIntroduceHint) {
    this.rootView = rootView;
    this.btnAboutMe = btnAboutMe;
    this.hobbyGroup = hobbyGroup;
    this.imageExpandGroup = imageExpandGroup;
    this.introduceGroup = introduceGroup;
    this.ivAboutMeArrow = ivAboutMeArrow;
    this.ivImageArrow = ivImageArrow;
    this.multiImageRecyclerView = multiImageRecyclerView;
    this.tvEdit = tvEdit;
    this.tvHobbyContent = tvHobbyContent;
    this.tvHobbyHint = tvHobbyHint;
    this.tvImageExpand = tvImageExpand;
    this.tvIntroduceContent = tvIntroduceContent;
    this.tvIntroduceHint = tvIntroduceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileEditItemAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditItemAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. The attachToParent branch attaches it, which fails
    // with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.user_profile_edit_item_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEditItemAboutMeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The thirteen lookups share one id variable, so the exception reports whichever view fails
    // first in this order. For example, if every view is present except tv_hobby_hint and
    // tv_introduce_hint, the message names tv_hobby_hint because it is checked earlier. A view
    // found under the right id but with another class throws a ClassCastException when assigned to
    // its typed local.
    missingId: {
      id = R.id.btn_about_me;
      Button btnAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutMe == null) {
        break missingId;
      }

      id = R.id.hobby_group;
      LinearLayout hobbyGroup = ViewBindings.findChildViewById(rootView, id);
      if (hobbyGroup == null) {
        break missingId;
      }

      id = R.id.image_expand_group;
      LinearLayout imageExpandGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandGroup == null) {
        break missingId;
      }

      id = R.id.introduce_group;
      LinearLayout introduceGroup = ViewBindings.findChildViewById(rootView, id);
      if (introduceGroup == null) {
        break missingId;
      }

      id = R.id.iv_about_me_arrow;
      ImageView ivAboutMeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMeArrow == null) {
        break missingId;
      }

      id = R.id.iv_image_arrow;
      ImageView ivImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivImageArrow == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Its adapter and layout manager are not set by this
      // binding, so its users must configure them.
      id = R.id.multi_image_recycler_view;
      RecyclerView multiImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_hobby_content;
      TextView tvHobbyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHobbyContent == null) {
        break missingId;
      }

      id = R.id.tv_hobby_hint;
      TextView tvHobbyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHobbyHint == null) {
        break missingId;
      }

      id = R.id.tv_image_expand;
      TextView tvImageExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvImageExpand == null) {
        break missingId;
      }

      id = R.id.tv_introduce_content;
      TextView tvIntroduceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceContent == null) {
        break missingId;
      }

      id = R.id.tv_introduce_hint;
      TextView tvIntroduceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceHint == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned views. The cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new UserProfileEditItemAboutMeBinding((LinearLayout) rootView, btnAboutMe, hobbyGroup,
          imageExpandGroup, introduceGroup, ivAboutMeArrow, ivImageArrow, multiImageRecyclerView,
          tvEdit, tvHobbyContent, tvHobbyHint, tvImageExpand, tvIntroduceContent, tvIntroduceHint);
    }
    // Converts the id left by the break into its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
