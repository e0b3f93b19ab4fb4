/*
 * Callbacks that are passed to daily-favor pages, each receiving that card's DailyFavor.
 */
package com.elrania.mshk.recommend

import com.elrania.common.daily.DailyFavor

interface IRecommendItemListener {
    fun onClickUnlock(dailyFavorInfo: DailyFavor)
    fun onClickToBePlatinum(dailyFavorInfo: DailyFavor)
}
