/*
 * Entity linking a guest user to a user by uuid, with optional full User records.
 */
package com.elrania.common.collect;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.User;

public class CollectGuest extends BaseEntity {

    public String guestUserUuid;
    public String userUuid;

    public User guestUser;
    public User user;
}
