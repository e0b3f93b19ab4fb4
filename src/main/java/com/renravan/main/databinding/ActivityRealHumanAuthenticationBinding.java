package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * Holds typed references into activity_real_human_authentication. Every field is non-null because
 * only bind() builds this, and bind() throws rather than return a partial object.
 */
public final class ActivityRealHumanAuthenticationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutRealHumanAuthenticationBinding mainlandGroup;

    @NonNull
    public final LayoutRealHumanOverseaAuthenticationBinding overseaGroup;

    @NonNull
    public final LayoutUserProfileImproveItemPosterBinding posterGroup;

    @NonNull
    public final LayoutRealHumanAuthenticationPhotoStatusBinding statusGroup;

    @NonNull
    public final ToolBarView toolbar;

    private ActivityRealHumanAuthenticationBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutRealHumanAuthenticationBinding mainlandGroup,
            @NonNull LayoutRealHumanOverseaAuthenticationBinding overseaGroup,
            @NonNull LayoutUserProfileImproveItemPosterBinding posterGroup,
            @NonNull LayoutRealHumanAuthenticationPhotoStatusBinding statusGroup,
            @NonNull ToolBarView toolbar) {
        this.rootView = rootView;
        this.mainlandGroup = mainlandGroup;
        this.overseaGroup = overseaGroup;
        this.posterGroup = posterGroup;
        this.statusGroup = statusGroup;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealHumanAuthenticationBinding inflate(@NonNull
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealHumanAuthenticationBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated root itself, so that root is what gets
        // bound. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_real_human_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealHumanAuthenticationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view.
        // Lookups run in this order, so only the earliest absent id is reported.
        missingId: {
            id = R.id.mainland_group;
            View mainlandGroup = ViewBindings.findChildViewById(rootView, id);
            if (mainlandGroup == null) {
                break missingId;
            }
            // This nested bind checks the included layout's own children. It can throw before the
            // later ids here are looked up.
            LayoutRealHumanAuthenticationBinding binding_mainlandGroup = LayoutRealHumanAuthenticationBinding.bind(mainlandGroup);

            id = R.id.oversea_group;
            View overseaGroup = ViewBindings.findChildViewById(rootView, id);
            if (overseaGroup == null) {
                break missingId;
            }
            LayoutRealHumanOverseaAuthenticationBinding binding_overseaGroup = LayoutRealHumanOverseaAuthenticationBinding.bind(overseaGroup);

            id = R.id.poster_group;
            View posterGroup = ViewBindings.findChildViewById(rootView, id);
            if (posterGroup == null) {
                break missingId;
            }
            LayoutUserProfileImproveItemPosterBinding binding_posterGroup = LayoutUserProfileImproveItemPosterBinding.bind(posterGroup);

            id = R.id.status_group;
            View statusGroup = ViewBindings.findChildViewById(rootView, id);
            if (statusGroup == null) {
                break missingId;
            }
            LayoutRealHumanAuthenticationPhotoStatusBinding binding_statusGroup = LayoutRealHumanAuthenticationPhotoStatusBinding.bind(statusGroup);

            id = R.id.toolbar;
            ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is ever changed from a LinearLayout.
            return new ActivityRealHumanAuthenticationBinding((LinearLayout) rootView,
                    binding_mainlandGroup, binding_overseaGroup, binding_posterGroup,
                    binding_statusGroup, toolbar);
        }
        // Reached only by break. It turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
