/*
 * Describes the pull-up panel for a one-to-one service: title, desc and content text, a pay button
 * with the customizeUuid its payment flow uses, a history button, a Prerequisite and an optional
 * Ticket. It exposes getters only, so every field reads null unless it is filled from outside the
 * class.
 */
package com.elrania.common.customize.dto.model;

import com.elrania.common.base.MHButton;
import com.elrania.common.base.Prerequisite;
import com.elrania.common.coupon.Ticket;

/**
 * 上拉出来的填写信息的面板
 */
public class One2OnePanelData {

    private String title;
    private String desc;
    private String content;

    /**
     * 付费按钮
     */
    private MHButton payButton;

    /**
     * payButton触发后的支付流程
     */
    private String customizeUuid;

    /**
     * 历史订单的按钮
     */
    private MHButton historyButton;


    private Prerequisite prerequisite;

    /**
     * 优惠券，可以为空
     */
    private Ticket ticket;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public MHButton getHistoryButton() {
        return historyButton;
    }

    public Prerequisite getPrerequisite() {
        return prerequisite;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public String getCustomizeUuid() {
        return customizeUuid;
    }

    public MHButton getPayButton() {
        return payButton;
    }
}
