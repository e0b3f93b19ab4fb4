/*
 * College record in which name can be set but code and inChina can only be read. inChina is a
 * primitive, so an unset flag reads as false.
 */
package com.elrania.common.location;

import com.elrania.common.base.BaseEntity;

/**
 * 院校
 */
public class LocationCollege extends BaseEntity {
	// 名称
	private String name = null;
	// 院校代码（国外院校展示）
	private String code = null;
	// 是否国内院校
	private boolean inChina;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public boolean getInChina() {
		return inChina;
	}
}
