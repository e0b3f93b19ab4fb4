/*
 * Binds a filter label whose layout is a single TextView. The root and the tvKvDisplay field are
 * the same object, so bind needs no id lookups.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renravan.main.R;

public final class ItemKvFilterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvKvDisplay;

    private ItemKvFilterBinding(@NonNull TextView rootView, @NonNull TextView tvKvDisplay) {
        this.rootView = rootView;
        this.tvKvDisplay = tvKvDisplay;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKvFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKvFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_kv_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKvFilterBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, despite the annotation, so a null root fails with this message
        // instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the display view, so both constructor arguments refer to one TextView. A
        // root of any other class throws ClassCastException.
        TextView tvKvDisplay = (TextView) rootView;

        return new ItemKvFilterBinding((TextView) rootView, tvKvDisplay);
    }
}
