/*
 * Keeps a set of remote image addresses as compile-time String constants in one stateless object,
 * so screens can refer to an image by name instead of writing out its URL. Each entry is a const
 * val, so Kotlin copies the literal into every use site when compiling; after a value is edited,
 * any module that reads it has to be rebuilt or it keeps the old text. Nothing here fetches,
 * checks or caches an image, and no entry is derived from another, because every address is
 * spelled out in full. The host is repeated in each string, so moving the images means editing
 * every entry. Entries are grouped under short feature headings, and many come in parallel sets
 * such as plain and active states or male and female variants.
 */
package com.elrania.mshk.util

/**
 * 图片CDN地址
 */
object ImageConstant {
    /*菜单栏图标*/
    const val SPRING_HOME_ICON =
        "https://img.example/mshk-dev/2023/01/15/1673761079163/home.png"
    /**
     * Each bottom-bar tab has a plain constant and an _ACTIVE constant whose paths differ in more
     * than the file name, so neither can be built from the other by string editing. A tab that
     * switches between its two looks has to reference both names.
     */
    const val SPRING_HOME_ICON_ACTIVE =
        "https://img.example/mshk-dev/2023/01/15/1673761572151/home_active.png"
    const val SPRING_ACTIVITY_ICON =
        "https://img.example/mshk-dev/2023/01/15/1673761116593/activity.png"
    const val SPRING_ACTIVITY_ICON_ACTIVE =
        "https://img.example/mshk-dev/2023/01/15/1673761587866/activity_active.png"
    const val SPRING_MESSAGE_ICON =
        "https://img.example/mshk-dev/2023/01/15/1673761131697/message.png"
    const val SPRING_MESSAGE_ICON_ACTIVE =
        "https://img.example/mshk-dev/2023/01/15/1673761602317/message_active.png"
    const val SPRING_ME_ICON = "https://img.example/mshk-dev/2023/01/15/1673761155158/me.png"
    const val SPRING_ME_ICON_ACTIVE =
        "https://img.example/mshk-dev/2023/01/15/1673761620316/me_active.png"

    // 春季活动标签
    const val SPRING_USER_ICON_ONE = "https://img.example/mshk/2023/01/16/1673869067094/one.png"
    /**
     * The five SPRING_USER_ICON constants are separate names spelled out as words, not an array or
     * list. Code that picks one by a number has to map that number to a name itself, for example 3
     * to SPRING_USER_ICON_THREE, because nothing in this object does that mapping.
     */
    const val SPRING_USER_ICON_TWO = "https://img.example/mshk/2023/01/16/1673869080918/two.png"
    const val SPRING_USER_ICON_THREE =
        "https://img.example/mshk/2023/01/16/1673869095194/three.png"
    const val SPRING_USER_ICON_FOUR =
        "https://img.example/mshk/2023/01/16/1673869108069/four.png"
    const val SPRING_USER_ICON_FIVE =
        "https://img.example/mshk/2023/01/16/1673869119350/five.png"

    // 曝光卡
    const val EXPOSURE_POSTER_CARD =
        "https://img.example/mshk-dev/2022/12/17/1671260365065/exposure-guide-card.png"
    const val EXPOSURE_BTN_ICON =
        "https://img.example/mshk-dev/2023/01/08/1673155458368/exposure_icon.png"
    const val CHAT_CARD_ICON =
        "https://img.example/mshk-dev/2023/03/12/1678609176568/chat_icon.png"
    /**
     * CHAT_ICON and CHAT_CARD_ICON end in the same file name but sit in different folders. They
     * therefore address two different files and are not interchangeable.
     */
    const val CHAT_ICON =
        "https://img.example/mshk-dev/2023/01/08/1673155405287/chat_icon.png"
    /**
     * The exposure poster parts come as an ACTIVE_BG, an ACTIVE_CARD and a plain BG for both the
     * active poster and the home poster, six constants in all. Their roots switch between mshk and
     * mshk-dev even within one set, so copy a whole address when replacing one rather than reusing
     * a neighbour's prefix.
     */
    const val EXPOSURE_ACTIVE_POSTER_ACTIVE_BG =
        "https://img.example/mshk/2022/12/11/1670737013330/exposure-active-active-bg.png"
    const val EXPOSURE_ACTIVE_POSTER_ACTIVE_CARD =
        "https://img.example/mshk-dev/2023/01/15/1673759760158/exposure-active-active-card.png"
    const val EXPOSURE_ACTIVE_POSTER_BG =
        "https://img.example/mshk-dev/2022/12/13/1670941419224/exposure-active-bg.png.png"
    const val EXPOSURE_HOME_POSTER_ACTIVE_BG =
        "https://img.example/mshk/2022/12/11/1670737092526/exposure-home-active-bg.png"
    const val EXPOSURE_HOME_POSTER_ACTIVE_CARD =
        "https://img.example/mshk-dev/2023/01/15/1673759803610/exposure-home-active-card.png"
    const val EXPOSURE_HOME_POSTER_BG =
        "https://img.example/mshk-dev/2022/11/17/1668615676458/exposure-home-bg.png"

    // 问小摩右边按钮
    const val DAILY_INDEX_BTN_SETTING =
        "https://img.example/mshk-dev/2022/12/03/1670045308918/btn-setting.png"
    const val DAILY_INDEX_BTN_BACK =
        "https://img.example/mshk-dev/2022/12/14/1671031380309/shizhongfill.png"
    const val ADVICE_DAILY_PREFERENCE_POSTER =
        "https://img.example/mshk/2022/08/07/1659860776974/advice_daily_preference_bg.png"

    // 分享
    const val FUWUHAO_QR_IMG =
        "https://img.example/mshk/2021/05/30/1622358521786/weixin-wp-qr.jpg"

    /**
     * Invitation artwork is spread over INVITE_BG, INVITE_POSTER, INVITE_SHARE_MODAL_BG,
     * QR_CODE_POSTER and the FISSION_ entries further down. Each of these is an independent
     * constant, so changing the look of an invite screen can mean touching several of them.
     */
    const val INVITE_BG = "https://img.example/mshk/2022/07/23/1658548931507/invite-bg.png"

    const val BROKER_Q_CARD = "https://img.example/mshk/2022/05/31/1653985286784/broker_qcard.jpg"

    /**
     * INVITE_POSTER, like BROKER_Q_CARD and SHARE_DEFAULT_BG, points to a JPEG file rather than a
     * PNG. The extension is part of the literal address.
     */
    const val INVITE_POSTER =
        "https://img.example/mshk/2022/07/28/1658982209861/invite-poster.jpg"

