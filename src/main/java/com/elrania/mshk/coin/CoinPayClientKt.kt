package com.elrania.mshk.coin

import com.elrania.common.coin.CoinPay
import com.elrania.common.coin.dto.CoinPayDTO

/**
 * Fills the CoinPay carried by the DTO with the DTO's result JSON, user and pay app, then returns
 * it.
 */
fun CoinPayDTO.toCoinPay(): CoinPay {
    val coinPayDTO = this
    val coinPay = coinPayDTO.coinPay
    coinPay.unifiedorderResultJson = coinPayDTO.unifiedorderResultJson
    coinPay.user = coinPayDTO.user
    coinPay.mchPayApp = coinPayDTO.mchPayApp
    return coinPay
}
