/*
 * An activity for filing an appeal on an existing complaint, with text, uploaded images and a link
 * to the user management rules article. ARouter injects complainUuid and onCreate copies it into
 * guestComplain. If the uuid is not empty, a detail request may later replace guestComplain with
 * the server's record. The upload adapter reports list changes back through onImageChange, which
 * keeps pictureUrls current. submit() sends guestComplain.uuid, content and pictureUrls through
 * GuestComplainEventClient, then finishes 1.5 seconds after success.
 */
package com.elrania.mshk.guest.event

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.guest.GuestComplain
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.guest.GuestComplainClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.profile.edit.IUploadImageListener
import com.elrania.mshk.user.profile.edit.UploadImageAdapter
import com.elrania.mshk.user.profile.edit.UploadImageDialogType
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/guest/complain/event/Create")
class ComplainEventCreateActivity : BaseActivity(), IUploadImageListener {
    @JvmField
    @Autowired
    var complainUuid: String = ""
    /**
     * The activity is passed in as the listener, so image list changes come back through
     * onImageChange.
     */
    val uploadImageAdapter = UploadImageAdapter(this, 6, this)
    /**
     * Stays null until the adapter reports a change, and it is sent as it stands.
     */
    var pictureUrls: List<String>? = null
    var content: String? = null
    var guestComplain: GuestComplain = GuestComplain()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complain_event_create)
        ARouter.getInstance().inject(this)

        // Gives submit an id even when the detail request never succeeds.
        guestComplain.uuid = complainUuid

        initProtocolText(this, findViewById<TextView>(R.id.tv_protocol))

        findViewById<RecyclerView>(R.id.image_recycler_view).layoutManager =
            GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.image_recycler_view).adapter = uploadImageAdapter
        uploadImageAdapter.uploadImageDialogType = UploadImageDialogType.SIMPLE
        // pictureUrls is still null here, so the grid starts with no images.
        uploadImageAdapter.setData(pictureUrls)

        findViewById<EditText>(R.id.edit_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                content = s.toString()
                // Shows the typed length, for example "250/3000". content stays null if the user
                // never types.
                findViewById<TextView>(R.id.tv_content_size).text = "${content?.length ?: 0}/3000"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            this.submit()
        }

        // The detail fetch runs only for a non-empty uuid. A failure leaves the locally built
        // guestComplain in place.
        if (!complainUuid.isNullOrEmpty()) {
            GuestComplainClient.guestComplainDetail(
                complainUuid,
                object : INetworkListener<GuestComplain> {
                    override fun onSuccess(data: GuestComplain) {
                        this@ComplainEventCreateActivity.guestComplain = data
                    }

                    override fun onError(error: String) {
                    }
                }
            )
        }
    }

    /**
     * Makes only the bracketed phrase clickable. If that phrase were ever removed from text,
     * indexOf would return -1 and setSpan would throw.
     */
    private fun initProtocolText(activity: Activity, protocolText: TextView) {
        val text = "了解更多我们受理的举报范围，请参考《陌上用户管理规则》"
        val sp = SpannableString(text)
        val replaceString = "《陌上用户管理规则》"
        val start = text.indexOf(replaceString)
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the help article screen, passing the enum constant's name as the "type"
                // extra.
                ARouter.getInstance().build("/pages/rest/help/article/Index")
                    .withString("type", HelpArticleType.USER_MANAGEMENT_RULE.name).navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super sets the usual link look, such as the underline, and only the colour is
                // overridden after it.
                super.updateDrawState(ds)
                ds.color = ResUtil.getColor(activity, R.color.index_page_color_pink)
            }
        }, start, start + replaceString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        protocolText.text = sp
        // Without LinkMovementMethod the span would be drawn but would not react to taps.
        protocolText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Stores the new list and pushes it back into the adapter so the grid redraws.
     */
    override fun onImageChange(urlList: List<String>) {
        pictureUrls = urlList
        uploadImageAdapter.setData(urlList)
    }

    private fun submit() {
        // A null content or pictureUrls is passed straight through. The client turns a null
        // content into "".
        GuestComplainEventClient.guestComplainEventAppeal(
            guestComplain.uuid,
            content,
            pictureUrls,
            object : INetworkListener<Boolean> {
                override fun onSuccess(data: Boolean) {
                    ToastUtil.showToast(this@ComplainEventCreateActivity, "提交成功")
                    findViewById<Button>(R.id.btn_submit).postDelayed({
                        this@ComplainEventCreateActivity.finish()
                    }, 1500)
                }

                override fun onError(error: String) {
                    // Falls back to a fixed message when the error text is empty.
                    ToastUtil.showToast(this@ComplainEventCreateActivity, error.ifEmpty { "提交失败" })
                }
            }
        )
    }
}
