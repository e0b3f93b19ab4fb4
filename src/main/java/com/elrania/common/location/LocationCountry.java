/*
 * Region record with a read-only name that is null until written; ROOT is a shared constant, not a
 * region instance.
 */
package com.elrania.common.location;

import com.elrania.common.base.BaseEntity;

/**
 * 行政区划；ROOT 为顶级（省份）列表的上级 uuid
 */
public class LocationCountry extends BaseEntity {
	public static final String ROOT = "0";
	// 名称
	private String name = null;

	public String getName() {
		return name;
	}
}