    // 邀请文件二维码底纹
    const val QR_CODE_POSTER =
        "https://img.example/mshk-dev/2022/01/18/1642513954916/vLrWgHquvDiW0542d0beeb371ea3e9b003739bae2ec5.png"

    // 男生默认头像
    const val MALE_DEFAULT_HEAD =
        "https://img.example/mshk-dev/2023/03/11/1678509271965/nan.png"

    // 女生默认头像
    const val FEMALE_DEFAULT_HEAD =
        "https://img.example/mshk-dev/2023/03/11/1678509320151/nv.png"

    // 任务完成样式
    const val TASK_BG = "https://img.example/mshk-dev/2023/02/11/1676113459336/%E7%BB%84%2014@2x.png"

    // 拿金币的图片
    const val SIGN_COIN_FLOW = "https://img.example/mshk-dev/2023/02/12/1676132671383/组 14@2x.png"

    // 签到
    const val ME_COIN_ICON_AUTH =
        "https://img.example/mshk-dev/2023/02/11/1676128652780/sign.png"

    const val MESSAGE_CHAT_SERVICE_WECHAT =
        "https://img.example/mshk/2021/11/17/1637157279078/G12Y2mPccbG9b29aefe06aeee2ed985a0fd751c4c5ac.jpg"

    /**
     * RED_HEART_MODAL_IMG and RED_HEARD_MODAL further down both end in a file of the same name,
     * but they have different roots and folders. The two constants therefore produce different
     * URLs, and either one can be changed without affecting the other.
     */
    const val RED_HEART_MODAL_IMG =
        "https://img.example/mshk/2022/03/23/1648039206292/red_heart_modal.png"

    // 注册指南图片
    const val REGISTER_GUIDE_BG = "https://img.example/mshk/2022/04/04/1649059262150/register_guide.png"

    // 注册框背景
    const val REGISTER_FILL_BG = "https://img.example/mshk/2022/03/31/1648738101458/dot_bg.png"

    /**
     * REGISTER_MALE_IMG and REGISTER_FEMALE_IMG form the gender pair for registration. Nothing in
     * this object maps a gender value to one of them, so the choice between the two is made
     * wherever they are used.
     */
    const val REGISTER_MALE_IMG =
        "https://img.example/mshk/2022/03/31/1648741090381/register_male.png"
    const val REGISTER_FEMALE_IMG =
        "https://img.example/mshk/2022/03/31/1648741090383/register_female.png"
    /**
     * Each registration step image has its own constant. Several of them share a folder segment,
     * so the file name at the end is all that tells them apart; edit the whole string rather than
     * only the folder.
     */
    const val REGISTER_REAL_NAME_IMG = "https://img.example/mshk/2022/04/01/1648743228656/real_name_img.png"
    const val REGISTER_PHONE_SUCCESS_IMG = "https://img.example/mshk/2022/04/01/1648743228689/phone_success.png"
    const val REGISTER_BIRTHDAY_IMG = "https://img.example/mshk/2022/04/01/1648743228653/register_birthday.png"
    const val REGISTER_CITY_IMG = "https://img.example/mshk/2022/04/01/1648743228689/register_city.png"
    const val REGISTER_HEIGHT_IMG = "https://img.example/mshk/2022/04/01/1648743228653/register_height.png"
    const val REGISTER_HOMETOWN_IMG = "https://img.example/mshk/2022/04/01/1648743228665/register_hometown.png"
    const val REGISTER_MARRIAGE_IMG = "https://img.example/mshk/2022/04/01/1648743228671/register_marriage.png"
    const val REGISTER_POSTER_IMG = "https://img.example/mshk/2022/04/10/1649598204684/register_poster.png"

    const val REGISTER_FILL_PHONE_IMG = "https://img.example/mshk/2022/04/01/1648743228663/fill_phone.png"

    /**
     * 男女默认的封面
     */
    const val MALE_DEFAULT_COVER =
        "https://img.example/mshk-dev/2021/07/13/1626109785844/yyh7DdyyhRlT979bc00612132cfceb61f1a975193bd3.png"
    /**
     * FEMALE_DEFAULT_COVER pairs with MALE_DEFAULT_COVER above. Together with the
     * MALE_DEFAULT_HEAD and FEMALE_DEFAULT_HEAD pair and the numbered MALE_AVATAR_ and
     * FEMALE_AVATAR_ photos, this gives three unrelated gender-keyed sets, so updating one set
     * leaves the other two as they are.
     */
    const val FEMALE_DEFAULT_COVER =
        "https://img.example/mshk-dev/2021/07/13/1626109785853/OBnIeSp6F0DNa86ed08367d039b43c309aeb8e5450b5.png"

    const val CUSTOMIZE_FLOW_STEP_2 =
        "https://img.example/mshk-dev/2021/09/16/1631755758858/WWnt2p9Wm3Oxc6325b58bcfa6be278b15344b1d311cf.png"

    const val CUSTOMIZE_FLOW_STEP_4_HEADER =
        "https://img.example/mshk-dev/2021/09/16/1631805385785/y61qm4k7OHz45deee8f3112b575f907c326fccde6181.png"

    const val GRAY_HEART_PNG = "https://img.example/mshk/2022/02/28/1646059973607/gray_heart.png"
    const val MY_ICON_BG = "https://img.example/mshk/2022/03/15/1647355721719/my_coin_bg.png"

    /**
     * FINISH_TASK_IMG, TASK_BG and NEWBIE_TASK_COMPLATE are three distinct task-related images at
     * unrelated paths. Changing one of them has no effect on the other two.
     */
    const val FINISH_TASK_IMG =
        "https://img.example/mshk/2022/03/20/1647785802233/task_finish.png"

    //默认分享图
    const val SHARE_DEFAULT_BG =
        "https://img.example/mshk-dev/2021/12/07/1638885385456/ZY8TEJBxOCJDbb40a009e7a214f1c0f27adced1cb14b.jpg"

    /**
     * poster
     */
    const val OFFICIAL_ACCOUNT_GUIDE_POSTER =
        "https://img.example/mshk-dev/2022/12/03/1670067931704/official_account_guide_poster.png"
    const val VIP_GUIDE_POSTER =
        "https://img.example/mshk/2022/08/13/1660375457607/vip-guide-bg.png"
    /**
     * QR_CODE_IMG and QR_CODE_POSTER hold two different files. The second one sits under the
     * invitation heading higher up.
     */
    const val QR_CODE_IMG =
        "https://img.example/mshk-dev/2022/09/27/1664275741463/image.png"
    const val POPULAR_GUEST_FONT =
        "https://img.example/mshk-dev/2022/12/21/1671632842224/popular-guest-font.png"
    const val UPLOAD_POSTER_IMG =
        "https://img.example/mshk-dev/2022/11/22/1669131664593/upload_image.png"
    /**
     * The name uses RED_HEARD as written, and RED_HEARD_WILL_EXPIRE_MODAL below follows the same
     * spelling. Any search for these two must use that exact spelling to find them.
     */
    const val RED_HEARD_MODAL =
        "https://img.example/mshk-dev/2022/10/03/1664799337601/red_heart_modal.png"
    const val RED_HEARD_WILL_EXPIRE_MODAL =
        "https://img.example/mshk-dev/2022/10/27/1666881576271/platinum-expire-modal.png"
    /**
     * The FISSION_ and INVITE_FISSION_ constants make up one invite-page set, spread over several
     * headings below. There is no lookup by prefix, so each entry is referenced by its full name.
     */
    const val FISSION_BG = "https://img.example/mshk-dev/2023/01/01/1672574933180/fission_bg.png"

