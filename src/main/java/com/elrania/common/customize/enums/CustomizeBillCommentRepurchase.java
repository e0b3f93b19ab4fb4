/*
 * Yes or no answer on repurchasing after the service; description holds the Chinese label.
 */
package com.elrania.common.customize.enums;

/**
 * 服务后是否续订
 */
public enum CustomizeBillCommentRepurchase {
    YES("愿意"),
    NO("不愿意");
    public final String description;

    CustomizeBillCommentRepurchase(String description) {
        this.description = description;
    }
}
