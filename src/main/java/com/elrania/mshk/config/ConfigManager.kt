/*
 * Caches the server configuration in memory and derives from its minimum registration age the
 * latest birth date allowed for registration. The top-level helpers read the year, month and day
 * of that calendar, each with a fixed fallback.
 */
package com.elrania.mshk.config

import com.elrania.common.config.ConfigDTO
import com.elrania.mshk.network.INetworkListener
import java.util.Calendar

object ConfigManager {
    private var configDTO: ConfigDTO? = null
    /**
     * The fetch is asynchronous, so a call made before it completes returns a new default
     * ConfigDTO. Each such call also starts another fetch until one succeeds.
     */
    fun getConfig(): ConfigDTO {
        if (configDTO == null) {
            ConfigClient.configFetch(object : INetworkListener<ConfigDTO> {
                override fun onSuccess(data: ConfigDTO) {
                    configDTO = data
                }

                override fun onError(error: String) {}
            })
        }
        return if (configDTO != null) configDTO!! else ConfigDTO()
    }

    val maxRegisterCalendar: Calendar
        get() {
            val calendar = Calendar.getInstance()
            // Only the year moves. With minRegisterAge 18, year N becomes N - 18, and the month
            // and day stay at today's.
            calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - getConfig().minRegisterAge
            return calendar
        }
}

/**
 * The latest birthday allowed, from maxRegisterCalendar; 2010-12-31 without a calendar.
 */
fun getMaxBirthdayYear(calendar: Calendar?): Int = calendar?.get(Calendar.YEAR) ?: 2010

/**
 * Calendar months count from 0, hence the + 1: January gives 1, and a null calendar gives 11 + 1 =
 * 12.
 */
fun getMaxBirthdayMonth(calendar: Calendar?): Int = (calendar?.get(Calendar.MONTH) ?: 11) + 1

fun getMaxBirthdayDay(calendar: Calendar?): Int = calendar?.get(Calendar.DAY_OF_MONTH) ?: 31
