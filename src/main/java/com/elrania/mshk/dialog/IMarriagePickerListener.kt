/*
 * Callback that receives the MarriageStatus chosen when the picker is confirmed.
 */
package com.elrania.mshk.dialog

import com.elrania.common.user.enums.MarriageStatus

interface IMarriagePickerListener {
    fun onConfirm(content: MarriageStatus)
}
