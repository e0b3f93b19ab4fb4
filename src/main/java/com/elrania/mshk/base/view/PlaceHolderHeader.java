package com.elrania.mshk.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.renravan.main.R;

/**
 * The header (or footer) shown by a PullRefreshLayout while it is pulled: a loading indicator.
 */
public class PlaceHolderHeader extends FrameLayout {

    public PlaceHolderHeader(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.refresh_view_header, this, true);
    }
}
