/*
 * A fixed list of cancellation reasons, each paired with Chinese display text; OTHER covers
 * anything else.
 */
package com.elrania.mshk.model

enum class UserCancelReason(val description: String) {
    IN_LOVE("已脱单"),
    FEW_APPLY("我收到的应征太少"),
    PRIVACY("不想被别人看到"),
    EXPERIENCE("陌上产品体验不佳"),
    UNDERWATER("不想找对象了"),
    OTHER("其他")
}
