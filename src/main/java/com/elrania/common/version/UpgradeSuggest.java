package com.elrania.common.version;

import com.elrania.common.version.enums.UpgradeStrategy;

/**
 * 升级建议
 */
public class UpgradeSuggest {
    // 升级策略
    private UpgradeStrategy upgradeStrategy = UpgradeStrategy.NONE;
    // 当前版本
    private String version = null;
    // 最新版本
    private String latestVersion = null;
    // 更新说明
    private String description = null;
    // 下载地址
    private String downloadUrl = null;

    public UpgradeStrategy getUpgradeStrategy() {
        return upgradeStrategy;
    }

    public void setUpgradeStrategy(UpgradeStrategy upgradeStrategy) {
        this.upgradeStrategy = upgradeStrategy;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
