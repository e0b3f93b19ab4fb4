/*
 * Holds what a customize guide screen shows: a pull-up One2OnePanelData, a SingleServicePanelData,
 * a floating button with its image URL, whether a customize flow is in progress and the latest
 * bill's uuid. The class has getters only and never sets these fields itself, so object fields
 * read as null and hasInProcedureCustomize as false until they are filled from outside.
 */
package com.elrania.common.customize.dto;

import com.elrania.common.base.MHButton;
import com.elrania.common.customize.dto.model.One2OnePanelData;
import com.elrania.common.customize.dto.model.SingleServicePanelData;

public class CustomizeGuideDTO {
    /**
     * 上拉出来的信息
     */
    private One2OnePanelData one2OnePanelData;
    private SingleServicePanelData singleServicePanelData;

    /**
     * 右下角动效按钮
     */
    private MHButton floatButton;
    /**
     * 右下角动效图片
     */
    private String floatImageUrl;
    /**
     * 是否正在定制化中
     */
    private Boolean hasInProcedureCustomize = false;
    /**
     * 最新的定制化流程
     */
    private String customizeBillUuid;

    public One2OnePanelData getOne2OnePanelData() {
        return one2OnePanelData;
    }

    public SingleServicePanelData getSingleServicePanelData() {
        return singleServicePanelData;
    }

    public MHButton getFloatButton() {
        return floatButton;
    }

    public String getFloatImageUrl() {
        return floatImageUrl;
    }

    public Boolean getHasInProcedureCustomize() {
        return hasInProcedureCustomize;
    }

    public String getCustomizeBillUuid() {
        return customizeBillUuid;
    }

}
