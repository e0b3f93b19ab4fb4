/*
 * Lists the ways an application fee is settled, each with a fixed display text in the public
 * description.
 */
package com.elrania.common.applicant.enums;

/**
 * 应征付费策略
 */
public enum ApplicantPayStrategy {

    LIMITED_TIME_FREE("限时免费"),
    VIP_FREE("银桃主免费"),
    PLATINUM_VIP_FREE("金桃主免费"),
    COIN("桃花");

    public final String description;

    ApplicantPayStrategy(String description) {
        this.description = description;
    }
}
