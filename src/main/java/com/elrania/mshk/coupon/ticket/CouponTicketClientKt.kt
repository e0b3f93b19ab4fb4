/*
 * Converts ticket DTOs into CouponTicket objects, singly, as lists and as pages, and joins status
 * lists into the string the list request sends. The reduction JSON text is parsed with the shared
 * Gson instance into realReduction, eagerly on conversion or lazily on first read.
 */
@file:JvmName("CouponTicketClientKt")

package com.elrania.mshk.coupon.ticket

import com.elrania.base.util.GsonUtil
import com.elrania.common.coupon.CouponTicket
import com.elrania.common.coupon.Reduction
import com.elrania.common.coupon.dto.CouponTicketDTO
import com.elrania.common.coupon.enums.CouponTicketStatus
import com.elrania.common.result.Pager

/**
 * apply changes the ticket object held in the DTO and returns that same object.
 */
fun CouponTicketDTO.toCouponTicket(): CouponTicket = couponTicket.apply {
    user = this@toCouponTicket.user
    couponTicketBag = this@toCouponTicket.couponTicketBag
    realReduction = GsonUtil.gson.fromJson(this?.reduction, Reduction::class.java)
}
fun CouponTicket.getReductionFormat(): Reduction? {
    if (realReduction == null) {
        realReduction = GsonUtil.gson.fromJson(reduction, Reduction::class.java)
    }
    return realReduction
}


fun List<CouponTicketDTO>.toCouponTicketList(): List<CouponTicket> = mutableListOf<CouponTicket>().apply {
    this@toCouponTicketList.forEach {
        add(it.toCouponTicket())
    }
}

fun Pager<CouponTicketDTO>.toCouponTicketPager(): Pager<CouponTicket> = Pager<CouponTicket>(
    page, pageSize, totalItems, data.toCouponTicketList()
)


/**
 * For example, two statuses A and B give "A,B", and an empty list gives an empty string.
 */
fun List<CouponTicketStatus>.toCouponTicketStatusListString(): String {
    var list = ""
    forEach {
        list = if (list.isEmpty()) {
            it.name
        } else {
            "$list,${it.name}"
        }
    }
    return list
}
