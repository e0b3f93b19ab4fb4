/*
 * Keeps the selected backend environment as a string under one key in the debug store, and falls
 * back to the production value when nothing is saved. The index and value constants name five
 * environments, and envInfoMap ties each index to its value and its host pair from HostConfig.
 * HostConfig calls getCurrentEnv on every host read, so a setCurrentEnv call takes effect on the
 * next read.
 */
package com.elrania.base.network

import com.elrania.base.util.StorageUtil

object EnvUtil {

    const val ENV_KEY = "debug_env_key"

    const val ENV_PROD_VAL = "env_prod"
    const val ENV_DEV_VAL = "env_dev"
    const val ENV_PRE_VAL = "env_pre"
    const val ENV_DAILY_VAL = "env_daily"
    const val ENV_LOCAL_VAL = "env_local"

    const val ENV_DEV_INDEX = 1
    const val ENV_DAILY_INDEX = 2
    const val ENV_PRE_INDEX = 3
    const val ENV_PROD_INDEX = 4
    const val ENV_LOCAL_INDEX = 5

    /**
     * Built once when the object initializes; callers see it only through the read-only Map type.
     */
    val envInfoMap: Map<Int, EnvInfo> = mutableMapOf<Int, EnvInfo>().apply {
        put(ENV_DEV_INDEX, EnvInfo(ENV_DEV_INDEX, ENV_DEV_VAL, HostConfig.DEV_HOST, HostConfig.DEV_IM_HOST))
        put(ENV_DAILY_INDEX, EnvInfo(ENV_DAILY_INDEX, ENV_DAILY_VAL, HostConfig.DEV_HOST, HostConfig.DAILY_IM_HOST))
        put(ENV_PRE_INDEX, EnvInfo(ENV_PRE_INDEX, ENV_PRE_VAL, HostConfig.PRE_HOST, HostConfig.PRE_IM_HOST))
        put(ENV_PROD_INDEX, EnvInfo(ENV_PROD_INDEX, ENV_PROD_VAL, HostConfig.PROD_HOST, HostConfig.PROD_IM_HOST))
        put(ENV_LOCAL_INDEX, EnvInfo(ENV_LOCAL_INDEX, ENV_LOCAL_VAL, HostConfig.LOCAL_HOST, HostConfig.LOCAL_IM_HOST))
    }

    fun getCurrentEnv(): String {
        // The elvis fallback also gives the production value if the store returns null.
        return StorageUtil.debugKv.decodeString(ENV_KEY, ENV_PROD_VAL) ?: ENV_PROD_VAL
    }

    fun setCurrentEnv(env: String) {
        // Any string is stored as given; it is not checked against the five known values.
        StorageUtil.debugKv.encode(ENV_KEY, env)
    }

    fun getCurrentEnvString(): String {
        val currentEnv = getCurrentEnv()
        return when (currentEnv) {
            ENV_PROD_VAL -> "PROD"
            ENV_DEV_VAL -> "DEV"
            ENV_PRE_VAL -> "PRE"
            ENV_DAILY_VAL -> "DAILY"
            ENV_LOCAL_VAL -> "LOCAL"
            else -> {
                currentEnv
            }
        }
    }


}
