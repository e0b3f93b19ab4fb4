/*
 * Runs once per cooldown tick: it decrements the shared FillPhoneActivity.coldingDown counter,
 * floored at zero, then refreshes the send button.
 */
package com.elrania.mshk.user.profile.improve

import com.elrania.mshk.register.FillPhoneActivity
import kotlin.math.max

class VerifyCodeColdTickAction(private val holder: UserProfileImproveAdapter.PhoneViewHolder) :
        (Long) -> Unit {
    override fun invoke(l: Long) {
        // For example, 1 becomes 0, and 0 stays 0 instead of going negative.
        FillPhoneActivity.coldingDown = max(FillPhoneActivity.coldingDown - 1, 0)
        holder.updateSendVerifyCodeBtn()
    }
}
