/*
 * Carries a CoinPay alongside three optional companions: the raw unifiedorderResultJson text, a
 * User and a MchPayApp. Every field starts null, so a reader must expect any of them to be absent
 * until its setter runs.
 */
package com.elrania.common.coin.dto;

import com.elrania.common.coin.CoinPay;
import com.elrania.common.coin.MchPayApp;
import com.elrania.common.user.User;

public class CoinPayDTO {

    private CoinPay coinPay;
    /**
     * Held as unparsed text; nothing here parses or checks it.
     */
    private String unifiedorderResultJson = null;
    private User user = null;
    private MchPayApp mchPayApp = null;

    public CoinPay getCoinPay() {
        return coinPay;
    }

    public void setCoinPay(CoinPay coinPay) {
        this.coinPay = coinPay;
    }

    public String getUnifiedorderResultJson() {
        return unifiedorderResultJson;
    }

    public void setUnifiedorderResultJson(String unifiedorderResultJson) {
        this.unifiedorderResultJson = unifiedorderResultJson;
    }

    public MchPayApp getMchPayApp() {
        return mchPayApp;
    }

    public void setMchPayApp(MchPayApp mchPayApp) {
        this.mchPayApp = mchPayApp;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