    //1页面回顾中的邀请记录
    const val FISSION_RECORD =
        "https://img.example/mshk-dev/2023/01/01/1672585345709/fission_record.png"

    //2页面回顾中的剩余权益
    const val FISSION_SURPLUS =
        "https://img.example/mshk-dev/2023/01/01/1672581478798/surplus.png"

    /**
     * Unlike most entries, this path carries a literal space, an @ and non-ASCII characters
     * instead of percent-escapes. TASK_BG, by contrast, is stored already escaped, so the
     * constants here do not share one encoding style.
     */
    const val INVITE_FISSION_PEOPLE_LEFT =
        "https://img.example/mshk-dev/2023/01/01/1672581211297/图层 12@2x.png"

    const val INVITE_FISSION_LOGO =
        "https://img.example/mshk-dev/2023/01/01/1672576036556/fission_logo.png"

    //邀请好友人头
    const val FISSION_PEOPLE_ICON =
        "https://img.example/mshk-dev/2023/01/01/1672584181143/邀请好友.png"

    /**
     * INVITE_FISSION_PEOPLE_RIGHT is the counterpart of INVITE_FISSION_PEOPLE_LEFT. The two files
     * sit in different folders and have unrelated file names, so one cannot be derived from the
     * other.
     */
    const val INVITE_FISSION_PEOPLE_RIGHT =
        "https://img.example/mshk-dev/2023/01/01/1672578106460/people_right.png"

    /**
     * These six FISSION_ perk images use six of the nine perk keys that also appear in the
     * PlatinumVip_ sets further down. The FISSION_ set has no MORE_COLLECTION, REDISCOVER or
     * MESSAGE_READ entry.
     */
    const val FISSION_STEALTH_MODE =
        "https://img.example/mshk-dev/2023/01/02/1672657022627/FISSION_STEALTH_MODE.png"
    const val FISSION_FREE_APPLICATION =
        "https://img.example/mshk-dev/2023/01/02/1672656964726/free.png"
    const val FISSION_ACTIVE_STATUS =
        "https://img.example/mshk-dev/2023/01/02/1672657111720/FISSION_ACTIVE_STATUS.png"
    const val FISSION_RECENT_VISIT =
        "https://img.example/mshk-dev/2023/01/02/1672656995229/FISSION_RECENT_VISIT.png"
    const val FISSION_UNLOCK_ADVANCE =
        "https://img.example/mshk-dev/2023/01/02/1672657044356/FISSION_UNLOCK_ADVANCE.png"
    const val FISSION_RECOMMENDED_REVIEW =
        "https://img.example/mshk-dev/2023/01/02/1672657089130/FISSION_RECOMMENDED_REVIEW.png"

    //标题按钮
    const val FISSION_TITLE_BUTTON_ICON =
        "https://img.example/mshk-dev/2023/01/02/1672642288478/share.png"

    //1邀请
    const val FISSION_TITLE_INVITE =
        "https://img.example/mshk-dev/2023/01/02/1672638629854/invite.png"

    //2邀请记录
    const val FISSION_TITLE_RECORD_TITLE =
        "https://img.example/mshk-dev/2023/01/02/1672641919539/邀请记录@2x.png"

    //3剩余权益1
    const val FISSION_TITLE_SURPLUS_ONE =
        "https://img.example/mshk-dev/2023/01/02/1672639309946/surplus_title_one.png"

    //4剩余权益2
    const val FISSION_TITLE_SURPLUS_TWO =
        "https://img.example/mshk-dev/2023/01/02/1672640284952/surplus_title_two.png"

    //5解锁条件
    const val FISSION_TITLE_UNLOCK =
        "https://img.example/mshk-dev/2023/01/02/1672639024996/unlock.png"

    //标签的ICON
    const val TICK_ICON = "https://img.example/mshk-dev/2023/01/02/1672623602694/tick.png"
    /**
     * The tag icons from TICK_ICON to INVISIBLE_ICON are eleven flat constants with one address
     * each. Adding a new tag icon means adding another const val here, since there is no
     * collection to extend.
     */
    const val CHECK_LIST_ICON =
        "https://img.example/mshk-dev/2023/01/02/1672623249880/check_list.png"
    const val REVIEW_ICON = "https://img.example/mshk-dev/2023/01/02/1672623381963/review.png"
    const val GENDER_ICON = "https://img.example/mshk-dev/2023/01/02/1672623163151/gender.png"
    const val STAR_ICON = "https://img.example/mshk-dev/2023/01/02/1672623359477/start.png"
    const val LOCK_ICON = "https://img.example/mshk-dev/2023/01/02/1672623228946/lock.png"
    const val CLOCK_ICON = "https://img.example/mshk-dev/2023/01/02/1672623187614/clock.png"
    const val GLOBAL_ICON = "https://img.example/mshk-dev/2023/01/02/1672623339099/global.png"
    const val SWITCH_ICON = "https://img.example/mshk-dev/2023/01/02/1672623101177/switch.png"
    const val RESET_ICON = "https://img.example/mshk-dev/2023/01/02/1672623270335/reset.png"
    const val INVISIBLE_ICON =
        "https://img.example/mshk-dev/2023/01/02/1672623208739/invisible.png"

    /**
     * EXPOSURE_ICON, EXPOSURE_BTN_ICON and ME_ICON_EXPOSURE are three separate files, and none is
     * an alias of another. Replacing the exposure artwork therefore means checking all three.
     */
    const val EXPOSURE_ICON = "https://img.example/mshk-dev/2022/12/16/1671195822970/exposure-icon.png"

    //推广背景图
    const val EXPOSURE_BG_ICON =
        "https://img.example/mshk-dev/2022/12/16/1671195997694/exposure-bg-icon.png"

    //定制boss信息，定制头部图片
    const val CUSTOMIZE_INTRO_BG =
        "https://img.example/mshk/2022/09/01/1662035911543/customize_intro_bg.png"

