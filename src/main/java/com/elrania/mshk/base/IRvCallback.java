/*
 * Row click callback that receives the bound item, the clicked view and its position.
 */
package com.elrania.mshk.base;

import android.view.View;

public interface IRvCallback<T> {
    void onItemClick(T obj, View v, int index);
}
