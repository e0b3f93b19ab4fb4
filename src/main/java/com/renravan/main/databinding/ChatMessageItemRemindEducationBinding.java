/*
 * Binds the chat_message_item_remind_education layout, whose only required child is a button under
 * a LinearLayout root. Because there is a single lookup, bind checks it directly instead of using
 * a labelled block. It throws a NullPointerException naming the id when the button is missing.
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

public final class ChatMessageItemRemindEducationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child bind requires; a view of another type under btn_remind_education fails with
     * ClassCastException.
     */
    @NonNull
    public final Button btnRemindEducation;

    private ChatMessageItemRemindEducationBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnRemindEducation) {
        this.rootView = rootView;
        this.btnRemindEducation = btnRemindEducation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageItemRemindEducationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemRemindEducationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; parent, if given, only supplies layout params, and the
        // addView below attaches when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_message_item_remind_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemRemindEducationBinding bind(@NonNull View rootView) {
        // id is kept in a local so the same value serves both the lookup and the error message.
        int id = R.id.btn_remind_education;
        Button btnRemindEducation = ViewBindings.findChildViewById(rootView, id);
        if (btnRemindEducation == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the button is found, so a missing button is reported before
        // a wrong root type.
        return new ChatMessageItemRemindEducationBinding((LinearLayout) rootView, btnRemindEducation);
    }
}
