/*
 * Binds a help article row with a content group, an arrow icon and a text view under a
 * LinearLayout root. Inflating always goes through bind, which resolves the three children in
 * order. bind either builds the holder or throws, naming the first id not found beneath the root.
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

public final class ItemHelpArticleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentGroup;

    @NonNull
    public final ImageView ivRightArrowSubscribe;

    @NonNull
    public final TextView tvContent;

    private ItemHelpArticleListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentGroup, @NonNull ImageView ivRightArrowSubscribe,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.ivRightArrowSubscribe = ivRightArrowSubscribe;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_help_article_list, parent, false);
        // Attaching happens only after inflation, so the value handed to bind is the item itself,
        // never the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpArticleListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_group;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // the id. That null is what triggers the break.
            LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow_subscribe;
            ImageView ivRightArrowSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrowSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemHelpArticleListBinding((LinearLayout) rootView, contentGroup,
                    ivRightArrowSubscribe, tvContent);
        }
        // If content_group and the arrow exist but tv_content does not, id is R.id.tv_content
        // here. The exception message is that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
