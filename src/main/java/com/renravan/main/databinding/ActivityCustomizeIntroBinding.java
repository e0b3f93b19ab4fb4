/*
 * Binds the activity_customize_intro layout. inflate builds the tree and passes its root to bind.
 * bind fetches ten required children by ID, including a Button, a CardView, three ImageViews, a
 * RelativeLayout, a SubsamplingScaleImageView, a ToolBarView and a TextView. It stores them with
 * the LinearLayout root in public final fields, so callers reach each view directly. A child that
 * cannot be found makes bind throw, and no binding is returned in that case.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * Viewbinding
 */
public final class ActivityCustomizeIntroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAppointment;

    /**
     * Declared as plain View, so any view type under R.id.divider satisfies bind; only its absence
     * causes an error.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final CardView historyGroup;

    @NonNull
    public final ImageView iv1v1;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final ImageView ivSingle;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Typed SubsamplingScaleImageView, so the layout must hold that class or a subclass under this
     * ID, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SubsamplingScaleImageView subsamplingScaleImageView;

    @NonNull
    public final ToolBarView toolbar;

    @NonNull
    public final TextView tvPay;

    private ActivityCustomizeIntroBinding(@NonNull LinearLayout rootView,
                                          @NonNull Button btnAppointment,
                                          @NonNull View divider,
                                          @NonNull CardView historyGroup,
                                          @NonNull ImageView iv1v1,
                                          @NonNull ImageView ivService,
                                          @NonNull ImageView ivSingle,
                                          @NonNull RelativeLayout relativeLayout,
                                          @NonNull SubsamplingScaleImageView subsamplingScaleImageView,
                                          @NonNull ToolBarView toolbar,
                                          @NonNull TextView tvPay) {
        this.rootView = rootView;
        this.btnAppointment = btnAppointment;
        this.divider = divider;
        this.historyGroup = historyGroup;
        this.iv1v1 = iv1v1;
        this.ivService = ivService;
        this.ivSingle = ivSingle;
        this.relativeLayout = relativeLayout;
        this.subsamplingScaleImageView = subsamplingScaleImageView;
        this.toolbar = toolbar;
        this.tvPay = tvPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomizeIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and false, so the root is
        // neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomizeIntroBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is given only for layout params; false prevents automatic attachment. addView
        // below runs only when attachToParent is true, and then the parent must not be null.
        View root = inflater.inflate(R.layout.activity_customize_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomizeIntroBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id first, so a break reports the first unfound view.
        // Example: if btn_appointment, divider and history_group exist but iv_1v1 does not, the
        // error names iv_1v1, and the remaining six lookups are skipped.
        missingId:
        {
            id = R.id.btn_appointment;
            Button btnAppointment = ViewBindings.findChildViewById(rootView, id);
            if (btnAppointment == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.history_group;
            CardView historyGroup = ViewBindings.findChildViewById(rootView, id);
            if (historyGroup == null) {
                break missingId;
            }

            id = R.id.iv_1v1;
            ImageView iv1v1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1v1 == null) {
                break missingId;
            }

            id = R.id.iv_service;
            ImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.iv_single;
            ImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
            if (ivSingle == null) {
                break missingId;
            }

            id = R.id.relative_layout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // This ID is camelCase, unlike the others, yet it still sorts between relative_layout
            // and toolbar in the alphabetical lookup order.
            id = R.id.subsamplingScaleImageView;
            SubsamplingScaleImageView subsamplingScaleImageView = ViewBindings.findChildViewById(rootView, id);
            if (subsamplingScaleImageView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed. The cast requires the root passed to bind
            // to be a LinearLayout.
            return new ActivityCustomizeIntroBinding((LinearLayout) rootView, btnAppointment, divider,
                    historyGroup, iv1v1, ivService, ivSingle, relativeLayout,
                    subsamplingScaleImageView, toolbar, tvPay);
        }
        // getResourceName turns the failing ID into package:type/entry form, such as
        // <package>:id/tv_pay, which is appended to the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
