/*
 * Records one user's agree mark on one guest comment through public fields; agree starts true.
 */
package com.elrania.common.guest;

import com.elrania.common.base.BaseEntity;

public class GuestCommentAgree extends BaseEntity {

    public String userUuid = null;
    public String guestCommentUuid = null;
    public Boolean agree = true;


}