    //默认照片
    const val FEMALE_AVATAR_1 =
        "https://img.example/mshk/2022/09/01/1661964717825/female_avatar_1.png"
    /**
     * There are three numbered default photos per gender, six constants in all, and they are
     * one-based. Nothing here maps an index or a gender to one of the six names, so code choosing
     * a photo has to name it directly.
     */
    const val FEMALE_AVATAR_2 =
        "https://img.example/mshk/2022/09/01/1661964717831/female_avatar_2.png"
    const val FEMALE_AVATAR_3 =
        "https://img.example/mshk/2022/09/01/1661964717825/female_avatar_3.png"
    const val MALE_AVATAR_1 =
        "https://img.example/mshk/2022/09/01/1661964717827/male_avatar_1.png"
    const val MALE_AVATAR_2 =
        "https://img.example/mshk/2022/09/01/1661964717832/male_avatar_2.png"
    const val MALE_AVATAR_3 =
        "https://img.example/mshk/2022/09/01/1661964717841/male_avatar_3.png"

    const val CANCEL_SUCCESS_BG =
        "https://img.example/mshk/2022/08/09/1660052908278/cancel-bg.png"

    /**
     * SHARE_BG, SHARE_DEFAULT_BG, SHARE_INVITE_BG and INVITE_SHARE_MODAL_BG all hold different
     * addresses. Switching one share background has no effect on the screens that use the others.
     */
    const val SHARE_BG = "https://img.example/mshk/2022/07/16/1657905196987/share-image.png"

    const val INVITE_SHARE_MODAL_BG =
        "https://img.example/mshk/2022/07/24/1658624131429/invite-share-success.png"
    /**
     * GUEST_VISIT_EXPOSURE and VISIT_EXPOSURE_CARD below have similar names but point to different
     * files in different folders.
     */
    const val GUEST_VISIT_EXPOSURE =
        "https://img.example/mshk-dev/2022/11/12/1668261793314/visit_exposure_card.png"
    const val AUTHORIZED_AVATAR =
        "https://img.example/mshk-dev/2022/11/22/1669130105088/authorized-avatar.png"

    //about me
    const val ABOUT_ME_TITLE =
        "https://img.example/mshk-dev/2023/02/15/1676436251579/about-me-title.png"

    /**
     * EXPOSURE_POSTER_CARD, near the top of the object, belongs with EXPOSURE_POSTER_TITLE and
     * EXPOSURE_POSTER_BG by name and folder pattern. That makes the guide poster a three-part set
     * split across the file.
     */
    const val EXPOSURE_POSTER_TITLE =
        "https://img.example/mshk-dev/2022/12/17/1671260405672/exposure-guide-title.png"
    const val EXPOSURE_POSTER_BG =
        "https://img.example/mshk-dev/2022/12/17/1671260264851/exposure-guide-bg.png"
    const val VISIT_EXPOSURE_CARD =
        "https://img.example/mshk-dev/2022/12/16/1671197369638/visit-exposure-card.png"
    /**
     * ME_COIN_BG and MY_ICON_BG both address coin-background files by name, but at different roots
     * and folders. They are independent of each other.
     */
    const val ME_COIN_BG = "https://img.example/mshk-dev/2022/12/16/1671196954287/coin_bg.png"
    /**
     * The novice guide is two one-based constants, NOVICE_GUIDE_1 and NOVICE_GUIDE_2. A further
     * page would need a new constant, because nothing here iterates over numbered names.
     */
    const val NOVICE_GUIDE_1 =
        "https://img.example/mshk-dev/2022/12/31/1672471462310/novice_guide_1.png"
    const val NOVICE_GUIDE_2 =
        "https://img.example/mshk-dev/2022/12/03/1670070785164/novice_guide_2.png"
    const val OPERATION_OVER_IMAGE =
        "https://img.example/mshk-dev/2022/12/18/1671361649890/over.png"
    const val OPERATION_ENGAGEMENT_IMAGE =
        "https://img.example/mshk/2022/12/12/1670836686946/operation_engagement.png"
    const val OPERATION_ACTIVITY_IMAGE =
        "https://img.example/mshk/2022/12/12/1670848745424/operation_activity_grey.png"
    /**
     * OPERATION_CARD_ONE, _HELP, _DELISTING and _OFFICIAL are told apart only by their short
     * numeric file names within sibling folders. OPERATION_NONE_DEFAULT reuses one of those file
     * names under another folder, so copy whole strings instead of editing file names by hand.
     */
    const val OPERATION_CARD_ONE =
        "https://img.example/mshk-dev/2022/12/01/1669899559901/4.png"
    const val OPERATION_CARD_HELP =
        "https://img.example/mshk-dev/2022/12/01/1669899537916/3.png"
    const val OPERATION_CARD_DELISTING =
        "https://img.example/mshk-dev/2022/12/01/1669899494789/2.png"
    const val OPERATION_CARD_OFFICIAL =
        "https://img.example/mshk-dev/2022/12/01/1669899443180/1.png"
    const val OPERATION_NONE_DEFAULT =
        "https://img.example/mshk-dev/2022/12/02/1669913848067/1.png"

    /*活动页背景图*/
    const val OPERATION_ACTIVITY_IMAGE_ACTIVE =
        "https://img.example/mshk/2022/12/12/1670836660622/operation_activity.png"
    /**
     * The active variant of OPERATION_ACTIVITY_IMAGE ends in _ACTIVE, while the one for
     * OPERATION_ENGAGEMENT_IMAGE ends in _ACTIVITY. Code that builds or searches for these pairs
     * has to use each suffix exactly as written.
     */
    const val OPERATION_ENGAGEMENT_IMAGE_ACTIVITY =
        "https://img.example/mshk/2022/12/12/1670848839644/operation_engagement.png"

    /*审核*/
    const val AUTHENTICATION__ID_CARD =
        "https://img.example/mshk-dev/2021/12/19/1639888770689/0hnw4LtXfaUC44b074e08b3dcc5e1b0d3f3e195ff8d5.png"

