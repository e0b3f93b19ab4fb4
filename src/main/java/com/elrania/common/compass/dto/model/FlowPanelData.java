/*
 * Declares no fields or methods; it serves only as the flow panel type in CompassGuideDTO.
 */
package com.elrania.common.compass.dto.model;

public class FlowPanelData {
}
