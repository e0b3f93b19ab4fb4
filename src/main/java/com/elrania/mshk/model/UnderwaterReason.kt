/*
 * A fixed list of reasons, each paired with display text in Chinese.
 */
package com.elrania.mshk.model

enum class UnderwaterReason(val description: String) {
    IN_LOVE("已脱单"),
    PRIVACY("不想被别人看到"),
    REST("最近忙，休息一下"),
    OTHER("其他")
}
