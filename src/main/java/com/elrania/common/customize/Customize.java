/*
 * Read-only service whose content getter returns HTML text, or null until the field is written.
 */
package com.elrania.common.customize;

import com.elrania.common.base.BaseEntity;

/**
 * 定制服务
 */
public class Customize extends BaseEntity {
    // 介绍(html)
    private String content = null;

    public String getContent() {
        return content;
    }
}
