/*
 * A bottom sheet that gathers one line of comment text. The caller registers an
 * `OnCommentSubmitListener`; on send, the trimmed text goes to it and the sheet dismisses itself.
 */
package com.elrania.mshk.tweet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.elrania.mshk.util.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renravan.main.R

/**
 * Bottom sheet with one input line for a comment or a reply; sending hands the text to the
 * listener and closes the sheet.
 */
class TweetCommentCreateFragment : BottomSheetDialogFragment() {

    /**
     * This is null until `setOnCommentSubmitListener` is called. With no listener, send still
     * validates the text and dismisses the sheet, but the text goes nowhere.
     */
    private var onCommentSubmitListener: OnCommentSubmitListener? = null

    fun setOnCommentSubmitListener(listener: OnCommentSubmitListener) {
        onCommentSubmitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tweet_comment_create, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editComment = view.findViewById<EditText>(R.id.edit_comment)
        // Focus goes to the input as soon as the view exists, so typing can start at once.
        editComment.requestFocus()
        view.findViewById<Button>(R.id.btn_send).setOnClickListener {
            // Trimming comes before the empty check, so input of only whitespace counts as empty
            // and shows the toast instead of sending.
            val comment = editComment.text.toString().trim()
            if (comment.isEmpty()) {
                ToastUtil.showToast(context, "请输入评论内容")
                return@setOnClickListener
            }
            // The listener is called before `dismiss`, so it receives the text while the sheet is
            // still attached.
            onCommentSubmitListener?.onCommentSubmitted(comment)
            dismiss()
        }
    }

    interface OnCommentSubmitListener {
        fun onCommentSubmitted(comment: String)
    }
}
