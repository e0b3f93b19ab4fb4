/*
 * Records one coupon ticket held by a user: its text, owner uuid, status, validity window, type,
 * reduction and owning bag uuid, plus a read flag. Construction stamps createTime and sort from
 * the clock, starts status at NEW and type at PLATINUM_VOUCHER, and leaves the validity window
 * null.
 */
package com.elrania.common.coupon;

import com.elrania.common.coupon.enums.CouponTicketStatus;
import com.elrania.common.coupon.enums.CouponTicketType;

import java.util.Date;

/**
 * 代金券
 */
public class Ticket {

    /** 唯一标识 */
    private String uuid;

    /** 创建时间 */
    private Date createTime = new Date();
    /**
     * Taken by a separate new Date() call, so it may equal createTime or trail it slightly.
     */
    private Date updateTime = new Date();

    /** 排序值 */
    private long sort = System.currentTimeMillis();

    /** 名称 */
    private String name = null;

    /** 描述 */
    private String description = null;

    /** 所属用户 */
    private String userUuid = null;

    /**
     * 状态
     * @see CouponTicketStatus
     */
    private CouponTicketStatus status = CouponTicketStatus.NEW;

    /** 生效时间 */
    private Date startTime = null;

    /** 到期时间 */
    private Date endTime = null;

    /**
     * 类型
     * @see CouponTicketType
     */
    private CouponTicketType type = CouponTicketType.PLATINUM_VOUCHER;

    /**
     * 面值
     */
    private Reduction reduction = null;

    /** 所属券包uuid */
    private String bagUuid = null;

    /** 是否已读（false：未读，true：已读） */
    private boolean readDetail = false;
}
