package com.elrania.common.user;

/**
 * 模型认证列表
 */
public class CertificatePanelData {

    /**
     * 真实姓名证件
     */
    public CertificateRealnameCellData certificateRealnameCellData;

    /**
     * 学历证件
     */
    public CertificateEducationCellData certificateEducationCellData;

    /**
     * 公开写真图片
     */
    public CertificatePhotoCellData certificatePhotoCellData;

}
