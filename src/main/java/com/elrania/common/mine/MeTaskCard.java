package com.elrania.common.mine;

/**
 * 我的页：桃李任务卡
 */
public class MeTaskCard {
}
