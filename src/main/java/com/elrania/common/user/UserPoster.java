/*
 * Describes one user's poster: cover and draft cover URLs, life photos held both as a string and
 * as a list, a review status with a failure reason, and optional attached user and face-scan
 * records. Two predicates sort the status into in-review and failed.
 */
package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.enums.UserPosterStatus;

import java.util.List;

public class UserPoster extends BaseEntity {

    // 用户Uuid
    private String userUuid = null;

    // 封面
    private String coverUrl = null;

    // 草稿封面
    private String draftCoverUrl = null;

    // 图片集合
    private String lifeUrls = null;

    // 生活照片集合
    private List<String> lifeUrlList = null;

    // 海报状态
    private UserPosterStatus status = UserPosterStatus.NEW;

    // 失败原因
    private String reason = null;

    // 用户信息
    private User user = null;

    // 用户人脸认证信息
    private UserCertificateScanFace userCertificateScanFace = null;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDraftCoverUrl() {
        return draftCoverUrl;
    }

    public void setDraftCoverUrl(String draftCoverUrl) {
        this.draftCoverUrl = draftCoverUrl;
    }

    public String getLifeUrls() {
        return lifeUrls;
    }

    public void setLifeUrls(String lifeUrls) {
        this.lifeUrls = lifeUrls;
    }

    public List<String> getLifeUrlList() {
        return lifeUrlList;
    }

    /**
     * Keeps the list reference passed in; this class does not derive it from lifeUrls or keep the
     * two in step.
     */
    public void setLifeUrlList(List<String> lifeUrlList) {
        this.lifeUrlList = lifeUrlList;
    }

    public UserPosterStatus getStatus() {
        return status;
    }

    public void setStatus(UserPosterStatus status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public User getUser() {
        return user;
    }

    /**
     * Holds the User as given; the poster's own userUuid is kept separately and is not checked
     * against it.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public UserCertificateScanFace getUserCertificateScanFace() {
        return userCertificateScanFace;
    }

    public void setUserCertificateScanFace(UserCertificateScanFace userCertificateScanFace) {
        this.userCertificateScanFace = userCertificateScanFace;
    }

    /**
     * True only for AUTO_REVIEWING or STAFF_REVIEWING; NEW and any other status give false, so a
     * poster can be neither in process nor failed.
     */
    public boolean inProcess() {
        return (this.status == UserPosterStatus.AUTO_REVIEWING) ||
                (this.status == UserPosterStatus.STAFF_REVIEWING);
    }

    /**
     * True for REJECT or AUTO_REJECT only; since both predicates compare with ==, a null status
     * makes each return false instead of throwing.
     */
    public boolean isFail() {
        return UserPosterStatus.REJECT == this.status || UserPosterStatus.AUTO_REJECT == this.status;
    }
}
