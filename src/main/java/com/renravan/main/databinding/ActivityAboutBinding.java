/*
 * Gives typed access to the views of the about-screen layout. A caller either inflates the layout
 * through one of the inflate overloads or passes an already inflated tree to bind. Both paths end
 * in bind, which looks up every required child by id and throws if any is absent; otherwise it
 * hands all of them to the private constructor. After that, getRoot and the public final fields
 * return direct references without further lookups.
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

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * Instances are created only by bind, so every field is non-null once a binding exists, and all
 * fields point into the same view tree for the binding's lifetime.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentGroup;

  @NonNull
  public final ImageView ivRightArrowComment;

  @NonNull
  public final ImageView ivRightArrowFace;

  @NonNull
  public final ImageView ivRightArrowPolicy;

  @NonNull
  public final ImageView ivRightArrowPrivate;

  @NonNull
  public final LinearLayout policyGroup;

  @NonNull
  public final LinearLayout privateGroup;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout userFaceGroup;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commentGroup,
      @NonNull ImageView ivRightArrowComment, @NonNull ImageView ivRightArrowFace,
      @NonNull ImageView ivRightArrowPolicy, @NonNull ImageView ivRightArrowPrivate,
      @NonNull LinearLayout policyGroup, @NonNull LinearLayout privateGroup,
      @NonNull ToolBarView toolbar, @NonNull TextView tvVersion,
      @NonNull LinearLayout userFaceGroup) {
    this.rootView = rootView;
    this.commentGroup = commentGroup;
    this.ivRightArrowComment = ivRightArrowComment;
    this.ivRightArrowFace = ivRightArrowFace;
    this.ivRightArrowPolicy = ivRightArrowPolicy;
    this.ivRightArrowPrivate = ivRightArrowPrivate;
    this.policyGroup = policyGroup;
    this.privateGroup = privateGroup;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
    this.userFaceGroup = userFaceGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent may be true only when parent is non-null, because the root is
   * then added with parent.addView.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build matching layout parameters.
    // Attaching is done on the next lines, only when it is requested.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A lookup that fails leaves this labeled block with break and reaches the error path below.
    // Only a complete set of views reaches the return inside it.
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one in
      // this sequence is named in the exception.
      id = R.id.comment_group;
      LinearLayout commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_comment;
      ImageView ivRightArrowComment = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowComment == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_face;
      ImageView ivRightArrowFace = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowFace == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_policy;
      ImageView ivRightArrowPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowPolicy == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_private;
      ImageView ivRightArrowPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowPrivate == null) {
        break missingId;
      }

      id = R.id.policy_group;
      LinearLayout policyGroup = ViewBindings.findChildViewById(rootView, id);
      if (policyGroup == null) {
        break missingId;
      }

      id = R.id.private_group;
      LinearLayout privateGroup = ViewBindings.findChildViewById(rootView, id);
      if (privateGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_face_group;
      LinearLayout userFaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (userFaceGroup == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, commentGroup, ivRightArrowComment,
          ivRightArrowFace, ivRightArrowPolicy, ivRightArrowPrivate, policyGroup, privateGroup,
          toolbar, tvVersion, userFaceGroup);
    }
    // id still holds the id of the lookup that failed. For example, if comment_group is found but
    // iv_right_arrow_comment is not, the message names iv_right_arrow_comment's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
