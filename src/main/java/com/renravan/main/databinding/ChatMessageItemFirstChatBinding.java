/*
 * Binds the chat_message_item_first_chat layout, a LinearLayout root whose single required child
 * is the btn_choose_ice_breaking button. inflate creates the views, attaches them only when asked,
 * and always finishes in bind. bind throws, naming that id, if the button is absent.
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

public final class ChatMessageItemFirstChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnChooseIceBreaking;

    /**
     * Private; bind passes the button only after the lookup found it.
     */
    private ChatMessageItemFirstChatBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnChooseIceBreaking) {
        this.rootView = rootView;
        this.btnChooseIceBreaking = btnChooseIceBreaking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageItemFirstChatBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, with no container params for its layout_*
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemFirstChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the root that bind expects, not the
        // parent.
        View root = inflater.inflate(R.layout.chat_message_item_first_chat, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemFirstChatBinding bind(@NonNull View rootView) {
        // Resolve the required child; if it is missing, break out with its id.
        int id;
        missingId: {
            id = R.id.btn_choose_ice_breaking;
            Button btnChooseIceBreaking = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseIceBreaking == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ChatMessageItemFirstChatBinding((LinearLayout) rootView,
                    btnChooseIceBreaking);
        }
        // Turns the id into its resource name so the error message names the missing button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
