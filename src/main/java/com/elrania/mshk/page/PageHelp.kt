/*
 * Keeps the app's page routes together in one singleton. It has two kinds of entry: const path
 * strings, and PageItem values. Each PageItem pairs a path with a Boolean flag, a Chinese title,
 * the PathParam list the page declares and an image URL. Most PageItems reuse their own const, so
 * the route string is written once. Some PageItems inline the path literal instead, and some
 * routes exist only as consts. Every path outside the /pages/rest and /pages/app trees is
 * const-only. Each PathParam carries a key, a Chinese description and a Boolean flag.
 */
package com.elrania.mshk.page

import com.elrania.mshk.model.PageItem
import com.elrania.mshk.model.PathParam

/**
 * As a Kotlin object this is a singleton. The first read of any non-const val runs the initializer
 * that builds every PageItem in it at once. A const val is inlined by the compiler where it is
 * read, so reading one needs no initialization. The PageItem values are built once and shared by
 * all callers. Each parameter list is created with mutableListOf, so PageItem always receives a
 * MutableList.
 */
object PageHelp {

    // 首页
    const val PAGE_INDEX_PATH = "/pages/app/index/Index"
    /**
     * Uses the mutableListOf<PathParam>().apply { add(...) } form. apply returns the list itself
     * after the add calls, so PageItem gets the filled list with entries in add order. Both
     * parameters here are flagged false, as is the second argument.
     */
    val PAGE_INDEX = PageItem(
        PAGE_INDEX_PATH, false, "首页", mutableListOf<PathParam>().apply {
            // inviterUuid is declared on no other page in this object, while registerSrc below is
            // also declared on PAGE_ABOUT_XIAOMO_INDEX.
            add(PathParam("inviterUuid", "邀请者uuid", false))
            add(PathParam("registerSrc", "注册来源编号", false))
        }, "https://img.example/mshk/2023/01/03/1672755848743/index.png"
    )

    // 推文首页
    const val PAGE_INDEX_PATH_TWEET = "/pages/app/tweet/Index"

    // 消息页
    const val PAGE_MESSAGE_LIST_PATH = "/pages/app/message/Index"
    /**
     * The one parameter, fixed, is flagged false; by its description it selects which tab the page
     * is positioned on.
     */
    val PAGE_MESSAGE_LIST = PageItem(
        PAGE_MESSAGE_LIST_PATH, true, "消息页", mutableListOf<PathParam>().apply {
            add(PathParam("fixed", "定位的tab", false))
        }, "https://img.example/mshk-dev/2023/01/07/1673081422401/1673081350885.jpg"
    )

    // 我的页
    const val PAGE_ME_INDEX_PATH = "/pages/app/me/Index"
    /**
     * The empty mutableListOf() carries no type argument. It compiles because Kotlin infers the
     * element type from PageItem's constructor parameter, and every page without parameters below
     * relies on the same inference.
     */
    val PAGE_ME_INDEX = PageItem(
        PAGE_ME_INDEX_PATH, true, "我的", mutableListOf(
        ), "https://img.example/mshk/2023/08/19/1692377733787/1692377700149.jpg"
    )

    // 应征详情页
    const val PAGE_APPLICANT_INDEX_PATH = "/pages/rest/applicant/Index"
    /**
     * The key uuid is reused by several pages with a different meaning each time, as their
     * descriptions show. Here it is an applicant; elsewhere it is a broker, a reported user, a
     * help type, an article or a guest user. The key alone does not say which id is meant without
     * the target page.
     */
    val PAGE_APPLICANT_INDEX = PageItem(
        PAGE_APPLICANT_INDEX_PATH, true, "应征详情页", mutableListOf<PathParam>().apply {
            add(PathParam("uuid", "应征uuid", true))
        }, "https://img.example/mshk/2023/08/19/1692378235792/1692378224086.jpg"
    )

    // 小编页
    const val PAGE_BROKER_INDEX_PATH = "/pages/rest/broker/Index"
    /**
     * Shares the broker route folder with PAGE_BROKER_INTRO below. That page declares no
     * parameters and passes false as the second argument, where this one passes true.
     */
    val PAGE_BROKER_INDEX = PageItem(
        PAGE_BROKER_INDEX_PATH, true, "金牌小编页", mutableListOf<PathParam>().apply {
            add(PathParam("uuid", "小编Uuid", true))
        }, "https://img.example/mshk-dev/2023/01/07/1673083994011/1673083968280.jpg"
    )

    // 小编介绍页
    const val PAGE_BROKER_INTRO_PATH = "/pages/rest/broker/Intro"
    val PAGE_BROKER_INTRO = PageItem(
        PAGE_BROKER_INTRO_PATH, false, "金牌小编页介绍页", mutableListOf(
        ), "https://img.example/mshk-dev/2023/01/07/1673084053587/1673084039399.jpg"
    )

    // 聊天页
    const val PAGE_CHAT_INDEX_PATH = "/pages/rest/chat/Index"
    /**
     * Shares its image URL with PAGE_CHAT_FAKE_INDEX, so the image does not tell the two apart.
     * Their paths differ, and they declare different keys: targetUserUuid here,
     * applicantIntentionUuid there.
     */
    val PAGE_CHAT_INDEX = PageItem(
        PAGE_CHAT_INDEX_PATH, true, "聊天页", mutableListOf<PathParam>().apply {
            add(PathParam("targetUserUuid", "目标userUuid", true))
        }, "https://img.example/mshk-dev/2023/01/08/1673109958171/1673109947644.jpg"
    )

    // 假聊天页
    const val PAGE_CHAT_FAKE_INDEX_PATH = "/pages/rest/chat/fake/Index"
    /**
     * Builds a one-element list with mutableListOf(PathParam(...),) instead of apply/add. The
     * trailing comma is legal Kotlin, and the result is the same kind of mutable list.
     */
    val PAGE_CHAT_FAKE_INDEX = PageItem(
        PAGE_CHAT_FAKE_INDEX_PATH, true, "假聊天页", mutableListOf(
            PathParam("applicantIntentionUuid", "应征意向Uuid", true),
        ), "https://img.example/mshk-dev/2023/01/08/1673109958171/1673109947644.jpg"
    )


