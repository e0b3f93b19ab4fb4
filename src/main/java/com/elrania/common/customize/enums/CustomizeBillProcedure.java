/*
 * Stages of a customize bill from creation through evaluation, recommendation, meeting
 * confirmation, comment and review to FINISH, or HALT when stopped.
 */
package com.elrania.common.customize.enums;

public enum CustomizeBillProcedure {
    /**
     * 订单创建，进入流程
     */
    NEW("红娘测评中"),

    /**
     * 红娘测评成功
     */
    WAIT_RECOMMEND("待推荐"),

    /**
     * 红娘推荐，等待用户确认意向
     */
    WAIT_CONFIRM_MEETING("待确认见面"),

    /**
     * 用户已同意见面，等待用户见面后上传报告
     */
    WAIT_COMMENT("待评价"),

    /**
     * 用户已提交评论,等待后台回访
     */
    WAIT_REVIEW("待回访"),

    /**
     * 整个流程已经结束
     */
    FINISH("服务完成"),

    /**
     * 流程被中断
     */
    HALT("服务中止");
    /**
     * ordinal() follows declaration order, so inserting a stage mid-list shifts later ordinals.
     */
    public final String description;

    CustomizeBillProcedure(String description) {
        this.description = description;
    }
}
