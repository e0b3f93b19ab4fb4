/*
 * Callbacks for stepping through a guide: advance to a position, or finish.
 */
package com.elrania.mshk.user.authentication.guide

interface IUserAuthenticationGuideListener {

    fun onNext(position: Int)

    fun onFinish()

}
