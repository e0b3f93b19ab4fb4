/*
 * Composes and publishes a tweet made of text, attached images, a required topic, an optional
 * parsed link and an anonymous flag. UserTextWatcher snapshots the text and selection before each
 * edit and the text after it, then lets AtUserHelper detect a typed or removed @ mention; every
 * text or image change re-evaluates the submit button. ARouter inject fills attachedStatus and
 * tweetTopicUuid in onCreate before getSelectedTopic reads them to preselect a topic and, for a
 * positive attachedStatus, load a poster image. submit converts mentions, sends everything through
 * TweetService.httpCreate, then posts PublishSuccessEvent and finishes.
 */
package com.elrania.mshk.tweet

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.util.getRealLength
import com.elrania.common.moment.Moment
import com.elrania.common.result.Pager
import com.elrania.common.tweet.TweetTopic
import com.elrania.common.tweet.dto.TweetDTO
import com.elrania.common.tweet.dto.TweetLinkInfoDTO
import com.elrania.common.tweet.dto.TweetTopicDTO
import com.elrania.common.user.dto.UserDTO
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.dialog.AddURLDialog
import com.elrania.mshk.dialog.AtUserSearchDialog
import com.elrania.mshk.eventbus.PublishSuccessEvent
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.tweet.atuser.AtUserHelper
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.profile.edit.IUploadImageListener
import com.elrania.mshk.user.profile.edit.UploadImageAdapter
import com.elrania.mshk.user.profile.edit.UploadImageDialogType
import com.elrania.mshk.util.LogUtil
import com.elrania.mshk.util.ToastUtil
import com.elrania.mshk.vip.PlatinumVipCardMode
import com.elrania.mshk.vip.PlatinumVipInfo
import com.elrania.mshk.vip.PlatinumVipListener
import com.elrania.mshk.vip.PlatinumVipNewDialog
import com.renravan.main.R
import kotlinx.android.synthetic.main.activity_tweet_create.*
import org.greenrobot.eventbus.EventBus

/**
 * 状态
 */
@Route(path = "/pages/rest/tweet/EditTweet")
class TweetCreateActivity : BaseActivity(), IUploadImageListener {
    /**
     * Set from the "attachedStatus" extra; any value above zero selects the first topic named with
     * the "脱单" prefix and loads a poster as the attached image.
     */
    @JvmField
    var attachedStatus = 0

    /**
     * Set from the "tweetTopicUuid" extra and matched against topic uuids only when attachedStatus
     * is not positive; empty together with attachedStatus <= 0 skips the topic lookup.
     */
    @JvmField
    var tweetTopicUuid = ""

    private var moment = Moment()
    /**
     * Null until the first image change; the button and submit checks treat null as zero images.
     */
    private var momentPictureUrls: List<String>? = null
    /**
     * Mirrors the editor text after each change; submit overwrites it with the mention-converted
     * text before sending.
     */
    private var momentContent = ""
    /**
     * This activity is both the context and the IUploadImageListener, so adapter changes come back
     * through onImageChange.
     */
    private val uploadImageAdapter = UploadImageAdapter(this, 9, this)
    /**
     * Created on the first showAtUserDialog call and reused afterwards.
     */
    private var mAtUserSearchDialog: AtUserSearchDialog? = null
    /**
     * The same instance is handed to AtUserHelper.isRemoveAt and appendChooseUser.
     */
    val mTextWatcher = UserTextWatcher()

