/*
 * Carries basic info as an ordered list of string pairs, without any logic.
 */
package com.elrania.common.user;

import com.elrania.common.result.Pair;

import java.util.List;

/**
 * 模型基本信息
 */
public class BasicInfoPanelData {

    public List<Pair<String, String>> pairList;

}