    // 亲友团页
    const val PAGE_CHEERLEADER_MESSAGE_PATH = "/pages/rest/cheerleader/Message"
    /**
     * This page and PAGE_CHEERLEADER_LIST declare an identical guestUserUuid parameter (same
     * description, same flag), so both pages take the same argument. Both also pass false as the
     * second argument.
     */
    val PAGE_CHEERLEADER_MESSAGE = PageItem(
        PAGE_CHEERLEADER_MESSAGE_PATH, false, "亲友团页面", mutableListOf<PathParam>().apply {
            add(PathParam("guestUserUuid", "目标userUuid", true))
        }, "https://img.example/mshk-dev/2023/01/08/1673110346434/1673110077317.jpg"
    )

    // 亲友团列表
    const val PAGE_CHEERLEADER_LIST_PATH = "/pages/rest/cheerleader/List"
    val PAGE_CHEERLEADER_LIST = PageItem(
        PAGE_CHEERLEADER_LIST_PATH, false, "亲友团列表", mutableListOf<PathParam>().apply {
            add(PathParam("guestUserUuid", "目标userUuid", true))
        }, "https://img.example/mshk-dev/2023/01/07/1673084895856/1673084887091.jpg"
    )

    // 桃花明细
    const val PAGE_COIN_WATER_DETAIL_PATH = "/pages/rest/coin/water/Detail"
    /**
     * Sits beside PAGE_COIN_WATER_INDEX under the coin/water route folder; neither page declares
     * parameters.
     */
    val PAGE_COIN_WATER_DETAIL = PageItem(
        PAGE_COIN_WATER_DETAIL_PATH, true, "桃花明细页", mutableListOf(
        ), "https://img.example/mshk-dev/2023/01/07/1673085057217/1673085048562.jpg"
    )

    // 桃花流水
    const val PAGE_COIN_WATER_INDEX_PATH = "/pages/rest/coin/water/Index"
    val PAGE_COIN_WATER_INDEX = PageItem(
        PAGE_COIN_WATER_INDEX_PATH, true, "桃花流水页", mutableListOf(
        ), "https://img.example/mshk-dev/2023/01/07/1673085115672/1673085107841.jpg"
    )

    // 收藏嘉宾列表
    const val PAGE_COLLECT_GUEST_LIST_PATH = "/pages/rest/collect/guest/List"
    val PAGE_COLLECT_GUEST_LIST = PageItem(
        PAGE_COLLECT_GUEST_LIST_PATH, true, "收藏用户列表页", mutableListOf(
        ), "https://img.example/mshk-dev/2023/01/07/1673085192306/1673085176441.jpg"
    )

    // 桃主主页
    const val PAGE_COUPON_CARD_PATH = "/pages/rest/coupon/card/Index"
    val PAGE_COUPON_CARD = PageItem(
        PAGE_COUPON_CARD_PATH, true, "桃主详情页", mutableListOf(
        ), "https://img.example/mshk/2023/08/19/1692378380447/1692378369947.jpg"
    )

    // 1v1流程页
    const val PAGE_CUSTOMIZE_FLOW_PATH = "/pages/rest/customize/Flow"
    /**
     * customizeBillUuid has the same key and description as the first parameter of
     * PAGE_CUSTOMIZE_USER_DETAIL, so a value under that key fits both pages.
     */
    val PAGE_CUSTOMIZE_FLOW = PageItem(
        PAGE_CUSTOMIZE_FLOW_PATH, true, "1v1流程页", mutableListOf<PathParam>().apply {
            add(PathParam("customizeBillUuid", "1v1订单uuid", true))
        }, "https://img.example/mshk-dev/2023/01/07/1673085387443/1673085378784.jpg"
    )

    // 高定引导页
    val PAGE_CUSTOMIZE_GUIDE = PageItem(
        "/pages/rest/customize/Guide", false, "客服引导页", mutableListOf(
        ), ""
    )


    // 1v1详情
    val PAGE_CUSTOMIZE_GUEST_DETAIL = PageItem(
        "/pages/rest/customize/GuestDetail", true, "1v1嘉宾页（运营使用，后台直达该页面）", mutableListOf<PathParam>().apply {
            // This page keys the user id as userUuid. PAGE_CUSTOMIZE_USER_DETAIL below keys a user
            // id with the same description as uuid, so one argument map does not fit both pages
            // unchanged.
            add(PathParam("userUuid", "用户uuid", true))
            // expire is flagged true like userUuid, giving this page two flagged-true parameters.
            add(PathParam("expire", "失效时间", true))
        }, "https://img.example/mshk-dev/2023/01/08/1673111274057/1673111266065.jpg"
    )

    // 1v1详情
    val PAGE_CUSTOMIZE_USER_DETAIL = PageItem(
        "/pages/rest/customize/user/Detail", true, "1v1嘉宾页(候选人沟通时看到的是这个)", mutableListOf<PathParam>().apply {
            // Three parameters are added in order: bill, user, then entry point. All three are
            // flagged true.
            add(PathParam("customizeBillUuid", "1v1订单uuid", true))
            add(PathParam("uuid", "用户uuid", true))
            // exposure is flagged true here but false on PAGE_USER_DETAIL, which declares the same
            // key with the same description.
            add(PathParam("exposure", "入口", true))
        }, "https://img.example/mshk-dev/2023/01/08/1673108806644/1673108795086.jpg"
    )

    // 1v1 history
    const val PAGE_CUSTOMIZE_HISTORY_PATH = "/pages/rest/customize/History"
    val PAGE_CUSTOMIZE_HISTORY = PageItem(
        PAGE_CUSTOMIZE_HISTORY_PATH, true, "1v1历史列表页", mutableListOf(
        ), "https://img.example/mshk-dev/2023/01/08/1673110223855/1673110211783.jpg"
    )

