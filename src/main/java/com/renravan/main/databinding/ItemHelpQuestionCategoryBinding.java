/*
 * Binds a help question category block: a title row with an arrow, a content area, a "more" row
 * with its own arrow, and a RecyclerView for the questions, all under a LinearLayout root. Both
 * inflate overloads funnel into bind. bind resolves seven children in a fixed order and builds the
 * holder only if every one exists. The fields are final, so each holder stays tied to the tree it
 * was built from.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class ItemHelpQuestionCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentGroup;

    @NonNull
    public final ImageView ivMoreArrow;

    @NonNull
    public final ImageView ivTitleArrow;

    @NonNull
    public final LinearLayout moreGroup;

    /**
     * bind only finds this list; it sets no adapter or layout manager, so the caller must
     * configure it before items appear.
     */
    @NonNull
    public final RecyclerView questionRecyclerView;

    @NonNull
    public final LinearLayout titleGroup;

    @NonNull
    public final TextView tvTitle;

    private ItemHelpQuestionCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentGroup, @NonNull ImageView ivMoreArrow,
            @NonNull ImageView ivTitleArrow, @NonNull LinearLayout moreGroup,
            @NonNull RecyclerView questionRecyclerView, @NonNull LinearLayout titleGroup,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.ivMoreArrow = ivMoreArrow;
        this.ivTitleArrow = ivTitleArrow;
        this.moreGroup = moreGroup;
        this.questionRecyclerView = questionRecyclerView;
        this.titleGroup = titleGroup;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_help_question_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpQuestionCategoryBinding bind(@NonNull View rootView) {
        int id;
        // The local String declared after the block reuses the label's name. This compiles because
        // Java keeps labels and variables in separate namespaces.
        missingId: {
            id = R.id.content_group;
            LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.iv_more_arrow;
            ImageView ivMoreArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreArrow == null) {
                break missingId;
            }

            id = R.id.iv_title_arrow;
            ImageView ivTitleArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleArrow == null) {
                break missingId;
            }

            id = R.id.more_group;
            LinearLayout moreGroup = ViewBindings.findChildViewById(rootView, id);
            if (moreGroup == null) {
                break missingId;
            }

            id = R.id.question_recycler_view;
            // The result type is inferred from the assignment target. If the view with this id is
            // not a RecyclerView, the assignment fails with ClassCastException rather than
            // returning null.
            RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (questionRecyclerView == null) {
                break missingId;
            }

            id = R.id.title_group;
            LinearLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
            if (titleGroup == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup has succeeded here, and the root must be a LinearLayout for the cast to
            // pass.
            return new ItemHelpQuestionCategoryBinding((LinearLayout) rootView, contentGroup,
                    ivMoreArrow, ivTitleArrow, moreGroup, questionRecyclerView, titleGroup, tvTitle);
        }
        // Example: if the first three lookups succeed but more_group is missing, id holds
        // R.id.more_group. The message names it, and the last three views are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
