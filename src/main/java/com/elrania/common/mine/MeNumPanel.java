/*
 * Holds four counts and three action buttons for a number panel, each behind a plain getter and
 * setter. Counts are ints that start at zero and are stored as given, so negative or very large
 * values are not rejected. The buttons start null until they are set.
 */
package com.elrania.common.mine;

import com.elrania.common.activity.CardActionButton;

public class MeNumPanel {
    /**
     * These counts share names with counters in MpWrapMine, but nothing here copies values between
     * the two classes.
     */
    private int friendNum = 0;
    private int collectGuestNum = 0;
    private int todayVisitedNum = 0;
    private int newVisitedNum = 0;
    /**
     * The button fields are independent of the counts; setting a count neither updates nor clears
     * any button.
     */
    private CardActionButton friendActionButton;
    private CardActionButton collectActionButton;
    private CardActionButton visitedActionButton;

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public int getCollectGuestNum() {
        return collectGuestNum;
    }

    public void setCollectGuestNum(int collectGuestNum) {
        this.collectGuestNum = collectGuestNum;
    }

    public int getTodayVisitedNum() {
        return todayVisitedNum;
    }

    public void setTodayVisitedNum(int todayVisitedNum) {
        this.todayVisitedNum = todayVisitedNum;
    }

    public int getNewVisitedNum() {
        return newVisitedNum;
    }

    public void setNewVisitedNum(int newVisitedNum) {
        this.newVisitedNum = newVisitedNum;
    }

    public CardActionButton getFriendActionButton() {
        return friendActionButton;
    }

    public void setFriendActionButton(CardActionButton friendActionButton) {
        this.friendActionButton = friendActionButton;
    }

    public CardActionButton getCollectActionButton() {
        return collectActionButton;
    }

    public void setCollectActionButton(CardActionButton collectActionButton) {
        this.collectActionButton = collectActionButton;
    }

    public CardActionButton getVisitedActionButton() {
        return visitedActionButton;
    }

    public void setVisitedActionButton(CardActionButton visitedActionButton) {
        this.visitedActionButton = visitedActionButton;
    }
}
