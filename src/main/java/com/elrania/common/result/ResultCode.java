/*
 * Catalogues result outcomes, pairing each with an HttpStatus and a user-facing Chinese message;
 * the status only groups outcomes by kind, so the constant itself is what identifies the exact
 * case.
 */
package com.elrania.common.result;

public enum ResultCode {
    /**
     * Invalid input and credential failures map to BAD_REQUEST.
     */
    OK(HttpStatus.OK, "成功"),
    BAD_REQUEST(HttpStatus.BAD_REQUEST, "请求不合法"),
    CAPTCHA_ERROR(HttpStatus.BAD_REQUEST, "验证码错误"),
    NEED_CAPTCHA(HttpStatus.BAD_REQUEST, "验证码必填"),
    USERNAME_PASSWORD_ERROR(HttpStatus.BAD_REQUEST, "用户名或密码错误"),
    DEGREE_COLLEGE_MAJOR_ERROR(HttpStatus.BAD_REQUEST, "请先选择学校以及对应的专业"),

    /**
     * Missing prerequisites such as gender, phone, certification, VIP level or profile review use
     * METHOD_NOT_ALLOWED rather than an auth status.
     */
    REQUIRE_GENDER(HttpStatus.METHOD_NOT_ALLOWED, "必须首先填写性别"),
    CLOAKING_CONSTRAIN(HttpStatus.METHOD_NOT_ALLOWED, "已下架，操作失败"),
    UNDERWATER_CONSTRAIN(HttpStatus.METHOD_NOT_ALLOWED, "已隐身，操作失败"),

    REQUIRE_PHONE(HttpStatus.METHOD_NOT_ALLOWED, "必须首先认证手机"),
    DECRYPT_PHONE_ERROR(HttpStatus.BAD_REQUEST, "无法获取到手机号"),
    REQUIRE_EDUCATION_STATUS_PASS(HttpStatus.METHOD_NOT_ALLOWED, "必须首先认证学历"),
    EDUCATION_TAGS_NOT_SUPPORTED(HttpStatus.METHOD_NOT_ALLOWED, "您的学校暂不支持"),

    REQUIRE_ID_CARD_CERTIFICATE(HttpStatus.METHOD_NOT_ALLOWED, "必须进行身份证认证"),
    REQUIRE_SCAN_FACE_CERTIFICATE(HttpStatus.METHOD_NOT_ALLOWED, "必须进行刷脸认证"),
    REQUIRE_PASSPORT(HttpStatus.METHOD_NOT_ALLOWED, "必须进行护照认证"),
    REQUIRE_REALNAME_CERTIFICATE(HttpStatus.METHOD_NOT_ALLOWED, "必须进行实名认证"),
    REQUIRE_CERTIFICATE_THREE(HttpStatus.METHOD_NOT_ALLOWED, "必须进行三大认证"),

    REQUIRE_VIP(HttpStatus.METHOD_NOT_ALLOWED, "升级为VIP后可操作"),
    REQUIRE_PLATINUM_VIP(HttpStatus.METHOD_NOT_ALLOWED, "升级为金桃主后可操作"),

    REQUIRE_POSTER_URL_NOT_EMPTY(HttpStatus.METHOD_NOT_ALLOWED, "必须完善封面图"),
    REQUIRE_REGISTER(HttpStatus.METHOD_NOT_ALLOWED, "必须先完成注册"),
    REQUIRE_POSTER_VERIFY(HttpStatus.METHOD_NOT_ALLOWED, "必须完成资料审核"),
    REQUIRE_POSTER_VERIFY_FAIL(HttpStatus.METHOD_NOT_ALLOWED, "资料审核失败"),
    REQUIRE_CREATE_APPLY_INTENTION(HttpStatus.METHOD_NOT_ALLOWED, "需要创建应征意向单"),
    REQUIRE_NOT_STAFF(HttpStatus.METHOD_NOT_ALLOWED, "工作人员不可购买"),
    /**
     * USER_PROFILE_NOT_ENOUGH and GUEST_PROFILE_NOT_ENOUGH share the same message, so callers must
     * tell them apart by constant, not by text.
     */
    USER_PROFILE_NOT_ENOUGH(HttpStatus.METHOD_NOT_ALLOWED, "资料完成度不足"),
    GUEST_PROFILE_NOT_ENOUGH(HttpStatus.METHOD_NOT_ALLOWED, "资料完成度不足"),
    MARRIED_NOT_SUPPORTED(HttpStatus.METHOD_NOT_ALLOWED, "已婚用户不支持"),
    COIN_NOT_ENOUGH(HttpStatus.METHOD_NOT_ALLOWED, "桃花数量不足"),
    /**
     * Privacy consent uses UNAUTHORIZED, like the login codes, even though it sits among the
     * prerequisite codes.
     */
    NEED_ACCEPT_PRIVACY(HttpStatus.UNAUTHORIZED, "需要同意隐私协议"),
    PARAMS_ERROR(HttpStatus.BAD_REQUEST, "请求参数错误"),
    MARKETING_SIGNED(HttpStatus.BAD_REQUEST, "今日已签到"),

