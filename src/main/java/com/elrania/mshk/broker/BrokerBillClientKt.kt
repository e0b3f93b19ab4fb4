/*
 * Copies the DTO's broker onto its brokerBill in place and returns that bill.
 */
package com.elrania.mshk.broker

import com.elrania.common.broker.BrokerBill
import com.elrania.common.broker.dto.BrokerBillDTO

fun BrokerBillDTO.toBrokerBill(): BrokerBill = this.brokerBill.apply {
    this.broker = this@toBrokerBill.broker
}
