package com.elrania.mshk.coupon

import android.content.Context
import com.elrania.common.coupon.CouponCard
import com.elrania.common.coupon.CouponCardRight
import com.elrania.common.coupon.dto.CouponCardDTO
import com.elrania.common.coupon.dto.CouponCardRightDTO
import com.elrania.common.coupon.enums.CouponCardCategory
import com.elrania.mshk.coupon.ticket.CouponTicketClient
import com.elrania.mshk.network.INetworkListener

object CouponCardClient {
    /**
     * Forwards the purchase to CouponTicketClient.httpBuyCouponFirstTicket and passes success data
     * and error messages to networkListener unchanged.
     */
    fun buy(
        context: Context,
        couponCardCategory: CouponCardCategory,
        ticketUUID: String,
        networkListener: INetworkListener<Any>
    ) {
        CouponTicketClient.httpBuyCouponFirstTicket(
            context, couponCardCategory, ticketUUID,
            object : INetworkListener<Any> {
                override fun onSuccess(data: Any) {
                    networkListener.onSuccess(data)
                }

                override fun onError(error: String) {
                    networkListener.onError(error)
                }
            })
    }
}

/**
 * Returns the DTO's couponCardRight property; no fields are mapped.
 */
fun CouponCardRightDTO.toCouponCardRight(): CouponCardRight {
    val couponCardRight = this.couponCardRight
    return couponCardRight
}

/**
 * Returns the DTO's couponCard property; no fields are mapped.
 */
fun CouponCardDTO.toCouponCard(): CouponCard {
    val couponCard = this.couponCard
    return couponCard
}
