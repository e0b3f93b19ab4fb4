/*
 * Holds a passport-type identity verification: real name, document number, document type (starting
 * at the Hong Kong and Macao pass), birthday, photos and review state. The identity fields have
 * setters so a caller can fill them before submitting, while status, which starts at NONE, and
 * remark are read-only here. imageUrls keeps the photos as a JSON string starting as an empty
 * array; imageUrlList is a parsed copy with its own setter that stays null until a caller stores
 * one.
 */
package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.enums.CertificatePassportStatus;
import com.elrania.common.user.enums.PassportType;
import java.util.Date;
import java.util.List;

/**
 * 护照等证件实名认证；imageUrls 为原始 json，imageUrlList 为解析后的缓存，二者互不同步
 */
public class UserCertificatePassport extends BaseEntity {
    // 真实姓名
    private String realname = null;
    // 证件号
    private String idNo = null;
    // 证件类型
    private PassportType passportType = PassportType.HONGKONG_MACAO_PASS_ID_CARD;
    // 出生日期
    private Date birthday = null;
    // 证件照(json)
    private String imageUrls = "[]";
    // 证件照
    private List<String> imageUrlList;
    // 证件状态
    private CertificatePassportStatus status = CertificatePassportStatus.NONE;
    // 审核备注（驳回原因）
    private String remark = null;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public PassportType getPassportType() {
        return passportType;
    }

    public void setPassportType(PassportType passportType) {
        this.passportType = passportType;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public CertificatePassportStatus getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
