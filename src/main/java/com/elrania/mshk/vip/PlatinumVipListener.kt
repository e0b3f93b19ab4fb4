package com.elrania.mshk.vip

/**
 * onClickFulfillPrerequisite fires for existing platinum users and after a successful purchase.
 */
interface PlatinumVipListener {
    // 回调接口：用于告知 UI 开通白金会员卡成功
    fun onPurchaseSuccessCallback()
    // 回调接口：关闭白金会员卡
    fun onClickCloseCallback() {}
    /**
     * 回调接口：前置任务已可完成（已是白金会员，或开通白金会员成功）
     */
    fun onClickFulfillPrerequisite()
}
