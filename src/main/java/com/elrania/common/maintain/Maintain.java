/*
 * Links a user to a maintainer user on top of the shared BaseEntity fields. Each side is kept
 * twice, as a uuid string and as a User object. The setters are independent and never derive one
 * form from the other, so code that loads users must fill both forms itself.
 */
package com.elrania.common.maintain;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.user.User;

public class Maintain extends BaseEntity {
	private String userUuid;
	private String maintainerUserUuid;
	private User user;
	private User maintainerUser;

	public String getUserUuid() {
		return userUuid;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

	public String getMaintainerUserUuid() {
		return maintainerUserUuid;
	}

	public void setMaintainerUserUuid(String maintainerUserUuid) {
		this.maintainerUserUuid = maintainerUserUuid;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public User getMaintainerUser() {
		return maintainerUser;
	}

	public void setMaintainerUser(User maintainerUser) {
		this.maintainerUser = maintainerUser;
	}

}
