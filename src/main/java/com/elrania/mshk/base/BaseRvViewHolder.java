/*
 * Base row holder that remembers the item and position from its latest bind and reports them
 * through an IRvCallback when the row view is clicked; subclasses fill their views in dataToView.
 */
package com.elrania.mshk.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRvViewHolder<T> extends RecyclerView.ViewHolder  {
    protected IRvCallback<T> mClickCallBack;
    private T mItemBean;
    private int mIndex;
    protected BaseRvViewHolder(View view) {
        super(view);
        setClickView(view);
    }

    protected void setClickView(View view) {
        // The lambda reads the fields at click time, so it reports whatever bindItemView stored
        // last, and does nothing until a callback is set.
        view.setOnClickListener(v -> {
            if (mClickCallBack != null)
                mClickCallBack.onItemClick(mItemBean, v, mIndex);
        });
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }

    public void setClickCallBack(IRvCallback<T> callBack) {
        this.mClickCallBack = callBack;
    }

    public final void bindItemView(T obj, int index) {
        mItemBean = obj;
        mIndex = index;
        dataToView(obj, index);
    }

    /**
     * 把数据绑定到界面
     */
    public abstract void dataToView(T obj, int index);
}
