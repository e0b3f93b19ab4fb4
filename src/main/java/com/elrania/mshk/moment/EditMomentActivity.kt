/*
 * Lets the user write a moment from text and an uploaded picture grid, then posts it with
 * MomentClient.momentCreate. onCreate wires up the grid and the submit button. updateView then
 * copies the Moment into the views and attaches a text watcher. Text edits and image changes write
 * momentContent and momentPictureUrls and restyle the button, and submit reads the same two
 * fields.
 */
package com.elrania.mshk.moment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.base.util.getRealLength
import com.elrania.common.moment.Moment
import com.elrania.common.moment.enums.MomentReviewStatus
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.profile.edit.IUploadImageListener
import com.elrania.mshk.user.profile.edit.UploadImageAdapter
import com.elrania.mshk.user.profile.edit.UploadImageDialogType
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/moment/EditMoment")
class EditMomentActivity: BaseActivity(), IUploadImageListener {
    /**
     * The grid reports picture changes back through onImageChange, which this activity implements.
     */
    val uploadImageAdapter: UploadImageAdapter = UploadImageAdapter(this, 6, this)
    var momentContent: String? = null
    var momentPictureUrls: List<String>? = null
    var moment: Moment = Moment()
    /**
     * Marked for ARouter field injection; when it is left empty, no refresh is attempted.
     */
    @Autowired
    @JvmField
    var momentUuid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_moment)

        uploadImageAdapter.uploadImageDialogType = UploadImageDialogType.SIMPLE

        findViewById<RecyclerView>(R.id.image_recycler_view).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.image_recycler_view).adapter = uploadImageAdapter
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            submit()
        }

        if (momentUuid.isNotEmpty()) {
            refresh()
        }
        updateView()
    }

    private fun refresh() {
        // TODO:获取动态相关信息
    }

    /**
     * Replaces the whole list and feeds it back to the adapter, so the grid matches the stored
     * list.
     */
    override fun onImageChange(urlList: List<String>) {
        momentPictureUrls = urlList
        uploadImageAdapter.setData(urlList)
        updateSubmitButton()
    }

    private fun updateView() {
        this.momentContent = moment.text
        // The text is set before the watcher is attached, so this load fires no onTextChanged and
        // the counter is set by hand.
        findViewById<EditText>(R.id.edit_content).setText(this.momentContent)
        findViewById<TextView>(R.id.tv_content_size).setText("${momentContent?.length?: 0}/1000")
        findViewById<EditText>(R.id.edit_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Counts raw String.length, so "hello" shows 5/1000, while the submit rules use
                // getRealLength.
                momentContent = s.toString()
                findViewById<TextView>(R.id.tv_content_size).setText("${momentContent?.length?: 0}/1000")
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        this.momentPictureUrls = moment.getFormatPictureUrls()
        uploadImageAdapter.setData(momentPictureUrls)
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // The grey cancel style appears only when the text (by getRealLength) and the pictures are
        // both empty; for example, no text and one picture still gives the red style.
        if (momentContent.getRealLength() == 0 && (momentPictureUrls?.size ?: 0) == 0) {
            findViewById<Button>(R.id.btn_submit).setBackgroundResource(R.drawable.bg_button_cancel)
        } else {
            findViewById<Button>(R.id.btn_submit).setBackgroundResource(R.drawable.bg_button_linear_red)
        }
    }

    private fun submit() {
        // Uses the same emptiness test as the button style, so the grey button still accepts
        // clicks but only shows a toast.
        if (momentContent.getRealLength() == 0 && (momentPictureUrls?.size ?: 0) == 0) {
            ToastUtil.showToast(this, "请输入动态内容")
            return
        }

        showLoadingDialog()
        // Null text is sent as an empty string; the picture list is passed as it is and serialized
        // inside MomentClient.
        MomentClient.momentCreate(momentContent?: "", momentPictureUrls, object : INetworkListener<Moment> {
            override fun onSuccess(data: Moment) {
                hideLoadingDialog()
                // A RISK_AUDIT result keeps the screen open with the blocked-content toast so the
                // user can edit; any other status closes it.
                if (data.reviewStatus != MomentReviewStatus.RISK_AUDIT) {
                    ToastUtil.showToast(this@EditMomentActivity, "保存成功")
                    finish()
                } else {
                    ToastUtil.showToast(this@EditMomentActivity, "内容不合规，已被风控拦截")
                }
            }

            // Only dismisses the loading dialog; the error text is not displayed.
            override fun onError(error: String) {
                hideLoadingDialog()
            }
        })
    }
}
