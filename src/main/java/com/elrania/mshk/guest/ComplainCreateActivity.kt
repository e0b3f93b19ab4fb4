/*
 * Collects and sends a complaint about the record whose uuid arrives as a route extra. ARouter
 * injection sets uuid in onCreate. The reason picker writes reasonType, the text box writes
 * reason, and the image adapter reports its list back through onImageChange into pictureUrls.
 * submit then sends all four values through GuestComplainClient and closes the screen once the
 * server accepts them. A link in the footer text opens the user management rules help article.
 */
package com.elrania.mshk.guest

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.guest.GuestComplain
import com.elrania.common.help.enums.HelpArticleType
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.dialog.ISelectOptionPickerListener
import com.elrania.mshk.dialog.SelectOptionPickerModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.profile.edit.IUploadImageListener
import com.elrania.mshk.user.profile.edit.UploadImageAdapter
import com.elrania.mshk.user.profile.edit.UploadImageDialogType
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/guest/complain/Create")
class ComplainCreateActivity : BaseActivity(), IUploadImageListener {
    /**
     * Set by the generated injector from the "uuid" extra; it stays "" when the extra is absent.
     */
    @JvmField
    var uuid: String = ""
    var reasonType: String? = null
    var reason: String? = null
    var pictureUrls: List<String>? = null

    /**
     * The activity is passed both as context and as the IUploadImageListener, so every image
     * change comes back to onImageChange.
     */
    val uploadImageAdapter = UploadImageAdapter(this, 6, this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_complain_create)

        // Must run before submit reads uuid; until then uuid holds its default "".
        ARouter.getInstance().inject(this)

        initProtocolText(this, findViewById(R.id.tv_protocol))

        findViewById<ImageView>(R.id.iv_reason_arrow).setColorFilter(
            ResUtil.getColor(
                this,
                R.color.complain_create_reason_arrow
            )
        )

        findViewById<RecyclerView>(R.id.image_recycler_view).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.image_recycler_view).adapter = uploadImageAdapter
        uploadImageAdapter.uploadImageDialogType = UploadImageDialogType.SIMPLE
        uploadImageAdapter.setData(pictureUrls)

        findViewById<LinearLayout>(R.id.reason_group).setOnClickListener {
            // Preselects the current reasonType, which is null before the first choice; the
            // confirmed option text becomes both the stored value and the label.
            SelectOptionPickerModal.open(this@ComplainCreateActivity, "理由", ComplainReasonType, mutableListOf(reasonType), object :
                ISelectOptionPickerListener {
                override fun onConfirm(optionText: String) {
                    reasonType = optionText
                    findViewById<TextView>(R.id.tv_reason).text = reasonType
                }
            }, null)
        }

        findViewById<EditText>(R.id.edit_content).addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Mirrors the whole current text rather than the change, so reason always equals
                // the field's content; for example, 12 characters show "12/1000".
                reason = p0.toString()
                findViewById<TextView>(R.id.tv_content_size).text = "${reason?.length ?: 0}/1000"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            submit()
        }
    }

    private fun initProtocolText(activity: Activity, protocolText: TextView) {
        val text = "了解更多我们受理的举报范围，请参考《陌上用户管理规则》"
        val spannableString = SpannableString(text)
        // The span runs 10 characters from the title's start, which is exactly the bracketed title
        // including both brackets.
        val indexStart = text.indexOf("《陌上用户管理规则》")
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/pages/rest/help/article/Index")
                    .withString("type", HelpArticleType.USER_MANAGEMENT_RULE.name)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResUtil.getColor(activity, R.color.index_page_color_pink)
            }
        }, indexStart, indexStart + 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        protocolText.text = spannableString
        // Without LinkMovementMethod the ClickableSpan would draw but not receive taps.
        protocolText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Keeps pictureUrls as the list submit checks and sends, and hands it back to the adapter so
     * the grid matches it.
     */
    override fun onImageChange(urlList: List<String>) {
        pictureUrls = urlList
        uploadImageAdapter.setData(urlList)
    }

    private fun submit() {
        // A null list counts as 0, so sending is blocked until at least one image exists;
        // reasonType and reason are not checked and may be null.
        if((pictureUrls?.size ?: 0) <= 0){
            ToastUtil.showToast(this, "请上传凭证")
            return
        }

        GuestComplainClient.guestComplainCreate(uuid, reasonType, reason, pictureUrls, object : INetworkListener<GuestComplain> {
            override fun onSuccess(data: GuestComplain) {
                ToastUtil.showToast(this@ComplainCreateActivity, "提交成功")

                // Finishing is posted 500 ms later on the button's handler, so the success toast
                // appears before the screen closes.
                findViewById<Button>(R.id.btn_submit).postDelayed({
                    finish()
                }, 500)
            }
            override fun onError(error: String) {
            }
        })
    }
}
