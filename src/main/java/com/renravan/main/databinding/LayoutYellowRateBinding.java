/*
 * Wraps a LinearLayout that holds five star ImageViews. Each child is found by ID once, and
 * callers then read the views from final fields instead of searching the tree. Both inflate
 * overloads end in bind, the only place that creates instances. bind checks the IDs in order from
 * iv_star_1 to iv_star_5 and fails on the first one that is absent.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class LayoutYellowRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivStar1;

    @NonNull
    public final ImageView ivStar2;

    @NonNull
    public final ImageView ivStar3;

    @NonNull
    public final ImageView ivStar4;

    @NonNull
    public final ImageView ivStar5;

    /**
     * bind sets this to the same object as rootView_, so this field and getRoot both give one
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    private LayoutYellowRateBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivStar1,
            @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
            @NonNull ImageView ivStar5, @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static LayoutYellowRateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater applies none of a container's layout params, and the root
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutYellowRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and adds the view afterwards. This lets the parent supply
        // layout params while the root stays the inflated layout rather than the parent. Passing
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_yellow_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutYellowRateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id at the first
        // missing view. For example, if iv_star_3 is absent, stars 4 and 5 are never searched and
        // the error names iv_star_3.
        missingId: {
            id = R.id.iv_star_1;
            ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar1 == null) {
                break missingId;
            }

            id = R.id.iv_star_2;
            ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar2 == null) {
                break missingId;
            }

            id = R.id.iv_star_3;
            ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar3 == null) {
                break missingId;
            }

            id = R.id.iv_star_4;
            ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar4 == null) {
                break missingId;
            }

            id = R.id.iv_star_5;
            ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar5 == null) {
                break missingId;
            }

            // This cast throws ClassCastException if rootView is not a LinearLayout.
            LinearLayout rootView1 = (LinearLayout) rootView;

            return new LayoutYellowRateBinding((LinearLayout) rootView, ivStar1, ivStar2, ivStar3,
                    ivStar4, ivStar5, rootView1);
        }
        // getResourceName gives a package:id/name string, so the message shows the ID's resource
        // name instead of its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
