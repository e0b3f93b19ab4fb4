/*
 * Binds a help question row made of a divider view and a text view under a LinearLayout root.
 * inflate builds the tree and defers to bind, which requires both children. bind throws with the
 * missing id's resource name if either is absent.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class ItemHelpQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so no particular widget class is required for the divider.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView tvContent;

    private ItemHelpQuestionBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_help_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Only reached when both lookups returned non-null; the cast requires a LinearLayout
            // root.
            return new ItemHelpQuestionBinding((LinearLayout) rootView, lineView, tvContent);
        }
        // Example: with line_view absent, the break happens on the first check, id stays
        // R.id.line_view, and tv_content is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
