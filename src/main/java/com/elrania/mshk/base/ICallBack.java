/*
 * Generic callback whose invoke receives a single value.
 */
package com.elrania.mshk.base;

public interface ICallBack<T> {
    void invoke(T t);
}
