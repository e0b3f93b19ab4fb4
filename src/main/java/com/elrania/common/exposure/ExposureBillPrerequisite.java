/*
 * Adds a User and a deprecated integer coin field, both public, to CoinPrerequisite.
 */
package com.elrania.common.exposure;

import com.elrania.common.coin.CoinPrerequisite;
import com.elrania.common.user.User;

public class ExposureBillPrerequisite extends CoinPrerequisite {
    public User user;
    @Deprecated public int coin = 0;
}
