/*
 * Common fields for stored entities: an identifier, creation and update timestamps and a sort key,
 * all public and mutable.
 */
package com.elrania.common.base;

import java.util.Date;

public class BaseEntity {
    public static final String EMPTY_JSON_ARRAY = "[]";
    public static final String EMPTY_JSON_OBJECT = "{}";
    public String uuid = ""; // 数据库存储数据时的唯一标识
    public Date createTime = new Date();
    public Date updateTime = new Date();
    /**
     * Defaults to the construction time in milliseconds, so objects left at the default sort in
     * the order they were built.
     */
    public long sort = System.currentTimeMillis(); // 列表排序依据
}
