/*
 * Unwraps an UnderwaterBillDTO by returning the UnderwaterBill it already holds.
 */
@file:JvmName("UnderwaterBillClientKt")

package com.elrania.mshk.underwater

import com.elrania.common.underwater.UnderwaterBill
import com.elrania.common.underwater.UnderwaterBillDTO

fun UnderwaterBillDTO.toUnderwaterBill(): UnderwaterBill {
    return this.underwaterBill
}
