/*
 * Names the situations in which a user is asked to complete their profile, and each constant
 * carries a Chinese label that getDescription returns. UserProfileSceneItemsDTO pairs one of these
 * scenes with its profile items.
 */
package com.elrania.common.hexagon;

public enum UserProfileScene {
    REGISTER("注册场景"),
    FRESHMAN("新人资料完善"),
    APPLICANT("应征资料完善"),
    FILL_PROFILE_GUIDE("完善资料和认证引导卡片"),
    QI_WEI_MATCH("企微匹配资料完善"),
    ACTIVITY_APPLY_FILL_PROFILE("活动报名用户资料填充"),
    ;

    private final String description;

    UserProfileScene(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
