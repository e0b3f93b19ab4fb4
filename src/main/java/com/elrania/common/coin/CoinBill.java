package com.elrania.common.coin;

import com.elrania.common.base.BaseEntity;

/**
 * 嫖币充值账单
 */
public class CoinBill extends BaseEntity {
}
