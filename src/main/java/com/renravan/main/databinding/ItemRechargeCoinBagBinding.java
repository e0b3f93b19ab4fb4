/*
 * Binds a coin pack row with four text views for count, name, original price and price under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind finds the four
 * children in order and builds the holder, or throws naming the first id it could not find.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class ItemRechargeCoinBagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvCoinName;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvPrice;

    private ItemRechargeCoinBagBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCoinCount, @NonNull TextView tvCoinName,
            @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.tvCoinCount = tvCoinCount;
        this.tvCoinName = tvCoinName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeCoinBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeCoinBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets a parent supply layout parameters while bind still
        // receives the row's own root.
        View root = inflater.inflate(R.layout.item_recharge_coin_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeCoinBagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of these four lookups decides which id is reported when more than one is
            // missing.
            id = R.id.tv_coin_count;
            TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }

            id = R.id.tv_coin_name;
            TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinName == null) {
                break missingId;
            }

            id = R.id.tv_origin_price;
            TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // All four text views were found. The root must be a ConstraintLayout or the cast
            // throws ClassCastException.
            return new ItemRechargeCoinBagBinding((ConstraintLayout) rootView, tvCoinCount,
                    tvCoinName, tvOriginPrice, tvPrice);
        }
        // Example: if tv_coin_count exists but tv_coin_name does not, id is R.id.tv_coin_name. The
        // message names it, and both price views remain unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