    // 高定介绍页
    const val PAGE_CUSTOMIZE_INTRO_PATH = "/pages/rest/customize/Intro"
    /**
     * Its image URL is reused unchanged by PAGE_COMPASS_GUIDE and PAGE_CUSTOMIZE_ACCURATE.
     */
    val PAGE_CUSTOMIZE_INTRO = PageItem(
        PAGE_CUSTOMIZE_INTRO_PATH, true, "1v1介绍页", mutableListOf(
        ), "https://img.example/mshk/2023/08/19/1692378500080/1692378490572.jpg"
    )



    // 情感教练页
    const val PAGE_COMPASS_GUIDE_PATH = "/pages/rest/compass/Guide"
    /**
     * Sits under the compass route folder rather than customize, yet carries the same image as the
     * customize intro page.
     */
    val PAGE_COMPASS_GUIDE = PageItem(
        PAGE_COMPASS_GUIDE_PATH, true, "情感教练介绍页", mutableListOf(
        ), "https://img.example/mshk/2023/08/19/1692378500080/1692378490572.jpg"
    )

    // 1v1精准匹配页
    const val PAGE_CUSTOMIZE_ACCURATE_PATH = "/pages/rest/customize/Accurate"
    /**
     * The blank line inside mutableListOf() changes nothing; the list is still empty.
     */
    val PAGE_CUSTOMIZE_ACCURATE = PageItem(
        PAGE_CUSTOMIZE_ACCURATE_PATH, true, "1v1精准匹配介绍页", mutableListOf(

            ), "https://img.example/mshk/2023/08/19/1692378500080/1692378490572.jpg"
    )
    // 回看推荐页
    const val PAGE_DAILY_FAVOR_HISTORY_PATH = "/pages/rest/daily/favor/History"
    val PAGE_DAILY_FAVOR_HISTORY = PageItem(
        PAGE_DAILY_FAVOR_HISTORY_PATH, true, "回看推荐页", mutableListOf(
        ), "https://img.example/mshk-dev/2023/01/07/1673087136336/1673087128621.jpg"
    )

    // 回看推荐-推荐偏好设置页
    const val PAGE_DAILY_SETTING_PATH = "/pages/rest/daily/setting/Index"
    /**
     * Its route sits under daily/setting, a sibling of the daily/favor history page above it.
     */
    val PAGE_DAILY_SETTING = PageItem(
        PAGE_DAILY_SETTING_PATH, true, "回看推荐-推荐偏好设置页", mutableListOf(
        ), "https://img.example/mshk-dev/2023/01/07/1673087241403/1673087233287.jpg"
    )

    // demo
    val PAGE_DEMO = PageItem(
        "/pages/rest/demo/Index", true, "开发者的demo页面", mutableListOf(
        ), "https://img.example/mshk-dev/2023/01/07/1673087329840/1673087317993.jpg"
    )

    // demoModal
    val PAGE_DEMO_MODAL = PageItem(
        "/pages/rest/demo/Modal", true, "开发者的模态框demo页面", mutableListOf(
        ), "https://img.example/mshk-dev/2023/01/07/1673087426055/1673087418224.jpg"
    )

    // demo日志
    val PAGE_DEMO_LOG = PageItem(
        "/pages/rest/demo/Log", true, "日志消息", mutableListOf(
        ), "https://img.example/mshk-dev/2023/01/07/1673087426055/1673087418224.jpg"
    )

    // 调试设置页
    const val PAGE_DEBUG_SETTING_PATH = "/pages/debug/setting/test"

    // 嘉宾留言界面
    const val GUEST_COMMENT_CREATE_PATH = "/pages/rest/guest/comment/Comment"
    /**
     * Named without the PAGE_ prefix that every other entry in this object uses, so a search by
     * that prefix does not find it.
     */
    val GUEST_COMMENT_CREATE = PageItem(
        GUEST_COMMENT_CREATE_PATH, true, "嘉宾留言页", mutableListOf<PathParam>().apply {
            add(PathParam("guestUserUuid", "嘉宾uuid", true))
        }, "https://img.example/mshk-dev/2023/01/07/1673087648441/1673087639532.jpg"
    )


    // 举报编辑页
    const val PAGE_GUEST_COMPLAIN_CREATE_PATH = "/pages/rest/guest/complain/Create"
    /**
     * Takes the uuid of the reported user. The event page below is keyed by complainUuid instead,
     * so the two pages expect different ids.
     */
    val PAGE_GUEST_COMPLAIN_CREATE = PageItem(
        PAGE_GUEST_COMPLAIN_CREATE_PATH, true, "举报编辑页", mutableListOf<PathParam>().apply {
            add(PathParam("uuid", "举报目前用户uuid", true))
        }, "https://img.example/mshk-dev/2023/01/07/1673087743623/1673087732294.jpg"
    )
    // 举报陈述页
    const val PAGE_GUEST_COMPLAIN_EVENT_CREATE_PATH = "/pages/rest/guest/complain/event/Create"
    /**
     * The last argument is an empty string where neighbouring entries pass an image URL.
     */
    val PAGE_GUEST_COMPLAIN_EVENT_CREATE = PageItem(
        PAGE_GUEST_COMPLAIN_EVENT_CREATE_PATH, true, "举报申述页", mutableListOf<PathParam>().apply {
            add(PathParam("complainUuid", "举报单uuid", true))
        }, ""
    )

    // 我的举报
    val PAGE_GUEST_COMPLAIN_MINE = PageItem(
        "/pages/rest/guest/complain/Mine", true, "我的举报页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673087825242/1673087816032.jpg"
    )

    // 爆款嘉宾
    val PAGE_GUEST_SEARCH = PageItem(
        "/pages/rest/guest/search/Index", true, "爆款嘉宾搜索页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673087907240/1673087895520.jpg"
    )
    // 用户访问页
    const val PAGE_GUEST_VISIT_INDEX_PATH = "/pages/rest/guest/visit/Index"
    val PAGE_GUEST_VISIT_INDEX = PageItem(
        PAGE_GUEST_VISIT_INDEX_PATH, true, "用户访问页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673087977511/1673087970062.jpg"
    )

    // 嘉宾点赞列表页
    const val PAGE_GUEST_AGREE_LIST_PATH = "/pages/rest/guest/agree/List"

