/*
 * Implements ApplyRefuseModal's confirm callback for the refuse dialog.
 */
package com.elrania.mshk.user.detail

import com.elrania.mshk.dialog.ApplyRefuseModal

class ApplyRefuseConfirmListener: ApplyRefuseModal.IApplyRefuseListener {
    override fun onConfirm() {
    }

}
