package com.elrania.common.user;

import java.util.List;

/**
 * 模型标签列表
 */
public class LabelPanelData {

    /**
     * 标签列表
     */
    public List<String> labels;

}
