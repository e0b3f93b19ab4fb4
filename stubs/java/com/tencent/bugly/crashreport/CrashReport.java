// Stand-in for Bugly's CrashReport (crash-report service, native only): keeps the settings, reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static class UserStrategy {
        private String appVersion;
        private String deviceID;
        private String deviceModel;

        public UserStrategy(Context context) {
        }

        public String getAppVersion() { return appVersion; }
        public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
        public String getDeviceID() { return deviceID; }
        public void setDeviceID(String deviceID) { this.deviceID = deviceID; }
        public String getDeviceModel() { return deviceModel; }
        public void setDeviceModel(String deviceModel) { this.deviceModel = deviceModel; }
    }

    /**
     * No uncaught-exception handler is installed, unlike the library, and the strategy is read
     * only for this log line.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        Log.i("CrashReport", "crash reporting off here: app " + appId + ", version " + strategy.getAppVersion());
    }
}