    // 帮助文章跳转页
    const val PAGE_HELP_ARTICLE_INDEX_PATH = "/pages/rest/help/article/Index"
    /**
     * Both parameters and the second argument are false here, the same combination as PAGE_INDEX.
     */
    val PAGE_HELP_ARTICLE_INDEX = PageItem(
        PAGE_HELP_ARTICLE_INDEX_PATH, false, "文章跳转页", mutableListOf<PathParam>().apply {
            // type also keys PAGE_USER_PROFILE_EDIT_COMMON. There it is described as a profile
            // field type and flagged true, unlike the article type here.
            add(PathParam("type", "文章类型", false))
            add(PathParam("uuid", "文章uuid", false))
        }, "https://img.example/mshk/2023/08/19/1692378666714/1692378654827.jpg"
    )

    // 帮助文章列表页
    const val PAGE_HELP_ARTICLE_LIST_PATH = "/pages/rest/help/article/List"
    val PAGE_HELP_ARTICLE_LIST = PageItem(
        PAGE_HELP_ARTICLE_LIST_PATH, true, "帮助文章列表页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673089066973/1673089057111.jpg"
    )

    // 帮助跳转页
    val PAGE_HELP_TEAM_INDEX = PageItem(
        "/pages/rest/help/team/Index", false, "帮助跳转页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673089199095/1673089190659.jpg"
    )

    // 帮助列表
    val PAGE_HELP_TEAM_LIST = PageItem(
        "/pages/rest/help/team/List", true, "帮助列表页", mutableListOf<PathParam>().apply {
            // The list page takes a help-type uuid flagged true. PAGE_HELP_TEAM_INDEX above it, in
            // the same help/team folder, declares no parameters.
            add(PathParam("uuid", "帮助类型uuid", true))
        }, "https://img.example/mshk-dev/2023/01/07/1673089383417/1673089371748.jpg"
    )

    // 狗粮跳转页
    const val PAGE_HELP_DOG_FOOD_PATH = "/pages/rest/help/dog/food/Index"
    val PAGE_HELP_DOG_FOOD = PageItem(
        PAGE_HELP_DOG_FOOD_PATH, true, "狗粮跳转页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673089449962/1673089439148.jpg"
    )

    // 桃花信息页
    const val PAGE_INBOX_LIST_PATH = "/pages/rest/inbox/List"
    val PAGE_INBOX_LIST = PageItem(
        PAGE_INBOX_LIST_PATH, true, "桃花信使页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673089513448/1673089504927.jpg"
    )

    // 注册资料页
    const val PAGE_REGISTER_FILL_PATH = "/pages/rest/register/Fill"
    /**
     * Shares its title with PAGE_REGISTER_GUIDE, so only the path tells the two apart; both pass
     * false as the second argument.
     */
    val PAGE_REGISTER_FILL = PageItem(
        PAGE_REGISTER_FILL_PATH, false, "注册资料填写页", mutableListOf<PathParam>().apply {
            // By its description, stepCallbackPage holds a return path; it is flagged false.
            add(PathParam("stepCallbackPage", "返回路径", false))
        }, "https://img.example/mshk-dev/2023/01/07/1673089568894/1673089560775.jpg"
    )

    // 注册引导页
    const val PAGE_REGISTER_GUIDE_PATH = "/pages/rest/register/Guide"
    val PAGE_REGISTER_GUIDE = PageItem(
        PAGE_REGISTER_GUIDE_PATH, false, "注册资料填写页", mutableListOf(
        ), "https://img.example/mshk-dev/2023/01/07/1673089623731/1673089616581.jpg"
    )

    // 验证手机号填写页
    const val PAGE_REGISTER_FILL_PHONE_PATH = "/pages/register/fill/phone"

    // 注册资料手机认证页
    val PAGE_REGISTER_PHONE = PageItem(
        "/pages/rest/register/Phone", false, "注册资料手机认证页", mutableListOf(
        ), "https://img.example/mshk-dev/2023/01/07/1673089681039/1673089661605.jpg"
    )

    // 手机号页
    const val PAGE_BIND_PHONE_PATH = "/pages/bind/phone"

    // 手机号页
    const val PAGE_LOGIN_PHONE_PATH = "/pages/login/phone"

    // 我要上首页
    val PAGE_SEAT_INDEX = PageItem(
        "/pages/rest/seat/Index", true, "我要上首页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673089737219/1673089728217.jpg"
    )

    // 关注公众号页
    const val PAGE_SUBSCRIBE_INDEX_PATH = "/pages/rest/subscribe/Index"
    val PAGE_SUBSCRIBE_INDEX = PageItem(
        PAGE_SUBSCRIBE_INDEX_PATH, true, "关注公众号页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673089792444/1673089785480.jpg"
    )

    // 我的详情页
    const val PAGE_USER_DETAIL_PATH = "/pages/rest/user/Detail"
    /**
     * The title joins two page names with a slash, so one route covers both the guest detail page
     * and the user's own detail page. It passes false as the second argument.
     */
    val PAGE_USER_DETAIL = PageItem(
        PAGE_USER_DETAIL_PATH, false, "嘉宾详情页/我的详情页", mutableListOf<PathParam>().apply {
            add(PathParam("uuid", "嘉宾userUuid", true))
            add(PathParam("exposure", "入口", false))
        }, "https://img.example/mshk-dev/2023/01/07/1673089956411/1673089949045.jpg"
    )

    // 我的认证页
    const val PAGE_USER_AUTHENTICATION_INDEX_PATH = "/pages/rest/user/certificate/Index"
    /**
     * Authentication pages are split across two route trees. This index, the wizard, the photo
     * page and the real-name index are under user/certificate. The oversea, identity-card and
     * passport pages are under user/authentication.
     */
    val PAGE_USER_AUTHENTICATION_INDEX = PageItem(
        PAGE_USER_AUTHENTICATION_INDEX_PATH, true, "我的认证页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090023952/1673090015917.jpg"
    )

