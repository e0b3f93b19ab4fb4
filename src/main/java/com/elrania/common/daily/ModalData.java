/*
 * Pairs a ModalType with a description text for a modal popup; both start null and have plain
 * accessors.
 */
package com.elrania.common.daily;

import com.elrania.common.daily.enums.ModalType;

/**
 * 一些模态弹窗数据的封装
 */
public class ModalData {
    private ModalType modalType;
    private String description;

    public ModalType getModalType() {
        return modalType;
    }

    public void setModalType(ModalType modalType) {
        this.modalType = modalType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
