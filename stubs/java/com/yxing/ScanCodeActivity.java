// Stand-in for the yxing scanner's ScanCodeActivity (a device camera): there is no camera here, so it
// closes at once with RESULT_CANCELED; a scan would answer RESULT_OK with code_type (int) and code (String).
package com.yxing;

import android.app.Activity;
import android.os.Bundle;

public class ScanCodeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