    // 认证引导页
    const val PAGE_USER_AUTHENTICATION_GUIDE_PATH = "/pages/rest/user/certificate/Wizard"
    /**
     * The last argument is an empty string rather than an image URL.
     */
    val PAGE_USER_AUTHENTICATION_GUIDE = PageItem(
        PAGE_USER_AUTHENTICATION_GUIDE_PATH, true, "认证引导页", mutableListOf(

        ), ""
    )

    // 真人认证页
    const val PAGE_USER_AUTHENTICATION_REAL_HUMAN_INDEX_PATH = "/pages/rest/user/certificate/photo/Index"
    /**
     * Shares the title 真人认证页 with PAGE_USER_AUTHENTICATION_REAL_HUMAN_OVERSEA; the two are told
     * apart by path.
     */
    val PAGE_USER_AUTHENTICATION_REAL_HUMAN_INDEX = PageItem(
        PAGE_USER_AUTHENTICATION_REAL_HUMAN_INDEX_PATH, true, "真人认证页", mutableListOf(

        ), "https://img.example/mshk/2023/08/19/1692378786833/1692378779059.jpg"
    )

    // 真人认证页
    const val PAGE_USER_AUTHENTICATION_REAL_HUMAN_OVERSEA_PATH = "/pages/rest/user/authentication/realhuman/Oversea"
    val PAGE_USER_AUTHENTICATION_REAL_HUMAN_OVERSEA = PageItem(
        PAGE_USER_AUTHENTICATION_REAL_HUMAN_OVERSEA_PATH, true, "真人认证页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090103029/1673090089511.jpg"
    )

    // 身份证认证页
    const val PAGE_USER_AUTHENTICATION_REAL_NAME_IDENTITY_CARD_PATH = "/pages/rest/user/authentication/realname/IdentityCard"
    val PAGE_USER_AUTHENTICATION_REAL_NAME_IDENTITY_CARD = PageItem(
        PAGE_USER_AUTHENTICATION_REAL_NAME_IDENTITY_CARD_PATH, true, "身份证认证页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090157717/1673090148288.jpg"
    )

    // 护照认证页
    const val PAGE_USER_AUTHENTICATION_PASS_PORT_IDENTITY_CARD_PATH = "/pages/rest/user/authentication/realname/PassPortCard"
    val PAGE_USER_AUTHENTICATION_PASS_PORT_IDENTITY_CARD = PageItem(
        PAGE_USER_AUTHENTICATION_PASS_PORT_IDENTITY_CARD_PATH, true, "护照认证页", mutableListOf(

        ), "https://img.example/mshk/2023/08/19/1692378889423/1692378876862.jpg"
    )

    // 实名认证页
    const val PAGE_USER_AUTHENTICATION_REAL_NAME_INDEX_PATH = "/pages/rest/user/certificate/realname/Index"
    val PAGE_USER_AUTHENTICATION_REAL_NAME_INDEX = PageItem(
        PAGE_USER_AUTHENTICATION_REAL_NAME_INDEX_PATH, true, "实名认证页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090212764/1673090203348.jpg"
    )

    // 学历认证页
    val PAGE_USER_EDUCATION_CERTIFICATE = PageItem(
        "/pages/rest/user/education/certificate/Index", true, "学历认证页", mutableListOf<PathParam>().apply {
            // degree is declared by all three education certificate pages and by
            // PAGE_USER_PROFILE_EDIT_COLLEGE, each time with the same description and flag.
            add(PathParam("degree", "学历等级", true))
        }, "https://img.example/mshk/2023/08/19/1692378961077/1692378947212.jpg"
    )

    // 学历认证页
    val PAGE_USER_EDUCATION_CERTIFICATE_CSCSE = PageItem(
        "/pages/rest/user/education/certificate/Cscse", true, "学历认证页", mutableListOf<PathParam>().apply {
            // Shares the title 学历认证页 with PAGE_USER_EDUCATION_CERTIFICATE; only the path ending
            // Cscse and the image tell them apart.
            add(PathParam("degree", "学历等级", true))
        }, "https://img.example/mshk/2023/08/19/1692379105560/1692379097160.jpg"
    )

    // 在校学生学历认证页
    val PAGE_USER_AT_SCHOOL_EDUCATION_CERTIFICATE = PageItem(
        "/pages/rest/user/education/certificate/AtSchoolIndex", true, "在校学生学历认证页", mutableListOf<PathParam>().apply {
            add(PathParam("degree", "学历等级", true))
        }, "https://img.example/mshk/2023/08/19/1692379171627/1692379163527.jpg"
    )

    // 学历认证引导页
    const val PAGE_USER_EDUCATION_CERTIFICATE_GUIDE_PATH = "/pages/rest/user/education/certificate/Guide"
    val PAGE_USER_EDUCATION_CERTIFICATE_GUIDE = PageItem(
        PAGE_USER_EDUCATION_CERTIFICATE_GUIDE_PATH, true, "学历认证详情", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090304440/1673090297435.jpg"
    )

    // 学历认证方式页
    const val PAGE_USER_EDUCATION_CERTIFICATE_WAY_PATH = "/pages/rest/user/education/certificate/Way"
    val PAGE_USER_EDUCATION_CERTIFICATE_WAY = PageItem(
        PAGE_USER_EDUCATION_CERTIFICATE_WAY_PATH, true, "学历认证方式列表", mutableListOf(

        ), "https://img.example/mshk/2023/08/19/1692379244294/1692379033795.jpg"
    )

    // 学信网认证页
    val PAGE_USER_EDUCATION_CERTIFICATE_CHSI_INTRO = PageItem(
        "/pages/rest/user/education/certificate/ChsiIntro", true, "学信网认证", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090404482/1673090396800.jpg"
    )

    // 学历认证成功页
    val PAGE_USER_EDUCATION_CERTIFICATE_SUCCESS = PageItem(
        "/pages/rest/user/education/certificate/Success", true, "学历认证成功", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090460958/1673090453371.jpg"
    )

    // 设置页
    const val PAGE_USER_PRIVACY_INDEX_PATH = "/pages/rest/user/privacy/Index"
    val PAGE_USER_PRIVACY_INDEX = PageItem(
        PAGE_USER_PRIVACY_INDEX_PATH, true, "设置页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090507885/1673090502415.jpg"
    )

