/*
 * Binds the chat_message_item_ice_breaking layout. inflate builds the view tree from that layout
 * resource and passes its root to bind. bind looks up nine required child views by id and wraps
 * them, with the root, in an immutable holder. Callers can either inflate a fresh tree or call
 * bind on one they already have. In both cases a missing id ends the lookup with a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.chat.message.view.IceBreakingContentView;
import com.renravan.main.R;

public final class ChatMessageItemIceBreakingBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind stores the same object here and in
     * iceBreakingRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnIceBreakingAnswer;

    @NonNull
    public final IceBreakingContentView iceBreakingContentEndSecond;

    @NonNull
    public final IceBreakingContentView iceBreakingContentStartFirst;

    @NonNull
    public final IceBreakingContentView iceBreakingContentStartThird;

    /**
     * Not looked up: bind casts the root itself into this field, so it is the same instance as
     * rootView.
     */
    @NonNull
    public final LinearLayout iceBreakingRoot;

    @NonNull
    public final ImageView ivIceBreakingIcon;

    /**
     * Typed as a ProgressBar, so the view under iv_ice_breaking_sending must be one; otherwise the
     * assignment from the generic lookup fails with a ClassCastException instead of the missing-id
     * exception.
     */
    @NonNull
    public final ProgressBar ivIceBreakingSending;

    @NonNull
    public final ImageView ivUnsentIcon;

    @NonNull
    public final TextView tvIceBreakingQuestion;

    @NonNull
    public final TextView tvIceBreakingTip;

    /**
     * Private, so bind is the only way to get an instance; it stores the references as given and
     * does no checks of its own.
     */
    private ChatMessageItemIceBreakingBinding(@NonNull LinearLayout rootView, @NonNull Button btnIceBreakingAnswer,
            @NonNull IceBreakingContentView iceBreakingContentEndSecond,
            @NonNull IceBreakingContentView iceBreakingContentStartFirst,
            @NonNull IceBreakingContentView iceBreakingContentStartThird,
            @NonNull LinearLayout iceBreakingRoot, @NonNull ImageView ivIceBreakingIcon,
            @NonNull ProgressBar ivIceBreakingSending, @NonNull ImageView ivUnsentIcon,
            @NonNull TextView tvIceBreakingQuestion, @NonNull TextView tvIceBreakingTip) {
        this.rootView = rootView;
        this.btnIceBreakingAnswer = btnIceBreakingAnswer;
        this.iceBreakingContentEndSecond = iceBreakingContentEndSecond;
        this.iceBreakingContentStartFirst = iceBreakingContentStartFirst;
        this.iceBreakingContentStartThird = iceBreakingContentStartThird;
        this.iceBreakingRoot = iceBreakingRoot;
        this.ivIceBreakingIcon = ivIceBreakingIcon;
        this.ivIceBreakingSending = ivIceBreakingSending;
        this.ivUnsentIcon = ivUnsentIcon;
        this.tvIceBreakingQuestion = tvIceBreakingQuestion;
        this.tvIceBreakingTip = tvIceBreakingTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ChatMessageItemIceBreakingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemIceBreakingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build layout
        // params for the root from it. Attaching, when asked for, is done by the addView below.
        View root = inflater.inflate(R.layout.chat_message_item_ice_breaking, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null because
            // it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemIceBreakingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets every failed lookup jump to the shared throw below. id is
        // assigned before each lookup so that, after a break, it still holds the id that was not
        // found. For example, if tv_ice_breaking_question is absent, the first seven checks pass
        // and id is left at R.id.tv_ice_breaking_question, which is the name reported.
        missingId: {
            id = R.id.btn_ice_breaking_answer;
            Button btnIceBreakingAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnIceBreakingAnswer == null) {
                break missingId;
            }

            id = R.id.ice_breaking_content_end_second;
            IceBreakingContentView iceBreakingContentEndSecond = ViewBindings.findChildViewById(rootView, id);
            if (iceBreakingContentEndSecond == null) {
                break missingId;
            }

            id = R.id.ice_breaking_content_start_first;
            IceBreakingContentView iceBreakingContentStartFirst = ViewBindings.findChildViewById(rootView, id);
            if (iceBreakingContentStartFirst == null) {
                break missingId;
            }

            id = R.id.ice_breaking_content_start_third;
            IceBreakingContentView iceBreakingContentStartThird = ViewBindings.findChildViewById(rootView, id);
            if (iceBreakingContentStartThird == null) {
                break missingId;
            }

            // The root view itself fills this field, so it is cast rather than searched for; a
            // root that is not a LinearLayout throws ClassCastException here and never reaches the
            // missing-id path.
            LinearLayout iceBreakingRoot = (LinearLayout) rootView;

            id = R.id.iv_ice_breaking_icon;
            ImageView ivIceBreakingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIceBreakingIcon == null) {
                break missingId;
            }

            id = R.id.iv_ice_breaking_sending;
            ProgressBar ivIceBreakingSending = ViewBindings.findChildViewById(rootView, id);
            if (ivIceBreakingSending == null) {
                break missingId;
            }

            id = R.id.iv_unsent_icon;
            ImageView ivUnsentIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUnsentIcon == null) {
                break missingId;
            }

            id = R.id.tv_ice_breaking_question;
            TextView tvIceBreakingQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvIceBreakingQuestion == null) {
                break missingId;
            }

            id = R.id.tv_ice_breaking_tip;
            TextView tvIceBreakingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvIceBreakingTip == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root is cast again for the
            // rootView field.
            return new ChatMessageItemIceBreakingBinding((LinearLayout) rootView, btnIceBreakingAnswer,
                    iceBreakingContentEndSecond, iceBreakingContentStartFirst, iceBreakingContentStartThird,
                    iceBreakingRoot, ivIceBreakingIcon, ivIceBreakingSending, ivUnsentIcon, tvIceBreakingQuestion,
                    tvIceBreakingTip);
        }
        // Resolves the failed integer id through rootView's resources into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
