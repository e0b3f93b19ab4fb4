/*
 * Records one change to a user's coins. It holds a total coin figure, separate buyCoin and
 * gainCoin counts, a change type, a related entity uuid and a source platform. Counts start at 0,
 * changeType at RECHARGE and platformType at MAIN_MP.
 */
package com.elrania.common.coin;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.base.enums.PlatformType;
import com.elrania.common.coin.enums.CoinChangeType;

public class CoinWater extends BaseEntity {

    private String userUuid = null;

    private String name = null;

    /**
     * coin, buyCoin and gainCoin are independent boxed Integers. Nothing keeps coin equal to
     * buyCoin plus gainCoin, so setting coin to 50 leaves both others at 0.
     */
    private Integer coin = 0;

    /**
     * A new entry defaults to RECHARGE, so callers recording any other kind of change must set
     * changeType explicitly.
     */
    private CoinChangeType changeType = CoinChangeType.RECHARGE;

    /**
     * Uuid of a related entity, null until setEntityUuid is called.
     */
    private String entityUuid = null;

    private Integer buyCoin = 0;

    private Integer gainCoin = 0;

    /**
     * Defaults to MAIN_MP unless the caller sets another platform.
     */
    private PlatformType platformType = PlatformType.MAIN_MP;

    public CoinWater() {
        super();
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public CoinChangeType getChangeType() {
        return changeType;
    }

    public void setChangeType(CoinChangeType changeType) {
        this.changeType = changeType;
    }

    public String getEntityUuid() {
        return entityUuid;
    }

    public void setEntityUuid(String entityUuid) {
        this.entityUuid = entityUuid;
    }

    public Integer getBuyCoin() {
        return buyCoin;
    }

    public void setBuyCoin(Integer buyCoin) {
        this.buyCoin = buyCoin;
    }

    public Integer getGainCoin() {
        return gainCoin;
    }

    public void setGainCoin(Integer gainCoin) {
        this.gainCoin = gainCoin;
    }

    public PlatformType getPlatformType() {
        return platformType;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }
}
