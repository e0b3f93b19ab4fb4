/*
 * Binds the activity_customize_accurate layout. The inflate methods build the view tree and pass
 * its root to bind. bind looks up four required child views by ID and returns an object that holds
 * them as public final fields next to the LinearLayout root. If any ID is absent, bind throws
 * instead of returning a partial binding.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * Viewbinding
 */
public final class ActivityCustomizeAccurateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAppointment;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final ToolBarView toolbar;

    @NonNull
    public final WebView webView;

    private ActivityCustomizeAccurateBinding(@NonNull LinearLayout rootView,
                                             @NonNull Button btnAppointment,
                                             @NonNull ImageView ivService,
                                             @NonNull ToolBarView toolbar,
                                             @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnAppointment = btnAppointment;
        this.ivService = ivService;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomizeAccurateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomizeAccurateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params that fit it.
        // Passing false stops the inflater from attaching the root; attachment happens below, and
        // only on request. A true attachToParent therefore needs a non-null parent, or addView
        // fails.
        View root = inflater.inflate(R.layout.activity_customize_accurate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomizeAccurateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // missing view. Lookups run in alphabetical order of ID name. Example: if btn_appointment
        // is found but iv_service is not, the block exits with id == R.id.iv_service and skips the
        // toolbar and web_view lookups.
        missingId:
        {
            id = R.id.btn_appointment;
            Button btnAppointment = ViewBindings.findChildViewById(rootView, id);
            if (btnAppointment == null) {
                break missingId;
            }

            id = R.id.iv_service;
            ImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityCustomizeAccurateBinding((LinearLayout) rootView, btnAppointment,
                    ivService, toolbar, webView);
        }
        // getResourceName returns the package:type/entry form, so the message ends with something
        // like <package>:id/iv_service.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
