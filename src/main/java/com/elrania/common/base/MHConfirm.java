/*
 * Text for a two-button confirm dialog; defaultConfirm fills the fixed title and button labels and
 * takes only the body text.
 */
package com.elrania.common.base;

public class MHConfirm {
    String title;
    String content;
    String confirmText;
    String cancelText;

    public static MHConfirm defaultConfirm(String content) {
        MHConfirm confirm = new MHConfirm();
        confirm.title = "温馨提示";
        confirm.content = content;
        confirm.cancelText = "取消";
        confirm.confirmText = "确认";
        return confirm;
    }
}
