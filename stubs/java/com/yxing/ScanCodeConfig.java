// Stand-in for the yxing scanner's ScanCodeConfig: starts the scan activity for result with request code 16;
// a scan answers with the extras code_type (int) and code (String).
package com.yxing;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ScanCodeConfig {
    public static final int QUESTCODE = 16;
    private final Builder builder;

    private ScanCodeConfig(Builder builder) {
        this.builder = builder;
    }

    public static Builder create(Activity activity, Fragment fragment) {
        return new Builder(activity, fragment);
    }

    public void start(Class<?> activityClass) {
        Intent intent = new Intent(builder.activity, activityClass)
                .putExtra("style", builder.style)
                .putExtra("playAudio", builder.playAudio);
        if (builder.fragment != null) {
            builder.fragment.startActivityForResult(intent, QUESTCODE);
        } else {
            builder.activity.startActivityForResult(intent, QUESTCODE);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private int style;
        private boolean playAudio;

        private Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setPlayAudio(boolean playAudio) {
            this.playAudio = playAudio;
            return this;
        }

        public ScanCodeConfig buidler() {
            return new ScanCodeConfig(this);
        }
    }
}
