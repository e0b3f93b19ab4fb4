package com.elrania.common.mine;

/**
 * 用户资料风险提示
 */
public class UserProfileDanger {
}
