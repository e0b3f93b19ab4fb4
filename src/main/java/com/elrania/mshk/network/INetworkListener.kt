/*
 * Callback for a request outcome, delivering the data or a plain error message on failure.
 */
package com.elrania.mshk.network

interface INetworkListener<T> {

    fun onSuccess(data: T)

    fun onError(error: String)

}
