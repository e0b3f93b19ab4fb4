/*
 * Holds typed references to one invite list item: its root LinearLayout and four child views,
 * found once so callers read fields instead of searching the tree again. Both inflate overloads
 * end in bind. bind looks up each required child by id in a fixed order and either builds the
 * holder or throws, naming the first id it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFissionInviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout educationGroup;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final LinearLayout registerGroup;

    @NonNull
    public final TextView tvNickname;

    private ItemFissionInviteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout educationGroup,
            @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout registerGroup,
            @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.educationGroup = educationGroup;
        this.ivAvatar = ivAvatar;
        this.registerGroup = registerGroup;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFissionInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFissionInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot as false even when a parent is given. The parent then only supplies
        // layout parameters for the root, and bind receives the item root rather than the parent
        // that inflate would otherwise return.
        View root = inflater.inflate(R.layout.item_fission_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFissionInviteBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to the single error path below. id
        // is assigned before each lookup, so after a break it still holds the id that was missing.
        missingId: {
            id = R.id.education_group;
            LinearLayout educationGroup = ViewBindings.findChildViewById(rootView, id);
            if (educationGroup == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.register_group;
            LinearLayout registerGroup = ViewBindings.findChildViewById(rootView, id);
            if (registerGroup == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            return new ItemFissionInviteBinding((LinearLayout) rootView, educationGroup, ivAvatar,
                    registerGroup, tvNickname);
        }
        // Example: if education_group and iv_avatar are found but register_group is not, id is
        // left as R.id.register_group, its resource name goes into the message, and tv_nickname is
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
