/*
 * States of a face-scan operation, from not started through started to success, error or timeout.
 */
package com.elrania.common.user.enums;

public enum ScanFaceOperationProcedure {
    NONE("未开始"),
    STARTED("已开始"),
    SUCCESS("已成功处理"),
    ERROR("处理失败"),
    TIMEOUT("已超时"),
    ;

    public final String description;

    ScanFaceOperationProcedure(String description) {
        this.description = description;
    }
}
