package com.elrania.base

import android.os.Build
import com.elrania.base.util.StorageUtil
import com.elrania.base.util.UuidUtil

/**
 * Device identity: an id generated on first use and kept in storage, the model, the vendor and
 * the platform string sent with every request.
 */
object DeviceConfig {

    private const val DEVICE_ID_KEY = "device_id_key"

    /**
     * Platform code (e.g. "android"), set by the application at start.
     */
    var platformType = ""

    @JvmField
    val isOppo = isBrand("oppo")

    val deviceIdValue: String
        @JvmName("deviceIdValue") get() = getDeviceIdValue()

    fun getDeviceIdValue(): String {
        var deviceId = StorageUtil.defalutKv.decodeString(DEVICE_ID_KEY, "")
        if (deviceId.isNullOrEmpty()) {
            deviceId = UuidUtil.generateCompactUUID()
            StorageUtil.defalutKv.encode(DEVICE_ID_KEY, deviceId)
        }
        return deviceId
    }

    fun getDeviceModel(): String = Build.MODEL

    /**
     * Platform code, then the version name after an underscore, e.g. "android_1.1.7".
     */
    fun generatePlatform(): String = "${platformType}_${AppInfo.getVersionName()}"

    fun isOppo() = isOppo

    fun isXiaoMi() = isBrand("xiaomi")

    fun isHuaWei() = isBrand("huawei")

    fun isHonor() = isBrand("honor")

    fun isVIVO() = isBrand("vivo")

    private fun isBrand(name: String) =
        Build.MANUFACTURER.equals(name, true) || Build.BRAND.equals(name, true)
}
