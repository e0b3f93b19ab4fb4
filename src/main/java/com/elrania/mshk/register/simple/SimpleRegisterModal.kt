/*
 * Walks a fixed sequence of registration modals and shows, one after another, only those whose
 * isComplete returns false. Each modal's onConfirm calls nextStep with the next index. Once the
 * index runs past the pending list, the flow ends in one of two ways. An unregistered user gets a
 * register request followed by a login before the listener is told. An already registered user
 * gets a fire-and-forget login and an immediate onFinish. Each modal also receives a progress
 * weight derived from its place in the pending list.
 */
package com.elrania.mshk.register.simple

import android.app.Activity
import android.util.Log
import com.elrania.common.user.User
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.util.getOrNull
import kotlin.math.max

object SimpleRegisterModal {

    const val TAG = "SimpleRegisterModal"

    /**
     * The order here is the order in which pending modals are shown.
     */
    private val registerModalList = mutableListOf<IBaseRegisterModal>(
        FillPhoneModal(),
        FillGenderModal(),
        FillBirthdayModal(),
        FillCityModal(),
        FillBasicInfoModal(),
        FillHeightModal(),
        FillHometownModal(),
        FillMarriageModal(),
        FillHighestDegreeModal(),
        FillCollegeModal(),
        FillDescriptionModal(),
        FillPosterModal()
    )

    /**
     * 判断所有的注册弹层是否已经填写完毕
     */
    fun isAllComplete(): Boolean {
        registerModalList.forEach { registerModal ->
            if (registerModal.isComplete() == false) {
                return false
            }
        }
        return true
    }

    /**
     * 打开注册弹层
     */
    fun open(activity: Activity, listener: ISimpleRegisterListener) {

        if (isAllComplete()) {
            Log.e(TAG, "所有信息已填充，本次跳出")
            return
        }

        // The pending list is captured once; nextStep then walks it by index without re-checking
        // isComplete.
        val unRegisterModalList = mutableListOf<IBaseRegisterModal>()
        registerModalList.forEach { registerModal ->
            if (registerModal.isComplete() == false) {
                unRegisterModalList.add(registerModal)
            }
        }
        nextStep(unRegisterModalList, 0, activity, listener)
    }

    fun nextStep(
        unRegisterModalList: List<IBaseRegisterModal>,
        index: Int,
        activity: Activity,
        listener: ISimpleRegisterListener
    ) {
        // A null result means the index is past the end, i.e. every pending modal has been
        // confirmed.
        val nextRegisterModal = unRegisterModalList.getOrNull(index)
        nextRegisterModal ?: let {
            if (!Moon.user.hasRegister()) {
                // On register success the dialog is dismissed as soon as the login request is
                // started, not when it completes.
                val loadingDialog = LoadingDialog.show(activity, "注册中")
                // onFinish runs only if both the register call and the follow-up login succeed; on
                // either error the error is shown and the listener is not called.
                UserClient.httpRegister(object : INetworkListener<User> {
                    override fun onSuccess(data: User) {
                        // 刷新用户信息
                        UserClient.httpTinyLogin(object : INetworkListener<User> {
                            override fun onSuccess(data: User) {
                                // 登录成功
                                listener.onFinish(true)
                            }

                            override fun onError(error: String) {
                                ToastUtil.showToast(activity, error)
                            }
                        })
                        loadingDialog.dismiss()
                    }

                    override fun onError(error: String) {
                        loadingDialog.dismiss()
                        ToastUtil.showToast(activity, error)
                    }
                })
            } else {
                // The login result is ignored here and onFinish is called without waiting for it.
                UserClient.httpTinyLogin(object : INetworkListener<User> {
                    override fun onSuccess(data: User) {}

                    override fun onError(error: String) {
                    }
                })
                // 已注册账户
                listener.onFinish(true)
            }
            return
        }

        // 权重
        val weight = 100 * (index + 1) / max(unRegisterModalList.size, 1)

        // The chain advances only through onConfirm, so a modal that never confirms stops the flow
        // at that step.
        nextRegisterModal.open(activity, object : IBaseRegisterListener {
            override fun onConfirm() {
                nextStep(unRegisterModalList, index + 1, activity, listener)
            }
        }, weight)
    }
}
