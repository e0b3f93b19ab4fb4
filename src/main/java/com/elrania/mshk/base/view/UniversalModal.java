/*
 * Builds a full-width, centered dialog from an inflated alert layout. The layout holds an optional
 * icon, message, description and up to two buttons, all set through chainable setters that return
 * the dialog. The button setters record label strings, and a visibility rule picks either a
 * minor/primary pair or a single wide primary button from which labels are present. Each button
 * click runs its listener, then dismisses the dialog unless keep-show is on. show() catches
 * exceptions from adding the window and, when a close delay is set, schedules an automatic
 * dismiss.
 */
package com.elrania.mshk.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renravan.main.R;

public class UniversalModal extends Dialog {

    /**
     * Null means the button was never configured; checkShowPrimaryBtn tests for null, so an empty
     * string still counts as set.
     */
    private String mMinorStr;
    private String mPrimaryStr;

    private TextView mTvMsg;

    private TextView mTvDesc;


    private Button mBtnMinor;
    private Button mBtnPrimary;
    private Button mBtnPrimarySingle;

    private ImageView mIvIcon;
    private boolean mHasIcon = false;

    /**
     * Inflated once here but attached only in onCreate, so setters called before show() change the
     * views that later appear. It also serves as the handler for the delayed dismiss.
     */
    private View mContentView;
    /**
     * Defaults to false, so every button click dismisses the dialog unless this is turned on.
     */
    private boolean mKeepShow;
    /**
     * Milliseconds passed to postDelayed; zero or a negative value disables auto-close.
     */
    private long mDismissDelay;

    private String mCodeStr;


    public UniversalModal(Context context) {
        // 使用自定义样式
        super(context, R.style.alertTheme);
        View contentView = LayoutInflater.from(context).inflate(R.layout.base_alert_notify, null);
        mTvMsg = contentView.findViewById(R.id.tv_alert_msg);
        mTvDesc = contentView.findViewById(R.id.tv_alert_desc);
        mBtnMinor = contentView.findViewById(R.id.btn_alert_minor);
        mBtnPrimary = contentView.findViewById(R.id.btn_alert_primary);
        mBtnPrimarySingle = contentView.findViewById(R.id.btn_alert_primary_big);
        mIvIcon = contentView.findViewById(R.id.iv_alert_icon);
        mContentView = contentView;
        // A non-Activity context has no window token, so the window needs an overlay type. It uses
        // the app-overlay type (system alert before Android 8) if overlay drawing is allowed and
        // toast type otherwise.
        if (!(context instanceof Activity)) {
            if (Settings.canDrawOverlays(context)) {
                getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            } else {
                getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
            }
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = super.getWindow();
        if (null != window) {
            // 在显示之前调用

            //隐藏标题,注意一定要在setContentView之前调用。
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            //设置窗口背景色透明
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Full screen width, with height following the content.
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);

            //去掉dialog的边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Repeats the width with the height that setLayout just stored, so the WRAP_CONTENT
            // height is kept.
            setWidth(context.getResources().getDisplayMetrics().widthPixels);
        }
    }

    /**
     * Only the width changes: the height is read back from the window's current attributes, so
     * earlier height settings survive.
     */
    public final void setWidth(int width) {
        Window window = getWindow();
        window.setLayout(width, getWindow().getAttributes().height);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The prebuilt view is attached on first show, after the window feature request made in
        // the constructor.
        setContentView(mContentView);
    }

    public UniversalModal setIcon(int resId) {
        mHasIcon = true;
        mIvIcon.setImageResource(resId);
        mIvIcon.setVisibility(View.VISIBLE);
        return this;
    }

    public UniversalModal setIcon(Bitmap resId) {
        mHasIcon = true;
        mIvIcon.setImageBitmap(resId);
        mIvIcon.setVisibility(View.VISIBLE);
        return this;
    }


    public UniversalModal setMsg(int resId) {
        mTvMsg.setVisibility(View.VISIBLE);
        mTvMsg.setText(resId);
        return this;
    }

    public UniversalModal setMsg(String msg) {
        mTvMsg.setVisibility(View.VISIBLE);
        mTvMsg.setText(msg);
        return this;
    }


    public UniversalModal setDesc(int msg) {
        mTvDesc.setVisibility(View.VISIBLE);
        mTvDesc.setText(msg);
        return this;
    }


