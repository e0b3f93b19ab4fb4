/*
 * Read-only view of a guide screen: intro and flow panel data, a floating button, and whether a
 * customize bill is in procedure with that bill's uuid; no setters are declared here.
 */
package com.elrania.common.compass.dto;

import com.elrania.common.base.MHButton;
import com.elrania.common.compass.dto.model.FlowPanelData;
import com.elrania.common.compass.dto.model.IntroPanelData;

public class CompassGuideDTO {

    private IntroPanelData introPanelData;
    private FlowPanelData flowPanelData;

    private MHButton floatButton; //悬浮按钮

    /**
     * A boxed Boolean defaulting to false, so unlike the other fields its getter does not start
     * out null.
     */
    private Boolean hasInProcedureCustomize = false;
    private String customizeBillUuid;


    public IntroPanelData getIntroPanelData() {
        return introPanelData;
    }

    public FlowPanelData getFlowPanelData() {
        return flowPanelData;
    }

    public MHButton getFloatButton() {
        return floatButton;
    }

    public Boolean getHasInProcedureCustomize() {
        return hasInProcedureCustomize;
    }

    public String getCustomizeBillUuid() {
        return customizeBillUuid;
    }
}
