/*
 * Holds a posted moment's text, pictures and review status, which start as an empty JSON array and
 * OK. pictureUrlList is a separate parsed copy with its own setter, and it stays null until a
 * caller parses pictureUrls and stores the result.
 */
package com.elrania.common.moment;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.moment.enums.MomentReviewStatus;
import java.util.List;

/**
 * 动态；pictureUrls 为原始 json，pictureUrlList 为解析后的缓存，二者互不同步
 */
public class Moment extends BaseEntity {
    // 文字
    private String text = null;
    // 图片(json)
    private String pictureUrls = "[]";
    // 图片
    private List<String> pictureUrlList;
    // 审核状态
    private MomentReviewStatus reviewStatus = MomentReviewStatus.OK;

    public String getText() {
        return text;
    }

    public String getPictureUrls() {
        return pictureUrls;
    }

    public List<String> getPictureUrlList() {
        return pictureUrlList;
    }

    public void setPictureUrlList(List<String> pictureUrlList) {
        this.pictureUrlList = pictureUrlList;
    }

    public MomentReviewStatus getReviewStatus() {
        return reviewStatus;
    }
}