    public UniversalModal setDesc(String msg) {
        mTvDesc.setVisibility(View.VISIBLE);
        mTvDesc.setText(msg);
        return this;
    }

    /**
     * Read by the button listeners at click time, so it may be called before or after the buttons
     * are set.
     */
    public UniversalModal keepShowOnButtonClick(boolean showOnBtnClick) {
        mKeepShow = showOnBtnClick;
        return this;
    }

    /**
     * 设置minor button
     */
    public UniversalModal setMinor(String msg, View.OnClickListener btnCallback) {
        mMinorStr = msg;
        // The label is stored before setBtnContent runs so that the visibility check sees the new
        // state.
        setBtnContent(mBtnMinor, mMinorStr, btnCallback);
        return this;
    }

    public UniversalModal setMinor(int resId, View.OnClickListener btnCallback) {
        setMinor(getContext().getString(resId), btnCallback);
        return this;
    }

    /**
     * 设置第一个primary button
     */
    public UniversalModal setPrimary(int resId, View.OnClickListener btnCallback) {
        setPrimary(getContext().getString(resId), btnCallback);
        return this;
    }

    /**
     * 设置第一个primary button
     */
    public UniversalModal setPrimary(String msg, View.OnClickListener btnCallback) {
        // The same label and callback go to both primary buttons; checkShowPrimaryBtn decides
        // which one is visible.
        mPrimaryStr = msg;
        setBtnContent(mBtnPrimary, mPrimaryStr, btnCallback);
        setBtnContent(mBtnPrimarySingle, mPrimaryStr, btnCallback);
        return this;
    }

    public void changePrimaryText(String text) {
        // With no primary button yet, this creates one with a null callback, so a click only
        // dismisses (or does nothing when keep-show is on).
        if (TextUtils.isEmpty(mPrimaryStr)) {
            setPrimary(text, null);
        } else {
            // With a primary button already set, only the text changes and the existing click
            // listeners stay.
            mPrimaryStr = text;
            mBtnPrimary.setText(text);
            mBtnPrimarySingle.setText(mPrimaryStr);
        }
    }

    /**
     * @param delayTime 自动关闭delay时间
     */
    public UniversalModal setCloseDelayTime(long delayTime) {
        mDismissDelay = delayTime;
        return this;
    }

    public UniversalModal setIsCancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    private void setBtnContent(Button btn, String msg, final View.OnClickListener
            btnCallback) {
        // Visibility is recomputed on every call. Example: setPrimary alone shows the single wide
        // button; a later setMinor switches to the minor/primary pair.
        checkShowPrimaryBtn();
        btn.setText(msg);
        // The wrapper runs the callback first and dismisses afterwards, so the callback still sees
        // the dialog showing.
        btn.setOnClickListener(v -> {
            if (null != btnCallback) {
                btnCallback.onClick(v);
            }
            if (!mKeepShow) {
                dismiss();
            }
        });
    }

    private void checkShowPrimaryBtn() {
        // Both labels set gives the pair, only minor gives the minor button alone, only primary
        // gives the wide single button, and neither hides all three.
        if (null != mPrimaryStr && null != mMinorStr) {
            mBtnMinor.setVisibility(View.VISIBLE);
            mBtnPrimary.setVisibility(View.VISIBLE);
            mBtnPrimarySingle.setVisibility(View.GONE);
        } else if (null != mMinorStr) {
            mBtnMinor.setVisibility(View.VISIBLE);
            mBtnPrimary.setVisibility(View.GONE);
            mBtnPrimarySingle.setVisibility(View.GONE);
        } else if (null != mPrimaryStr) {
            mBtnMinor.setVisibility(View.GONE);
            mBtnPrimary.setVisibility(View.GONE);
            mBtnPrimarySingle.setVisibility(View.VISIBLE);
        } else {
            mBtnMinor.setVisibility(View.GONE);
            mBtnPrimary.setVisibility(View.GONE);
            mBtnPrimarySingle.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // If super.show() throws, for example because the window cannot be added, the stack trace
        // is printed and no auto-dismiss is scheduled.
        try {
            super.show();
            if (mDismissDelay > 0) {
                // The delay counts from this show call; with 3000 the dialog closes about three
                // seconds later, even after a manual close and reopen within that time.
                mContentView.postDelayed(() -> dismiss(), mDismissDelay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
