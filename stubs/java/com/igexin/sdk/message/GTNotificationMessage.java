// Stand-in for Getui's GTNotificationMessage: a shown push notification (payload, intent uri).
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String payload;
    private final String intentUri;

    public GTNotificationMessage(String payload, String intentUri) {
        this.payload = payload;
        this.intentUri = intentUri;
    }

    public String getPayload() { return payload; }
    public String getIntentUri() { return intentUri; }
}
