/*
 * Wraps the privacy-acceptance dialog layout so that its LinearLayout root and three child views
 * can be reached through typed fields. Both inflate overloads build the view tree and hand it to
 * bind, or a caller can pass an already inflated tree to bind directly. bind resolves every child
 * before the private constructor runs, so any instance it returns holds no null view.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class DialogGuideAceeptPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvPrivacy;

    private DialogGuideAceeptPrivacyBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnCancel,
            @NonNull Button btnConfirm,
            @NonNull TextView tvPrivacy) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuideAceeptPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideAceeptPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attach set to false, so the inflater can use the
        // parent to build the root's layout params without adding it. The addView below attaches
        // the root only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_guide_aceept_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideAceeptPrivacyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each lookup that fails breaks out of this labelled block to the exception below. The
        // return inside is reached only after every lookup succeeds.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout. If it is another type,
            // bind fails here with a ClassCastException rather than the missing-view exception.
            return new DialogGuideAceeptPrivacyBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    tvPrivacy);
        }
        // Reached only through a break, so id still holds the first lookup that failed. For
        // example, if btn_cancel is found but btn_confirm is not, the message ends with the
        // resource name of btn_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
