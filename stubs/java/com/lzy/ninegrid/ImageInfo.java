// Stand-in for ninegrid's ImageInfo: one picture of a NineGridView (thumbnail and big image urls).
package com.lzy.ninegrid;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;
}
