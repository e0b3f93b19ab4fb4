/*
 * Turns a boolean permission result into the listener's onSuccess or onFail.
 */
package com.elrania.mshk.util

internal class InstallPackagesPermissionCallback(val listener: ImageUtil.IInstallPackagesPermissionListener) :
    (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            listener.onSuccess()
        } else {
            listener.onFail()
        }
    }

}
