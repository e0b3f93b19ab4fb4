/*
 * Pairs a Broker with a BrokerBill in one transfer object; both start null and are set
 * independently, and nothing checks that they refer to each other.
 */
package com.elrania.common.broker.dto;

import com.elrania.common.broker.Broker;
import com.elrania.common.broker.BrokerBill;

public class BrokerBillDTO {

    private Broker broker;

    private BrokerBill brokerBill;

    public BrokerBill getBrokerBill() {
        return brokerBill;
    }

    public void setBrokerBill(BrokerBill brokerBill) {
        this.brokerBill = brokerBill;
    }

    public Broker getBroker() {
        return broker;
    }

    public void setBroker(Broker broker) {
        this.broker = broker;
    }

}
