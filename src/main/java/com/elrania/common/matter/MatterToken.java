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

	public void setHost(String host) {
		this.host = host;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getPolicy() {
		return policy;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getAccessKeyId() {
		return accessKeyId;
	}

	public void setAccessKeyId(String accessKeyId) {
		this.accessKeyId = accessKeyId;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}
}
