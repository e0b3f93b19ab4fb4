/*
 * Turns a CoinPayDTO into its nested CoinPay, copying unifiedorderResultJson, user and mchPayApp
 * from the DTO onto it.
 */
package com.elrania.mshk.coin

import com.elrania.common.coin.CoinPay
import com.elrania.common.coin.dto.CoinPayDTO

fun CoinPayDTO.toCoinPay(): CoinPay {
    val coinPay = this.coinPay
    coinPay.unifiedorderResultJson = this.unifiedorderResultJson
    coinPay.user = this.user
    coinPay.mchPayApp = this.mchPayApp
    return coinPay
}
