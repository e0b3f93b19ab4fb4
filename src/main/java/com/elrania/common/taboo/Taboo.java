/*
 * Mutable record pairing a user with a guest user, holding both UUIDs plus public fields for the
 * loaded User objects.
 */
package com.elrania.common.taboo;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.User;

public class Taboo extends BaseEntity {
    public String userUuid = null;
    public String guestUserUuid = null;

    public User user;
    public User guestUser;
}
