package com.elrania.mshk.user.authentication.realname

import com.elrania.common.user.enums.CertificatePassportStatus
import com.elrania.common.user.enums.PassportType

/**
 * Labels follow PassportType.values() order, so a list index maps to the enum value at that
 * position.
 */
val passportTypeList: List<String> = ArrayList<String>().apply {
    PassportType.values().forEach { type ->
        add(type.description)
    }
}

/**
 * NONE has its own submit label here, unlike certificateIdCardStatusMap.
 */
val certificatePassportStatusMap: Map<CertificatePassportStatus, String?> = LinkedHashMap<CertificatePassportStatus, String?>().apply {
    put(CertificatePassportStatus.NONE, "提交认证")
    put(CertificatePassportStatus.NEW, "认证中")
    put(CertificatePassportStatus.PASS, "已通过")
    put(CertificatePassportStatus.REJECT, "认证失败，重新认证")
}
