/*
 * Drives a permission request through an EasyFragment attached to the activity. If every
 * permission is already granted, request finishes at once; otherwise it asks the system and checks
 * again when the fragment relays the result. Permissions refused with no rationale go to the
 * notifier, which holds this request and ends it through goSetting or finish. finish detaches and
 * drops the fragment before invoking the callback. EasyFragment ignores request codes and calls
 * whichever lambda is set.
 */
package com.elrania.base.easy

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

/**
 * Runtime permission request: create(permissions).alwaysDenyNotifier(n).callback { granted -> }
 * .request(activity). The callback gets true once every permission is granted, else false.
 */
class EasyPermissions private constructor(private val permissions: Array<out String>) {

    private var notifier: PermissionAlwaysDenyNotifier? = null
    private var callback: ((Boolean) -> Unit)? = null
    private var fragment: EasyFragment? = null

    fun alwaysDenyNotifier(notifier: PermissionAlwaysDenyNotifier): EasyPermissions {
        this.notifier = notifier
        return this
    }

    fun callback(callback: (Boolean) -> Unit): EasyPermissions {
        this.callback = callback
        return this
    }

    fun request(activity: Activity) {
        // The callback fires synchronously here, with no fragment attached.
        if (allGranted(activity)) return finish(true)
        fragment = EasyFragment.attach(activity).apply {
            onPermissions = { onRequestResult(activity) }
            requestPermissions(permissions, REQUEST_CODE)
        }
    }

    private fun onRequestResult(activity: Activity) {
        if (allGranted(activity)) return finish(true)
        // After a request, a refusal with no rationale to show is treated as final.
        val alwaysDenied = permissions.filter {
            !isGranted(activity, it) && !activity.shouldShowRequestPermissionRationale(it)
        }
        val notifier = notifier
        // With no notifier, or when every refusal can still be asked again, the request ends as
        // denied.
        if (notifier == null || alwaysDenied.isEmpty()) return finish(false)
        // This link lets the notifier's goSetting and cancel reach this request.
        notifier.request = this
        notifier.onAlwaysDeny(alwaysDenied.toTypedArray(), activity)
    }

    /**
     * Opens the app's settings page; the result is checked again when the user returns.
     */
    fun goSetting(activity: Activity) {
        // Reuses the request's fragment if it is still held; otherwise it attaches one and stores
        // it so that finish removes it.
        val fragment = fragment ?: EasyFragment.attach(activity).also { fragment = it }
        // Whatever the settings screen returns, the grant state is read again when the user comes
        // back.
        fragment.onResult = { _, _ -> finish(allGranted(activity)) }
        fragment.startActivityForResult(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
            REQUEST_CODE
        )
    }

    fun finish(granted: Boolean) {
        fragment?.detach()
        fragment = null
        callback?.invoke(granted)
    }

    private fun allGranted(activity: Activity) = permissions.all { isGranted(activity, it) }

    private fun isGranted(activity: Activity, permission: String) =
        activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Label and description of a permission group, for telling the user what to turn on.
     */
    class GroupInfo(val label: String, val desc: String)

    companion object {
        private const val REQUEST_CODE = 0x3E4

        @JvmStatic
        fun create(vararg permissions: String) = EasyPermissions(permissions)

        /**
         * The groups of the given permissions, each once. Throws when the system doesn't know a
         * permission or its group.
         */
        @JvmStatic
        fun getPermissionGroupInfos(permissions: Array<out String>, activity: Activity): List<GroupInfo> {
            val pm = activity.packageManager
            // A permission without a group makes !! throw; distinct keeps one entry per group, in
            // first-seen order.
            return permissions.map { pm.getPermissionInfo(it, 0).group!! }.distinct().map {
                val info = pm.getPermissionGroupInfo(it, 0)
                // A missing description becomes an empty string.
                GroupInfo(info.loadLabel(pm).toString(), info.loadDescription(pm)?.toString() ?: "")
            }
        }
    }
}

/**
 * Invisible fragment added to the activity to receive permission and activity results.
 */
@Suppress("DEPRECATION")
class EasyFragment : Fragment() {

    var onPermissions: (() -> Unit)? = null
    var onResult: ((resultCode: Int, data: Intent?) -> Unit)? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        onPermissions?.invoke()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        onResult?.invoke(resultCode, data)
    }

    fun detach() {
        // commitAllowingStateLoss avoids the exception a plain commit throws after the activity
        // has saved its state.
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    companion object {
        fun attach(activity: Activity) = EasyFragment().also {
            // commitNow attaches the fragment synchronously, before the caller requests anything
            // through it.
            activity.fragmentManager.beginTransaction().add(it, "EasyFragment").commitNow()
        }
    }
}
