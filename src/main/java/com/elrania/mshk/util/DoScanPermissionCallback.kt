/*
 * Runs the wrapped callback on every permission result, granted or not.
 */
package com.elrania.mshk.util

internal class DoScanPermissionCallback(private val callback: () -> Unit) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean): Unit {
        callback()
    }

}