    // 实名认证专版图片
    const val AUTHENTICATION_REAL_NAME_UNVERIFIED =
        "https://img.example/mshk-dev/2021/12/19/1639880941020/ih0wjqTTgvp47813a09baf88d86d32dcad91efa878c2.png"
    /**
     * Real name, real human and education each have an UNVERIFIED and a VERIFIED image, three
     * checks times two states, so six constants in one folder segment. Choosing the state is done
     * by whoever reads these constants.
     */
    const val AUTHENTICATION_REAL_NAME_VERIFIED =
        "https://img.example/mshk-dev/2021/12/19/1639880941020/WwEAiPPB8sUtde90a437611a7d377f03c2cc94530572.png"
    const val AUTHENTICATION_REAL_HUMAN_UNVERIFIED =
        "https://img.example/mshk-dev/2021/12/19/1639880941020/O2W8MwfubTAt3350394854f5f50b5e8e318e791f9e01.png"
    const val AUTHENTICATION_REAL_HUMAN_VERIFIED =
        "https://img.example/mshk-dev/2021/12/19/1639880941020/pmp462DeIVLoed224d7f462991bcd5cacd9201897893.png"
    const val AUTHENTICATION_EDUCATION_UNVERIFIED =
        "https://img.example/mshk-dev/2021/12/19/1639880941020/WUDz0JecbdTkad31539095ed1e86422a0abcd641fc27.png"
    const val AUTHENTICATION_EDUCATION_VERIFIED =
        "https://img.example/mshk-dev/2021/12/19/1639880941020/PqGISSSRbbV7c3d35eff205964c489ae909e5d74e094.png"
    const val AUTHENTICATION_POSTER =
        "https://img.example/mshk/2021/12/26/1640530161740/CSLq59riEWdt34c5ba9ec0bdff0a1489b7697ed82279.png"

    // 实名认证
    const val REALNAME_CERTIFICATE_ICON =
        "https://img.example/mshk-dev/2022/01/13/1642083778003/0UM5Ue65HlPtd3bbbc5ee1306229c828d8301469458b.png"
    const val BROKER_OPERATION_HINT =
        "https://img.example/mshk/2021/06/23/1624409644612/broker_success.png"
    const val EDUCATION_VERIFY_SUCCESS =
        "https://img.example/mshk/2022/04/17/1650194101253/education-verify-success.png"

    /**
     * ABOUT_XIAOMO_INDEX_ runs from 0 to 4, five images numbered from zero. SPRING_USER_ICON_, by
     * contrast, starts at ONE, so an index taken from one set cannot be reused for the other
     * without adjustment.
     */
    const val ABOUT_XIAOMO_INDEX_0 = "https://img.example/mshk-dev/2024/07/31/8d64d6f06efb4d3b9b99e1918a07aa71/pic_about_index_0.png"
    const val ABOUT_XIAOMO_INDEX_1 = "https://img.example/mshk-dev/2024/07/31/ffb4167a21954a3dae7d8ef2bffb07fa/pic_about_index_1.png"
    const val ABOUT_XIAOMO_INDEX_2 = "https://img.example/mshk-dev/2024/07/31/39c5407f597c4a7bb7eebece8226380b/pic_about_index_2.png"
    const val ABOUT_XIAOMO_INDEX_3 = "https://img.example/mshk-dev/2024/07/31/1d8c4abd530d4ee38b32875475c4b19a/pic_about_index_3.png"
    const val ABOUT_XIAOMO_INDEX_4 = "https://img.example/mshk-dev/2024/07/30/4c99d86dcdd341b08427ff0844eeb730/pic_about_index_4.png"

    const val ACTIVITY_LEAVE_MESSAGE_DEFAULT =
        "https://img.example/mshk-dev/2022/12/08/1670512172069/leave_message.png"
    const val ACTIVITY_TIME_LIN_BG = "https://img.example/mshk/2023/08/16/1692177423292/laqknjr3qfi_laqknjha1u031669022080606.jpg"

    /**
     * Among the ME_ICON_ entries, only ME_ICON_EXPOSURE lives under the mshk-dev root; the others
     * all sit under mshk.
     */
    const val ME_ICON_VIP = "https://img.example/mshk/2022/02/28/1646061345587/me_icon_vip.png"
    const val ME_ICON_1V1 =
        "https://img.example/mshk/2022/02/28/1646061286986/me_icon_1v1.png"
    const val ME_ICON_PROFILE =
        "https://img.example/mshk/2022/02/28/1646061337104/me_icon_profile.png"
    const val ME_ICON_CERTIFICATE =
        "https://img.example/mshk/2022/02/28/1646061321139/me_icon_certificate.png"
    const val ME_ICON_CHEERLEADER =
        "https://img.example/mshk/2022/07/31/1659241842372/cheerleader.png"
    const val ME_ICON_SETTING =
        "https://img.example/mshk/2022/02/28/1646061339749/me_icon_setting.png"
    const val ME_ICON_ACTIVITY =
        "https://img.example/mshk/2022/08/13/1660367282561/icon_activity.png"
    const val ME_ICON_HELP = "https://img.example/mshk/2022/02/28/1646061332919/me_icon_help.png"
    const val ME_ICON_EXPOSURE = "https://img.example/mshk-dev/2022/11/19/1668824808237/exposure.png"
    const val ME_ICON_SHARE = "https://img.example/mshk/2022/02/28/1646061342768/me_icon_share.png"
    /**
     * ME_COIN_ICON_SHARE and ME_COIN_ICON_REJISTER keep raw non-ASCII characters and @ in their
     * paths. The second name is used exactly as spelled.
     */
    const val ME_COIN_ICON_SHARE = "https://img.example/mshk-dev/2023/02/13/1676272637955/分享@2x.png"
    const val ME_COIN_ICON_REJISTER = "https://img.example/mshk-dev/2023/02/13/1676272737912/礼盒@2x.png"

    //我的页面客服图标
    const val CUSTOMER_SERVICE_ICON =
        "https://img.example/mshk/2023/05/28/1685254594809/customer-service-icon.png"
    /**
     * CUSTOMER_ACCURATE_BG, CUSTOMER_INTRO_NEW_BG and CUSTOMER_INTRO_SHARE_BG differ in root as
     * well as in file name. The middle one also carries a literal space and non-ASCII characters.
     */
    const val CUSTOMER_ACCURATE_BG =
        "https://img.example/mshk-dev/2023/06/18/1687096816736/1111.png"
    const val CUSTOMER_INTRO_NEW_BG =
        "https://img.example/mshk-dev/2023/06/18/1687077079217/图层 8@2x.png"
    const val CUSTOMER_INTRO_SHARE_BG =
        "https://img.example/mshk/2023/06/18/1687098794482/11.png"
    /**
     * TABOO_BG_ICON keeps non-ASCII characters and @ unescaped, unlike the plain names of SHIELD
     * and TABOO_DEFAULT_IMAGE next to it.
     */
    const val TABOO_BG_ICON = "https://img.example/mshk/2023/06/10/1686400217928/黑名单@2x.png"
    const val SHIELD = "https://img.example/mshk/2023/05/28/1685254551267/shield.png"
    const val TABOO_DEFAULT_IMAGE = "https://img.example/mshk/2023/06/10/1686394798395/taboo.png"

