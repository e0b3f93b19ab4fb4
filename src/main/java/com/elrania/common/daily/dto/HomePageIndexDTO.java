/*
 * Carries a list of ModalData and a list of IndexCardData together in one object.
 */
package com.elrania.common.daily.dto;

import com.elrania.common.daily.IndexCardData;
import com.elrania.common.daily.ModalData;

import java.util.List;

public class HomePageIndexDTO {

    /**
     * Neither list is created here, so both getters return null until their setters run. Readers
     * need a null check unless both lists are set.
     */
    private List<ModalData> modalDataList;

    private List<IndexCardData> indexCardDataList;

    public List<ModalData> getModalDataList() {
        return modalDataList;
    }

    public void setModalDataList(List<ModalData> modalDataList) {
        this.modalDataList = modalDataList;
    }

    public List<IndexCardData> getIndexCardDataList() {
        return indexCardDataList;
    }

    public void setIndexCardDataList(List<IndexCardData> indexCardDataList) {
        this.indexCardDataList = indexCardDataList;
    }
}
