/*
 * Callbacks a broker card uses to report its two action clicks.
 */
package com.elrania.mshk.broker.view

import com.elrania.common.broker.Broker

interface IBrokerItemListener {

    fun onClickApply(broker: Broker)

    fun onClickSaveWeiXinQRCode(broker: Broker)

}
