/*
 * Plain data holder for an emotion panel: image URLs plus four texts.
 */
package com.elrania.common.user;

import java.util.List;

public class AboutEmotionPanelData {
    public List<String> imageUrls;
    public String standard;
    public String expect;
    public String plan;
    public String history;
}
