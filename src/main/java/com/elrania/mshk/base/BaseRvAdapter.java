/*
 * Base RecyclerView adapter that holds items either as a list or as an array, binds each one into
 * a BaseRvViewHolder and hands one shared click callback to every holder. getItem and getItemCount
 * use the same precedence, a non-empty array over the list, so positions and counts stay in step.
 */
package com.elrania.mshk.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRvAdapter<T, V extends BaseRvViewHolder<T>> extends RecyclerView.Adapter<V> {
    protected List<T> mDataArr;
    protected T[] mDataArray;
    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the returned view
     * itself.
     */
    protected View inflateView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
    /**
     * 点击监听
     */
    private IRvCallback<T> mItemClickListener;
    public List<T> getDataArr() {
        return mDataArr;
    }

    public void setItemClickListener(IRvCallback<T> mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Stores the given list as is and redraws every row; a non-empty array still takes precedence
     * over it.
     */
    public void setDataArr(List<T> arr) {
        mDataArr = arr;
        notifyDataSetChanged();
    }

    public void setDataArray(T[] arr) {
        mDataArray = arr;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        holder.bindItemView(getItem(position) , position);
        // Set on every bind, so a listener changed later reaches recycled holders as they rebind.
        holder.setClickCallBack(mItemClickListener);
    }

    public T getItem(int position) {
        // An empty array falls back to the list, so an empty setDataArray does not hide list data.
        if (mDataArray != null && mDataArray.length > 0) {
            return mDataArray[position];
        } else if (mDataArr != null && !mDataArr.isEmpty()) {
            return mDataArr.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        if (mDataArray != null && mDataArray.length > 0) {
            return mDataArray.length;
        } else if (mDataArr == null) {
            return 0;
        } else  {
            return mDataArr.size();
        }
    }

}
