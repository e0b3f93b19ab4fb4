package com.elrania.common.mine;

/**
 * 我的页：我的板块
 */
public class MeMenuCard {
}
