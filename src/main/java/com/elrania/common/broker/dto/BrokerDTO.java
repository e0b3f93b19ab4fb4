/*
 * Wrapper carrying one Broker, which is null until the field is written.
 */
package com.elrania.common.broker.dto;

import com.elrania.common.broker.Broker;

public class BrokerDTO {
    private Broker broker;

    public Broker getBroker() {
        return broker;
    }
}
