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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * Typed references into activity_recent_moment. All twelve views are required together: the
 * empty-state views, the three load-state groups, the list and the progress bar must all exist in
 * the layout at bind time. Binding checks only that they exist, not whether they are shown.
 */
public final class ActivityRecentMomentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView addMomentGroup;

    @NonNull
    public final Button btnEmptyMomentEdit;

    @NonNull
    public final LinearLayout emptyMomentGroup;

    @NonNull
    public final ImageView ivEmptyMomentIcon;

    @NonNull
    public final TextView loadCompleteAction;

    @NonNull
    public final ConstraintLayout loadCompleteGroup;

    @NonNull
    public final ConstraintLayout loadMoreGroup;

    @NonNull
    public final ConstraintLayout loadingGroup;

    @NonNull
    public final RecyclerView momentRecyclerView;

    @NonNull
    public final ProgressBar processBar;

    @NonNull
    public final ToolBarView toolbar;

    @NonNull
    public final TextView tvEmptyMomentTitle;

    private ActivityRecentMomentBinding(@NonNull LinearLayout rootView,
            @NonNull CardView addMomentGroup, @NonNull Button btnEmptyMomentEdit,
            @NonNull LinearLayout emptyMomentGroup, @NonNull ImageView ivEmptyMomentIcon,
            @NonNull TextView loadCompleteAction, @NonNull ConstraintLayout loadCompleteGroup,
            @NonNull ConstraintLayout loadMoreGroup, @NonNull ConstraintLayout loadingGroup,
            @NonNull RecyclerView momentRecyclerView, @NonNull ProgressBar processBar,
            @NonNull ToolBarView toolbar, @NonNull TextView tvEmptyMomentTitle) {
        this.rootView = rootView;
        this.addMomentGroup = addMomentGroup;
        this.btnEmptyMomentEdit = btnEmptyMomentEdit;
        this.emptyMomentGroup = emptyMomentGroup;
        this.ivEmptyMomentIcon = ivEmptyMomentIcon;
        this.loadCompleteAction = loadCompleteAction;
        this.loadCompleteGroup = loadCompleteGroup;
        this.loadMoreGroup = loadMoreGroup;
        this.loadingGroup = loadingGroup;
        this.momentRecyclerView = momentRecyclerView;
        this.processBar = processBar;
        this.toolbar = toolbar;
        this.tvEmptyMomentTitle = tvEmptyMomentTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecentMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecentMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is kept detached so it, not the parent, becomes the binding root.
        // Attaching is a separate step, and a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_recent_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecentMomentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go in this fixed order and stop at the first null. id is always assigned before
        // its lookup, so the exception names exactly that view.
        missingId: {
            id = R.id.add_moment_group;
            // findChildViewById is generic, so the declared type fixes the cast. A view of another
            // class under this id fails with ClassCastException, not the missing-view message.
            CardView addMomentGroup = ViewBindings.findChildViewById(rootView, id);
            if (addMomentGroup == null) {
                break missingId;
            }

            id = R.id.btn_empty_moment_edit;
            Button btnEmptyMomentEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEmptyMomentEdit == null) {
                break missingId;
            }

            id = R.id.empty_moment_group;
            LinearLayout emptyMomentGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyMomentGroup == null) {
                break missingId;
            }

            id = R.id.iv_empty_moment_icon;
            ImageView ivEmptyMomentIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyMomentIcon == null) {
                break missingId;
            }

            id = R.id.load_complete_action;
            TextView loadCompleteAction = ViewBindings.findChildViewById(rootView, id);
            if (loadCompleteAction == null) {
                break missingId;
            }

            // loadCompleteGroup, loadMoreGroup and loadingGroup are each required here. Removing
            // any one of them from the layout makes every bind fail.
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

            id = R.id.moment_recycler_view;
            RecyclerView momentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (momentRecyclerView == null) {
                break missingId;
            }

            id = R.id.process_bar;
            ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
            if (processBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_empty_moment_title;
            TextView tvEmptyMomentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMomentTitle == null) {
                break missingId;
            }

            // The constructor argument order must match its parameter list. Adjacent
            // ConstraintLayout and TextView parameters of the same type would compile if swapped.
            return new ActivityRecentMomentBinding((LinearLayout) rootView, addMomentGroup,
                    btnEmptyMomentEdit, emptyMomentGroup, ivEmptyMomentIcon, loadCompleteAction,
                    loadCompleteGroup, loadMoreGroup, loadingGroup, momentRecyclerView, processBar,
                    toolbar, tvEmptyMomentTitle);
        }
        // Only the break path reaches this line. The id comes from R, so it resolves to a resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
