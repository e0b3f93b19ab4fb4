/*
 * Public-field preference record for one user; income visibility starts at FRIEND_ONLY and the
 * uuid at null.
 */
package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.enums.AnnualIncomeAuth;

public class UserPreference extends BaseEntity {

    public String userUuid = null; // 用户ID

    public AnnualIncomeAuth annualIncomeAuth = AnnualIncomeAuth.FRIEND_ONLY; // 年收入查看权限
}
