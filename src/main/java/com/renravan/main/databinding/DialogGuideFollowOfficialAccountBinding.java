/*
 * Binds the follow-official-account dialog layout, a FrameLayout root with an ImageView held as
 * btnAccept and a LinearLayout held as ivClose. inflate builds the tree and delegates to bind.
 * bind looks up both children by id and throws before construction if either is absent, so both
 * fields are non-null on any instance it returns.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class DialogGuideFollowOfficialAccountBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnAccept;

    /**
     * Typed as a LinearLayout, not an image view. The local variable in bind is declared with this
     * type, so changing the view's type in the layout means changing it in both places.
     */
    @NonNull
    public final LinearLayout ivClose;

    private DialogGuideFollowOfficialAccountBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView btnAccept,
            @NonNull LinearLayout ivClose) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuideFollowOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideFollowOfficialAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build layout params, and the root is added to the
        // parent only when attachToParent is true. A true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_guide_follow_official_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideFollowOfficialAccountBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in the order btn_accept, then iv_close, and the first one that fails leaves
        // the block.
        missingId: {
            id = R.id.btn_accept;
            ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.iv_close;
            LinearLayout ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            return new DialogGuideFollowOfficialAccountBinding((FrameLayout) rootView, btnAccept,
                    ivClose);
        }
        // If both children are missing, the message names btn_accept, because that lookup fails
        // first and nothing after it runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
