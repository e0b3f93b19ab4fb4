/*
 * Provides the states that HexagonReport.status moves through; a new HexagonReport starts at NEW.
 */
package com.elrania.common.hexagon;

/**
 * 六边形报告状态枚举：新建、生成中、生成成功、生成失败
 */
public enum HexagonReportStatusEnum {

    NEW("新建"),
    RUNNING("生成中"),
    SUCCESS("生成成功"),
    FAIL("生成失败");

    private final String description;

    HexagonReportStatusEnum(String description) {
        this.description = description;
    }

    /**
     * Returns the Chinese label set at construction.
     */
    public String getDescription() {
        return description;
    }
}