    //白金特权图标
    const val PlatinumVip_FREE_APPLICATION_ICON =
        "https://img.example/mshk-dev/2022/11/12/1668238746677/Gold_FREE_APPLICATION_ICON.png"
    /**
     * The nine perk keys are FREE_APPLICATION, STEALTH_MODE, ACTIVE_STATUS, RECENT_VISIT,
     * UNLOCK_ADVANCE, RECOMMENDED_REVIEW, MORE_COLLECTION, REDISCOVER and MESSAGE_READ. Each
     * appears three times, as an _ICON, a _LOGO and a bare card constant. A perk added to one of
     * the three sets stays parallel with the others only if the other two sets get an entry as
     * well.
     */
    const val PlatinumVip_STEALTH_MODE_ICON =
        "https://img.example/mshk-dev/2022/11/12/1668238888637/Gold_STEALTH_MODE_ICON.png"
    const val PlatinumVip_ACTIVE_STATUS_ICON =
        "https://img.example/mshk-dev/2022/11/12/1668238909882/Gold_ACTIVE_STATUS_ICON.png"
    const val PlatinumVip_RECENT_VISIT_ICON =
        "https://img.example/mshk-dev/2022/11/12/1668238815109/Gold_RECENT_VISIT.png"
    const val PlatinumVip_UNLOCK_ADVANCE_ICON =
        "https://img.example/mshk-dev/2022/11/12/1668238790816/Gold_UNLOCK_ADVANCE_ICON.png"
    const val PlatinumVip_RECOMMENDED_REVIEW_ICON =
        "https://img.example/mshk-dev/2022/11/12/1668238840200/Gold_RECOMMENDED_REVIEW.png"
    const val PlatinumVip_MORE_COLLECTION_ICON =
        "https://img.example/mshk-dev/2022/11/12/1668238977654/Gold_MORE_COLLECTION_ICON.png"
    const val PlatinumVip_REDISCOVER_ICON =
        "https://img.example/mshk-dev/2022/11/12/1668238933350/Gold_REDISCOVER_ICON.png"
    const val PlatinumVip_STEALTH_MODE_LOGO =
        "https://img.example/mshk-dev/2022/11/12/1668239555964/Gold_STEALTH_MODE_LOGO.png"
    const val PlatinumVip_FREE_APPLICATION_LOGO =
        "https://img.example/mshk-dev/2022/11/12/1668238723227/Gold_FREE_APPLICATION_LOGO.png"
    const val PlatinumVip_REDISCOVER_LOGO =
        "https://img.example/mshk-dev/2022/11/12/1668250377536/Gold_REDISCOVER_LOGO.png"
    const val PlatinumVip_RECOMMENDED_REVIEW_LOGO =
        "https://img.example/mshk-dev/2022/11/12/1668239448085/Gold_RECOMMENDED_REVIEW_LOGO.png"
    const val PlatinumVip_ACTIVE_STATUS_LOGO =
        "https://img.example/mshk-dev/2022/11/12/1668239625460/Gold_ACTIVE_STATUS_LOGO.png"
    const val PlatinumVip_RECENT_VISIT_LOGO =
        "https://img.example/mshk-dev/2022/11/12/1668239394021/Gold_RECENT_VISIT_LOGO.png"
    const val PlatinumVip_UNLOCK_ADVANCE_LOGO =
        "https://img.example/mshk-dev/2022/11/12/1668239107040/Gold_UNLOCK_ADVANCE_LOGO.png"
    const val PlatinumVip_MORE_COLLECTION_LOGO =
        "https://img.example/mshk-dev/2022/11/12/1668250418784/Gold_MORE_COLLECTION_LOGO.png"
    const val PlatinumVip_MESSAGE_READ_LOGO =
        "https://img.example/mshk-dev/2022/11/12/1668250398904/Gold_MESSAGE_READ_LOGO.png"
    /**
     * PlatinumVip_MESSAGE_READ_ICON comes after the _LOGO run rather than with the other _ICON
     * constants, so the _ICON set is not contiguous in the file. The mixed-case PlatinumVip_
     * prefix also means a search for PLATINUM finds only PLATINUM_COUPON_CARD_BG.
     */
    const val PlatinumVip_MESSAGE_READ_ICON =
        "https://img.example/mshk-dev/2022/11/14/1668431864044/Gold_MESSAGE_READ_ICON.png"

    //白金特权卡片
    const val PlatinumVip_RECOMMENDED_REVIEW =
        "https://img.example/mshk-dev/2024/03/03/a1a8be608df449f6b2bf4b211c1db0d8/platinum_vip_view_5.png"
    const val PlatinumVip_RECENT_VISIT =
        "https://img.example/mshk-dev/2024/03/03/7aeac190819b442fa0ad2647ced2dfa4/platinum_vip_view_2.png"
    const val PlatinumVip_ACTIVE_STATUS =
        "https://img.example/mshk-dev/2024/03/03/33d05fa9ee93450ebc01fe787b7c96e6/platinum_vip_view_5.png"
    const val PlatinumVip_UNLOCK_ADVANCE =
        "https://img.example/mshk-dev/2024/03/03/d54cd794c1d749328731b6e10a67bdc2/platinum_vip_view_4.png"
    const val PlatinumVip_MORE_COLLECTION =
        "https://img.example/mshk-dev/2022/11/12/1668240032759/Gold_MORE_COLLECTION.png"
    const val PlatinumVip_REDISCOVER =
        "https://img.example/mshk-dev/2022/11/12/1668239978033/Gold_REDISCOVER.png"
    const val PlatinumVip_STEALTH_MODE =
        "https://img.example/mshk-dev/2022/11/12/1668239535516/Gold_STEALTH_MODE.png"
    const val PlatinumVip_FREE_APPLICATION =
        "https://img.example/mshk-dev/2024/03/03/8efdc805a53043db816800fd51bf3780/latinum_vip_view_1.png"
    /**
     * The bare card constants end with this one. Four of them sit under newer folders with
     * hex-style segments, and five keep the older numeric pattern.
     */
    const val PlatinumVip_MESSAGE_READ =
        "https://img.example/mshk-dev/2022/11/12/1668240011456/Gold_MESSAGE_READ.png"

    const val DAILY_MESSAGE_ICON =
        "https://img.example/mshk-dev/2023/07/29/1690589877276/daily_message_icon.png"
    const val SHARE_SUCCESS =
        "https://img.example/mshk/2023/07/29/1690598595216/share_success.png"
    /**
     * SHARE_INVITE_BG and SHARE_SUCCESS share a date-style folder prefix but have different ids
     * and file names, so each must be edited as a whole string.
     */
    const val SHARE_INVITE_BG =
        "https://img.example/mshk/2023/07/29/1690598080784/image-14.png"