    /**
     * Login and account-state problems (not logged in, disabled, cancelled, silenced) use
     * UNAUTHORIZED; USER_REVOCABLE below uses BAD_REQUEST instead.
     */
    LOGIN(HttpStatus.UNAUTHORIZED, "未登录，禁止访问"),
    UNAUTHORIZED(HttpStatus.UNAUTHORIZED, "没有权限，禁止访问"),
    USER_UNREGISTER(HttpStatus.UNAUTHORIZED, "未注册"),
    USER_DISABLED(HttpStatus.UNAUTHORIZED, "账号已禁用"),
    USER_CANCELED(HttpStatus.UNAUTHORIZED, "账号已注销"),
    USER_VIOLATION(HttpStatus.UNAUTHORIZED, "账号处于静默期"),

    USER_REVOCABLE(HttpStatus.BAD_REQUEST, "15天内注销的账号可恢复"),

    NOT_FOUND(HttpStatus.NOT_FOUND, "内容不存在"),

    GUEST_MAX_EXCEED(HttpStatus.UNAUTHORIZED, "超过最大嘉宾查看数量"),
    ALREADY_APPLIED(HttpStatus.BAD_REQUEST, "已报名，请勿重复报名"),
    PERSON_FULL(HttpStatus.BAD_REQUEST, "人数已满"),
    PROFILE_NOT_ENOUGH(HttpStatus.BAD_REQUEST, "资料不足"),
    COLLECT_GUEST_NUM_EXCEED(HttpStatus.BAD_REQUEST, "搜藏嘉宾数量已达上限"),
    /**
     * Being blocked, having blocked the other side, or viewing a taken-down user also map to
     * UNAUTHORIZED.
     */
    CHAT_DENY(HttpStatus.UNAUTHORIZED, "对方已将你屏蔽"),
    SELF_CHAT_DENY(HttpStatus.UNAUTHORIZED, "你已将对方屏蔽"),
    CLOAKING(HttpStatus.UNAUTHORIZED, "当前用户已下架，不可见"),

    /**
     * Server-side conditions, including the other party being offline, use INTERNAL_SERVER_ERROR.
     */
    BUILDING(HttpStatus.INTERNAL_SERVER_ERROR, "功能开发中"),
    TIMEOUT(HttpStatus.INTERNAL_SERVER_ERROR, "请求超时"),

    OFFLINE(HttpStatus.INTERNAL_SERVER_ERROR, "对方已离线"),

    DUPLICATED(HttpStatus.BAD_REQUEST, "请勿重复操作"),
    TOO_FREQUENT(HttpStatus.BAD_REQUEST, "操作太频繁，请稍后再试"),
    SERVICE_UNAVAILABLE(HttpStatus.SERVICE_UNAVAILABLE, "当前页面不可用"),

    REQUIRE_REVIEW_POSTER(HttpStatus.BAD_REQUEST, "需先完成封面图审核"),
    REQUIRE_REVIEW_PASSPORT(HttpStatus.BAD_REQUEST, "需先完成护照审核"),
    DISPLAY_STATUS_REJECT(HttpStatus.BAD_REQUEST, "被强制下架"),
    /**
     * Apart from OK, the two red-heart codes are the only ones with a non-error status, FOUND.
     */
    RED_HEART_AWARD(HttpStatus.FOUND, "可领取红桃奖励"),
    RED_HEART_WILL_EXPIRE(HttpStatus.FOUND, "红桃即将过期"),

    /**
     * All AI room states map to BAD_REQUEST and differ only by constant and message.
     */
    AI_ROOM_NOT_SUBSCRIBE(HttpStatus.BAD_REQUEST, "未订阅通知"),
    AI_ROOM_NOT_PARTICIPATE(HttpStatus.BAD_REQUEST, "未报名"),
    AI_ROOM_NOT_START(HttpStatus.BAD_REQUEST, "未开始"),
    AI_ROOM_MATCHING(HttpStatus.BAD_REQUEST, "正在匹配中"),
    AI_ROOM_USE_UP(HttpStatus.BAD_REQUEST, "聊天次数用完"),

    UNSUPPORTED(HttpStatus.INTERNAL_SERVER_ERROR, "不支持"),
    UNKNOWN(HttpStatus.INTERNAL_SERVER_ERROR, "服务器未知错误"),

    /**
     * The lone semicolon ends the constant list, so a new constant can be added above it with a
     * trailing comma.
     */
    ;

    private final HttpStatus httpStatus;
    private final String message;

    ResultCode(HttpStatus httpStatus, String message) {
        this.httpStatus = httpStatus;
        this.message = message;
    }
}
