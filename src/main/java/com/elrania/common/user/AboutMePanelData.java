/*
 * Plain data holder with image URLs plus main and hobby descriptions.
 */
package com.elrania.common.user;

import java.util.List;

public class AboutMePanelData {
    public List<String> imageUrls;
    public String mainDescription;
    public String hobbyDescription;
}
