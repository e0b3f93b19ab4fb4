/*
 * Holds an uploaded file's name and access address with its direct-upload credential; only the
 * credential has a setter, so it can be attached after the other fields are filled.
 */
package com.elrania.common.matter;

import com.elrania.common.base.BaseEntity;

/**
 * 素材（上传的文件）；matterToken 为直传凭证
 */
public class Matter extends BaseEntity {
	// 文件名
	private String name = null;
	// 访问地址
	private String url = null;
	// 上传凭证
	private MatterToken matterToken;

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public MatterToken getMatterToken() {
		return matterToken;
	}

	public void setMatterToken(MatterToken matterToken) {
		this.matterToken = matterToken;
	}
}
