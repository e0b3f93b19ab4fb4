package com.elrania.common.mine;

/**
 * 我的页：一对一服务板块
 */
public class MeOneToOneCard {
}
