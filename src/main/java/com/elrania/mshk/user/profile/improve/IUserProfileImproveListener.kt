/*
 * Callback that profile pages use to move to a page or to finish.
 */
package com.elrania.mshk.user.profile.improve

interface IUserProfileImproveListener {
    fun onNext(position: Int)
    fun onFinish()
}
