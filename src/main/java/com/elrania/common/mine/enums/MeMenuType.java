/*
 * Lists the personal-center menu entries; each carries a display title, a subtitle (empty string
 * when there is none) and an icon URL taken from ImageConstant.
 */
package com.elrania.common.mine.enums;

public enum MeMenuType {



    ME_EXPOSURE("超级曝光", "应征人数up up up！", ImageConstant.ME_EXPOSURE_ICON),
    ME_MOMENT("我的动态", "记录多彩生活，秀出独特的你", ImageConstant.ME_MOMENT_ICON),
    ME_SHARE("邀请好友","最高得7天金桃（15次免费应征）", ImageConstant.ME_SHARE_ICON),
    ME_TICKET("我的优惠券","", ImageConstant.ME_IDENTIFY_ICON),
    ME_IDENTIFY("我的认证","", ImageConstant.ME_IDENTIFY_ICON),
    ME_HELP("帮助","", ImageConstant.ME_HELP_ICON),
    ME_SETTING("设置","", ImageConstant.ME_SETTING_ICON),

    DANGER_GREY("变身登录","", ImageConstant.DANGER_GREY_ICON),


    ME_1V1("王牌1v1","", ImageConstant.ME_1V1),

    /**
     * Fallback entry with all three fields empty.
     */
    UNSUPPORTED("","", "");





    /**
     * Holds the display title; Enum.name() still returns the constant identifier, such as ME_HELP.
     */
    public final String name;
    public final String desc;
    public final String iconUrl;

    MeMenuType(String name, String desc, String iconUrl) {
        this.name = name;
        this.desc = desc;
        this.iconUrl = iconUrl;
    }}
