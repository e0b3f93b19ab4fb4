/*
 * Wraps one guest user info cell in a package-private field.
 */
package com.elrania.common.user;

/**
 * 分享的对申请者
 */
public class ShareApplicantPanelData {

    GuestUserInfoCellData guestUserInfoCellData;
}