    /**
     * Relies on the TextWatcher call order before, on, after: beforeText and afterText are
     * lateinit and are only set in the first two callbacks, so afterTextChanged reads them last.
     */
    inner class UserTextWatcher : TextWatcher {
        // Selection range from before the edit, passed to AtUserHelper.isRemoveAt.
        private var beforeEditStart = 0
        private var beforeEditEnd = 0
        private lateinit var beforeText: SpannableStringBuilder
        private lateinit var afterText: SpannableStringBuilder
        override fun afterTextChanged(s: Editable) {
            LogUtil.printJson("llll", s.toString())
            val before = beforeText.toString()
            // Compares the text before and after the edit with the cursor end; a match opens the
            // mention picker, which does nothing for non-staff users.
            if (AtUserHelper.isInputAt(before, afterText.toString(), edtContent.getSelectionEnd())) {
                LogUtil.printJson("llll", "input &&&")
                showAtUserDialog()
            }
            // Runs on every edit, whether or not an @ was typed.
            AtUserHelper.isRemoveAt(edtContent, mTextWatcher, beforeText, afterText, s, beforeEditStart, beforeEditEnd)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeText = SpannableStringBuilder(s)
            beforeEditStart = edtContent.getSelectionStart()
            beforeEditEnd = edtContent.getSelectionEnd()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            afterText = SpannableStringBuilder(s)
            momentContent = s.toString()
            // Keeps the button look in step with the text as it is typed.
            updateSubmitButton()
        }
    }

    /**
     * Called by the adapter and by getAttachedImage; the given list replaces the whole image set.
     */
    override fun onImageChange(urlList: List<String>) {
        momentPictureUrls = urlList
        uploadImageAdapter.setData(momentPictureUrls)
        updateSubmitButton();
    }

