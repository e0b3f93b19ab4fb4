package com.elrania.common.base.enums;

/**
 * 城市分区
 */
public interface CityZone {

    /**京津冀*/
    String JINGJINJI = "京津冀";
    /**长三角*/
    String JIANGZHEHU = "江浙沪";
    /**大湾区*/
    String DAWANQU = "大湾区";
    /**成渝*/
    String CHUANYU = "川渝";
    /**闽台区*/
    String MINTAIQU = "闽台区";
    /**北美*/
    String BEIMEI = "北美";
    /**欧洲*/
    String OUZHOU = "欧洲";
    /**新加坡*/
    String XINJIAPO = "新加坡";

    /**
     * These zones cover a single city, and each value equals that city's description, e.g. WUHAN =
     * "武汉".
     */
    String WUHAN = "武汉";

    String CHANGSHA = "长沙";

    String XIAN = "西安";

}
