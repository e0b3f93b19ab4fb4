package com.elrania.mshk.picker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog whose view comes from createContentView() when first needed (a view looked up, or the
 * first show), after the subclass is built, so its constructor values can be read there. On first
 * show it then runs onInit(), for window settings, and initData(), to fill the views.
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener,
        View.OnClickListener {

    public Activity activity;
    public View contentView;

    public BaseDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
    }

    protected void initView() {
        contentView = createContentView();
        setContentView(contentView);
    }

    protected abstract View createContentView();

    @Override
    public <T extends View> T findViewById(int id) {
        if (contentView == null) initView();
        return super.findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentView == null) initView();
        onInit(savedInstanceState);
        initData();
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    public int getWidth() {
        return getWindow().getAttributes().width;
    }

    public void setWidth(int width) {
        getWindow().setLayout(width, getHeight());
    }

    public int getHeight() {
        return getWindow().getAttributes().height;
    }

    public void setHeight(int height) {
        getWindow().setLayout(getWidth(), height);
    }

    public int getGravity() {
        return getWindow().getAttributes().gravity;
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    /**
     * Dismisses only a showing dialog whose activity is still alive.
     */
    public void dismissSafe() {
        if (isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            dismiss();
        }
    }

    /**
     * Subclasses pass themselves as the click listener of their views and override this.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
