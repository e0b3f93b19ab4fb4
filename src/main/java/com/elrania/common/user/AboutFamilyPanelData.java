/*
 * Plain data holder pairing a family description with a list of image URLs.
 */
package com.elrania.common.user;

import java.util.List;

public class AboutFamilyPanelData {
    public String familyDescription;
    public List<String> imageUrls;
}