    // 消息设置页
    const val PAGE_USER_PRIVACY_MESSAGE_INDEX_PATH = "/pages/rest/user/privacy/message/Index"
    /**
     * Nested under the privacy route like PAGE_USER_PRIVACY_INDEX, whose title is the general
     * settings page.
     */
    val PAGE_USER_PRIVACY_MESSAGE_INDEX = PageItem(
        PAGE_USER_PRIVACY_MESSAGE_INDEX_PATH, true, "消息设置页", mutableListOf(

        ), "https://img.example/mshk/2023/08/19/1692379382375/1692379340062.jpg"
    )

    // 注销页
    const val PAGE_USER_LOGOUT_PATH = "/pages/rest/user/logout"

    // 资料编辑页我的亲友团页
    const val PAGE_USER_PROFILE_EDIT_CHEERLEADER_PATH = "/pages/rest/user/profile/EditCheerleader"
    val PAGE_USER_PROFILE_EDIT_CHEERLEADER = PageItem(
        PAGE_USER_PROFILE_EDIT_CHEERLEADER_PATH, true, "我的亲友团页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090570072/1673090564016.jpg"
    )

    // 编辑通用资料编辑页
    val PAGE_USER_PROFILE_EDIT_COMMON = PageItem(
        "/pages/rest/user/profile/EditCommon", true, "通用资料编辑页", mutableListOf<PathParam>().apply {
            // This page's image URL is reused by PAGE_USER_PROFILE_EDIT_DESCRIPTION below, which
            // takes no parameters.
            add(PathParam("type", "资料类型", true))
        }, "https://img.example/mshk-dev/2023/01/07/1673090730730/1673090722089.jpg"
    )

    // 个人介绍编辑页
    val PAGE_USER_PROFILE_EDIT_DESCRIPTION = PageItem(
        "/pages/rest/user/profile/edit/EditDescription", true, "修改个人介绍", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090730730/1673090722089.jpg"
    )

    // 修改家庭情况页
    const val PAGE_USER_PROFILE_EDIT_FAMILY_INTRO_PATH = "/pages/rest/user/profile/edit/EditFamilyIntro"
    /**
     * This page and the emotional-experience and other-info editors sit under profile/edit/. Most
     * other profile editors sit directly under profile/.
     */
    val PAGE_USER_PROFILE_EDIT_FAMILY_INTRO = PageItem(
        PAGE_USER_PROFILE_EDIT_FAMILY_INTRO_PATH, true, "修改家庭情况", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090845840/1673090838812.jpg"
    )

    // 修改情感经历页
    const val PAGE_USER_PROFILE_EDIT_EMOTIONAL_EXPERIENCE_INTRO_PATH = "/pages/rest/user/profile/edit/EditEmotionalExperienceIntro"
    val PAGE_USER_PROFILE_EDIT_EMOTIONAL_EXPERIENCE_INTRO = PageItem(
        PAGE_USER_PROFILE_EDIT_EMOTIONAL_EXPERIENCE_INTRO_PATH, true, "修改情感经历", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090890883/1673090884416.jpg"
    )

    // 修改其他信息页
    const val PAGE_USER_PROFILE_EDIT_OTHER_INTRO_PATH = "/pages/rest/user/profile/edit/EditOtherIntro"
    val PAGE_USER_PROFILE_EDIT_OTHER_INTRO = PageItem(
        PAGE_USER_PROFILE_EDIT_OTHER_INTRO_PATH, true, "修改其他信息", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090946826/1673090925187.jpg"
    )

    // 编辑图片
    val PAGE_USER_PROFILE_EDIT_HORIZONTAL_POSTER = PageItem(
        "/pages/rest/user/profile/EditHorizontalPoster", true, "编辑我要上首页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673090998415/1673090991250.jpg"
    )

    // 编辑封面图页
    const val PAGE_USER_PROFILE_EDIT_POSTER_URLS_PATH = "/pages/rest/user/profile/EditPosterUrls"
    val PAGE_USER_PROFILE_EDIT_POSTER_URLS = PageItem(
        PAGE_USER_PROFILE_EDIT_POSTER_URLS_PATH, true, "编辑封面图", mutableListOf(

        ), "https://img.example/mshk/2023/08/19/1692379491991/1692379482464.jpg"
    )

    // 多图编辑页
    const val PAGE_MULTI_IMAGE_PATH = "/pages/image/multi"

    // 标签编辑页
    const val PAGE_USER_PROFILE_EDIT_TAGS_PATH = "/pages/rest/user/profile/EditTags"
    val PAGE_USER_PROFILE_EDIT_TAGS = PageItem(
        PAGE_USER_PROFILE_EDIT_TAGS_PATH, true, "编辑标签页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673091100489/1673091094907.jpg"
    )

    // 编辑三观问题
    const val PAGE_USER_PROFILE_EDIT_THREE_VIEW_PATH = "/pages/rest/user/profile/EditThreeView"
    val PAGE_USER_PROFILE_EDIT_THREE_VIEW = PageItem(
        PAGE_USER_PROFILE_EDIT_THREE_VIEW_PATH, true, "编辑三观问题页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673091156721/1673091150430.jpg"
    )

    // 嘉宾三观问题详情页
    const val PAGE_USER_PROFILE_GUEST_USER_THREE_VIEW_PATH = "/pages/rest/user/profile/GuestUserThreeView"
    /**
     * The three-view detail page and the answer-in-turn flow below both take guestUserUuid flagged
     * true. The cheerleader and comment pages use the same key.
     */
    val PAGE_USER_PROFILE_GUEST_USER_THREE_VIEW = PageItem(
        PAGE_USER_PROFILE_GUEST_USER_THREE_VIEW_PATH, true, "嘉宾三观问题详情页", mutableListOf<PathParam>().apply {
            add(PathParam("guestUserUuid", "嘉宾uuid", true))
        }, "https://img.example/mshk-dev/2023/01/07/1673092165024/1673092130841.jpg"
    )