    /**
     * Null until a topic is preselected or picked; submit opens the picker instead of sending
     * while it is null.
     */
    var mSelectedTweetTopic: TweetTopic? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tweet_create)
        // Must run before getSelectedTopic, which reads the injected extras.
        ARouter.getInstance().inject(this)
        uploadImageAdapter.uploadImageDialogType = UploadImageDialogType.SIMPLE
        image_recycler_view.setLayoutManager(GridLayoutManager(this, 3))
        image_recycler_view.setAdapter(uploadImageAdapter)
        // The link and mention buttons are shown only to staff.
        if (Moon.isStaff()) {
            llAddUrl.visibility = View.VISIBLE
            llAddUser.visibility = View.VISIBLE
        } else {
            llAddUrl.visibility = View.GONE
            llAddUser.visibility = View.GONE
        }

        llAddTopic.setOnClickListener{
            showTopicSelectDialog()
        }
        llAddUrl.setOnClickListener {
            Log.e(TAG, "tv_add_url")
            showAddURLDialog()
        }
        llAddUser.setOnClickListener(View.OnClickListener { v: View? ->
            Log.e(TAG, "tv_add_user")
            showAtUserDialog()
        })
        btn_submit.setOnClickListener(View.OnClickListener { v: View? -> submit() })
        iv_hide_name.setSelected(false)
        // Users without the platinum bit get the purchase dialog instead of the toggle; the icon's
        // selected state is the anonymous flag sent by submit.
        ll_hide_name.setOnClickListener(View.OnClickListener { v: View? ->
            if (!VipBit.hasVipBit(Moon.user.vipBits, VipBit.PLATINUM_VIP)) {
                showVipDialog()
            } else {
                iv_hide_name.setSelected(!iv_hide_name.isSelected)
            }
        })
        getSelectedTopic()
        updateView()
        edtContent.requestFocus()
        edtContent.removeTextChangedListener(mTextWatcher)
        edtContent.addTextChangedListener(mTextWatcher)
        AtUserHelper.addSelectionChangeListener(edtContent)
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 1 is InputMethodManager.SHOW_IMPLICIT.
        inputMethodManager.showSoftInput(edtContent, 1)
        // Until the topic request answers, mSelectedTweetTopic is usually null, so the topic view
        // starts invisible.
        showSelectedTopic()
    }

    private fun showVipDialog() {
        // A completed purchase turns the anonymous toggle on; closing the dialog turns it off.
        PlatinumVipNewDialog.show(this@TweetCreateActivity, PlatinumVipInfo(object : PlatinumVipListener {
            override fun onPurchaseSuccessCallback() {
                Log.e(TAG, "onPurchaseSuccessCallback: ")
                iv_hide_name.setSelected(true)
            }

            override fun onClickFulfillPrerequisite() {
                Log.e(TAG, "onClickFulfillPrerequisite: ")
            }

            override fun onClickCloseCallback() {
                Log.e(TAG, "onClickCloseCallback: ")
                iv_hide_name.setSelected(false)
            }
        }, PlatinumVipCardMode.SECOND, 8))
    }

    private fun getSelectedTopic() {
        if (attachedStatus <= 0 && TextUtils.isEmpty(tweetTopicUuid)) {
            return;
        }
        showLoadingDialog()
        // Only the topics returned by this single request are searched; no further pages are
        // fetched, so a topic outside them is never preselected.
        TweetService.httpTopicList(1, 20, null, null,
            object : INetworkListener<Pager<TweetTopicDTO>> {
                override fun onSuccess(data: Pager<TweetTopicDTO>) {
                    hideLoadingDialog()
                    // Selects the first matching topic: a "脱单" topic when a poster is attached, otherwise the requested uuid
                    data.data?.forEach {
                        if (attachedStatus > 0) {
                            if (it.tweetTopic.name?.startsWith("脱单") == true) {
                                mSelectedTweetTopic = it.tweetTopic
                            } else {
                                return@forEach
                            }
                        } else {
                            if (it.tweetTopic.uuid == tweetTopicUuid) {
                                mSelectedTweetTopic = it.tweetTopic
                            } else {
                                return@forEach
                            }
                        }
                        showSelectedTopic()
                        // A non-local return from the inline forEach: it leaves onSuccess after
                        // the first match, while return@forEach only skips to the next topic.
                        return
                    }
                }

                // On failure no topic is preselected; the user picks one at submit time.
                override fun onError(error: String) {
                    hideLoadingDialog()
                }
            })
        // Starts alongside the topic request rather than after it, so either may finish first.
        if (attachedStatus > 0) {
            getAttachedImage()
        }
    }

    private fun getAttachedImage() {
        UserClient.userBackSinglePoster(object : INetworkListener<String> {
            // The poster URL becomes the only image, replacing any already chosen.
            override fun onSuccess(data: String) {
                val urlList: MutableList<String> = ArrayList<String>()
                urlList.add(data)
                onImageChange(urlList)
            }

            override fun onError(error: String) {}
        })
    }

    private fun showAtUserDialog() {
        if (!Moon.isStaff()) {
            return
        }
        if (mAtUserSearchDialog == null) {
            mAtUserSearchDialog = AtUserSearchDialog(this,
                object : AtUserSearchDialog.SearchUserResultCallback {
                    override fun onSearchResult(userDTO: UserDTO) {
                        // Inserts the chosen nickname and uuid in at_user_color, then closes the
                        // picker.
                        AtUserHelper.appendChooseUser(edtContent, userDTO.user.nickname, userDTO.user.uuid, mTextWatcher,
                            resources.getColor(R.color.at_user_color))
                        if (mAtUserSearchDialog!!.isShowing()) {
                            mAtUserSearchDialog!!.dismiss()
                        }
                    }
                })
        }
        if (!mAtUserSearchDialog!!.isShowing()) {
            mAtUserSearchDialog!!.show()
        }
    }

    private fun showAddURLDialog() {
        // Only one link is allowed; a non-empty title means a link is already held.
        if (!TextUtils.isEmpty(mTweetLinkInfoDTO.title)) {
            ToastUtil.showToast(this, "请先删除已选链接")
            return;
        }
        AddURLDialog(this) { url: String ->
            TweetService.httpTweetAnalyzeLink(url, object : INetworkListener<TweetLinkInfoDTO> {
                override fun onSuccess(data: TweetLinkInfoDTO) {
                    // An empty title counts as a failed parse, so nothing is stored.
                    if (TextUtils.isEmpty(data.title)) {
                        ToastUtil.showToast(this@TweetCreateActivity, "链接解析失败")
                    } else {
                        mTweetLinkInfoDTO = data
                        showLinkInfo()
                    }
                }

                override fun onError(error: String) {
                    ToastUtil.showToast(this@TweetCreateActivity, error)
                }
            })
        }.show()
    }

    /**
     * An empty DTO means no link; title emptiness is the test used by showAddURLDialog and
     * showLinkInfo.
     */
    var mTweetLinkInfoDTO: TweetLinkInfoDTO = TweetLinkInfoDTO()
    fun showLinkInfo() {
        if (TextUtils.isEmpty(mTweetLinkInfoDTO.title)) {
            vLink.visibility = View.GONE
            return
        }
        vLink.visibility = View.VISIBLE
        // Called before coverImage and title are read for the card.
        mTweetLinkInfoDTO.parseResult()
        // The close action hides the card and resets to an empty DTO, which allows a new link and
        // is what submit then sends.
        vLink.setData(mTweetLinkInfoDTO.coverImage, mTweetLinkInfoDTO.title) {
            vLink.visibility = View.GONE
            mTweetLinkInfoDTO = TweetLinkInfoDTO()
        }
    }

    private fun showTopicSelectDialog() {
        val frg = TweetTopicSelectionFragment()
        frg.show(supportFragmentManager, frg.tag);
    }

    /**
     * The topic tapped in the TweetTopicSelectionFragment sheet.
     */
    fun selectTopic(topic: TweetTopicDTO) {
        mSelectedTweetTopic = topic.tweetTopic;
        showSelectedTopic();
    }

    private fun updateView() {
        // The counter shows String.length, while the button and submit checks use getRealLength.
        tv_content_size.text = "${momentContent.length}/1000"
        edtContent.addTextChangedListener(mTextWatcher)
        AtUserHelper.addSelectionChangeListener(edtContent)
        uploadImageAdapter.setData(momentPictureUrls)
        updateSubmitButton();
    }

    private fun updateSubmitButton() {
        // Enabled look when either the text has a non-zero real length or at least one image
        // exists, e.g. empty text with one image still enables it.
        if (momentContent.getRealLength() == 0 && (momentPictureUrls?.size ?: 0) == 0) {
            btn_submit.setBackgroundResource(R.drawable.bg_button_unable)
            btn_submit.setTextColor(Color.parseColor("#666666"));
        } else {
            btn_submit.setBackgroundResource(R.drawable.gradient_topic)
            btn_submit.setTextColor(Color.parseColor("#333333"));
        }
    }

    private fun showSelectedTopic() {
        if (mSelectedTweetTopic == null) {
            vTopic.visibility = View.INVISIBLE;
            return;
        }
        vTopic.visibility = View.VISIBLE;
        // Shown as "# " followed by the topic name.
        vTopic.setTopicName("# "+ mSelectedTweetTopic!!.name);
        vTopic.setTopicStyle();
    }

    private fun submit() {
        // Same test as updateSubmitButton; the greyed button still accepts taps and ends here with
        // a toast.
        if (momentContent.getRealLength() == 0 && (momentPictureUrls?.size ?: 0) == 0) {
            ToastUtil.showToast(this, "请输入动态内容")
            return
        }
        // Without a topic the picker opens and the send is abandoned; the user must tap submit
        // again.
        if (mSelectedTweetTopic == null) {
            showTopicSelectDialog()
            return
        }
        showLoadingDialog()
        // Converts mentions on a copy of the editor text; on a null result the text is sent as
        // typed.
        val editable = AtUserHelper.toAtUser(Editable.Factory.getInstance().newEditable(edtContent.getText()))
        if (editable != null) {
            momentContent = editable.toString()
        }
        // The anonymous flag comes from iv_hide_name; the link DTO is sent even when empty.
        TweetService.httpCreate(momentContent, mSelectedTweetTopic?.uuid?:"", iv_hide_name.isSelected, momentPictureUrls,mTweetLinkInfoDTO,
            object : INetworkListener<TweetDTO> {
                override fun onSuccess(data: TweetDTO) {
                    Log.e(TAG, "onSuccess: $data")
                    hideLoadingDialog()
                    // Notifies EventBus subscribers before the screen closes.
                    EventBus.getDefault().post(PublishSuccessEvent)
                    finish()
                }

                // The screen stays open with its content, so the user can retry.
                override fun onError(error: String) {
                    hideLoadingDialog()
                    ToastUtil.showToast(this@TweetCreateActivity, error)
                }
            })
    }
}
