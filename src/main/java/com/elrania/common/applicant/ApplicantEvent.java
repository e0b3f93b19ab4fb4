/*
 * Read-only timeline event: action starts as NEW and content as null until the fields are written,
 * since there are no setters.
 */
package com.elrania.common.applicant;

import com.elrania.common.applicant.enums.ApplicantAction;
import com.elrania.common.base.BaseEntity;

/**
 * 申请事件（时间线节点）
 */
public class ApplicantEvent extends BaseEntity {
    // 事件动作
    private ApplicantAction action = ApplicantAction.NEW;
    // 事件内容
    private String content = null;

    public ApplicantAction getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }
}
