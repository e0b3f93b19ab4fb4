/*
 * Binds the cancel dialog layout, a LinearLayout root with two buttons and a LinearLayout held as
 * reasonGroup. inflate creates the tree and delegates to bind. bind looks up each child in order
 * and throws, naming the first missing one, so all three fields are non-null on a returned
 * instance.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class DialogHandleCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final LinearLayout reasonGroup;

    /**
     * btnCancel and btnOk are both Button, so the argument order in bind must match this list. A
     * swap would compile and attach each field to the other button.
     */
    private DialogHandleCancelBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnCancel,
            @NonNull Button btnOk,
            @NonNull LinearLayout reasonGroup) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.reasonGroup = reasonGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHandleCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHandleCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflater layout params without attaching. The explicit addView
        // below then attaches the root only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_handle_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHandleCancelBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in the order btn_cancel, btn_ok, reason_group. A failure breaks out before
        // the constructor, with id left on the failing view.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.reason_group;
            LinearLayout reasonGroup = ViewBindings.findChildViewById(rootView, id);
            if (reasonGroup == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a LinearLayout, otherwise a
            // ClassCastException is thrown.
            return new DialogHandleCancelBinding((LinearLayout) rootView, btnCancel, btnOk,
                    reasonGroup);
        }
        // If btn_ok and reason_group are both missing, only btn_ok is named, because the block
        // exits at the first failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
