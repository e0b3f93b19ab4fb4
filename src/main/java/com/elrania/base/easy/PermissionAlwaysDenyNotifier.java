package com.elrania.base.easy;

import android.app.Activity;

/**
 * Told by EasyPermissions when a permission is denied for good (the system no longer asks). The
 * subclass explains it to the user, then calls goSetting (opens the app's settings; the request
 * ends once the user comes back) or cancel (the request ends as denied).
 * Java, so that subclasses may override with either Array<String> or Array<out String>.
 */
public abstract class PermissionAlwaysDenyNotifier {

    EasyPermissions request;

    public abstract void onAlwaysDeny(String[] permissions, Activity activity);

    public void goSetting(Activity activity) {
        request.goSetting(activity);
    }

    public void cancel(Activity activity) {
        request.finish(false);
    }
}
