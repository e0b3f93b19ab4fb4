// Stand-in for Getui's PushManager: no push server here; sendTransmitMessage hands a message to the
// GTIntentService subclass declared in the app's manifest, as a push would.
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void initialize(Context context) {
    }

    public void sendTransmitMessage(Context context, GTTransmitMessage msg) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services) {
                Class<?> cls = Class.forName(info.name, true, context.getClassLoader());
                if (GTIntentService.class.isAssignableFrom(cls)) {
                    ((GTIntentService) cls.getDeclaredConstructor().newInstance()).onReceiveMessageData(context, msg);
                    return;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no GTIntentService in the manifest");
    }
}
