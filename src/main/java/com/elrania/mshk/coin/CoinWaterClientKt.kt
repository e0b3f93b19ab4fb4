/*
 * Converts coin record DTOs to CoinWater one by one, keeping list order, and rebuilds a Pager with
 * page, pageSize and totalItems copied unchanged.
 */
package com.elrania.mshk.coin

import com.elrania.common.coin.CoinWater
import com.elrania.common.coin.dto.CoinWaterDTO
import com.elrania.common.result.Pager

fun CoinWaterDTO.toCoinWater(): CoinWater {
    return coinWater
}

fun List<CoinWaterDTO>.toCoinWaterList(): List<CoinWater> {
    val coinWaterList = ArrayList<CoinWater>()
    for (item in this) {
        coinWaterList.add(item.toCoinWater())
    }
    return coinWaterList
}

fun Pager<CoinWaterDTO>.toCoinWaterPager(): Pager<CoinWater> {
    return Pager<CoinWater>(page, pageSize, totalItems, data.toCoinWaterList())
}
