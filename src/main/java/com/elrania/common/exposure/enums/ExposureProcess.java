/*
 * Lists five exposure process states; each constant stores a Chinese display label in its public
 * final description field.
 */
package com.elrania.common.exposure.enums;

public enum ExposureProcess {
    NEW ("创建"),
    RUNNING ("进行中"),
    SUCCESS ("曝光成功"),
    FAIL ("曝光失败"),
    HALT ("停止");

    public final String description;

    ExposureProcess (String description) {
        this.description = description;
    }
}
