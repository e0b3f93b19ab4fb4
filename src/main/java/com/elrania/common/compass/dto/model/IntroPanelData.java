/*
 * Holds an intro panel's title, desc and content text, a pay button, a floating button, a
 * floatImageUrl and a Prerequisite. No field has an initializer and no setter is declared, so each
 * getter returns null unless the field was assigned by other means.
 */
package com.elrania.common.compass.dto.model;

import com.elrania.common.base.MHButton;
import com.elrania.common.base.Prerequisite;

public class IntroPanelData {

    private String title;

    private String desc;

    private String content;

    private MHButton payButton;

    private MHButton floatButton;

    private String floatImageUrl;

    private Prerequisite prerequisite;


    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public MHButton getPayButton() {
        return payButton;
    }

    public MHButton getFloatButton() {
        return floatButton;
    }

    public String getFloatImageUrl() {
        return floatImageUrl;
    }

    public Prerequisite getPrerequisite() {
        return prerequisite;
    }
}
