/*
 * Groups message subscription items under one title; both fields are read-only here and null until
 * filled.
 */
package com.elrania.common.user.dto;

import java.util.List;

/**
 * 一组消息订阅设置（如“重要消息”）
 */
public class UserMessageSubscribeGroupDTO {
    // 分组标题
    private String title;
    // 分组内的订阅项
    private List<UserMessageSubscribeItemDTO> items;

    public String getTitle() {
        return title;
    }

    public List<UserMessageSubscribeItemDTO> getItems() {
        return items;
    }
}
