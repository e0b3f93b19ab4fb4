/*
 * Binds the chat_message_item_ice_breaking_me layout, whose ConstraintLayout root serves both as
 * the binding's root and as iceBreakingItem. inflate builds the tree and passes the root to bind.
 * bind finds the two child views and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatMessageItemIceBreakingMeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView: bind takes it from the root by cast, not by lookup.
     */
    @NonNull
    public final ConstraintLayout iceBreakingItem;

    @NonNull
    public final RoundedImageView ivIceBreakingAvatar;

    @NonNull
    public final TextView tvIceBreakingContent;

    private ChatMessageItemIceBreakingMeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout iceBreakingItem, @NonNull RoundedImageView ivIceBreakingAvatar,
            @NonNull TextView tvIceBreakingContent) {
        this.rootView = rootView;
        this.iceBreakingItem = iceBreakingItem;
        this.ivIceBreakingAvatar = ivIceBreakingAvatar;
        this.tvIceBreakingContent = tvIceBreakingContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageItemIceBreakingMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemIceBreakingMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but never lets the inflater attach; the
        // addView below does that when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.chat_message_item_ice_breaking_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemIceBreakingMeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only the avatar and content lookups can break out of this block, and id still holds
        // whichever of the two failed. For example, id stays R.id.tv_ice_breaking_content when the
        // avatar was found but the text was not.
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException even when both children exist.
            ConstraintLayout iceBreakingItem = (ConstraintLayout) rootView;

            id = R.id.iv_ice_breaking_avatar;
            RoundedImageView ivIceBreakingAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivIceBreakingAvatar == null) {
                break missingId;
            }

            id = R.id.tv_ice_breaking_content;
            TextView tvIceBreakingContent = ViewBindings.findChildViewById(rootView, id);
            if (tvIceBreakingContent == null) {
                break missingId;
            }

            return new ChatMessageItemIceBreakingMeBinding((ConstraintLayout) rootView, iceBreakingItem,
                    ivIceBreakingAvatar, tvIceBreakingContent);
        }
        // The resolved name of the failed id becomes part of the exception message, so the log
        // shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
