/*
 * Extension functions that convert coin bag DTOs into CoinBag models. The pager conversion copies
 * page, pageSize and totalItems unchanged and maps only the item list.
 */
@file:JvmName("CoinBagClientKt")

package com.elrania.mshk.coin

import com.elrania.common.coin.CoinBag
import com.elrania.common.coin.dto.CoinBagDTO
import com.elrania.common.result.Pager

fun CoinBagDTO.toCoinBag(): CoinBag {
    return coinBag
}

fun List<CoinBagDTO>.toCoinBagList(): List<CoinBag> {
    return this.map { it.toCoinBag() }.toList()
}

fun Pager<CoinBagDTO>.toCoinBagPager(): Pager<CoinBag> {
    return Pager(
        this.page,
        this.pageSize,
        this.totalItems,
        this.data.toCoinBagList()
    )
}
