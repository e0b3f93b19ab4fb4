/*
 * Reports the device's current connectivity as a NetworkType, and asks for the network-state
 * permission through the top activity when it is missing. Each call checks, in order, the
 * application context, the permission, the connectivity service, the active network's capabilities
 * and its transport, and returns at the first step that fails. Cellular networks are then narrowed
 * to a generation through the telephony service. The only state kept is a flag that limits the
 * always-denied explanation dialog to one showing.
 */
package com.elrania.im.network

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.elrania.base.AppInfo
import com.elrania.base.easy.EasyPermissions
import com.elrania.base.easy.PermissionAlwaysDenyNotifier

internal object NetworkStatusInfo {

    const val TAG = "NetworkUtils"

    /**
     * Set on the first always-denied callback and never reset, so the explanation dialog appears
     * at most once per process.
     */
    private var alwaysDenyNotified = false

    /**
     * UNKNOWN means the state could not be read (no context, no permission, no service or
     * capabilities, or an exception), while UNAVAILABLE means the active network lacks internet
     * capability.
     */
    @JvmStatic
    fun getNetWorkState(): NetworkType {
        val context = AppInfo.application
        val activity = AppInfo.topActivity
        try {
            if (context == null) {
                return NetworkType.UNKNOWN
            }
            if (!hasPermissions(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                if (activity != null) {
                    EasyPermissions.create(Manifest.permission.ACCESS_NETWORK_STATE)
                            .alwaysDenyNotifier(object : PermissionAlwaysDenyNotifier() {
                                override fun onAlwaysDeny(permissions: Array<out String>, activity: Activity) {
                                    // The network watch asks every 2 s, so the explanation is shown once
                                    // and later requests end as denied.
                                    if (alwaysDenyNotified) {
                                        cancel(activity)
                                        return
                                    }
                                    alwaysDenyNotified = true
                                    // Lists the label and description of each denied permission's
                                    // group, with a fixed fallback text if the group lookup
                                    // throws.
                                    val builder = StringBuilder("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
                                    try {
                                        EasyPermissions.getPermissionGroupInfos(permissions, activity).forEach {
                                            builder.append("${it.label} : ${it.desc} \n")
                                        }
                                    } catch (e: Exception) {
                                        builder.append("网络和手机状态权限")
                                    }
                                    AlertDialog.Builder(activity)
                                            .setMessage(builder.toString())
                                            .setPositiveButton(android.R.string.ok) { _, _ -> goSetting(activity) }
                                            .setNegativeButton(android.R.string.cancel) { _, _ -> cancel(activity) }
                                            .show()
                                }
                            }).request(activity)
                }
            }

            // Checked again after the request call: unless the permission is already granted when
            // that call returns, this call reports UNKNOWN, and a grant only takes effect on a
            // later call.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
                Log.w(TAG, "has no ACCESS_NETWORK_STATE permission")
                return NetworkType.UNKNOWN
            }
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (cm == null) {
                Log.w(TAG, "ConnectivityManager is null")
                return NetworkType.UNKNOWN
            }
            // With no active network the capabilities lookup returns null, so an offline device is
            // reported as UNKNOWN here rather than UNAVAILABLE.
            val nw = cm.activeNetwork
            val actNw = cm.getNetworkCapabilities(nw)
            if (actNw == null) {
                Log.w(TAG, "NetworkCapabilities is null")
                return NetworkType.UNKNOWN
            }
            val isInternet = actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            if (!isInternet) {
                Log.w(TAG, "has no Capability: NET_CAPABILITY_INTERNET")
                return NetworkType.UNAVAILABLE
            }
            return when {
                // Wi-Fi is tested first, so a network that has both Wi-Fi and cellular transports
                // reports AVAILABLE_WIFI.
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.AVAILABLE_WIFI
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    // Reading the data network type needs READ_PHONE_STATE, so without it the
                    // generation cannot be read and the function returns the generic
                    // AVAILABLE_MOBILE directly.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        Log.w(TAG, "has no READ_PHONE_STATE permission")
                        return NetworkType.AVAILABLE_MOBILE
                    }
                    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                    if (tm == null) {
                        NetworkType.AVAILABLE_MOBILE
                    } else {
                        // For example NETWORK_TYPE_LTE maps to AVAILABLE_4G and NETWORK_TYPE_NR
                        // maps to AVAILABLE_5G.
                        covertNetType(tm.dataNetworkType)
                    }
                }
                else -> NetworkType.AVAILABLE_OTHER
            }
        } catch (e: Exception) {
            Log.w(TAG, "check Get exception:$e")
            // Any exception, including a security exception from a system service, is logged and
            // reported as UNKNOWN.
            return NetworkType.UNKNOWN
        }
    }

    /**
     * 蜂窝网络2~5g
     */
    private fun covertNetType(networkType: Int): NetworkType {
        // Codes not listed here, such as NETWORK_TYPE_UNKNOWN, fall through to AVAILABLE_OTHER,
        // the same value used for transports that are neither Wi-Fi nor cellular.
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_EDGE -> {
                NetworkType.AVAILABLE_2G
            }
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_EHRPD -> {
                NetworkType.AVAILABLE_3G
            }
            TelephonyManager.NETWORK_TYPE_HSPAP -> {
                NetworkType.AVAILABLE_3G
            }
            // 19: LTE_CA（隐藏常量）
            TelephonyManager.NETWORK_TYPE_LTE, 19 -> {
                NetworkType.AVAILABLE_4G
            }
            TelephonyManager.NETWORK_TYPE_NR -> {
                NetworkType.AVAILABLE_5G
            }
            else -> {
                NetworkType.AVAILABLE_OTHER
            }
        }
    }

    fun hasPermissions(context: Context, vararg perms: String): Boolean {
        // True only if every listed permission is granted; with no permissions given, all() on the
        // empty array returns true.
        return perms.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