    // 邀请好友
    const val FISSION_GUIDE_INVITE_TITLE =
        "https://img.example/mshk-dev/2023/07/29/1690613248166/邀请你加入陌上花开.png"

    // 7天会员体验
    const val DAY_7_EXPERIENCE = "https://img.example/mshk/2023/07/23/1690082993989/seven_peach.png"

    /**
     * NORMAL_COUPON_CARD_BG and PLATINUM_COUPON_CARD_BG are the two coupon card backgrounds. A new
     * coupon tier would need its own constant beside these two.
     */
    const val NORMAL_COUPON_CARD_BG =
        "https://img.example/mshk/2023/07/23/1690042244920/normal_coupon_card_bg.png"
    const val PLATINUM_COUPON_CARD_BG =
        "https://img.example/mshk/2023/07/23/1690042231741/platinum_coupon_card_bg.png"

    // 专属任务/发朋友圈
    const val MOMENT_ICON = "https://img.example/mshk/2023/09/04/1693816875620/moment-icon.png"
    const val HAND_IN_HAND_ICON = "https://img.example/mshk/2023/03/18/1679112382071/hand_in_hand.png"
    const val AT_SCHOOL_UPDATE_ICON =
        "https://img.example/mshk-dev/2023/03/11/1678537904396/upload.png"

    //新人每日任务
    const val COIN_TASK_TITLE =
        "https://img.example/mshk-dev/2023/02/11/1676101520309/coinTaskTitle.png"
    const val NEWBIE_TASK_TITLE =
        "https://img.example/mshk-dev/2023/02/11/1676101374997/newBieT.png"
    const val NEWBIE_TASK_VIP =
        "https://img.example/mshk-dev/2023/02/11/1676104627867/VIP@2x.png"
    const val NEWBIE_TASK_COMPLATE = "https://img.example/mshk-dev/2023/02/11/1676113375396/compalte.png"
    /**
     * TASK_SIGN_ICON holds exactly the same address as ME_COIN_ICON_AUTH. They are still two
     * independent constants, so editing one leaves the other unchanged.
     */
    const val TASK_SIGN_ICON = "https://img.example/mshk-dev/2023/02/11/1676128652780/sign.png"
    const val VERIFIED_ICON = "https://img.example/mshk-dev/2023/02/11/1676131027167/verified.png"
    const val SIGN_COIN_TITLE = "https://img.example/mshk-dev/2023/02/11/1676130707448/sign_coin_title.png"
    /**
     * ME_GOLDEN_BG_IMAGE, ME_NORMAL_BG_IMAGE and ME_SILVER_BG_IMAGE form a three-tier background
     * set. The normal one's path contains a literal space.
     */
    const val ME_GOLDEN_BG_IMAGE =
        "https://img.example/mshk-dev/2024/03/18/46e2e34b732b429aade302b567901c40/ic_peach_platinum_bg.png"
    const val ME_NORMAL_BG_IMAGE =
        "https://img.example/mshk-dev/2024/03/18/0e3ee90d309f4a9ba67cbbd5a1a98730/Mask groupic_peach_normal_bg.png"
    const val ME_SILVER_BG_IMAGE =
        "https://img.example/mshk-dev/2024/03/18/d9b402dc667f47c6ac594a88abf76981/ic_peach_silve_bg.png"
    const val ENGAGEMENT_OVER_BG =
        "https://img.example/mshk-dev/2024/03/25/f1284070502d43e0aae38d28831dd7ed/engagement_over_bg.png"

    const val XIAOFENGZHENG_Q_CARD = "https://img.example/mshk-dev/2023/03/05/1678005893037/xiaofengzheng.png"
    const val COMPLETE_DATA_PNG = "https://img.example/mshk-dev/2023/03/04/1677944506640/complete-data.png"
    const val CERTIFICATE_IMAGE = "https://img.example/mshk-dev/2023/03/12/1678594615391/certificate-image.png"
    /**
     * CUSTOMER_SERVICE_QR_CODE, CUSTOMER_SERVICE_ICON and SERVICE_BTN are three separate service
     * images at unrelated paths.
     */
    const val CUSTOMER_SERVICE_QR_CODE =
        "https://img.example/mshk-dev/2023/04/04/1680585076622/customer-service-qr-code.png"
    const val BLUR_PICTURE = "https://img.example/mshk-dev/2023/02/19/1676806449869/blur-picture.png"
    const val RECOMMEND = "https://img.example/mshk-dev/2022/09/29/1664461756586/recommend.png"
    const val RECOMMEND_GUEST_BG = "https://img.example/mshk/2023/08/16/1692176736630/image.png"
    const val HELP_ART_SHARE_BG = "https://img.example/mshk/2023/08/16/1692177871727/help_.jpg"
    const val NEW_USER_ART_SHARE_BG = "https://img.example/mshk/2023/08/16/1692177850109/zhinan.jpg"
    const val EMPTY_BOX = "https://img.example/mshk/2023/08/27/1693115673454/empty_box.png"

    // 上传头像不符合封面
    const val AVATAR_TOO_SMALL =
        "https://img.example/mshk-dev/2023/05/02/1682961005734/avatar-too-small.png"

    /**
     * BLURRY_ILLUMINATION through NON_CHARACTER_PHOTO, together with AVATAR_TOO_SMALL and
     * NETWORK_IMAGE, share one folder pattern and differ only by id and file name. They read as
     * the example set for the photo rules under the heading above.
     */
    const val BLURRY_ILLUMINATION =
        "https://img.example/mshk-dev/2023/05/02/1682961080746/blurry-illumination.png"
    const val ILLUMINATION =
        "https://img.example/mshk-dev/2023/05/02/1682961110484/illumination.png"
    const val LIFE_PHOTO =
        "https://img.example/mshk-dev/2023/05/02/1682961140999/life-photo.png"
    const val TRAVEL_PHOTO =
        "https://img.example/mshk-dev/2023/05/02/1682961258518/travel-photo.png"
    const val OCCUPATIONAL_PHOTO =
        "https://img.example/mshk-dev/2023/05/02/1682961229448/occupational-photo.png"
    const val NON_CHARACTER_PHOTO =
        "https://img.example/mshk-dev/2023/05/02/1682961200181/non-character-photo.png"

    // 认证图标
    const val NOT_VERIFIED_ICON =
        "https://img.example/mshk-dev/2023/02/27/1677512591559/not-verified.png"

    // network
    const val SUCCESS_ICON =
        "https://img.example/mshk-dev/2023/06/04/1685837678482/success-icon.png"
    const val NETWORK_IMAGE =
        "https://img.example/mshk-dev/2023/05/02/1682961167287/network-image.png"

