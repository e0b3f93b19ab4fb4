package com.elrania.mshk.picker.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * A BaseDialog across the full width at the bottom of the screen, sliding up as it opens.
 */
public abstract class BottomDialog extends BaseDialog {

    public BottomDialog(Activity activity) {
        super(activity);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
    }
}
