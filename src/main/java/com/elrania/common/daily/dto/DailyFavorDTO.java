/*
 * Bundles a DailyFavor with its UserDTO, an oversold classification, an unlock count and a list of
 * Moment objects, exposed through plain getters and setters with no logic.
 */
package com.elrania.common.daily.dto;

import com.elrania.common.daily.DailyFavor;
import com.elrania.common.daily.enums.DailyFavorOversoldType;
import com.elrania.common.moment.Moment;
import com.elrania.common.user.dto.UserDTO;

import java.util.ArrayList;
import java.util.List;

public class DailyFavorDTO {

    private UserDTO favorUser;

    private DailyFavor dailyFavor;

    /**
     * Defaults to OK, so a DTO whose type is never set reads as OK rather than null.
     */
    private DailyFavorOversoldType oversoldType = DailyFavorOversoldType.OK;

    private int unlockNum = 0;

    private List<Moment> moments;

    /**
     * Creates an empty DailyFavor and an empty ArrayList, so getDailyFavor and getMoments return
     * non-null objects until a setter replaces them. favorUser stays null until it is set.
     */
    public DailyFavorDTO() {
        this.dailyFavor = new DailyFavor();
        this.moments = new ArrayList<>();
    }


    public DailyFavor getDailyFavor() {
        return dailyFavor;
    }


    public void setDailyFavor(DailyFavor dailyFavor) {
        this.dailyFavor = dailyFavor;
    }


    public UserDTO getFavorUser() {
        return favorUser;
    }


    public void setFavorUser(UserDTO favorUser) {
        this.favorUser = favorUser;
    }

    public DailyFavorOversoldType getOversoldType() {
        return oversoldType;
    }

    public void setOversoldType(DailyFavorOversoldType oversoldType) {
        this.oversoldType = oversoldType;
    }

    public int getUnlockNum() {
        return unlockNum;
    }

    public void setUnlockNum(int unlockNum) {
        this.unlockNum = unlockNum;
    }

    public List<Moment> getMoments() {
        return moments;
    }

    /**
     * Stores the given reference itself, so null can be set here and later changes the caller
     * makes to the list show through getMoments.
     */
    public void setMoments(List<Moment> moments) {
        this.moments = moments;
    }
}
