/*
 * Binds the home-page-click guide layout, whose outermost view is a FrameLayout kept in rootView_
 * and returned by getRoot. The public rootView field holds a different view: an inner LinearLayout
 * found by R.id.root_view. inflate builds the tree and passes it to bind. bind resolves four
 * children in a fixed order and throws, naming the first absent one, before any instance exists.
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

public final class DialogGuideHomePageClickBinding implements ViewBinding {
    /**
     * The top of the inflated tree and the only view that getRoot returns.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final ImageView ivGuideAvatar;

    @NonNull
    public final ImageView ivGuideInfo;

    /**
     * An inner child looked up by id, not the top of the tree. Code that needs the whole layout
     * must call getRoot() instead.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTip;

    /**
     * The two ImageView parameters share a type, so swapping ivGuideAvatar and ivGuideInfo in the
     * call from bind would still compile but bind each field to the wrong view.
     */
    private DialogGuideHomePageClickBinding(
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
    public static DialogGuideHomePageClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideHomePageClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the root is added with an explicit
        // addView rather than by the inflater.
        View root = inflater.inflate(R.layout.dialog_guide_home_page_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideHomePageClickBinding bind(@NonNull View rootView) {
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
            // The local is named rootViewLayout because the parameter already uses the name
            // rootView. It ends up in the public rootView field.
            LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the layout's top view is not a FrameLayout.
            return new DialogGuideHomePageClickBinding((FrameLayout) rootView, ivGuideAvatar,
                    ivGuideInfo, rootViewLayout, tvTip);
        }
        // id holds the first lookup that failed, in the order iv_guide_avatar, iv_guide_info,
        // root_view, tv_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
