/*
 * Holds the data for one index card: an IndexCardType plus possible payloads, namely a jump path
 * for a fill-profile guide, a DailyFavorSlide, a DailyFavorDTO and a DailyFavor entity. Nothing in
 * the class ties the type to which payload is set, so readers should check the type and null-check
 * the payload.
 */
package com.elrania.common.daily;

import com.elrania.common.daily.dto.DailyFavorDTO;
import com.elrania.common.daily.enums.IndexCardType;

public class IndexCardData {
    private IndexCardType indexCardType;
    private String fillProfileGuideJumpPath;
    private DailyFavorSlide dailyFavorSlide;
    /**
     * Both the DTO and the raw DailyFavor entity can be carried, each set independently of the
     * other.
     */
    private DailyFavorDTO dailyFavorDTO;
    private DailyFavor dailyFavor;

    public IndexCardType getIndexCardType() {
        return indexCardType;
    }

    public void setIndexCardType(IndexCardType indexCardType) {
        this.indexCardType = indexCardType;
    }

    public String getFillProfileGuideJumpPath() {
        return fillProfileGuideJumpPath;
    }

    public void setFillProfileGuideJumpPath(String fillProfileGuideJumpPath) {
        this.fillProfileGuideJumpPath = fillProfileGuideJumpPath;
    }

    public DailyFavorSlide getDailyFavorSlide() {
        return dailyFavorSlide;
    }

    public void setDailyFavorSlide(DailyFavorSlide dailyFavorSlide) {
        this.dailyFavorSlide = dailyFavorSlide;
    }

    public DailyFavorDTO getDailyFavorDTO() {
        return dailyFavorDTO;
    }

    public void setDailyFavorDTO(DailyFavorDTO dailyFavorDTO) {
        this.dailyFavorDTO = dailyFavorDTO;
    }

    public DailyFavor getDailyFavor() {
        return dailyFavor;
    }

    public void setDailyFavor(DailyFavor dailyFavor) {
        this.dailyFavor = dailyFavor;
    }
}
