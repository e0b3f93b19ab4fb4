/*
 * Holds an ordered list of image URLs in a package-private field.
 */
package com.elrania.common.user;

import java.util.List;

public class MomentPanelData {
    /**
     * 按序显示的图片
     */
    List<String> imageUrls;
}
