/*
 * Holds a modal type set at construction and a reject-status text; both are private with no
 * accessors.
 */
package com.elrania.common.base;

import com.elrania.common.base.enums.MHModalType;

public class MHModal {
    private MHModalType modalType;
    private String displayStatusReject;

    public MHModal(MHModalType modalType) {

        this.modalType = modalType;
    }



}
