package com.elrania.common.mine;

/**
 * 我的页：通知卡
 */
public class NotifyCard {
}
