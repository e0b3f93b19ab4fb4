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
 * Typed references into activity_real_human_oversea_authentication. Only bind() constructs this,
 * so both groups and the toolbar are always present.
 */
public final class ActivityRealHumanOverseaAuthenticationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutRealHumanOverseaAuthenticationBinding overseaGroup;

    @NonNull
    public final ToolBarView toolbar;

    private ActivityRealHumanOverseaAuthenticationBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutRealHumanOverseaAuthenticationBinding overseaGroup,
            @NonNull ToolBarView toolbar) {
        this.rootView = rootView;
        this.overseaGroup = overseaGroup;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealHumanOverseaAuthenticationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealHumanOverseaAuthenticationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand, so the returned binding wraps the
        // layout root. A true attach flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_real_human_oversea_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealHumanOverseaAuthenticationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On any null lookup, control leaves the block with id still holding the id that was just
        // tried.
        missingId: {
            id = R.id.oversea_group;
            View overseaGroup = ViewBindings.findChildViewById(rootView, id);
            if (overseaGroup == null) {
                break missingId;
            }
            // Fails inside the nested bind if the included oversea layout lacks one of its own
            // required views.
            LayoutRealHumanOverseaAuthenticationBinding binding_overseaGroup = LayoutRealHumanOverseaAuthenticationBinding.bind(overseaGroup);

            id = R.id.toolbar;
            ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityRealHumanOverseaAuthenticationBinding((LinearLayout) rootView,
                    binding_overseaGroup, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
