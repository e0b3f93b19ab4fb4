/*
 * Unwraps a sign-in DTO to the MarketingSign it holds, for the punch call's success path.
 */
@file:JvmName("MarketingSignClientKt")

package com.elrania.mshk.markting

import com.elrania.common.marketing.MarketingSign
import com.elrania.common.marketing.dto.MarketingSignDTO

fun MarketingSignDTO.toMarketingSign(): MarketingSign {
    return this.marketingSign
}
