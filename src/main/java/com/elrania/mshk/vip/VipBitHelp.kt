/*
 * Maps an education degree to its in-progress VIP bit, and any degree other than the three listed
 * falls back to the undergraduate bit.
 */
package com.elrania.mshk.vip

import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.VipBit

object VipBitHelp {
    fun getProgressVipBit(degree: EducationDegree): VipBit {
        var vipBit: VipBit = VipBit.UNDERGRADUATE_IN_PROGRESS
        when (degree) {
            EducationDegree.UNDERGRADUATE -> vipBit = VipBit.UNDERGRADUATE_IN_PROGRESS
            EducationDegree.MASTER -> vipBit = VipBit.MASTER_IN_PROGRESS
            EducationDegree.PHD -> vipBit = VipBit.PHD_IN_PROGRESS
            else -> vipBit = VipBit.UNDERGRADUATE_IN_PROGRESS
        }
        return vipBit
    }
}