    /**
     * QX_ has the same four tabs in two states, eight constants, as the SPRING_ tab icons near the
     * top. The two groups are not linked, so changing one tab's icon in one group leaves the other
     * group unchanged.
     */
    const val QX_HOME_ICON_ACTIVE = "https://img.example/mshk/2023/08/16/1692198066357/11.png"
    const val QX_HOME_ICON = "https://img.example/mshk/2023/08/16/1692198018933/1.png"
    const val QX_ACTIVITY_ICON = "https://img.example/mshk/2023/08/16/1692198084233/2.png"
    const val QX_ACTIVITY_ICON_ACTIVE = "https://img.example/mshk/2023/08/16/1692198095213/22.png"
    const val QX_MESSAGE_ICON = "https://img.example/mshk/2023/08/16/1692198111553/3.png"
    const val QX_MESSAGE_ICON_ACTIVE = "https://img.example/mshk/2023/08/16/1692198122787/33.png"
    const val QX_ME_ICON = "https://img.example/mshk/2023/08/16/1692198143302/4.png"
    const val QX_ME_ICON_ACTIVE = "https://img.example/mshk/2023/08/16/1692198155403/44.png"

    // 兑换会员
    const val EXCHANGER_MODAL_BG = "https://img.example/mshk/2024/06/07/b84f93c9eee84892b75cceb8cef385b1/bg.png"
    const val EXCHANGER_PLATINUM_SUCCESS_ICON = "https://img.example/mshk/2024/06/07/601d201b779f496c91abbce2054c44be/picture.png"
    /**
     * EXCHANGER_COIN_SUCCESS_ICON points to an SVG file, as does ERROR_ICON further down, while
     * almost every other entry is PNG or JPEG. Whatever displays these two has to handle SVG.
     */
    const val EXCHANGER_COIN_SUCCESS_ICON = "https://img.example/mshk-dev/2024/06/14/9394252dc78e4024a1bb2767f88f91f7/桃子.svg"

    const val SERVICE_BTN = "https://img.example/mshk/2023/11/26/0e405508128e47ecbb12a76eb7b8d19f/service.png"
    const val ALERT_ICON = "https://img.example/mshk/2024/08/04/4898fc93c6d043fcab2cfbf5483cc0da/alert_icon.png"

    const val PASS_PORT_PHOTO_ICON = "https://img.example/mshk-dev/2023/02/19/1676795092146/select_photo.png"
    const val SCAN_FACE = "https://img.example/mshk-dev/2024/02/25/93da46b7c211422f807425b8615f7554/scan-face.png"

    const val CP_POSTER_1 = "https://img.example/mshk-dev/2022/11/25/1669358225064/cp_poster_1.png"
    const val CP_POSTER_4 = "https://img.example/mshk-dev/2022/10/11/1665500360167/cp_poster_4.png"
    const val CP_SHARE = "https://img.example/mshk-dev/2022/11/25/1669361283835/cp_share.png"

    // 定制权益
    const val CUSTOMIZE_APPLY_BTN = "https://img.example/mshk/2023/11/26/77648416a29644c79b248d55e12ea870/button.png"

    const val NEW_USER_PEACH_INFO = "https://img.example/mshk-dev/2024/04/14/1ab7e5b0c6fc4bf7ae7f6c0faad3f121/ic_new_user_peach_info.png"

    // 查看示例
    const val REGISTER_POSTER_DEMO_IMG =
        "https://img.example/mshk-dev/2024/05/14/63a4dfa513184e859873c2a8624c9f18/20231202232528-3.png"

    /**
     * REGISTER_POSTER_DEMO_IMG_MALE has a gender suffix, but REGISTER_POSTER_DEMO_IMG above has
     * none. Nothing here pairs them, so choosing between them happens where they are used.
     */
    const val REGISTER_POSTER_DEMO_IMG_MALE =
        "https://img.example/mshk-dev/2023/12/02/5f67af39a2c544e6ae25e49a858d6a41/20231202232519.png"

    // 导航页背景图
    const val COMPASS_GUIDE_BG = "https://img.example/mshk-dev/2025/02/28/b8c48ba16ff64276823fa421b7b7f359/4dbc1a2938714f2e9898059dd898e88d.jpg"

    // 套餐支付成功页面 添加微信
    const val PAY_SUCCESS_CONTACT_TEXT = "https://img.example/mshk-dev/2024/01/29/1d912e72faa14640a722991876e4229b/pay_success_contact_text.png"

    // 券
    const val TICKET_EXPIRED_ICON = "https://img.example/mshk-dev/2024/05/09/179ff8632ea74ac6a9184368b6e1a3b1/pic-guoqi.png"
    /**
     * The ticket images cover the expired, used and empty states plus two exchange icons,
     * TICKET_PLATINUM_EXCHANGER_ICON and TICKET_GAIN_COIN_EXCHANGER_ICON. Each is a separate
     * constant.
     */
    const val TICKET_USED_ICON = "https://img.example/mshk-dev/2024/05/05/c379eb842de046d8a15a63408ba61b6a/pic-shiyong.png"
    const val TICKET_EMPTY_ICON = "https://img.example/mshk-dev/2024/05/05/c43888c6e4be4c248021ab3d79b61cf8/default.png"
    const val TICKET_PLATINUM_EXCHANGER_ICON = "https://img.example/mshk-dev/2024/05/05/49a91d7ef2ff475f8e03fb4a2e7651f3/1111.png"
    const val TICKET_GAIN_COIN_EXCHANGER_ICON = "https://img.example/mshk-dev/2024/05/05/2c2d1959265b44ee9d6e3b73be8ad714/pic-taohua.png"

    // 错误icon
    const val ERROR_ICON =
        "https://img.example/mshk-dev/2024/10/08/054e4359825e4c5d9aeb4a4ffe4e1f4c/f5d258936fec4540a8cd1fa1b81854a5.svg"

    /**
     * UNLOCK_GUIDE_BG, UNLOCK_GUIDE_ACCOUNT_BG and UNLOCK_GUIDE_ACCOUNT_CLOSE_ICON make up the
     * unlock guide set. The close icon's file name is error_icon, but it is a different file from
     * ERROR_ICON.
     */
    const val UNLOCK_GUIDE_BG =
        "https://img.example/mshk-dev/2022/12/03/1670080535717/unlock_guide.png"
    const val UNLOCK_GUIDE_ACCOUNT_BG =
        "https://img.example/mshk-dev/2023/10/15/1697306612405/unlock_account.png"
    const val UNLOCK_GUIDE_ACCOUNT_CLOSE_ICON =
        "https://img.example/mshk-dev/2023/10/15/1697309165738/error_icon.png"
}
