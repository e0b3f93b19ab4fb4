/*
 * Binds the user-profile applicant guide layout, a FrameLayout root held in rootView_ with eight
 * required children, two of them CardView groups from the androidx cardview library. The public
 * rootView field is an inner LinearLayout found by R.id.root_view, while getRoot returns
 * rootView_. inflate builds the tree and passes it to bind. bind checks the children in a fixed
 * order and throws on the first absent one, so a constructed binding never holds a null view.
 * Callers that need a different parent pass it to the three-argument inflate.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class DialogGuideUserProfileApplicantBinding implements ViewBinding {
    /**
     * The outermost view, returned by getRoot and distinct from the public rootView field.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final CardView bottomHandlesApplyGroup;

    @NonNull
    public final TextView bottomHandlesShareDes;

    @NonNull
    public final CardView bottomHandlesShareGroup;

    @NonNull
    public final ImageView ivGuideAvatar;

    @NonNull
    public final ImageView ivGuideInfo;

    /**
     * An inner LinearLayout looked up by R.id.root_view. It is not the top of the tree.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBottomHandlesApplyDes;

    @NonNull
    public final TextView tvTip;

    /**
     * Several parameters share types: two CardView, two ImageView and three TextView. The
     * positional call in bind must match this order exactly, because a swap compiles and binds the
     * wrong views.
     */
    private DialogGuideUserProfileApplicantBinding(
            @NonNull FrameLayout rootView_,
            @NonNull CardView bottomHandlesApplyGroup,
            @NonNull TextView bottomHandlesShareDes,
            @NonNull CardView bottomHandlesShareGroup,
            @NonNull ImageView ivGuideAvatar,
            @NonNull ImageView ivGuideInfo,
            @NonNull LinearLayout rootView,
            @NonNull TextView tvBottomHandlesApplyDes,
            @NonNull TextView tvTip) {
        this.rootView_ = rootView_;
        this.bottomHandlesApplyGroup = bottomHandlesApplyGroup;
        this.bottomHandlesShareDes = bottomHandlesShareDes;
        this.bottomHandlesShareGroup = bottomHandlesShareGroup;
        this.ivGuideAvatar = ivGuideAvatar;
        this.ivGuideInfo = ivGuideInfo;
        this.rootView = rootView;
        this.tvBottomHandlesApplyDes = tvBottomHandlesApplyDes;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogGuideUserProfileApplicantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideUserProfileApplicantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params, with attaching left to the
        // explicit addView. A true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.dialog_guide_user_profile_applicant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideUserProfileApplicantBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The order of lookups decides which id is reported: bottom_handles_apply_group first,
        // tv_tip last.
        missingId: {
            id = R.id.bottom_handles_apply_group;
            CardView bottomHandlesApplyGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomHandlesApplyGroup == null) {
                break missingId;
            }

            id = R.id.bottom_handles_share_des;
            TextView bottomHandlesShareDes = ViewBindings.findChildViewById(rootView, id);
            if (bottomHandlesShareDes == null) {
                break missingId;
            }

            id = R.id.bottom_handles_share_group;
            CardView bottomHandlesShareGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomHandlesShareGroup == null) {
                break missingId;
            }

            id = R.id.iv_guide_avatar;
            ImageView ivGuideAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideAvatar == null) {
                break missingId;
            }

            id = R.id.iv_guide_info;
            ImageView ivGuideInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideInfo == null) {
                break missingId;
            }

            id = R.id.root_view;
            // Named rootViewLayout because the parameter already holds the name rootView. It
            // becomes the public rootView field.
            LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = R.id.tv_bottom_handles_apply_des;
            TextView tvBottomHandlesApplyDes = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomHandlesApplyDes == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Requires the top view to be a FrameLayout, otherwise a ClassCastException is thrown
            // here.
            return new DialogGuideUserProfileApplicantBinding((FrameLayout) rootView,
                    bottomHandlesApplyGroup, bottomHandlesShareDes, bottomHandlesShareGroup,
                    ivGuideAvatar, ivGuideInfo, rootViewLayout, tvBottomHandlesApplyDes, tvTip);
        }
        // id still holds the lookup that broke out. For example, if both CardView groups are
        // absent, the message names bottom_handles_apply_group, since that check runs first and
        // stops the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
