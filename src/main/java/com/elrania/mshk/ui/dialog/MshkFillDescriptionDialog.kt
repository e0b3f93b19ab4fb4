/*
 * Collects a text description in a bottom sheet and hands it to the callback once it reaches a
 * minimum length. Values from setData are read by initData to build the title, length label, hint
 * and prefilled text. A text watcher keeps mContent in step with the editor and a counter, and the
 * confirm button runs submit.
 */
package com.elrania.mshk.ui.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

/**
 * 填写描述对话框
 */
class MshkFillDescriptionDialog(activity: Activity, val callback: (String) -> Unit) : BottomDialog(activity) {


    private var mTitle = ""
    private var mHint = ""
    private var mContent = ""
    private var mMinLength =20

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_edit_description, null)
    }

    /**
     * Only stores values; they take effect when initData runs, so this must be called before that.
     */
    fun setData(title: String, hint: String, content: String, minLength: Int) {
        mTitle = title
        mHint = hint
        mContent = content
        mMinLength = minLength
    }

    override fun initData() {
        super.initData()

        // Empty mContent picks the fill-in title wording and existing content the edit wording;
        // with no title the layout's own text stays.
        if (!TextUtils.isEmpty(mTitle)) {
            if (TextUtils.isEmpty(mContent)) {
                contentView.findViewById<TextView>(R.id.tv_title).text = "请填写$mTitle"
            } else {
                contentView.findViewById<TextView>(R.id.tv_title).text = "修改$mTitle"
            }
        }

        findViewById<TextView>(R.id.tvLength).text = "至少${mMinLength}个字"

        contentView.findViewById<EditText>(R.id.edit_description).addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mContent = s.toString()
                findViewById<TextView>(R.id.tvSize).text = "${mContent.length}"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Runs after the watcher is attached, so setText fires onTextChanged and the counter shows
        // the prefilled length.
        if (!TextUtils.isEmpty(mContent)) {
            contentView.findViewById<EditText>(R.id.edit_description).setText(mContent)
        }

        if (!TextUtils.isEmpty(mHint)) {
            contentView.findViewById<EditText>(R.id.edit_description).hint = mHint
        }

        contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            submit()
        }
    }

    fun submit() {
        // Length counts UTF-16 chars: with mMinLength 20, 19 characters show a toast and return
        // with the dialog still shown, while 20 characters pass.
        if (mContent.length < mMinLength) {
            val r = if(!TextUtils.isEmpty(mTitle)) "${mTitle}内容必须大于${mMinLength}个字" else "自我介绍内容必须大于${20}个字"
            ToastUtil.showToast(activity,  r)
            return
        }
        callback(mContent)
        dismissSafe()
    }

}
