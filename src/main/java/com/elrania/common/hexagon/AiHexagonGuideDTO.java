/*
 * Carries the data for the AI hexagon guide view: copy text, the underlying HexagonReport, a
 * Prerequisite, a list of questions and the share and background URLs.
 */
package com.elrania.common.hexagon;

import com.elrania.common.base.Prerequisite;

import java.util.List;

public class AiHexagonGuideDTO {

    /**
     * The only field kept private, reached through the accessors below; every other field is
     * public.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String description;

    public HexagonReport hexagonReport;

    public Prerequisite prerequisite;

    public List<String> questionList;

    public String forwardTitle;

    public String forwardCoverUrl;

    public String aiBgUrl;

    public String hexagonBgUrl;
}
