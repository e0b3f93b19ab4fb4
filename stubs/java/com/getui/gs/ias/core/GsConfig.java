// Stand-in for Getui's GsConfig (analytics settings): no analytics service here, so nothing to set.
package com.getui.gs.ias.core;

public class GsConfig {
    public static void setDebugEnable(boolean enable) {
    }
}
