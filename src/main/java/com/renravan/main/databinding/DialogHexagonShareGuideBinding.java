/*
 * Binds the hexagon share guide dialog layout, a LinearLayout root with five required children,
 * one of them an MHHexagonRadarView from another package. Both inflate overloads produce the tree
 * and delegate to bind. bind resolves each child in a fixed order and throws a
 * NullPointerException naming the first absent id, so the private constructor only ever receives
 * non-null views.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarView;
import com.renravan.main.R;

public final class DialogHexagonShareGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * llDownload and llWechat are both LinearLayout, so the positional call in bind must keep them
     * in this order to avoid cross-binding them.
     */
    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llWechat;

    /**
     * Declared with the MHHexagonRadarView type, so the view with id radarView in the layout must
     * be that class. Otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final MHHexagonRadarView radarView;

    @NonNull
    public final RelativeLayout rlContent;

    private DialogHexagonShareGuideBinding(
            @NonNull LinearLayout rootView,
            @NonNull CardView cardView,
            @NonNull LinearLayout llDownload,
            @NonNull LinearLayout llWechat,
            @NonNull MHHexagonRadarView radarView,
            @NonNull RelativeLayout rlContent) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.llDownload = llDownload;
        this.llWechat = llWechat;
        this.radarView = radarView;
        this.rlContent = rlContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHexagonShareGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHexagonShareGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. The root joins the parent
        // only through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_hexagon_share_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHexagonShareGuideBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // These ids are camelCase, unlike the other layouts, and must match the layout's ids
        // exactly as written.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.llDownload;
            LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
            if (llDownload == null) {
                break missingId;
            }

            id = R.id.llWechat;
            LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
            if (llWechat == null) {
                break missingId;
            }

            id = R.id.radarView;
            MHHexagonRadarView radarView = ViewBindings.findChildViewById(rootView, id);
            if (radarView == null) {
                break missingId;
            }

            id = R.id.rlContent;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            // Requires the top view to be a LinearLayout, otherwise a ClassCastException is thrown
            // before the binding exists.
            return new DialogHexagonShareGuideBinding((LinearLayout) rootView, cardView, llDownload,
                    llWechat, radarView, rlContent);
        }
        // id holds the first failed lookup. For example, if cardView is found but llDownload is
        // not, the message names llDownload, and llWechat, radarView and rlContent are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
