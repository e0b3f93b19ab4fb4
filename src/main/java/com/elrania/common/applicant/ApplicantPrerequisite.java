/*
 * Gathers what is needed before an application or an intention invite is made: both users and
 * their profiles, any existing application or intention, coupon rights, the apply and pay
 * strategies, a coin amount, a reapply hint, the mode and the invite count. It extends
 * CoinPrerequisite and adds only fields with accessors, so the code that fills it decides which
 * parts apply, and reference fields left unset stay null. Its defaults describe a plain apply paid
 * in coins, in applicant mode, with coin at 0.
 */
package com.elrania.common.applicant;

import com.elrania.common.applicant.enums.ApplicantMode;
import com.elrania.common.applicant.enums.ApplicantPayStrategy;
import com.elrania.common.applicant.enums.ApplyStrategy;
import com.elrania.common.coin.CoinPrerequisite;
import com.elrania.common.coupon.CouponCardRight;
import com.elrania.common.coupon.CouponPlatinumRight;
import com.elrania.common.user.User;
import com.elrania.common.user.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are package-private, so classes in this package can read and write them directly,
 * bypassing the accessors. helloWords is public, starts as an empty list and has no accessor.
 */
public class ApplicantPrerequisite extends CoinPrerequisite {

    // 用户信息
    User user;
    // 用户档案
    UserProfile userProfile;
    // 嘉宾信息
    User guestUser;
    // 嘉宾档案
    UserProfile guestUserProfile;
    // 用户申请
    Applicant applicant;
    // 意向邀约
    ApplicantIntention applicantIntention;
    // 意向邀约发起方
    User applicantIntentionGuestUser;
    // 卡特权
    CouponCardRight couponCardRight;
    // 白金特权
    CouponPlatinumRight couponPlatinumRight;
    // 申请策略
    ApplyStrategy applyStrategy = ApplyStrategy.APPLY;
    // 付费策略
    ApplicantPayStrategy payStrategy = ApplicantPayStrategy.COIN;
    // 金币
    int coin = 0;
    // 重新邀约提示
    String reapplyHint;
    // 申请模式
    ApplicantMode applicantMode = ApplicantMode.APPLICANT;
    // 被邀约次数
    int applicantAsUserNum;
    // 嘉宾社交破冰问候语列表
    public List<String> helloWords = new ArrayList<>();

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public User getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(User guestUser) {
        this.guestUser = guestUser;
    }

    public UserProfile getGuestUserProfile() {
        return guestUserProfile;
    }

    public void setGuestUserProfile(UserProfile guestUserProfile) {
        this.guestUserProfile = guestUserProfile;
    }

    /**
     * Either an existing application, an intention, or neither may be present; nothing here
     * enforces which one goes with the chosen mode.
     */
    public Applicant getApplicant() {
        return applicant;
    }

    public void setApplicant(Applicant applicant) {
        this.applicant = applicant;
    }

    public ApplicantIntention getApplicantIntention() {
        return applicantIntention;
    }

    public void setApplicantIntention(ApplicantIntention applicantIntention) {
        this.applicantIntention = applicantIntention;
    }

    /**
     * Both coupon rights start null when the user holds none, so readers must check before use.
     */
    public CouponCardRight getCouponCardRight() {
        return couponCardRight;
    }

    public void setCouponCardRight(CouponCardRight couponCardRight) {
        this.couponCardRight = couponCardRight;
    }

    public CouponPlatinumRight getCouponPlatinumRight() {
        return couponPlatinumRight;
    }

    public void setCouponPlatinumRight(CouponPlatinumRight couponPlatinumRight) {
        this.couponPlatinumRight = couponPlatinumRight;
    }

    /**
     * Defaults to APPLY when no strategy is set.
     */
    public ApplyStrategy getApplyStrategy() {
        return applyStrategy;
    }

    public void setApplyStrategy(ApplyStrategy applyStrategy) {
        this.applyStrategy = applyStrategy;
    }

    public ApplicantPayStrategy getPayStrategy() {
        return payStrategy;
    }

    public void setPayStrategy(ApplicantPayStrategy payStrategy) {
        this.payStrategy = payStrategy;
    }

    /**
     * Primitive int starting at 0, so an amount that was never set cannot be told apart from an
     * explicit zero.
     */
    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    /**
     * No hint by default, so a caller showing it must handle null.
     */
    public String getReapplyHint() {
        return reapplyHint;
    }

    public void setReapplyHint(String reapplyHint) {
        this.reapplyHint = reapplyHint;
    }

    /**
     * Defaults to APPLICANT mode; switching the mode here does not clear or fill the application
     * or intention fields.
     */
    public ApplicantMode getApplicantMode() {
        return applicantMode;
    }

    public void setApplicantMode(ApplicantMode applicantMode) {
        this.applicantMode = applicantMode;
    }

    /**
     * A third User reference, separate from user and guestUser; nothing here links it to the
     * intention's own guestUser.
     */
    public User getApplicantIntentionGuestUser() {
        return applicantIntentionGuestUser;
    }

    public void setApplicantIntentionGuestUser(User applicantIntentionGuestUser) {
        this.applicantIntentionGuestUser = applicantIntentionGuestUser;
    }

    /**
     * Primitive int that reads 0 when unset. It is a separate copy of the count and is not read
     * from ApplicantIntention here.
     */
    public int getApplicantAsUserNum() {
        return applicantAsUserNum;
    }

    public void setApplicantAsUserNum(int applicantAsUserNum) {
        this.applicantAsUserNum = applicantAsUserNum;
    }
}
