/*
 * Carries what a client needs to post a file form straight to host; the class has no setters, so
 * every field stays null until whatever populates the private fields fills it.
 */
package com.elrania.common.matter;

/**
 * 文件直传凭证：以表单 POST 到 host
 */
public class MatterToken {
	// 上传地址
	private String host = null;
	// 存储路径
	private String key = null;
	private String policy = null;
	private String accessKeyId = null;
	private String signature = null;

	public String getHost() {
		return host;
	}

	public String getKey() {
		return key;
	}

	public String getPolicy() {
		return policy;
	}

	public String getAccessKeyId() {
		return accessKeyId;
	}

	public String getSignature() {
		return signature;
	}
}
