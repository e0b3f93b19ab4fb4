/*
 * Describes what the mini program does on a user interaction: jump to an inner path, jump to
 * another mini program, open a link, show a toast or confirm first. The static factories fill only
 * the fields their action type needs and leave the rest null.
 */
package com.elrania.common.base;

import com.elrania.common.base.enums.MHActionType;

/**
 * 小程序的行为
 */
public class MHAction {

    /**
     * Not final, and jumpAcmp reads it at call time, so a new value affects only actions built
     * afterwards.
     */
    public static String MAIN_ACMP_APPID = "YOUR_MINI_PROGRAM_APP_ID";
    public MHActionType actionType;
    public String path; // 内部路径
    public String appId; // 外部小程序
    public String url; // 打开外部链接
    public String toastText; // 类似消息通知
    public MHConfirm confirm; // 进行二次确认
    public String extraData;

    // 默认不携带任何东西
    public MHAction() {
    }

    public MHAction(MHActionType actionType) {
        this.actionType = actionType;
    }

    /**
     * Sets only path; appId, url and confirm stay null.
     */
    public static MHAction jumpInner(String path) {
        MHAction action = new MHAction(MHActionType.JUMP_INNER);
        action.path = path;
        return action;
    }

    /**
     * Builds on jumpInner, then attaches a confirm dialog with the default title and button labels
     * around the given content.
     */
    public static MHAction confirmJumpInner(String path, String content) {
        MHAction action = jumpInner(path);
        action.confirm = MHConfirm.defaultConfirm(content);
        return action;
    }

    public static MHAction jumpAcmp(String path) {
        MHAction action = new MHAction(MHActionType.JUMP_OTHER_MINI_PROGRAM);
        action.appId = MHAction.MAIN_ACMP_APPID;
        action.path = path;
        return action;
    }

    public static MHAction type(MHActionType type) {
        return new MHAction(type);
    }

    public MHActionType getActionType() {
        return actionType;
    }

    public void setActionType(MHActionType actionType) {
        this.actionType = actionType;
    }
}
