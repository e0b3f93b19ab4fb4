/*
 * Keeps first-time guide flags. The home and profile flags persist in the default key-value store
 * and read true until false is stored. isRegister lives only in memory and starts false in each
 * process.
 */
package com.elrania.mshk.universal

import com.elrania.base.util.StorageUtil

/**
 * 引导页管理器
 */
object GuideManager {

    private const val SHOW_FIRST_GUIDE_HOME_PAGE = "show_first_guide_home_page" // 首页的引导页
    private const val SHOW_FIRST_GUIDE_USER_PROFILE = "show_first_guide_user_profile" // 用户详情页

    @get:JvmName("showFirstGuideHomePage")
    var showFirstGuideHomePage: Boolean // 首页引导页
        get() = StorageUtil.defalutKv.decodeBool(SHOW_FIRST_GUIDE_HOME_PAGE, true)
        set(show) {
            StorageUtil.defalutKv.encode(SHOW_FIRST_GUIDE_HOME_PAGE, show);
        }

    @get:JvmName("showFirstGuideUserProfile")
    var showFirstGuideUserProfile: Boolean // 用户详情页
        get() = StorageUtil.defalutKv.decodeBool(SHOW_FIRST_GUIDE_USER_PROFILE, true)
        set(show) {
            StorageUtil.defalutKv.encode(SHOW_FIRST_GUIDE_USER_PROFILE, show);
        }

    // 是否是注册完成跳进首页的
    var isRegister = false

}