    // 依次回答问题
    const val PAGE_USER_PROFILE_EDIT_THREE_VIEW_FLOW_PATH = "/pages/rest/user/profile/EditThreeViewFlow"
    val PAGE_USER_PROFILE_EDIT_THREE_VIEW_FLOW = PageItem(
        PAGE_USER_PROFILE_EDIT_THREE_VIEW_FLOW_PATH, true, "依次作答三观问题", mutableListOf<PathParam>().apply {
            add(PathParam("guestUserUuid", "嘉宾uuid", true))
        }, "https://img.example/mshk-dev/2023/01/08/1673111091983/1673111079150.jpg"
    )

    // 编辑破冰问题
    val PAGE_USER_PROFILE_EDIT_ICE_BREAKING = PageItem(
        "/pages/rest/user/profile/EditIceBreaking", true, "编辑破冰问题", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673092470642/1673092463965.jpg"
    )

    // 编辑学校专业
    const val PAGE_USER_PROFILE_EDIT_COLLEGE_PATH = "/pages/rest/user/profile/EditCollege"
    val PAGE_USER_PROFILE_EDIT_COLLEGE = PageItem(
        PAGE_USER_PROFILE_EDIT_COLLEGE_PATH, true, "编辑学校专业", mutableListOf<PathParam>().apply {
            add(PathParam("degree", "学历等级", true))
        }, "https://img.example/mshk-dev/2023/01/07/1673092681816/1673092666697.jpg"
    )

    // 资料编辑页
    const val PAGE_USER_PROFILE_PATH = "/pages/rest/user/profile/Index"
    /**
     * The profile index and its basic and about-me editors that follow share the profile/ folder;
     * none of them declares parameters.
     */
    val PAGE_USER_PROFILE = PageItem(
        PAGE_USER_PROFILE_PATH, true, "资料编辑页", mutableListOf(

        ), "https://img.example/mshk/2023/08/19/1692379573545/1692379565324.jpg"
    )

    // 基础资料编辑页
    const val PAGE_USER_PROFILE_BASIC_EDIT_PATH = "/pages/rest/user/profile/BasicEdit"
    val PAGE_USER_PROFILE_BASIC_EDIT = PageItem(
        PAGE_USER_PROFILE_BASIC_EDIT_PATH, true, "基础资料编辑页", mutableListOf(

        ), "https://img.example/mshk/2023/08/19/1692379727412/1692379719025.jpg"
    )

    // 关于我的编辑页
    const val PAGE_USER_PROFILE_ABOUT_ME_PATH = "/pages/rest/user/profile/AboutMe"
    val PAGE_USER_PROFILE_ABOUT_ME = PageItem(
        PAGE_USER_PROFILE_ABOUT_ME_PATH, true, "关于我的编辑页", mutableListOf(

        ), "https://img.example/mshk/2023/08/19/1692379782177/1692379773782.jpg"
    )

    // 完善资料页
    const val PAGE_USER_PROFILE_FILL_INFO_PATH = "/pages/rest/user/profile/FillInfo"
    /**
     * The last argument is an empty string where other profile pages pass an image URL.
     */
    val PAGE_USER_PROFILE_FILL_INFO = PageItem(
        PAGE_USER_PROFILE_FILL_INFO_PATH, true, "完善资料编辑页", mutableListOf(

        ), ""
    )

    // webviewPage
    const val PAGE_WEBVIEW_PATH = "/pages/rest/webview/Index"
    val PAGE_WEBVIEW = PageItem(
        PAGE_WEBVIEW_PATH, true, "webview跳转页", mutableListOf<PathParam>().apply {
            // url is described as the H5 link to open and is flagged true; it is the page's only
            // parameter.
            add(PathParam("url", "跳转的h5链接", true))
        }, "https://img.example/mshk-dev/2023/01/07/1673094263762/1673094255525.jpg"
    )

    // 分裂详情页
    val PAGE_MARKETING_INVITE = PageItem(
        "/pages/rest/marketing/Invite", true, "分裂详情页", mutableListOf(

        ), "https://img.example/mshk/2023/08/19/1692379853915/1692379844906.jpg"
    )

    // 分裂邀请页
    const val PAGE_MARKETING_FISSION_PATH = "/pages/rest/marketing/fission/Invite"
    /**
     * Shares the title 分裂详情页 with PAGE_MARKETING_INVITE. That entry's path is marketing/Invite,
     * while this one adds the fission folder.
     */
    val PAGE_MARKETING_FISSION = PageItem(
        PAGE_MARKETING_FISSION_PATH, true, "分裂详情页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673093366521/1673093354768.jpg"
    )

    // fissonguide
    val PAGE_MARKETING_FISSION_GUIDE = PageItem(
        "/pages/rest/marketing/fission/Guide", false, "分裂落地页2.0", mutableListOf(

        ), "https://img.example/mshk/2023/08/19/1692379932388/1692379923234.jpg"
    )

    // 登陆页
    val PAGE_USER_SIMPLY_FILL = PageItem(
        "/pages/rest/register/SimplyFill", false, "简版登陆页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673093832509/1673093813259.png"
    )

    // CP引导页
    val PAGE_MARKETING_CP = PageItem(
        "/pages/rest/marketing/Cp", false, "解锁cp引导页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673093908247/1673093898249.jpg"
    )

    // 活动页
    const val PAGE_ACTIVITY_INDEX_PATH = "/pages/app/activity/Index"
    /**
     * One of the pages under /pages/app, with the index, message and me pages, and it passes false
     * as the second argument.
     */
    val PAGE_ACTIVITY_INDEX = PageItem(
        PAGE_ACTIVITY_INDEX_PATH, false, "活动综合页", mutableListOf(

        ), "https://img.example/mshk/2023/08/19/1692380036519/1692380027887.jpg"
    )

    // 曝光引导页
    const val PAGE_EXPOSURE_GUIDE_PATH = "/pages/rest/exposure/Guide"
    /**
     * PAGE_MOMENT below reuses this image URL even though its route is under moment/.
     */
    val PAGE_EXPOSURE_GUIDE = PageItem(
        PAGE_EXPOSURE_GUIDE_PATH, true, "曝光引导页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673094021910/1673094016292.jpg"
    )


