/*
 * Holds fixed icon image URLs as interface constants, which Java makes implicitly public, static
 * and final; MeMenuType reads them when building its menu entries.
 */
package com.elrania.common.mine.enums;

public interface ImageConstant {

    String DANGER_GREY_ICON="https://img.example/dev/2024/02/03/fb4c7c92aa3042d297c8eaf151b8c62e/danger.png";


    String ME_EXPOSURE_ICON="https://img.example/dev/2024/03/31/41edc8c2858845d38bef10fb31012846/me_exposure_icon.png";

    String ME_MOMENT_ICON="https://img.example/dev/2024/03/31/53736f059e86468480dad49a5be540ed/me_moment_icon.png";

    String ME_SHARE_ICON="https://img.example/dev/2024/03/31/4f12a337837b47158ba9aac45ba25a4c/me_share_icon.png";

    /**
     * Shared by both ME_TICKET and ME_IDENTIFY in MeMenuType, so changing it changes both entries'
     * icons.
     */
    String ME_IDENTIFY_ICON="https://img.example/dev/2024/03/31/eea155325a794f14993536d8273584a6/me_identify_icon.png";

    String ME_HELP_ICON="https://img.example/dev/2024/03/31/c6695e95a9414936a107eaa773bfdbcc/me_help_icon.png";

    String ME_SETTING_ICON="https://img.example/dev/2024/03/31/254bc2cc96f84171adff66f121455a03/me_setting_icon.png";

    String ME_1V1="https://img.example/dev/2024/03/31/987c767f5535499ba4b221d48cf8951f/me_1v1.png";

}
