/*
 * Names label severity levels plus an unsupported fallback, each with a Chinese label.
 */
package com.elrania.common.base.enums;

public enum MHLabelType {
    INFO("信息"),
    SUCCESS("成功"),
    WARNING("警告"),
    ERROR("错误"),
    UNSUPPORTED("客户端不支持的类型");

    private final String description;


    MHLabelType(String description) {
        this.description = description;
    }
}
