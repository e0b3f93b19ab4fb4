package com.elrania.common.user;

import com.elrania.common.base.MHButton;

/**
 * 模型三观测试
 */
public class ThreeViewPanelData {
    /**
     * 题目内容
     */
    String question;

    /**
     * 回答按钮
     */
    MHButton answerButton;

    /**
     * 查看更多按钮
     */
    MHButton moreButton;

}