    // 我的动态列表页面
    const val PAGE_RECENT_MOMENT_PATH = "/pages/rest/user/Moment"

    // 我的动态
    val PAGE_MOMENT = PageItem(
        "/pages/rest/moment/Index", true, "我的动态", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673094021910/1673094016292.jpg"
    )

    // 动态编辑页
    const val PAGE_MOMENT_EDIT_PATH = "/pages/rest/moment/EditMoment"
    val PAGE_MOMENT_EDIT = PageItem(
        PAGE_MOMENT_EDIT_PATH, true, "发布动态", mutableListOf<PathParam>().apply {
            // momentUuid is flagged false, and the last argument of this PageItem is an empty
            // string.
            add(PathParam("momentUuid", "动态id", false))
        }, ""
    )

    // 活动曝光引导页
    const val PAGE_EXPOSURE_ACTIVE_PATH = "/pages/rest/exposure/Active"
    /**
     * This page, PAGE_EXPOSURE_GUIDE and PAGE_EXPOSURE_HOME share the exposure/ folder; none
     * declares parameters.
     */
    val PAGE_EXPOSURE_ACTIVE = PageItem(
        PAGE_EXPOSURE_ACTIVE_PATH, true, "活动曝光引导页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673094063237/1673094057257.jpg"
    )

    // 首页曝光引导页
    const val PAGE_EXPOSURE_HOME_PATH = "/pages/rest/exposure/Home"
    val PAGE_EXPOSURE_HOME = PageItem(
        PAGE_EXPOSURE_HOME_PATH, true, "首页曝光引导页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673094111818/1673094104851.jpg"
    )

    // 解锁cp引导页
    val PAGE_UNLOCK = PageItem(
        "/pages/rest/daily/Unlock", true, "解锁cp引导页", mutableListOf(

        ), "https://img.example/mshk-dev/2023/01/07/1673094170506/1673094163381.jpg"
    )

    // 黑名单页
    const val PAGE_TABOO_INDEX_PATH = "/pages/rest/taboo/List"
    val PAGE_TABOO_INDEX = PageItem(
        PAGE_TABOO_INDEX_PATH, true, "黑名单页", mutableListOf(

        ), "https://img.example/mshk/2023/08/19/1692380105925/1692380097268.jpg"
    )

    // 推文发布页
    const val PAGE_TWEET_CREATE = "/pages/rest/tweet/EditTweet"

    // 推文详情
    const val PAGE_TWEET_DETAIL = "/pages/rest/tweet/Detail"

    // 帮助中心
    const val PAGE_HELP_INDEX_PATH = "/pages/rest/help/Index"
    /**
     * Passes false as the second argument. The help article and help team pages above sit in
     * subfolders under this page's help/ route.
     */
    val PAGE_HELP_INDEX = PageItem(
        PAGE_HELP_INDEX_PATH, false, "帮助中心", mutableListOf(

        ), "https://img.example/mshk-dev/2023/09/09/1694266501231/1694266492576.jpg"
    )

    // 我的优惠券
    const val PAGE_TICKET_INDEX_PATH = "/pages/rest/coupon/ticket/Index"
    /**
     * The ticket index and history pages sit under coupon/ticket, while PAGE_COUPON_CARD uses
     * coupon/card.
     */
    val PAGE_TICKET_INDEX = PageItem(
        PAGE_TICKET_INDEX_PATH, true, "我的优惠券", mutableListOf(

        ), "https://img.example/mshk-dev/2024/05/04/31b23ae81166484faedd5dbbe8d79b16/78a77988be03d36e7c227b68ed26fe7.png"
    )

    // 我的历史优惠券
    const val PAGE_TICKET_HISTORY_PATH = "/pages/rest/coupon/ticket/History"
    val PAGE_TICKET_HISTORY = PageItem(
        PAGE_TICKET_HISTORY_PATH, true, "我的历史优惠券", mutableListOf(

        ), "https://img.example/mshk-dev/2024/05/05/92f94e3b092e430385bc32f82bb64c9a/5f9848c0884c05b714061ed6605e303.png"
    )
    // 推文自己的主页
    const val PAGE_TWEET_MINE = "/pages/rest/tweet/Mine"

    // 用户简要信息页
    const val PAGE_USER_SIMPLE_INFO = "/pages/rest/user/SimpleInfo"

    // 关于小陌
    const val PAGE_ABOUT_XIAOMO_INDEX_PATH = "/pages/rest/marketing/about/Index"
    /**
     * registerSrc here is described as 注册来源, while PAGE_INDEX gives the same key the description
     * 注册来源编号; both flag it false.
     */
    val PAGE_ABOUT_XIAOMO_INDEX = PageItem(
        PAGE_ABOUT_XIAOMO_INDEX_PATH, true, "关于小陌", mutableListOf(
            PathParam("registerSrc", "注册来源", false),
        ), "https://img.example/mshk-dev/2024/07/31/bf774fe75d1e4a7a8b1c0c22bb4704e4/1722357261593.jpg"
    )

    // 关于页
    const val PAGE_ABOUT_APP_PATH = "/pages/rest/about"

    // 六边形资料填写页
    const val PAGE_HEXAGON_FILL_PROFILE = "/pages/rest/hexagon/FillProfile"

    // 六边形引导页
    const val PAGE_HEXAGON_GUIDE = "/pages/rest/hexagon/Guide"

    // 六边形报告页
    const val PAGE_HEXAGON_REPORT = "/pages/rest/hexagon/Report"

    // 推文话题详情
    const val PAGE_TWEET_TOPIC_DETAIL = "/pages/rest/tweet/Topic"

    // 推文收到的评论
    const val PAGE_TWEET_NOTICE_RECEIVED_COMMENTS = "/pages/rest/tweet/ReceivedComments"

    // 推文收到的点赞
    const val PAGE_TWEET_NOTICE_RECEIVED_AGREES = "/pages/rest/tweet/ReceivedAgrees"

    // 推文通知总览
    const val PAGE_TWEET_NOTICE_INDEX = "/pages/rest/tweet/Overview"
}
