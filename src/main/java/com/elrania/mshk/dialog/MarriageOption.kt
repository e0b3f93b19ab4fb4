/*
 * Pairs a title with its marriage statuses, and the list defaults to empty.
 */
package com.elrania.mshk.dialog

import com.elrania.common.user.enums.MarriageStatus

data class MarriageOption(
    val marriageTitle: String,
    val marriageStatusList : List<MarriageStatus> = arrayListOf()
)
