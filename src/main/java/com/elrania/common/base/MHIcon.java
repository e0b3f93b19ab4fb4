package com.elrania.common.base;

/**
 * An icon image with a caption and an optional click action, all held in public fields.
 */
public class MHIcon {

    public String url;
    public String text;
    public MHAction clickAction;

}
