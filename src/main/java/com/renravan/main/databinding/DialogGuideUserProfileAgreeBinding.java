/*
 * Binds the user-profile agree guide layout, a FrameLayout root held in rootView_ plus seven
 * required children, including an inner LinearLayout that is confusingly stored in the public
 * rootView field. Both inflate overloads create the tree and delegate to bind. bind looks up the
 * children one by one in a fixed order and breaks out at the first miss, naming it in a
 * NullPointerException. The constructor is reached only when all seven views were found, so every
 * field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class DialogGuideUserProfileAgreeBinding implements ViewBinding {
    /**
     * The top of the inflated tree, returned by getRoot. It is distinct from the public rootView
     * field.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final LinearLayout agreeGroup;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final ImageView ivGuideAvatar;

    @NonNull
    public final ImageView ivGuideInfo;

    /**
     * An inner LinearLayout found by R.id.root_view, not the layout's top view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAgreeNum;

    @NonNull
    public final TextView tvTip;

    /**
     * Three ImageView and two TextView parameters sit next to views of the same type, so the call
     * in bind must keep this order. The compiler would not catch a swapped pair.
     */
    private DialogGuideUserProfileAgreeBinding(
            @NonNull FrameLayout rootView_,
            @NonNull LinearLayout agreeGroup,
            @NonNull ImageView ivAgree,
            @NonNull ImageView ivGuideAvatar,
            @NonNull ImageView ivGuideInfo,
            @NonNull LinearLayout rootView,
            @NonNull TextView tvAgreeNum,
            @NonNull TextView tvTip) {
        this.rootView_ = rootView_;
        this.agreeGroup = agreeGroup;
        this.ivAgree = ivAgree;
        this.ivGuideAvatar = ivGuideAvatar;
        this.ivGuideInfo = ivGuideInfo;
        this.rootView = rootView;
        this.tvAgreeNum = tvAgreeNum;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogGuideUserProfileAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideUserProfileAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params to the inflater, while attaching is left to the
        // explicit addView. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_guide_user_profile_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideUserProfileAgreeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in the order agree_group, iv_agree, iv_guide_avatar, iv_guide_info,
        // root_view, tv_agree_num, tv_tip, and each failure leaves this block at once.
        missingId: {
            id = R.id.agree_group;
            LinearLayout agreeGroup = ViewBindings.findChildViewById(rootView, id);
            if (agreeGroup == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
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
            // Named rootViewLayout because the parameter already holds the name rootView. It is
            // stored into the public rootView field.
            LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = R.id.tv_agree_num;
            TextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeNum == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast requires a FrameLayout at the top of the layout, otherwise a
            // ClassCastException is thrown instead of the missing-view exception.
            return new DialogGuideUserProfileAgreeBinding((FrameLayout) rootView, agreeGroup, ivAgree,
                    ivGuideAvatar, ivGuideInfo, rootViewLayout, tvAgreeNum, tvTip);
        }
        // Only the first missing child is reported. If agree_group and tv_tip are both absent, the
        // message names agree_group, because no lookup after the first break runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
