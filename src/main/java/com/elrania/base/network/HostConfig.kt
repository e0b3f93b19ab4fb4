/*
 * Turns the environment stored by EnvUtil into REST and IM endpoint URLs, and keeps a separate
 * editable dev host prefix in the same debug store. Both host getters read the stored environment
 * each time and map an unrecognized value to production. devHostPre reads and writes its own key,
 * so it does not depend on the selected environment.
 */
package com.elrania.base.network

import android.text.TextUtils
import com.elrania.base.util.StorageUtil

object HostConfig {

    const val PROD_HOST = "https://backend.example"
    const val DEV_HOST = "https://dev.backend.example"
    const val DEV_HOST_TEMP = "dev.backend.example"
    const val PRE_HOST = "https://pre.backend.example"
    const val DAILY_HOST = "https://dev.backend.example"
    const val LOCAL_HOST_IP = "192.168.19.116"
    const val LOCAL_HOST = "http://192.168.19.116:9010"

    const val PROD_IM_HOST = "wss://im.backend.example/im"
    const val DEV_IM_HOST = "ws://dev.backend.example:7010/im"
    const val PRE_IM_HOST = "wss://im-pre.backend.example/im"
    const val DAILY_IM_HOST = "wss://im-dev.backend.example/im"
    const val LOCAL_IM_HOST = "ws://192.168.19.116:7010/im"

    const val ENV_DEV_HOST_PRE_KEY = "debug_env_dev_host_pre_key"

    /**
     * Computed on each read with no caching. A caller that keeps the returned string will not see
     * a later environment switch.
     */
    val host: String
        get() = when (EnvUtil.getCurrentEnv()) {
            EnvUtil.ENV_PROD_VAL -> PROD_HOST
            // The daily environment shares the dev REST host but uses its own IM host in imHost.
            EnvUtil.ENV_DAILY_VAL -> DEV_HOST
            EnvUtil.ENV_LOCAL_VAL -> LOCAL_HOST
            EnvUtil.ENV_PRE_VAL -> PRE_HOST
            EnvUtil.ENV_DEV_VAL -> DEV_HOST
            else -> PROD_HOST
        }

    val imHost: String
        get() = when (EnvUtil.getCurrentEnv()) {
            EnvUtil.ENV_PROD_VAL -> PROD_IM_HOST
            EnvUtil.ENV_DAILY_VAL -> DAILY_IM_HOST
            EnvUtil.ENV_LOCAL_VAL -> LOCAL_IM_HOST
            EnvUtil.ENV_PRE_VAL -> PRE_IM_HOST
            EnvUtil.ENV_DEV_VAL -> DEV_IM_HOST
            else -> PROD_IM_HOST
        }

    var devHostPre: String
        get() {
            var hostPre = StorageUtil.debugKv.decodeString(ENV_DEV_HOST_PRE_KEY, "") ?: ""

            // An empty saved value counts as unset, so saving an empty string makes the getter
            // return DEV_HOST_TEMP, a bare host with no scheme.
            if (TextUtils.isEmpty(hostPre)) {
                hostPre = DEV_HOST_TEMP
            }
            return hostPre
        }
        set(hostPre) {
            // Stored as given, with no check on scheme or format.
            StorageUtil.debugKv.encode(ENV_DEV_HOST_PRE_KEY, hostPre)
        }


}
