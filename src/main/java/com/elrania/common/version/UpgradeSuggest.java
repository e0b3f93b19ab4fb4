/*
 * Tells the client whether and how to upgrade: a strategy starting at NONE, the current and latest
 * version strings, release notes and a download address; all fields are read-only, and all but the
 * strategy start null.
 */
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

    public String getVersion() {
        return version;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
