/*
 * Binds an education verification status row with a status icon, a description and a title under a
 * LinearLayout root. inflate hands the new tree to bind, which resolves the three children in
 * order. bind returns a holder only when all are found and otherwise throws naming the first
 * missing id.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class ItemIdentifyEducationStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    private ItemIdentifyEducationStatusBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivStatus, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIdentifyEducationStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIdentifyEducationStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_identify_education_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIdentifyEducationStatusBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves the block with id already set to that view's id. This single
        // variable is what the error path reads.
        missingId: {
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached after all three lookups succeed; a non-LinearLayout root throws here.
            return new ItemIdentifyEducationStatusBinding((LinearLayout) rootView, ivStatus, tvDes,
                    tvTitle);
        }
        // Example: with iv_status and tv_des present but tv_title absent, id is R.id.tv_title.
        // getResourceName turns it into the readable name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
