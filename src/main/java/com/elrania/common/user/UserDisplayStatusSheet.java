/*
 * Records a user's request to be listed for display: the user's uuid, the display status before
 * the request, the review status of the sheet and a rejection reason. A new sheet starts as
 * REVIEWING, with a previous display status of OK and a null uuid and reason. Plain accessors
 * change these values.
 */
package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.enums.DisplayStatus;
import com.elrania.common.user.enums.UserDisplayStatusSheetStatus;

public class UserDisplayStatusSheet extends BaseEntity {

    /**
     * 申请上架的用户uuid
     */
    private String userUuid = null;

    /**
     * 上架前的用户展示状态
     */
    private DisplayStatus preDisplayStatus = DisplayStatus.OK;

    /**
     * 上架申请单状态
     */
    private UserDisplayStatusSheetStatus status = UserDisplayStatusSheetStatus.REVIEWING;

    /**
     * 审核不通过原因
     */
    private String reason = null;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    /**
     * Defaults to OK until a caller records the user's actual earlier display status.
     */
    public DisplayStatus getPreDisplayStatus() {
        return preDisplayStatus;
    }

    public void setPreDisplayStatus(DisplayStatus preDisplayStatus) {
        this.preDisplayStatus = preDisplayStatus;
    }

    public UserDisplayStatusSheetStatus getStatus() {
        return status;
    }

    public void setStatus(UserDisplayStatusSheetStatus status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Stores the reason as given; nothing here ties it to a rejected status.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }
}
