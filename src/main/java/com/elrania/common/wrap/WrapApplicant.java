/*
 * Mutable bean holding applicant counts. Six deprecated counters are split by guest or user role
 * into new, ok and reject-plus-auto-reject. Four current counters are split by state into pending,
 * waiting, ok and reject-plus-auto-reject, with no role split. Every field starts at 0 and is read
 * and written only through plain getters and setters with no validation. Negative or inconsistent
 * totals therefore pass through unchanged.
 */
package com.elrania.common.wrap;

public class WrapApplicant {

    @Deprecated
    private int applicantAsGuestNewNum = 0;
    @Deprecated
    private int applicantAsGuestOkNum = 0;
    @Deprecated
    private int applicantAsGuestRejectAndAutoRejectNum = 0;
    @Deprecated
    private int applicantAsUserNewNum = 0;
    @Deprecated
    private int applicantAsUserOkNum = 0;
    @Deprecated
    private int applicantAsUserRejectAndAutoRejectNum = 0;

    /**
     * The current counters each default to 0. The reject count folds ordinary and automatic
     * rejections into one number, so this class cannot tell them apart.
     */
    private int applicantPendingNum = 0;
    private int applicantWaitingNum = 0;
    private int applicantOkNum = 0;
    private int applicantRejectAndAutoRejectNum = 0;

    public int getApplicantAsGuestNewNum() {
        return applicantAsGuestNewNum;
    }

    public void setApplicantAsGuestNewNum(int applicantAsGuestNewNum) {
        this.applicantAsGuestNewNum = applicantAsGuestNewNum;
    }

    public int getApplicantAsGuestOkNum() {
        return applicantAsGuestOkNum;
    }

    public void setApplicantAsGuestOkNum(int applicantAsGuestOkNum) {
        this.applicantAsGuestOkNum = applicantAsGuestOkNum;
    }

    public int getApplicantAsGuestRejectAndAutoRejectNum() {
        return applicantAsGuestRejectAndAutoRejectNum;
    }

    public void setApplicantAsGuestRejectAndAutoRejectNum(int applicantAsGuestRejectAndAutoRejectNum) {
        this.applicantAsGuestRejectAndAutoRejectNum = applicantAsGuestRejectAndAutoRejectNum;
    }

    public int getApplicantAsUserNewNum() {
        return applicantAsUserNewNum;
    }

    public void setApplicantAsUserNewNum(int applicantAsUserNewNum) {
        this.applicantAsUserNewNum = applicantAsUserNewNum;
    }

    public int getApplicantAsUserOkNum() {
        return applicantAsUserOkNum;
    }

    public void setApplicantAsUserOkNum(int applicantAsUserOkNum) {
        this.applicantAsUserOkNum = applicantAsUserOkNum;
    }

    public int getApplicantAsUserRejectAndAutoRejectNum() {
        return applicantAsUserRejectAndAutoRejectNum;
    }

    public void setApplicantAsUserRejectAndAutoRejectNum(int applicantAsUserRejectAndAutoRejectNum) {
        this.applicantAsUserRejectAndAutoRejectNum = applicantAsUserRejectAndAutoRejectNum;
    }

    /**
     * These are the accessors for the current counters, and each setter stores whatever int it is
     * given.
     */
    public int getApplicantPendingNum() {
        return applicantPendingNum;
    }

    public void setApplicantPendingNum(int applicantPendingNum) {
        this.applicantPendingNum = applicantPendingNum;
    }

    public int getApplicantWaitingNum() {
        return applicantWaitingNum;
    }

    public void setApplicantWaitingNum(int applicantWaitingNum) {
        this.applicantWaitingNum = applicantWaitingNum;
    }

    public int getApplicantOkNum() {
        return applicantOkNum;
    }

    public void setApplicantOkNum(int applicantOkNum) {
        this.applicantOkNum = applicantOkNum;
    }

    public int getApplicantRejectAndAutoRejectNum() {
        return applicantRejectAndAutoRejectNum;
    }

    public void setApplicantRejectAndAutoRejectNum(int applicantRejectAndAutoRejectNum) {
        this.applicantRejectAndAutoRejectNum = applicantRejectAndAutoRejectNum;
    }
}
