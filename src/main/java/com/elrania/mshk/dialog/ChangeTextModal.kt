/*
 * Opens a bottom dialog for editing one text value, showing a title, an optional tip and a field
 * pre-filled with value. A watcher copies the field's text into content, and the confirm button
 * reads content, passes it to the listener and closes the dialog. The result is therefore the
 * latest text, or an empty string when nothing was given or typed. An optional positive maxTextLen
 * caps how long the text can be.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.elrania.mshk.picker.dialog.BottomDialog
import com.renravan.main.R

object ChangeTextModal{
    fun open(
        activity: Activity,
        title: String,
        tip: String?,
        value: String?,
        listener: IChangeTextListener,
        maxTextLen: Int? = null
    ){
        // Each call builds and shows a new dialog; an open one is not reused.
        ChangeTextDialog(activity, title, tip, value, listener, maxTextLen).show()
    }

    class ChangeTextDialog(
        val activity: Activity,
        val title: String,
        val tip: String?,
        val value: String?,
        val listener: IChangeTextListener,
        val maxTextLen: Int?
    ): BottomDialog(activity){
        val layoutId: Int
            get() = R.layout.dialog_change_text
        /**
         * Starts at the passed value and is then set to the field's text, held to any limit, so
         * confirming without editing returns that text, or null if none was given.
         */
        var content: String? = value

        override fun createContentView(): View? {
            return LayoutInflater.from(super.activity).inflate(layoutId, null)
        }

        override fun initData() {
            super.initData()
            val dialog: ChangeTextDialog = this

            contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.dismissSafe()
            }

            // The listener runs before the dialog closes, and a null content becomes an empty
            // string, so onConfirm never receives null.
            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                dialog.listener.onConfirm(dialog.content ?: "")
                dialog.dismissSafe()
            }

            contentView.findViewById<TextView>(R.id.tv_title).text = title

            // A null or empty tip hides the tip line instead of leaving a blank row.
            if (tip.isNullOrEmpty()){
                contentView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
            }else{
                contentView.findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.tv_tip).text = tip
            }

            val maxLen = maxTextLen
            // Null, zero or negative means no limit; with 20, at most 20 characters can be typed
            // or set.
            if (maxLen != null && maxLen > 0){
                val arrayOfInputFilter = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(maxLen)
                )
                contentView.findViewById<EditText>(R.id.edit_content).filters = arrayOfInputFilter
            }

            // The hint is a fixed prefix followed by the title.
            contentView.findViewById<EditText>(R.id.edit_content).hint = "请输入${title}"
            contentView.findViewById<EditText>(R.id.edit_content).setText(value)
            // Read back after setText so content holds the text after the length filter: with
            // maxTextLen 20 and a 25-character value, content becomes the first 20 characters.
            // This runs before the watcher is added, so setText does not reach the watcher.
            if (value != null) dialog.content = contentView.findViewById<EditText>(R.id.edit_content).text.toString()
            contentView.findViewById<EditText>(R.id.edit_content).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    dialog.content = s?.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }
}
