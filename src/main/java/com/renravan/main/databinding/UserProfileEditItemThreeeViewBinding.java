/*
 * Gives typed access to the user_profile_edit_item_threee_view layout, a LinearLayout root with
 * two TextViews, tvQuestion and tvQuestionHint. Either inflate overload creates the view tree and
 * passes it to bind. bind resolves tv_question, then tv_question_hint, and only then calls the
 * private constructor, so a returned binding never holds a null field.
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

public final class UserProfileEditItemThreeeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvQuestionHint;

    /**
     * Only bind calls this, after both lookups succeed; both TextView parameters share a type, so
     * swapping the arguments would compile but bind the wrong views.
     */
    private UserProfileEditItemThreeeViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvQuestion, @NonNull TextView tvQuestionHint) {
        this.rootView = rootView;
        this.tvQuestion = tvQuestion;
        this.tvQuestionHint = tvQuestionHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileEditItemThreeeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileEditItemThreeeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that inflate returns the layout root rather than parent; parent
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.user_profile_edit_item_threee_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileEditItemThreeeViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this block lands on the error path with id set to the lookup that
        // failed, e.g. R.id.tv_question_hint when only the hint is missing.
        missingId: {
            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_question_hint;
            TextView tvQuestionHint = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionHint == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
            return new UserProfileEditItemThreeeViewBinding((LinearLayout) rootView, tvQuestion,
                    tvQuestionHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
