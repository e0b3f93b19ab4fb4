/*
 * Names kinds of client action, from no response and in-app or web jumps to toasts and modals,
 * each with a Chinese label.
 */
package com.elrania.common.base.enums;

public enum MHActionType {
    UNSUPPORTED("不支持"),
    NONE("无响应"),
    CUSTOM("自定义"),
    JUMP_INNER("客户端内部跳转"),
    JUMP_WEB("网页链接"),
    JUMP_OTHER_MINI_PROGRAM("跳转至小程序"),
    TOAST("吐司提示"),
    OPEN_VERSION_MODAL("打开软件版本模态框"),
    TRANSFIGURATION("进行变身"),
    HANDLE_DISPLAY_STATUS("处理下架");

    private final String description;

    MHActionType(String description) {
        this.description = description;
    }
}
