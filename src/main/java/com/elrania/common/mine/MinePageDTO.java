/*
 * Aggregates a modal list and ten card or panel objects into one page object, each field private
 * behind a plain getter and setter. Nothing here builds or validates the cards: each setter stores
 * the given reference and each getter returns it, so an unset card is null. The old and new task
 * cards share the MeTaskCard type, so they are told apart only by which field holds them.
 */
package com.elrania.common.mine;

import com.elrania.common.daily.ModalData;

import java.util.List;

public class MinePageDTO {
    // 弹窗列表
    private List<ModalData> modalDataList;
    // 通知信息
    private NotifyCard notifyCard;
    // 用户风险识别提示
    private UserHintPanel userHintPanel;
    // 个人信息数量板块
    private MeNumPanel numPanel;
    // 金币卡
    private MeCoinCard meCoinCard;
    // 桃李卡
    private MePeachLordCard mePeachLordCard;
    // 补填信息卡
    private FillProfileCard fillProfileCard;
    // 一对一服务板块
    private MeOneToOneCard meOneToOneCard;
    // 桃李任务[旧]
    private MeTaskCard meTaskCard;
    // 桃李任务[新]
    private MeTaskCard meNewTaskCard;
    // 我的板块
    private MeMenuCard meMenuCard;

    /**
     * Returns the stored list itself, so a caller that adds modals changes this object's list.
     */
    public List<ModalData> getModalDataList() {
        return modalDataList;
    }

    public void setModalDataList(List<ModalData> modalDataList) {
        this.modalDataList = modalDataList;
    }

    public NotifyCard getNotifyCard() {
        return notifyCard;
    }

    public void setNotifyCard(NotifyCard notifyCard) {
        this.notifyCard = notifyCard;
    }

    public UserHintPanel getUserHintPanel() {
        return userHintPanel;
    }

    public void setUserHintPanel(UserHintPanel userHintPanel) {
        this.userHintPanel = userHintPanel;
    }

    /**
     * The accessor is named getNumPanel although the type is MeNumPanel, so the bean property name
     * is numPanel.
     */
    public MeNumPanel getNumPanel() {
        return numPanel;
    }

    public void setNumPanel(MeNumPanel numPanel) {
        this.numPanel = numPanel;
    }

    public MePeachLordCard getMePeachLordCard() {
        return mePeachLordCard;
    }

    public void setMePeachLordCard(MePeachLordCard mePeachLordCard) {
        this.mePeachLordCard = mePeachLordCard;
    }

    public FillProfileCard getFillProfileCard() {
        return fillProfileCard;
    }

    public void setFillProfileCard(FillProfileCard fillProfileCard) {
        this.fillProfileCard = fillProfileCard;
    }

    public MeOneToOneCard getMeOneToOneCard() {
        return meOneToOneCard;
    }

    public void setMeOneToOneCard(MeOneToOneCard meOneToOneCard) {
        this.meOneToOneCard = meOneToOneCard;
    }

    public MeCoinCard getMeCoinCard() {
        return meCoinCard;
    }

    public void setMeCoinCard(MeCoinCard meCoinCard) {
        this.meCoinCard = meCoinCard;
    }

    /**
     * This pair and the meTaskCard pair take the same type, so swapping them still compiles; check
     * which pair you call.
     */
    public MeTaskCard getMeNewTaskCard() {
        return meNewTaskCard;
    }

    public void setMeNewTaskCard(MeTaskCard meNewTaskCard) {
        this.meNewTaskCard = meNewTaskCard;
    }

    public MeTaskCard getMeTaskCard() {
        return meTaskCard;
    }

    public void setMeTaskCard(MeTaskCard meTaskCard) {
        this.meTaskCard = meTaskCard;
    }

    public MeMenuCard getMeMenuCard() {
        return meMenuCard;
    }

    public void setMeMenuCard(MeMenuCard meMenuCard) {
        this.meMenuCard = meMenuCard;
    }
}
