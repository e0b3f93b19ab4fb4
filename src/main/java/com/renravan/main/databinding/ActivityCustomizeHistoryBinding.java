/*
 * Binds the activity_customize_history layout. inflate builds the tree and hands the root to bind.
 * bind fetches seven required children by ID: three ConstraintLayout groups, a TextView, a
 * ProgressBar, a RecyclerView and a ToolBarView. It stores them with the LinearLayout root in
 * final fields. bind either returns a binding with every field set or throws for the first ID it
 * cannot find.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * Viewbinding
 */
public final class ActivityCustomizeHistoryBinding implements ViewBinding {
    /**
     * Reached only through getRoot. bind fills it by casting the view it was given, so that view
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView loadCompleteAction;

    @NonNull
    public final ConstraintLayout loadCompleteGroup;

    @NonNull
    public final ConstraintLayout loadMoreGroup;

    @NonNull
    public final ConstraintLayout loadingGroup;

    @NonNull
    public final ProgressBar processBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolBarView toolbar;

    private ActivityCustomizeHistoryBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView loadCompleteAction,
                                            @NonNull ConstraintLayout loadCompleteGroup,
                                            @NonNull ConstraintLayout loadMoreGroup,
                                            @NonNull ConstraintLayout loadingGroup,
                                            @NonNull ProgressBar processBar,
                                            @NonNull RecyclerView recyclerView,
                                            @NonNull ToolBarView toolbar) {
        this.rootView = rootView;
        this.loadCompleteAction = loadCompleteAction;
        this.loadCompleteGroup = loadCompleteGroup;
        this.loadMoreGroup = loadMoreGroup;
        this.loadingGroup = loadingGroup;
        this.processBar = processBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomizeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false give a root that belongs to no container and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomizeHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent is passed so the inflater can size layout params for the root, but false
        // leaves attaching to the addView below. That call needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_customize_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomizeHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break carries the unfound ID out of the block.
        // Lookups follow alphabetical ID order: load_more_group comes before loading_group because
        // _ sorts before i. So if both are absent, the error names load_more_group.
        missingId:
        {
            id = R.id.load_complete_action;
            TextView loadCompleteAction = ViewBindings.findChildViewById(rootView, id);
            if (loadCompleteAction == null) {
                break missingId;
            }

            id = R.id.load_complete_group;
            ConstraintLayout loadCompleteGroup = ViewBindings.findChildViewById(rootView, id);
            if (loadCompleteGroup == null) {
                break missingId;
            }

            id = R.id.load_more_group;
            ConstraintLayout loadMoreGroup = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreGroup == null) {
                break missingId;
            }

            id = R.id.loading_group;
            ConstraintLayout loadingGroup = ViewBindings.findChildViewById(rootView, id);
            if (loadingGroup == null) {
                break missingId;
            }

            id = R.id.process_bar;
            ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
            if (processBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All seven lookups succeeded. The cast still fails with ClassCastException if the
            // layout's root is not a LinearLayout.
            return new ActivityCustomizeHistoryBinding((LinearLayout) rootView, loadCompleteAction,
                    loadCompleteGroup, loadMoreGroup, loadingGroup, processBar, recyclerView,
                    toolbar);
        }
        // The message ends with the resource name in package:type/entry form, for example
        // <package>:id/loading_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
