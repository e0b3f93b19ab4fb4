/*
 * Recycler adapter that shows each SelectionOption's value and marks rows whose name is in a list
 * of picked names. Binding sets the mark's visibility first and then defers to the base adapter's
 * binding, while the holder's dataToView sets the row text.
 */
package com.elrania.mshk.recommend.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrania.common.result.SelectionOption;
import com.elrania.mshk.base.BaseRvAdapter;
import com.elrania.mshk.base.BaseRvViewHolder;
import com.renravan.main.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAdapter extends BaseRvAdapter<SelectionOption, SelectCityAdapter.RvViewHolder> {

    /**
     * Names of the marked options, checked per row during binding; it starts empty, so binding
     * before setHopeCity marks nothing.
     */
    private List<String> mHopeCity = new ArrayList<>();

    /**
     * Keeps the caller's list itself, so later changes the caller makes show on the next bind; a
     * null list would make binding throw.
     */
    public void setHopeCity(List<String> hopeCity) {
        mHopeCity = hopeCity;
        notifyDataSetChanged();
    }

    @Override
    public RvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RvViewHolder(inflateView(parent, R.layout.item_select_hope_city));
    }


    @Override
    public void onBindViewHolder(RvViewHolder holder, int position) {
        // The mark is set in both branches because a recycled holder may still show the previous
        // row's state. The popup keeps option names, so the name is what is looked up.
        if (mHopeCity.contains(getItem(position).name)) {
            holder.mIvTag.setVisibility(View.VISIBLE);
        } else {
            holder.mIvTag.setVisibility(View.GONE);
        }
        super.onBindViewHolder(holder, position);
    }

    static class RvViewHolder extends BaseRvViewHolder<SelectionOption> {
        private TextView mTvDisplay;
        ImageView mIvTag;

        protected RvViewHolder(View itemView) {
            super(itemView);
            mTvDisplay = (TextView) findViewById(R.id.tv_display);
            mIvTag = (ImageView) findViewById(R.id.iv_tag);
        }


        @Override
        public void dataToView(SelectionOption bean, int position) {
            // The text comes from value while the mark is keyed on name, so the two fields may
            // differ.
            mTvDisplay.setText(bean.value);
        }
    }
}
