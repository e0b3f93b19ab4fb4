/*
 * Converts broker DTOs and pages into Broker objects and parses a broker's tag string on demand.
 */
package com.elrania.mshk.broker

import com.elrania.base.util.GsonUtil
import com.elrania.common.broker.Broker
import com.elrania.common.broker.dto.BrokerDTO
import com.elrania.common.result.Pager

fun BrokerDTO?.toBroker() = this?.broker ?: Broker()

fun List<BrokerDTO> .toBrokerList() = this.map { it.toBroker() }

fun Pager<BrokerDTO>.toBrokerPager() = Pager(
    this.page,
    this.pageSize,
    this.totalItems,
    this.data.toBrokerList(),
)

/**
 * The parsed list, with null entries dropped, is cached in tagList so later calls skip parsing,
 * and a null receiver returns null.
 */
fun Broker?.getFormatTags(): List<String>? {
    return if (this?.tagList != null) {
        this.tagList
    } else {
        val result = ArrayList<String>()
        GsonUtil.getListFromString(this?.tags).map {
            if (it != null) {
                result.add(it)
            }
        }
        this?.tagList = result
        this?.tagList
    }
}
