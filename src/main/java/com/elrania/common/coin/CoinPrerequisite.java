/*
 * Carries the figures and verdict of a coin prerequisite check as plain mutable fields with public
 * accessors, with no logic of its own.
 */
package com.elrania.common.coin;

import com.elrania.common.result.ResultCode;

/**
 * Outcome of a coin prerequisite check. Fields are package-private, so code in
 * com.elrania.common.coin can set them directly. code starts as OK, onlyBuyCoin starts true, and msg
 * starts null.
 */
public class CoinPrerequisite {
    /**
     * The int fields default to 0. Nothing here derives lackCoin from productCoin and the
     * remaining balances, so whatever fills this object must set each value itself.
     */
    int productCoin;
    boolean onlyBuyCoin = true;
    int remainBuyCoin;
    int remainGainCoin;
    int lackCoin;
    /**
     * getCode returns OK unless something set another code, so a caller that checks only the code
     * sees an untouched instance as passing. msg stays null in that case.
     */
    ResultCode code = ResultCode.OK;
    String msg = null;

    public int getProductCoin() {
        return productCoin;
    }

    public void setProductCoin(int productCoin) {
        this.productCoin = productCoin;
    }

    public boolean isOnlyBuyCoin() {
        return onlyBuyCoin;
    }

    public void setOnlyBuyCoin(boolean onlyBuyCoin) {
        this.onlyBuyCoin = onlyBuyCoin;
    }

    public int getRemainBuyCoin() {
        return remainBuyCoin;
    }

    public void setRemainBuyCoin(int remainBuyCoin) {
        this.remainBuyCoin = remainBuyCoin;
    }

    public int getRemainGainCoin() {
        return remainGainCoin;
    }

    public void setRemainGainCoin(int remainGainCoin) {
        this.remainGainCoin = remainGainCoin;
    }

    public int getLackCoin() {
        return lackCoin;
    }

    public void setLackCoin(int lackCoin) {
        this.lackCoin = lackCoin;
    }

    public ResultCode getCode() {
        return code;
    }

    public void setCode(ResultCode code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
