/*
 * Binds a user menu row: an icon, a title, a description and a divider view under a LinearLayout
 * root. The inflate overloads build the tree and hand its root to bind, which resolves the four
 * children in order. bind then either returns a holder whose final fields stay tied to that tree
 * or throws for the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class ItemFragmentUserMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMenuIcon;

    @NonNull
    public final TextView tvMenuDes;

    @NonNull
    public final TextView tvMenuTitle;

    @NonNull
    public final View viewMenuLine;

    private ItemFragmentUserMenuBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMenuIcon, @NonNull TextView tvMenuDes,
            @NonNull TextView tvMenuTitle, @NonNull View viewMenuLine) {
        this.rootView = rootView;
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuDes = tvMenuDes;
        this.tvMenuTitle = tvMenuTitle;
        this.viewMenuLine = viewMenuLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root's layout attributes are not resolved against any
        // container. Callers adding the view to a list usually want the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fragment_user_menu, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentUserMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_menu_icon;
            ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuIcon == null) {
                break missingId;
            }

            id = R.id.tv_menu_des;
            TextView tvMenuDes = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuDes == null) {
                break missingId;
            }

            id = R.id.tv_menu_title;
            TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuTitle == null) {
                break missingId;
            }

            id = R.id.view_menu_line;
            // The divider is typed as a plain View, so any widget class carrying this id satisfies
            // the lookup.
            View viewMenuLine = ViewBindings.findChildViewById(rootView, id);
            if (viewMenuLine == null) {
                break missingId;
            }

            return new ItemFragmentUserMenuBinding((LinearLayout) rootView, ivMenuIcon, tvMenuDes,
                    tvMenuTitle, viewMenuLine);
        }
        // If only view_menu_line were absent, the three earlier lookups succeed, id holds
        // R.id.view_menu_line, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
