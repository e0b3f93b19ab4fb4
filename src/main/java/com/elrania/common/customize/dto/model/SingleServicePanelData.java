/*
 * Read-only panel holding an introduction image URL and a pay button; both stay null until their
 * fields are written.
 */
package com.elrania.common.customize.dto.model;

import com.elrania.common.base.MHButton;

/**
 * 单次服务的面板
 */
public class SingleServicePanelData {
    /**
     * 介绍图片 url
     */
    private String content;
    /**
     * 付费按钮
     */
    private MHButton payButton;

    public String getContent() {
        return content;
    }

    public MHButton getPayButton() {
        return payButton;
    }
}
