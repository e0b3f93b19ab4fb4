/*
 * Callback for a request outcome, delivering the data or the raw Throwable on failure.
 */
package com.elrania.mshk.network

interface IExtendNetworkListener<T> {

    fun onSuccess(data: T)

    fun onError(throwable: Throwable)

}
