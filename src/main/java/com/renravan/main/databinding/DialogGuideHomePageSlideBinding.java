/*
 * Binds the home-page-slide guide layout, a FrameLayout root held privately as rootView_ with four
 * required children. The public rootView field is not the root: it is an inner LinearLayout found
 * by R.id.root_view, and getRoot returns rootView_. inflate builds the tree and hands it to bind.
 * bind stops at the first child it cannot find and throws, so a returned binding is fully
 * populated.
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

public final class DialogGuideHomePageSlideBinding implements ViewBinding {
    /**
     * The outermost view of the layout. It is exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final ImageView ivGuideAvatar;

    @NonNull
    public final ImageView ivGuideInfo;

    /**
     * An inner LinearLayout found by R.id.root_view. Despite the name, it is not the view that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTip;

    /**
     * ivGuideAvatar and ivGuideInfo are both ImageView, so the argument order in bind must match
     * this list. A swap compiles and silently binds the wrong views.
     */
    private DialogGuideHomePageSlideBinding(
            @NonNull FrameLayout rootView_,
            @NonNull ImageView ivGuideAvatar,
            @NonNull ImageView ivGuideInfo,
            @NonNull LinearLayout rootView,
            @NonNull TextView tvTip) {
        this.rootView_ = rootView_;
        this.ivGuideAvatar = ivGuideAvatar;
        this.ivGuideInfo = ivGuideInfo;
        this.rootView = rootView;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogGuideHomePageSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideHomePageSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used by the inflater only to build layout params. Attaching happens only
        // through the addView call, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.dialog_guide_home_page_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideHomePageSlideBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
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
            // The local is named rootViewLayout because the parameter already holds the name
            // rootView. Its value becomes the public rootView field.
            LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Requires the inflated top view to be a FrameLayout, otherwise a ClassCastException
            // is thrown here.
            return new DialogGuideHomePageSlideBinding((FrameLayout) rootView, ivGuideAvatar,
                    ivGuideInfo, rootViewLayout, tvTip);
        }
        // id is the first failed lookup; for example, if only tv_tip is absent, the message names
        // tv_tip after the other three succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
