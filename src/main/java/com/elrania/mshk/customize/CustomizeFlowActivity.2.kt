package com.elrania.mshk.customize

import com.elrania.common.customize.enums.CustomizeBillProcedure

/**
 * Insertion-ordered, so iteration follows this step order; the last three procedures map to empty
 * labels.
 */
val customizeBillProcedureMap: Map<CustomizeBillProcedure, String> = linkedMapOf(
    CustomizeBillProcedure.NEW to "等待红娘测评",
    CustomizeBillProcedure.WAIT_RECOMMEND to "候选人沟通中",
    CustomizeBillProcedure.WAIT_CONFIRM_MEETING to "选择见面的嘉宾",
    CustomizeBillProcedure.WAIT_COMMENT to "服务反馈",
    CustomizeBillProcedure.WAIT_REVIEW to "",
    CustomizeBillProcedure.FINISH to "",
    CustomizeBillProcedure.HALT to ""
)
