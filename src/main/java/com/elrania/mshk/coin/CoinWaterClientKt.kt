package com.elrania.mshk.coin

import com.elrania.common.coin.CoinWater
import com.elrania.common.coin.dto.CoinWaterDTO
import com.elrania.common.result.Pager

fun CoinWaterDTO.toCoinWater(): CoinWater {
    val dto = this
    val coinWater = dto.coinWater
    return coinWater
}

/**
 * Keeps the order of the items. An empty list gives an empty list.
 */
fun List<CoinWaterDTO>.toCoinWaterList(): List<CoinWater> {
    val coinWaterList1 = ArrayList<CoinWater>()
    for (item in this) {
        coinWaterList1.add(item.toCoinWater())
    }
    return coinWaterList1
}

/**
 * page, pageSize and totalItems pass through unchanged. Only the items are mapped.
 */
fun Pager<CoinWaterDTO>.toCoinWaterPager(): Pager<CoinWater> {
    val dto = this
    val page =
            dto.page
    val pageSize =
            dto.pageSize
    val totalItems =
            dto.totalItems
    val data = dto.data.toCoinWaterList()
    return Pager<CoinWater>(page, pageSize, totalItems, data)
}
