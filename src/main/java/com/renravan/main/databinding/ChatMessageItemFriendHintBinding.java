/*
 * Binds the chat_message_item_friend_hint layout, a LinearLayout root holding one required text
 * view, tv_friend_hint, so callers can set the hint text through a field. Both inflate overloads
 * inflate and then call bind. bind throws, naming the id, when that text view is absent.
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

public final class ChatMessageItemFriendHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFriendHint;

    /**
     * Private; bind is the only caller, and only after finding tv_friend_hint.
     */
    private ChatMessageItemFriendHintBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvFriendHint) {
        this.rootView = rootView;
        this.tvFriendHint = tvFriendHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageItemFriendHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is attached nowhere and gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemFriendHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the root itself comes back for bind; the parent only shapes layout
        // params.
        View root = inflater.inflate(R.layout.chat_message_item_friend_hint, parent, false);
        // A true attachToParent with a null parent fails at this addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemFriendHintBinding bind(@NonNull View rootView) {
        // Resolve the required child; if it is missing, break out with its id.
        int id;
        missingId: {
            id = R.id.tv_friend_hint;
            TextView tvFriendHint = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendHint == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ChatMessageItemFriendHintBinding((LinearLayout) rootView, tvFriendHint);
        }
        // getResourceName converts the id so the message shows the view's name rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
