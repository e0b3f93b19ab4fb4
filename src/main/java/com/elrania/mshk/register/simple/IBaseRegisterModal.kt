/*
 * Contract for one register step: report whether it is complete, and show it with a progress
 * percent.
 */
package com.elrania.mshk.register.simple

import android.app.Activity

/**
 * 基础注册信息填写弹窗接口
 */
interface IBaseRegisterModal {
    fun isComplete():Boolean

    fun open(activity:Activity, listener: IBaseRegisterListener, percent: Int)
}
