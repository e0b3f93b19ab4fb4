/*
 * Payment parameters for the app: six strings with getters only, each null until written.
 * timestamp is kept as text rather than as a number, and the all-lowercase field names are the
 * keys a name-based JSON mapping reads.
 */
package com.elrania.common.coin;

/**
 * 微信 App 支付参数
 */
public class MchPayApp {
    private String appid = null;
    private String partnerid = null;
    private String prepayid = null;
    private String noncestr = null;
    private String timestamp = null;
    private String sign = null;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
