/*
 * Enumerates network states, each with a numeric status and a display description; the generic
 * states use -1 to 3 and the cellular generations use 12 to 15.
 */
package com.elrania.im.network

enum class NetworkType(val status: Int, val desc: String) {
    UNKNOWN(-1, "未知"),
    UNAVAILABLE(0, "无网络"),
    AVAILABLE_MOBILE(1, "手机网络"),
    AVAILABLE_WIFI(2, "Wifi"),
    AVAILABLE_OTHER(3, "其他"),
    AVAILABLE_2G(12, "2G"),
    AVAILABLE_3G(13, "3G"),
    AVAILABLE_4G(14, "4G"),
    AVAILABLE_5G(15, "5G");

    override fun toString(): String {
        return "NetwordStatus{" +
                "status=" + status +
                ", desc='" + desc + '\'' +
                "} " + super.toString()
    }
}
