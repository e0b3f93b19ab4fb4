/*
 * Binds the chat_message_item_ice_breaking_other layout. inflate builds the tree from that
 * resource, and bind collects an avatar image and four text views from under the ConstraintLayout
 * root into final fields. The lookups run in a fixed order and stop at the first missing id, which
 * is reported by name in a NullPointerException, so a returned binding has all five views.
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

public final class ChatMessageItemIceBreakingOtherBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the other fields it is not searched for but is the root itself,
     * cast in the return statement of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivIceBreakingAvatar;

    @NonNull
    public final TextView tvIceBreakingContent;

    @NonNull
    public final TextView tvIceBreakingNoAnswer;

    @NonNull
    public final TextView tvIceBreakingTip;

    @NonNull
    public final TextView tvIceBreakingWaitAnswer;

    /**
     * Only bind calls this; it assigns the views in the order bind found them and checks nothing.
     */
    private ChatMessageItemIceBreakingOtherBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivIceBreakingAvatar, @NonNull TextView tvIceBreakingContent,
            @NonNull TextView tvIceBreakingNoAnswer, @NonNull TextView tvIceBreakingTip,
            @NonNull TextView tvIceBreakingWaitAnswer) {
        this.rootView = rootView;
        this.ivIceBreakingAvatar = ivIceBreakingAvatar;
        this.tvIceBreakingContent = tvIceBreakingContent;
        this.tvIceBreakingNoAnswer = tvIceBreakingNoAnswer;
        this.tvIceBreakingTip = tvIceBreakingTip;
        this.tvIceBreakingWaitAnswer = tvIceBreakingWaitAnswer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageItemIceBreakingOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemIceBreakingOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; parent only supplies layout params here, and attaching
        // happens in the next step.
        View root = inflater.inflate(R.layout.chat_message_item_ice_breaking_other, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null because it is
            // dereferenced.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemIceBreakingOtherBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup so the exception path below can name it; with all
        // five views present the block returns and the throw is never reached. If
        // tv_ice_breaking_tip were missing, three lookups pass, the fourth breaks and id equals
        // R.id.tv_ice_breaking_tip.
        missingId: {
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

            id = R.id.tv_ice_breaking_no_answer;
            TextView tvIceBreakingNoAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvIceBreakingNoAnswer == null) {
                break missingId;
            }

            id = R.id.tv_ice_breaking_tip;
            TextView tvIceBreakingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvIceBreakingTip == null) {
                break missingId;
            }

            id = R.id.tv_ice_breaking_wait_answer;
            TextView tvIceBreakingWaitAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvIceBreakingWaitAnswer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every lookup has succeeded; a
            // root of another type throws ClassCastException.
            return new ChatMessageItemIceBreakingOtherBinding((ConstraintLayout) rootView, ivIceBreakingAvatar,
                    tvIceBreakingContent, tvIceBreakingNoAnswer, tvIceBreakingTip, tvIceBreakingWaitAnswer);
        }
        // Turns the failed id into its resource name so the exception says which view the layout
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
