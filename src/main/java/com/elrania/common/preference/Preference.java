package com.elrania.common.preference;

/**
 * 我的偏好
 */
public class Preference {
}
