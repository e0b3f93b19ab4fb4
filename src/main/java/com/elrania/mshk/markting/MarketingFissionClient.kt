/*
 * Fetches one page of marketing fission records and converts the page of DTOs into domain objects
 * for the caller's listener. The request runs on the io scheduler, and both callbacks arrive on
 * the Android main thread. The extension functions below do the conversion: the inviter and
 * invitee of each DTO are set on its embedded MarketingFission, and the Pager keeps its page, page
 * size and total.
 */
package com.elrania.mshk.markting

import android.util.Log
import com.elrania.common.marketing.MarketingFission
import com.elrania.common.marketing.dto.MarketingFissionDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.mshk.markting.api.IMarketingFissionApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object MarketingFissionClient {

    fun marketingFissionList(
        pageSize: Int,
        inviteeRedHeart: Boolean,
        orderCreateTime: SortDirection?,
        orderRank: SortDirection?,
        networkListener: INetworkListener<Pager<MarketingFission>>
    ) {
        // A null sort direction is sent as an empty string; otherwise the enum constant's name is
        // sent.
        NetworkUtil.retrofit.create(IMarketingFissionApi::class.java)
            .marketingFissionList(pageSize, inviteeRedHeart, orderCreateTime?.name ?: "", orderRank?.name ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response without data is reported as an error, using the server message or an
                // empty string if there is none.
                if (it?.data != null) {
                    networkListener.onSuccess(
                        it.data.toMarketingFissionPager()
                    )
                } else {
                    networkListener.onError(it?.msg ?: "")
                }
            }, {
                // On a transport failure the listener gets a fixed message, and the cause goes
                // only to the log.
                networkListener.onError("网络错误")
                Log.d("MarketingFissionClient", "open error: $it")
            })
    }
}

fun MarketingFissionDTO.toMarketingFission(): MarketingFission {
    val marketingFission = marketingFission
    marketingFission.inviter = inviter
    marketingFission.invitee = invitee

    return marketingFission
}

fun List<MarketingFissionDTO>.toMarketingFissionList(): MutableList<MarketingFission> {
    val result = mutableListOf<MarketingFission>()
    this.map { it.toMarketingFission() }.toCollection(result)
    return result
}

fun Pager<MarketingFissionDTO>.toMarketingFissionPager(): Pager<MarketingFission> {
    return Pager<MarketingFission>(page, pageSize, totalItems, data.toMarketingFissionList())
}
