/*
 * Binds a guest search result row holding an avatar, a gender icon and four text views under a
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent, then delegates to
 * bind. bind searches the six children in a fixed order and builds the holder only when all are
 * present; the first missing one aborts with an exception naming its id. Callers then fill these
 * views through the public final fields.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGuestSearchGuestInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires so
     * generic code can reach the item's top view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvBirthdayCity;

    @NonNull
    public final TextView tvCollege;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNumber;

    private ItemGuestSearchGuestInfoBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivGender,
            @NonNull TextView tvBirthdayCity, @NonNull TextView tvCollege,
            @NonNull TextView tvNickname, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.tvBirthdayCity = tvBirthdayCity;
        this.tvCollege = tvCollege;
        this.tvNickname = tvNickname;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuestSearchGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuestSearchGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guest_search_guest_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuestSearchGuestInfoBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order sets which id is reported when several are missing: only the first
        // absent one in this sequence is ever named.
        missingId: {
            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.tv_birthday_city;
            TextView tvBirthdayCity = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthdayCity == null) {
                break missingId;
            }

            id = R.id.tv_college;
            TextView tvCollege = ViewBindings.findChildViewById(rootView, id);
            if (tvCollege == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ItemGuestSearchGuestInfoBinding((LinearLayout) rootView, ivAvatar, ivGender,
                    tvBirthdayCity, tvCollege, tvNickname, tvNumber);
        }
        // Example: a layout lacking both tv_college and tv_number reports only tv_college, because
        // the break happens there and tv_number is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
