/*
 * Pairs a CoinBill with a CoinPay through public fields, both null by default.
 */
package com.elrania.common.coin;

public class CoinBillApplyDTO {
    public CoinBill coinBill;

    public CoinPay coinPay;
}
