/*
 * Plain data holder with image URLs and a single other-description text.
 */
package com.elrania.common.user;

import java.util.List;

public class AboutOtherPanelData {
    public List<String> imageUrls;
    public String otherDescription;
}
