/*
 * Holds a real-person photo verification: the submitted photos, a sample photo, a status starting
 * at NONE and a rejection remark. Only the parsed list imageUrlList can be set; it stays null
 * until a caller parses imageUrls, which starts as an empty JSON array.
 */
package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.enums.CertificatePhotoStatus;
import java.util.List;

/**
 * 真人（写真）认证；imageUrls 为原始 json，imageUrlList 为解析后的缓存，二者互不同步
 */
public class UserCertificatePhoto extends BaseEntity {
    // 认证照片(json)
    private String imageUrls = "[]";
    // 认证照片
    private List<String> imageUrlList;
    // 示例照片
    private String sampleUrl = null;
    // 认证状态
    private CertificatePhotoStatus status = CertificatePhotoStatus.NONE;
    // 审核备注（驳回原因）
    private String remark = null;

    public String getImageUrls() {
        return imageUrls;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public String getSampleUrl() {
        return sampleUrl;
    }

    public CertificatePhotoStatus getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
