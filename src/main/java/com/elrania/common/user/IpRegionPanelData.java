/*
 * Carries the single display text shown by the IP region panel.
 */
package com.elrania.common.user;

public class IpRegionPanelData {
    /**
     * IP属地文本
     */
    public String text;
}
