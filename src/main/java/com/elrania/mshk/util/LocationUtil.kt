/*
 * Finds the device's most accurate cached position among the enabled providers and can turn it
 * into a city name through LocationCountryClient. getLocationInfo first makes sure the location
 * permissions are held, showing a settings prompt when they are permanently denied, then calls
 * realGetLocationInfo. getAndUpdateLocationCity skips the permission step and uses
 * tryGetLocationInfo, which runs the same selection inside a catch-all. Only last-known fixes are
 * read, so a result exists only if some provider has already cached one.
 */
package com.elrania.mshk.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import com.elrania.base.easy.EasyPermissions
import com.elrania.base.easy.PermissionAlwaysDenyNotifier
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.location.LocationCountryClient
import com.elrania.mshk.network.INetworkListener

/**

 *
 * 定位工具类
 *
 **/
object LocationUtil {
    const val TAG = "LocationUtil"

    interface LocationGetListener {
        fun onFail()
        fun onSuccess(location: Location)
    }

    interface CityGetListener {
        fun onFail()
        fun onSuccess(city: String)
    }

    /**
     * Two steps feed the caller's listener: a cached position, then a lookup by longitude and
     * latitude. Failure in either step reaches the caller only as onFail, and the error text from
     * the lookup is dropped.
     */
    fun getAndUpdateLocationCity(context: Activity, listener: CityGetListener) {
        tryGetLocationInfo(context, object : LocationGetListener {
            override fun onFail() {
                listener.onFail()
            }

            override fun onSuccess(location: Location) {
                LocationCountryClient.locationCountryPositionCity(
                    location.longitude,
                    location.latitude,
                    object : INetworkListener<String> {
                        override fun onError(error: String) {
                            listener.onFail()
                        }

                        override fun onSuccess(data: String) {
                            listener.onSuccess(data)
                        }

                    })
            }

        })
    }

    @Suppress("MissingPermission")
    private fun tryGetLocationInfo(context: Context, listener: LocationGetListener) {
        // Exceptions, such as a SecurityException when permission is missing, are caught here and
        // end the call with onFail.
        try {
            // If the service is not a LocationManager, the method returns without calling either
            // listener method, so the caller gets no callback.
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
            if (isLocationServiceOpen(locationManager)) {
                var location: Location? = null
                // getProviders(true) lists only the providers that are currently enabled.
                val providers: List<String> = locationManager.getProviders(true)
                providers.forEach { provider ->
                    val l = locationManager.getLastKnownLocation(provider) // 尝试获取最后一次定位
                    if (l == null) {
                    } else {
                        Log.i(TAG, provider + " 精度为：" + l.accuracy)
                        val localLocation = location
                        // A smaller accuracy value is a tighter radius. For example, gps at 8.0 m
                        // replaces network at 25.0 m. On a tie the provider seen first is kept,
                        // because the test is strictly less-than.
                        if (localLocation == null || l.accuracy < localLocation.accuracy) {
                            location = l
                        }
                    }
                }
                location?.let {
                    Log.i(
                        TAG, "精度最高的获取方式：${it.provider} "
                                + "经度：${it.longitude}  " +
                                "纬度：${it.latitude}"
                    )
                }
                // location is assigned inside the forEach lambda, which blocks a smart cast, hence
                // the !! after this null check.
                if (location == null) {
                    listener.onFail()
                } else {
                    listener.onSuccess(location!!)
                }
            } else {
                listener.onFail()
            }
        } catch (e: Exception) {
            listener.onFail()
        }
    }

    /**
     * 获取位置信息
     * @param context 上下文，一般用Activity
     * @param listener 回调
     */
    fun getLocationInfo(context: Activity, listener: LocationGetListener) {
        val need = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.INTERNET
        )
        // When all three permissions are already held, the request flow and the dialog are skipped
        // and the position is read at once.
        if (ImageUtil.hasPermissions(context, *need)) {
            realGetLocationInfo(context, listener)
        } else {
            EasyPermissions.create(*need)
                .alwaysDenyNotifier(object : PermissionAlwaysDenyNotifier() {
                    // Builds the dialog text from each denied permission group's label and
                    // description. If that lookup throws, a fixed location-permission label is
                    // appended instead, so the dialog still says what to enable.
                    override fun onAlwaysDeny(permissions: Array<out String>, activity: Activity) {
                        val descBuilder = java.lang.StringBuilder("以下部分权限已被默认拒绝，请前往设置页将其打开:\n\n")
                        try {
                            EasyPermissions.getPermissionGroupInfos(permissions, activity).forEach {
                                descBuilder.append("${it.label} : ${it.desc} \n")
                            }
                        } catch (e: Exception) {
                            descBuilder.append("定位权限")
                        }
                        UniversalModal(activity)
                            .setMsg("权限申请提醒")
                            .setDesc(descBuilder.toString())
                            .setPrimary("确定") {
                                // The primary button passes the activity to goSetting and the
                                // minor one to cancel. Neither button calls back into listener.
                                goSetting(activity)
                            }
                            .setMinor("取消") {
                                cancel(activity)
                            }
                            .show()
                    }
                })
                .callback {
                    // The callback lambda goes straight to realGetLocationInfo, which has no
                    // catch-all.
                    realGetLocationInfo(context, listener)
                }
                .request(context)
        }
    }

    @Suppress("MissingPermission")
    fun realGetLocationInfo(context: Context, listener: LocationGetListener) {
        // This is the same selection as tryGetLocationInfo without the try/catch, so exceptions
        // from the LocationManager calls propagate to the caller. A service that is not a
        // LocationManager again ends with no callback.
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        if (isLocationServiceOpen(locationManager)) {
            var location: Location? = null
            val providers: List<String> = locationManager.getProviders(true)
            providers.forEach { provider ->
                val l = locationManager.getLastKnownLocation(provider) // 尝试获取最后一次定位
                if (l == null) {
                } else {
                    Log.i(TAG, provider + " 精度为：" + l.accuracy)
                    val localLocation = location
                    if (localLocation == null || l.accuracy < localLocation.accuracy) {
                        location = l
                    }
                }
            }
            location?.let {
                Log.i(
                    TAG, "精度最高的获取方式：${it.provider} "
                            + "经度：${it.longitude}  " +
                            "纬度：${it.latitude}"
                )
            }
            if (location == null) {
                listener.onFail()
            } else {
                listener.onSuccess(location!!)
            }
        } else {
            // Unlike tryGetLocationInfo, a disabled location service here also shows a toast
            // asking the user to turn it on, after onFail has been delivered.
            listener.onFail()
            ToastUtil.showToast(context, "请跳转到系统设置中打开定位服务")
        }
    }

    /**
     * Location counts as on when either the GPS or the network provider is enabled. Other
     * providers are not consulted.
     */
    private fun isLocationServiceOpen(locationManager: LocationManager): Boolean {
        val isGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        //定位打开
        return isGps || isNetwork
    }

}
