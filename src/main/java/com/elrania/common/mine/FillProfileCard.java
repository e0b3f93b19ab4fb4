package com.elrania.common.mine;

/**
 * 我的页：补填信息卡
 */
public class FillProfileCard {
}
