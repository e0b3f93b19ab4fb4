/*
 * Aggregates a modal list and the panel data objects for one page response into public fields.
 * Every field starts null, so consumers must handle any panel being absent. The fields are
 * independent; setting one panel neither fills nor clears another.
 */
package com.elrania.common.mine;

import com.elrania.common.base.Prerequisite;
import com.elrania.common.daily.ModalData;

import java.util.List;

public class MineIndexDTO {
    // 弹窗列表
    public List<ModalData> modalDataList;
    // 最优先获取的预置信息
    public Prerequisite suggestedPrerequisite;
    // 通知信息
    public NotifyPanelData notifyPanelData;
    // 用户信息
    public UserInfoPanelData userInfoPanelData;
    // 增值服务
    public ValueAddPanelData valueAddPanelData;
    // 菜单
    public MenuPanelData menuPanelData;
    // 使用优惠提示
    public CouponCardPanelData couponCardPanelData;
    // 补填资料提示
    public FillProfilePanelData fillProfilePanelData;
    // 金币任务
    public CoinTaskPanelData coinTaskPanelData;
    // 引导任务
    public GuideTaskPanelData guideTaskPanelData;
}
