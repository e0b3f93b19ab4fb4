/*
 * Holds the signed-in user's profile, preference, poster and registration details as process-wide
 * mutable state, and answers simple questions about that profile. The staff and VIP checks test
 * bits in user.vipBits, and the display check compares user.displayStatus with OK. Whether the
 * under-18 notice was shown is stored per calendar day in key-value storage under a date-stamped
 * key. An in-memory copy saves repeated reads on the same day, and setHasUnder18YearsOldNotified
 * updates the copy and the storage together.
 */
package com.elrania.mshk.universal

import com.elrania.base.util.StorageUtil
import com.elrania.common.preference.Preference
import com.elrania.common.user.User
import com.elrania.common.user.UserPoster
import com.elrania.common.user.enums.DisplayStatus
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.util.DateUtil
import java.util.Date

object Moon {

    const val defaultApplyText = "你好，很高兴认识你。"

    var user: User = User()//我的资料
    var inviterUuid: String = ""
    var registerSrc: String = "android"
    var preference: Preference = Preference()//我的偏好
    var userPoster: UserPoster = UserPoster()

    
    private var mHasUnder18YearsOldNotify: Boolean = false
    private var mUnder18YearsOldNotifyKey: String = ""
    fun hasNotifyUnder18YearsOld(): Boolean {
        // The key ends with today's date as yyyyMMdd, so on a new day the key changes and an unset
        // flag reads as false.
        val notifyKey = "under_18_years_old_" + DateUtil.format(Date(), "yyyyMMdd")
        // The cached flag is reread whenever it is false or was cached under another day's key.
        if (!mHasUnder18YearsOldNotify || mUnder18YearsOldNotifyKey != notifyKey){
            mHasUnder18YearsOldNotify = StorageUtil.defalutKv.getBoolean(notifyKey, false)
            mUnder18YearsOldNotifyKey = notifyKey
        }
        return mHasUnder18YearsOldNotify

    }
    /**
     * Marks the notice as shown for today only; tomorrow's key starts unset again.
     */
    fun setHasUnder18YearsOldNotified(){
        val notifyKey = "under_18_years_old_" + DateUtil.format(Date(), "yyyyMMdd")
        mHasUnder18YearsOldNotify = true
        mUnder18YearsOldNotifyKey = notifyKey
        StorageUtil.defalutKv.putBoolean(notifyKey, true)
    }

    fun isStaff(): Boolean {
        return VipBit.hasVipBit(user.vipBits, VipBit.STAFF)
    }

    fun isVip(): Boolean {
        return VipBit.hasVipBit(user.vipBits, VipBit.PLATINUM_VIP)
    }

    fun isDisplayOk(): Boolean {
        return user.displayStatus == DisplayStatus.OK
    }
}
