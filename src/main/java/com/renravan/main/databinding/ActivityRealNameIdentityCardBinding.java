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
 * Typed references into activity_real_name_identity_card. The ID-card and passport groups are both
 * required, so both included layouts must exist in the layout at once.
 */
public final class ActivityRealNameIdentityCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutRealNameIdentityCombineBinding idCardGroup;

    @NonNull
    public final LayoutPassportIdentityCardBinding passportGroup;

    @NonNull
    public final ToolBarView toolbar;

    private ActivityRealNameIdentityCardBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutRealNameIdentityCombineBinding idCardGroup,
            @NonNull LayoutPassportIdentityCardBinding passportGroup,
            @NonNull ToolBarView toolbar) {
        this.rootView = rootView;
        this.idCardGroup = idCardGroup;
        this.passportGroup = passportGroup;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealNameIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealNameIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so bind() receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_real_name_identity_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameIdentityCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The first missing id in this order is the one named in the exception. Later views are
        // not checked after it.
        missingId: {
            id = R.id.id_card_group;
            View idCardGroup = ViewBindings.findChildViewById(rootView, id);
            if (idCardGroup == null) {
                break missingId;
            }
            // The nested bind validates the included layout's views, so a gap there throws before
            // passport_group is tried.
            LayoutRealNameIdentityCombineBinding binding_idCardGroup = LayoutRealNameIdentityCombineBinding.bind(idCardGroup);

            id = R.id.passport_group;
            View passportGroup = ViewBindings.findChildViewById(rootView, id);
            if (passportGroup == null) {
                break missingId;
            }
            LayoutPassportIdentityCardBinding binding_passportGroup = LayoutPassportIdentityCardBinding.bind(passportGroup);

            id = R.id.toolbar;
            ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new ActivityRealNameIdentityCardBinding((LinearLayout) rootView,
                    binding_idCardGroup, binding_passportGroup, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
