/*
 * Runs the one-to-one chat screen for the user named by targetUserUuid. It loads the friendship
 * record, then builds a MessageListController that holds the message list, and copies that list
 * into messageAdapter whenever the controller reports a ChatEvent. Outgoing messages are added to
 * the list at once and are later upgraded or marked failed when ChatPublisher's ack comes back.
 * Pushed arrive, read, recall and update events reach the controller through four ChatProcessor
 * routes registered for the activity's lifetime. The input panel is a small state machine of
 * emojiInputType and selectFeatureType, repainted by updateInputPanel, with keyboard open and
 * close inferred from changes in the window's visible height.
 */
package com.elrania.mshk.chat

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.base.util.ClipboardUtil
import com.elrania.base.util.GsonUtil
import com.elrania.base.util.emptyElse
import com.elrania.common.chat.ChatEmoji
import com.elrania.common.chat.ChatEmojiBag
import com.elrania.common.chat.ChatRecord
import com.elrania.common.chat.ChatSticker
import com.elrania.common.chat.ChatStickerBag
import com.elrania.common.chat.enums.ChatRecordType
import com.elrania.common.friend.Friend
import com.elrania.common.im.ImMessage
import com.elrania.common.result.Pager
import com.elrania.common.result.ResultCode
import com.elrania.common.taboo.Taboo
import com.elrania.common.user.User
import com.elrania.common.user.enums.UserStatus
import com.elrania.common.user.enums.VipBit
import com.elrania.im.base.IProcessorListener
import com.elrania.im.biz.chat.ChatProcessor
import com.elrania.im.biz.chat.ChatPublisher
import com.elrania.im.timeout.IMListener
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.base.view.MovableFrameLayout
import com.elrania.mshk.base.view.OptPullRefreshLayout
import com.elrania.mshk.base.view.PlaceHolderHeader
import com.elrania.mshk.base.view.ProgressModal
import com.elrania.mshk.base.view.ToolBarView
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.base.view.actionsheet.ActionSheet
import com.elrania.mshk.chat.inputpanel.ChatEmojiBagClient
import com.elrania.mshk.chat.inputpanel.ChatStickerBagClient
import com.elrania.mshk.chat.inputpanel.EmojiAdapter
import com.elrania.mshk.chat.inputpanel.EmojiBarAdapter
import com.elrania.mshk.chat.message.ChatEvent
import com.elrania.mshk.chat.message.IChatEventListener
import com.elrania.mshk.chat.message.MessageAdapter
import com.elrania.mshk.chat.message.MessageListController
import com.elrania.mshk.chat.message.MessageReadingMode
import com.elrania.mshk.chat.message.OtherMessageInfoType
import com.elrania.mshk.dialog.IceBreakingModal
import com.elrania.mshk.friend.FriendClient
import com.elrania.mshk.model.chat.ChatMessage
import com.elrania.mshk.model.chat.IceBreakingMessage
import com.elrania.mshk.model.chat.LocalMessage
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.taboo.TabooClient
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.profile.UserProfileImageHelper
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ImageUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.mm.opensdk.utils.Log
import com.yan.pullrefreshlayout.PullRefreshLayout

import java.io.File
import java.util.Date

import kotlin.math.abs

/**
 * Opened through ARouter at this path. targetUserUuid is filled from the route's arguments by the
 * inject call in onCreate, and the activity receives MessageListController's events through
 * IChatEventListener.
 */
@Route(path = "/pages/rest/chat/Index")
class ChatActivity : BaseActivity(), IChatEventListener {
    companion object {
        const val TAG = "ChatActivity"

        /**
         * Values for selectFeatureType. ADD shows the feature panel with a cross icon, SEND turns
         * the right-hand button into a send arrow, and CLOSE shows the plus icon with no panel;
         * updateInputPanel maps each value to the views.
         */
        const val SELECT_FEATURE_ADD = 0
        const val SELECT_FEATURE_SEND = 1
        const val SELECT_FEATURE_CLOSE = 2  // 关闭输入框，表情以及功能框

        /**
         * Values for emojiInputType. SOFT_INPUT hides the emoji panel and shows the emoji icon,
         * while EMOJI_INPUT shows the emoji panel with a keyboard icon and hides the feature
         * panel.
         */
        const val EMOJI_SWITCH_SOFT_INPUT = 0
        const val EMOJI_SWITCH_EMOJI_INPUT = 1
    }

    /**
     * The four listeners are kept as fields so registerMessageEvent and unregisterMessageEvent
     * hand the same instances to ChatProcessor.on and off. Each one only forwards the pushed
     * ImMessage to the matching onMessage method.
     */
    private val arriveProcess = object : IProcessorListener {
        override fun onMessage(imMessage: ImMessage) {
            onMessageArrive(imMessage)
        }
    }
    private val readProcess = object : IProcessorListener {
        override fun onMessage(imMessage: ImMessage) {
            onMessageRead(imMessage)
        }
    }
    private val recallProcess = object : IProcessorListener {
        override fun onMessage(imMessage: ImMessage) {
            onMessageRecall(imMessage)
        }
    }
    private val updateProcess = object : IProcessorListener {
        override fun onMessage(imMessage: ImMessage) {
            onMessageUpdate(imMessage)
        }
    }

    /**
     * Empty until ARouter.inject runs in onCreate. onNewIntent replaces it with the new intent's
     * extra when one is present.
     */
    @Autowired(name = "targetUserUuid")
    @JvmField
    var targetUserUuid: String = ""

    /**
     * Null until the first successful friend fetch reaches updateView with init true, so every use
     * goes through ?. and does nothing before then.
     */
    var messageListController: MessageListController? = null

    /**
     * Record that the next outgoing text or sticker quotes. It is set by the long-press quote item
     * or onRewrite, and cleared by sendMessage or the reply bar's close button.
     */
    var replyChatRecord: ChatRecord? = null  // 回复消息
    // 防闪烁
    private val messageLayoutManager = object : LinearLayoutManager(this) {
        override fun supportsPredictiveItemAnimations(): Boolean = false
    }

    private val otherMessageInfoList = mutableListOf<OtherMessageInfoType>()

    /**
     * Measured from getWindowVisibleDisplayFrame rather than the view's own height, so it shrinks
     * when the soft keyboard covers part of the window.
     */
    private var preRootViewHeight: Int? = null  // 上一次根root view高度，用于判断键盘弹出弹下
    private var preScrollViewHeight: Int? = null  // 上一次滚动view的高度
    /**
     * Set only by onKeyboardShow and onKeyboardHide, which the layout listener calls. The panel
     * handlers read it to choose between hiding the keyboard and repainting directly.
     */
    private var keyboardShow: Boolean = false

    /**
     * Replaced by the friend fetch and by updateView. initView resets all three to empty objects.
     */
    var friend: Friend = Friend()
    var guestUser: User = User()
    var taboo: Taboo = Taboo()

    /**
     * Computed once, when the activity is constructed, from Moon.user's vipBits; it is true if any
     * one of the three bits is set.
     */
    val showRead =
            VipBit.hasVipBit(Moon.user.vipBits, VipBit.PLATINUM_VIP) ||
                    VipBit.hasVipBit(Moon.user.vipBits, VipBit.NORMAL_VIP) ||
                    VipBit.hasVipBit(Moon.user.vipBits, VipBit.RED_HEART)

    val emojiBarAdapter = EmojiBarAdapter(this@ChatActivity)
    val emojiAdapter = EmojiAdapter(this@ChatActivity)

    /**
     * Both lists are rebuilt by refreshFriend's two bag fetches and are always handed together to
     * emojiBarAdapter, so whichever fetch finishes second shows both kinds.
     */
    val chatEmojiBagList = mutableListOf<ExtendChatEmojiBag>()
    val chatStickerBagList = mutableListOf<ExtendChatStickerBag>()

    val messageAdapter = MessageAdapter(this@ChatActivity)
    /**
     * Switched by the scroll listener: HISTORY_MODE while the list can still scroll down, and
     * RECEIVE_SEND_MODE once the bottom is reached.
     */
    var messageReadingMode: MessageReadingMode = MessageReadingMode.RECEIVE_SEND_MODE

    private var emojiInputType: Int = EMOJI_SWITCH_SOFT_INPUT
    private var selectFeatureType: Int = SELECT_FEATURE_CLOSE
    /**
     * Mirror of the EditText's text, kept current by the TextWatcher. Every setText below passes
     * through that watcher, which also recomputes selectFeatureType.
     */
    private var inputMessage: String? = null

    /**
     * Order matters here. The layout must be set before any findViewById, and inject must run
     * before refreshFriend so the fetch uses the routed targetUserUuid rather than the empty
     * default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        ARouter.getInstance().inject(this)
        refreshFriend(true)

        // Infers the keyboard from the visible frame. Example: the height goes from 2000 to 1200
        // px, the drop of 800 exceeds 100, so onKeyboardShow(800) runs, and a later rise back to
        // 2000 calls onKeyboardHide. Changes of 100 px or less, and the first layout when no
        // previous height exists, only record the height.
        findViewById<LinearLayout>(R.id.root_view)!!.viewTreeObserver.addOnGlobalLayoutListener {
            val preRootHeight = this.preRootViewHeight
            val rect = Rect()
            findViewById<LinearLayout>(R.id.root_view)!!.getWindowVisibleDisplayFrame(rect)
            val height = rect.bottom - rect.top
            if (preRootHeight != null && abs(preRootHeight - height) > 100) {
                if (preRootHeight > height) {
                    // 软键盘弹上去
                    onKeyboardShow(preRootHeight - height)
                } else {
                    // 软键盘收起
                    onKeyboardHide()
                }
            }
            this.preRootViewHeight = height

            // 适应键盘弹出，或者消息变长后的上下移动
            val preScrollHeight = this.preScrollViewHeight
            // A jump of more than 100 px in the list's measured height, for example when the
            // keyboard resizes it, scrolls to the last message and refocuses the input.
            if (preScrollHeight != null && abs(preScrollHeight - findViewById<RecyclerView>(R.id.message_recycler_view).measuredHeight) > 100) {
                this.scrollToBottom()
            }
            // Recorded on every layout pass, so each comparison is only against the pass before.
            this.preScrollViewHeight = findViewById<RecyclerView>(R.id.message_recycler_view).measuredHeight
        }

        initInputPanel()

        // Pull-to-refresh loads older history. It stays disabled until updateView enables it, so
        // no fetch is tried before messageListController exists.
        findViewById<OptPullRefreshLayout>(R.id.message_refresh_layout)!!.setHeaderView(PlaceHolderHeader(this))
        findViewById<OptPullRefreshLayout>(R.id.message_refresh_layout)!!.setOnRefreshListener(object: PullRefreshLayout.OnRefreshListener {
            override fun onLoading() {
                Log.d(TAG, "ChatActivity refresh_layout onLoading")
            }

            override fun onRefresh() {
                refreshMessage()
                Log.d(TAG, "ChatActivity refresh_layout onRefresh")
            }
        })
        findViewById<OptPullRefreshLayout>(R.id.message_refresh_layout)!!.setRefreshEnable(false)

        registerMessageEvent()

        // 500 dp converted to pixels; at a density of 3 this is 1500 px from the top of the list.
        val topAutoHeight = ResUtil.dp2Px(500f)
        findViewById<RecyclerView>(R.id.message_recycler_view)!!.addOnScrollListener(object: RecyclerView.OnScrollListener () {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // canScrollVertically(1) is false only at the bottom edge, so reaching the newest
                // message switches back to RECEIVE_SEND_MODE.
                if (findViewById<RecyclerView>(R.id.message_recycler_view)!!.canScrollVertically(1)) {
                    messageReadingMode = MessageReadingMode.HISTORY_MODE
                } else {
                    messageReadingMode = MessageReadingMode.RECEIVE_SEND_MODE
                }

                val scrollOffsetY = findViewById<RecyclerView>(R.id.message_recycler_view).computeVerticalScrollOffset()
                Log.d(TAG, "onScrollChange messageReadingMode $messageReadingMode, findFirstVisibleItemPosition: ${messageLayoutManager.findFirstVisibleItemPosition()}, offsetY: $scrollOffsetY")

                // Runs on every scroll callback while the offset from the top is under 500 dp and the last fetch
                // reported more records. hasMoreFromLastFetch is the only gate here.
                if (scrollOffsetY < topAutoHeight && messageListController?.hasMoreFromLastFetch == true) {
                    refreshMessage()
                }
            }
        })

        // 输入
        findViewById<LinearLayout>(R.id.iv_emoji_delete)!!.setOnClickListener {
            // 模拟键盘的键类事件，删除
            val downEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
            // Sending the key to the EditText lets its own key handling decide what a delete
            // removes at the cursor. The resulting text change then reaches inputMessage through
            // the TextWatcher.
            findViewById<EditText>(R.id.edit_chat_input_panel)!!.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent)
            findViewById<EditText>(R.id.edit_chat_input_panel)!!.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent)
        }
        // Sends from the emoji panel through the same checks as the send arrow.
        findViewById<TextView>(R.id.tv_emoji_send)!!.setOnClickListener {
            sendInputMessage()
        }
    }

    /**
     * Reuses this instance for another chat. A missing extra keeps the current uuid, initView
     * clears friend, guestUser and taboo, refreshFriend(true) builds a fresh controller once the
     * friend loads, and the listeners are registered again. Until that fetch succeeds, the
     * previous controller stays in place.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        targetUserUuid = intent?.getStringExtra("targetUserUuid") ?: targetUserUuid
        initView()
        refreshFriend(true)
        registerMessageEvent()
    }

    /**
     * Removes the four route listeners, which as anonymous objects hold a reference to this
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterMessageEvent()
    }

    /**
     * Called only by the layout listener after the visible height drops. It closes the emoji panel
     * and any feature panel, leaving the send arrow if text is present, so the keyboard is the
     * only input area open.
     */
    private fun onKeyboardShow(keyboardHeight: Int) {
        keyboardShow = true
        Log.d(TAG, "onKeyboardShow, keyboardHeight: $keyboardHeight")

        emojiInputType = EMOJI_SWITCH_SOFT_INPUT
        if (inputMessage.isNullOrEmpty()) {
            selectFeatureType = SELECT_FEATURE_CLOSE
        } else {
            selectFeatureType = SELECT_FEATURE_SEND
        }

        inputEditTextRequestFocus()
        updateInputPanel()
    }

    /**
     * toBottom false skips the scroll; onMessageItemClick uses this so tapping a message does not
     * jump the list. When the scroll does run, it passes needFocus false, so hiding the keyboard
     * does not pull focus back.
     */
    private fun onKeyboardHide(toBottom: Boolean = true) {
        keyboardShow = false
        Log.d(TAG, "onKeyboardHide")

        updateInputPanel()
        if (toBottom) { scrollToBottom(false) }
    }

    private fun scrollToTop() {
        findViewById<RecyclerView>(R.id.message_recycler_view)?.postDelayed({
            findViewById<RecyclerView>(R.id.message_recycler_view)?.scrollToPosition(0)
        }, 10)
    }

    /**
     * Runs 500 ms later and reads itemCount at that time, so messages set in the meantime are
     * included; with zero items nothing scrolls. Example: with 40 items it smoothly scrolls to
     * position 39.
     */
    private fun scrollToBottom(needFocus: Boolean = true) {
        // 防止数据没刷新，先尝试延迟
        findViewById<RecyclerView>(R.id.message_recycler_view)?.postDelayed({
            val itemCount = messageAdapter.itemCount
            if (itemCount > 0) {
                try {
                    findViewById<RecyclerView>(R.id.message_recycler_view)?.smoothScrollToPosition(itemCount - 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (needFocus) {   // 滚动后重新获取焦点
                inputEditTextRequestFocus()
            }
        }, 500)
    }

    /**
     * Puts the cursor at the end of inputMessage, or at 0 when it is null.
     */
    private fun inputEditTextRequestFocus() {
        findViewById<EditText>(R.id.edit_chat_input_panel)!!.requestFocus()
        findViewById<EditText>(R.id.edit_chat_input_panel)!!.setSelection(inputMessage?.length ?: 0)
    }

    /**
     * Wires the text box, both switch buttons, the emoji bar, the message list and the three
     * feature buttons. It is called once from onCreate, after which updateInputPanel shows the
     * closed state.
     */
    private fun initInputPanel() {
        findViewById<EditText>(R.id.edit_chat_input_panel)!!.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Empty or null text shows the plus button and anything else shows the send arrow; the
            // panel is repainted on every keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inputMessage = s?.toString()
                if (inputMessage.isNullOrEmpty()) {
                    selectFeatureType = SELECT_FEATURE_CLOSE
                } else {
                    selectFeatureType = SELECT_FEATURE_SEND
                }
                updateInputPanel()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Returns true for every action, so the IME's default handling never runs; only
        // IME_ACTION_SEND sends.
        findViewById<EditText>(R.id.edit_chat_input_panel)!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendInputMessage()
            }
            true
        }

        // Toggles emoji input. When the keyboard is up, hiding it lets the layout listener call
        // onKeyboardHide; otherwise onKeyboardHide is called here so updateInputPanel still runs.
        // Switching back relies on onKeyboardShow, which resets emojiInputType again once the
        // height drops.
        findViewById<LinearLayout>(R.id.chat_input_panel_emoji_switch)!!.setOnClickListener {
            if (emojiInputType == EMOJI_SWITCH_SOFT_INPUT) {
                // 切换到表情输入
                emojiInputType = EMOJI_SWITCH_EMOJI_INPUT

                // 如果选择键盘弹起来，需要隐藏键盘
                if (selectFeatureType == SELECT_FEATURE_ADD) {
                    selectFeatureType = SELECT_FEATURE_CLOSE;
                }
                if (keyboardShow) {
                    hideSoftInput()
                } else {
                    onKeyboardHide()
                }
            } else {
                // 切换到键盘输入
                emojiInputType = EMOJI_SWITCH_SOFT_INPUT
                showSoftInput()
            }
        }

        // One button with three roles chosen by selectFeatureType. It sends when text exists,
        // closes the feature panel and raises the keyboard when that panel is open, and otherwise
        // opens the feature panel after closing the emoji panel and the keyboard.
        findViewById<LinearLayout>(R.id.chat_input_panel_select_feature_switch)!!.setOnClickListener {
            if (selectFeatureType == SELECT_FEATURE_SEND) {
                sendInputMessage()
            } else if (selectFeatureType == SELECT_FEATURE_ADD) {
                // 切换到键盘输入
                selectFeatureType = SELECT_FEATURE_CLOSE;
                showSoftInput()
            } else {
                // 切换到功能选择
                selectFeatureType = SELECT_FEATURE_ADD;

                // 如果表情框弹起来，需要收起
                if (emojiInputType == EMOJI_SWITCH_EMOJI_INPUT) {
                    emojiInputType = EMOJI_SWITCH_SOFT_INPUT;
                }
                if (keyboardShow) {
                    hideSoftInput()
                } else {
                    onKeyboardHide()
                }
            }
        }
        updateInputPanel()

        // init emoji
        findViewById<RecyclerView>(R.id.emoji_bar_recycler_view)!!.adapter = emojiBarAdapter
        // Horizontal bar that refreshFriend fills from chatEmojiBagList and chatStickerBagList.
        findViewById<RecyclerView>(R.id.emoji_bar_recycler_view)!!.layoutManager = LinearLayoutManager(this@ChatActivity, RecyclerView.HORIZONTAL, false)

        findViewById<RecyclerView>(R.id.emoji_recycler_view)!!.adapter = emojiAdapter

        // message init
        findViewById<RecyclerView>(R.id.message_recycler_view)!!.adapter = messageAdapter
        // The same instance the scroll listener queries for the first visible position.
        findViewById<RecyclerView>(R.id.message_recycler_view)!!.layoutManager = messageLayoutManager


        // 图片上传
        findViewById<LinearLayout>(R.id.iv_input_panel_select_feature_gallery)!!.setOnClickListener {
            // One modal is created per upload. It exists only after onGetImageSuccess, so callbacks that run
            // before that find null and skip it.
            var progressModal: ProgressModal? = null
            // Passing true here and false in the camera handler below is the only difference
            // between the two handlers. The uploaded URL is sent as a PICTURE with a null reply
            // record, so any active quote is cleared by sendMessage but not attached.
            ImageUtil.getImageFromGalleryOrCameraAndUpload(this,
                    true,
                    object : ImageUtil.ImageGetAndUploadListener {
                        override fun onFail() {
                            ToastUtil.showToast(this@ChatActivity, "图片上传失败")
                            progressModal?.destroy()
                        }

                        override fun onUploadImageSuccess(file: File, url: String) {
                            sendMessage(makeLocalMessage(url, ChatRecordType.PICTURE, null))
                            progressModal?.destroy()
                        }

                        override fun onGetImageSuccess(file: File) {
                            progressModal = ProgressModal(this@ChatActivity, ProgressModal.Type.IMAGE).show()
                        }
                    }
            )
        }
        findViewById<LinearLayout>(R.id.iv_input_panel_select_feature_camera)!!.setOnClickListener {
            // Camera variant of the gallery handler above, with the same modal lifetime and send
            // path.
            var progressModal: ProgressModal? = null
            ImageUtil.getImageFromGalleryOrCameraAndUpload(this,
                    false,
                    object : ImageUtil.ImageGetAndUploadListener {
                        override fun onFail() {
                            ToastUtil.showToast(this@ChatActivity, "图片上传失败")
                            progressModal?.destroy()
                        }

                        override fun onUploadImageSuccess(file: File, url: String) {
                            sendMessage(makeLocalMessage(url, ChatRecordType.PICTURE, null))
                            progressModal?.destroy()
                        }

                        override fun onGetImageSuccess(file: File) {
                            progressModal = ProgressModal(this@ChatActivity, ProgressModal.Type.IMAGE).show()
                        }
                    }
            )
        }
        findViewById<LinearLayout>(R.id.iv_input_panel_select_feature_ice_breaking)!!.setOnClickListener {
            openIceBreakingModal()
        }
    }

    /**
     * Opens the question-and-answer picker; confirming sends the pair as one SYSTEM_ICE_BREAK
     * message.
     */
    fun openIceBreakingModal() {
        IceBreakingModal.open(this, object : IceBreakingModal.IceBreakingListener {
            override fun onConfirm(title: String, answer: String) {
                sendMessage(makeIceBreakingMessage(title, answer)) {
                    smartLocateMessage()
                }
            }
        })
    }

    /**
     * Serialises the question and answer as JSON for the message content. No reply record is set,
     * so ice-breaking messages never quote. The message is addressed to guestUser, which
     * updateView fills in.
     */
    fun makeIceBreakingMessage(question: String, answer: String): LocalMessage {
        val localMessage = LocalMessage()
        val iceBreakingMessage = IceBreakingMessage()
        iceBreakingMessage.question = question
        iceBreakingMessage.fromAnswer = answer

        localMessage.toUserUuid = guestUser.uuid
        localMessage.content = GsonUtil.gson.toJson(iceBreakingMessage)
        localMessage.type = ChatRecordType.SYSTEM_ICE_BREAK
        return localMessage
    }

    /**
     * Builds a plain TEXT message with a fixed reminder text, addressed to guestUser like the
     * other builders.
     */
    fun makeRemindCertificateLocalMessage(): LocalMessage {
        val message = LocalMessage()
        message.toUserUuid = guestUser.uuid
        message.content = "距离我们开启聊天只差学历认证啦，快去完成吧！"
        message.type = ChatRecordType.TEXT
        return message
    }

    /**
     * Clearing through setText triggers the TextWatcher, which sets selectFeatureType back to
     * CLOSE.
     */
    private fun initInputEditText() {
        inputMessage = ""
        findViewById<EditText>(R.id.edit_chat_input_panel)!!.setText(inputMessage)
    }

    /**
     * Checks run in order. Null or empty text does nothing; whitespace-only text shows a toast and
     * clears the box; more than 500 UTF-16 chars shows a toast and keeps the text for editing.
     * Example: three spaces are cleared, a 501-char text is kept, and "hi" is sent with the
     * current replyChatRecord before the box is cleared.
     */
    private fun sendInputMessage() {
        val inputMessage = this.inputMessage
        if (!inputMessage.isNullOrEmpty()) {
            if (inputMessage.trim().isNullOrEmpty()) {
                ToastUtil.showToast(this@ChatActivity, "不能发送空消息")
                initInputEditText()
                return
            } else if (inputMessage.length > 500) {
                ToastUtil.showToast(this@ChatActivity, "单条消息不能超过500字")
                return
            }

            sendMessage(makeLocalMessage(inputMessage!!, ChatRecordType.TEXT, replyChatRecord))
            initInputEditText()
        }
    }

    /**
     * Removes all four listeners before adding them, so a second call from onNewIntent starts from
     * an unregistered state.
     */
    private fun registerMessageEvent() {
        unregisterMessageEvent()

        ChatProcessor.on("/client/im/chat/message/arrive", arriveProcess)
        ChatProcessor.on("/client/im/chat/read", readProcess)
        ChatProcessor.on("/client/im/chat/recall", recallProcess)
        ChatProcessor.on("/client/im/chat/update", updateProcess)
    }

    /**
     * Takes the same listener instances off each route.
     */
    private fun unregisterMessageEvent() {
        ChatProcessor.off("/client/im/chat/message/arrive", arriveProcess)
        ChatProcessor.off("/client/im/chat/read", readProcess)
        ChatProcessor.off("/client/im/chat/recall", recallProcess)
        ChatProcessor.off("/client/im/chat/update", updateProcess)
    }

    /**
     * 发送消息
     */
    fun sendMessage(localMessage: LocalMessage, finallyCallback: ICallBack<Any>? = null) {
        // 先缓存回复记录，再清空
        val replyChatRecord = this.replyChatRecord
        // Cleared before sending so the reply bar disappears at once. The reply uuid sent is the
        // one carried by the message.
        this.replyChatRecord = null

        // Repaints the input bar without the quote before the message is added.
        updateReplayView()
        // chatMessage.uuid is the first argument to ChatPublisher.send, and the ack handler looks
        // up the local entry by ackMessage.ackId.
        val chatMessage = ChatMessage.fromLocalMessage(localMessage)

        // Added to the list before the server answers, so it is shown without waiting for the ack.
        messageListController?.newMessageArrive(chatMessage)
        smartLocateMessage()

        ChatPublisher.send(chatMessage.uuid, localMessage.toUserUuid, localMessage.content, localMessage.type, localMessage.replyChatRecord?.uuid, object : IMListener{
            override fun onMessageBack(ackMessage: ImMessage) {
                // Converts the untyped data payload to a ChatRecord by a JSON round trip. A
                // missing payload serialises to null, which parses back to null and falls back to
                // an empty ChatRecord.
                val chatRecord = GsonUtil.gson.fromJson(GsonUtil.gson.toJson(ackMessage.params["data"]), ChatRecord::class.java) ?: ChatRecord()
                Log.i(TAG, "收到了ack, chatRecord: $chatRecord, ackMessage: $ackMessage")
                // The list change is posted to the view so it runs on the main thread whatever
                // thread delivers the ack.
                findViewById<RecyclerView>(R.id.message_recycler_view)?.post {
                    // OK replaces the local entry with the server record. Any other code marks the
                    // entry failed and then routes it: an identity-check prompt, an
                    // education-check prompt, or a generic UNKNOWN event carrying the server
                    // message. Missing server text falls back to a default prompt.
                    if (ackMessage.code == ResultCode.OK) {
                        messageListController?.upgradeLocalMessageToChatRecord(ackMessage.ackId, chatRecord)
                    } else {
                        messageListController?.updateLocalMessageError(ackMessage.ackId, ackMessage.code, ackMessage.msg)

                        if (ackMessage.code == ResultCode.REQUIRE_ID_CARD_CERTIFICATE) {
                            handleRequireIdCardCertificate(ackMessage.msg.emptyElse("请先进行实名认证"))
                        } else if (ackMessage.code == ResultCode.REQUIRE_EDUCATION_STATUS_PASS) {
                            handleRequireEducationCertificate(ackMessage.msg.emptyElse("请先进行学历认证"))
                        } else {
                            messageListController?.listener?.onChatEvent(ChatEvent.UNKNOWN, ackMessage.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * Rebinds the whole quote bar from replyChatRecord each time. Image and text are hidden first,
     * then shown for the record's type, so a record of any other type shows only the nickname. The
     * nickname is the current user's when they wrote the quoted record, otherwise guestUser's.
     */
    private fun updateReplayView() {
        if (replyChatRecord != null) {
            // Closing only clears the field and repaints; nothing is sent.
            findViewById<LinearLayout>(R.id.iv_input_replay_close)!!.setOnClickListener {
                replyChatRecord = null
                updateReplayView()
            }
            findViewById<LinearLayout>(R.id.input_replay_group)!!.visibility = View.VISIBLE
            val user = if (replyChatRecord?.fromUserUuid == Moon.user.uuid) Moon.user else guestUser
            findViewById<TextView>(R.id.tv_input_replay_nickname)!!.text = "${user.nickname}："
            findViewById<TextView>(R.id.tv_input_replay_content)!!.visibility = View.GONE
            findViewById<RoundedImageView>(R.id.iv_input_replay_image)!!.visibility = View.GONE
            if (replyChatRecord?.type == ChatRecordType.TEXT) {
                findViewById<TextView>(R.id.tv_input_replay_content)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_input_replay_content)!!.text = replyChatRecord?.message

                // 对于特别长的消息，点击展示原本内容
                findViewById<TextView>(R.id.tv_input_replay_content)!!.setOnClickListener {
                    UniversalModal(this)
                            .setDesc(replyChatRecord?.message)
                            .setIsCancelable(true)
                            .show()
                }
            } else if (replyChatRecord?.type == ChatRecordType.PICTURE) {
                findViewById<RoundedImageView>(R.id.iv_input_replay_image)!!.visibility = View.VISIBLE
                GlideUtil.with(this)?.load(replyChatRecord?.message)?.into(findViewById<RoundedImageView>(R.id.iv_input_replay_image))
                // Opens the viewer with the quoted picture as its only photo and as the starting
                // one.
                findViewById<RoundedImageView>(R.id.iv_input_replay_image)!!.setOnClickListener {
                    val photos = mutableListOf<String?>()  // 只有一张图
                    photos.add(replyChatRecord?.message)
                    UserProfileImageHelper.showMultiPhoto(photos, replyChatRecord?.message ?: "")
                }
            } else if (replyChatRecord?.type == ChatRecordType.STICKER) {
                findViewById<RoundedImageView>(R.id.iv_input_replay_image)!!.visibility = View.VISIBLE
                GlideUtil.with(this)?.load(replyChatRecord?.message)?.into(findViewById<RoundedImageView>(R.id.iv_input_replay_image))
            } else if (replyChatRecord?.type == ChatRecordType.SYSTEM_ICE_BREAK) {
                findViewById<TextView>(R.id.tv_input_replay_content)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_input_replay_content)!!.text = "[破冰消息]"
            }
        } else {
            findViewById<LinearLayout>(R.id.input_replay_group)!!.visibility = View.GONE
        }
    }

    // 实名认证或者学历认证导航
    fun handleRequireIdCardCertificate(msg: String) {
        // Both prompts show cancel and confirm buttons; confirm navigates to the matching
        // verification page, and cancel just closes the modal.
        UniversalModal(this)
                .setDesc(msg)
                .setMinor("取消", null)
                .setPrimary("确定") {
                    Sun.navigateTo("/pages/rest/user/authentication/realname/IdentityCard")
                }
                .show()
    }

    fun handleRequireEducationCertificate(msg: String) {
        UniversalModal(this)
                .setDesc(msg)
                .setMinor("取消", null)
                .setPrimary("确定") {
                    Sun.navigateTo("/pages/rest/user/certificate/Wizard")
                }
                .show()
    }

    /**
     * Puts a message's text and quote back into the input. setText goes through the TextWatcher,
     * so the send arrow appears when the text is non-empty.
     */
    fun onRewrite(chatMessage: ChatMessage) {
        replyChatRecord = chatMessage.replyChatRecord
        inputMessage = chatMessage.chatRecord.message
        findViewById<EditText>(R.id.edit_chat_input_panel)!!.setText(inputMessage)
        findViewById<EditText>(R.id.edit_chat_input_panel)!!.setSelection(inputMessage?.length ?: 0)
        updateReplayView()
    }

    /**
     * Builds the sheet per message: copy only for TEXT, quote for every type, and recall only for
     * the user's own messages when DateUtil.dateDiffMinutes from createTime to now is 2 or less.
     * Example: a message the other user sent a minute ago offers copy and quote only.
     */
    fun onLongPress(chatMessage: ChatMessage) {
        val actionSheet = ActionSheet(this@ChatActivity)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
        if (chatMessage.type == ChatRecordType.TEXT) {
            // 复制功能
            actionSheet.addSheetItem("复制", null) {
                if (ClipboardUtil.copy(this@ChatActivity, chatMessage.value)) {
                    ToastUtil.showToast(this@ChatActivity, "复制成功")
                }
            }
        }
        actionSheet.addSheetItem("引用", null) {
            replyChatRecord = chatMessage.chatRecord
            updateReplayView()
            // Quoting raises the keyboard so the reply can be typed straight away.
            showSoftInput()
        }
        if (chatMessage.isMe && DateUtil.dateDiffMinutes(chatMessage.chatRecord.createTime, Date()) <= 2) {
            actionSheet.addSheetItem("撤回", null) {
                ChatPublisher.recall(chatMessage.uuid, object : IMListener {
                    override fun onMessageBack(ackMessage: ImMessage) {
                        // The record is marked recalled when an OK ack returns, posted to the main
                        // thread.
                        if (ackMessage.code == ResultCode.OK) {
                            findViewById<RecyclerView>(R.id.message_recycler_view)?.post {
                                messageListController?.markRecalled(chatMessage.uuid)
                            }
                        }
                    }
                })
            }
        }
        actionSheet.show()
    }

    /**
     * Shared builder for text, picture and sticker messages. The reply record passed here, not
     * this.replyChatRecord, is the one whose uuid sendMessage publishes.
     */
    fun makeLocalMessage(content: String, type: ChatRecordType, replyChatRecord: ChatRecord?): LocalMessage {
        val localMessage = LocalMessage()
        localMessage.toUserUuid = guestUser.uuid
        localMessage.content = content
        localMessage.type = type
        localMessage.replyChatRecord = replyChatRecord
        return localMessage
    }

    /**
     * Appends the emoji code at the end of the text, not at the cursor, then moves the cursor to
     * the end.
     */
    fun onSelectEmoji(chatEmoji: ChatEmoji) {
        inputMessage = "${inputMessage ?: ""}${chatEmoji.code}"
        findViewById<EditText>(R.id.edit_chat_input_panel)!!.setText(inputMessage)
        findViewById<EditText>(R.id.edit_chat_input_panel)!!.setSelection(inputMessage?.length ?: 0)
    }

    fun onSelectSticker(chatSticker: ChatSticker) {
        // Falls back to thumbUrl only when pictureUrl is null; the sticker quotes replyChatRecord
        // if one is active.
        sendMessage(makeLocalMessage(chatSticker.pictureUrl ?: chatSticker.thumbUrl, ChatRecordType.STICKER, replyChatRecord))
    }

    /**
     * After sending, the panels close and the keyboard is hidden if it is showing.
     */
    fun onSelectPicture(url: String) {
        sendMessage(makeLocalMessage(url, ChatRecordType.PICTURE, replyChatRecord))
        toDefaultInputPanelStatus()
    }

    /**
     * Closes the input panels without scrolling, so tapping a message leaves the list where it is.
     */
    fun onMessageItemClick() {
        toDefaultInputPanelStatus(false)
    }

    /**
     * Resets to keyboard mode with the plus or send icon. If the keyboard is up, it is hidden and
     * the layout listener later calls onKeyboardHide with its default, which scrolls; toBottom
     * applies only when the keyboard is already down.
     */
    fun toDefaultInputPanelStatus(toBottom: Boolean = true) {
        emojiInputType = EMOJI_SWITCH_SOFT_INPUT
        if (inputMessage.isNullOrEmpty()) {
            selectFeatureType = SELECT_FEATURE_CLOSE
        } else {
            selectFeatureType = SELECT_FEATURE_SEND
        }
        if (keyboardShow) {
            hideSoftInput()
        } else {
            onKeyboardHide(toBottom)
        }
    }

    /**
     * Paints the emoji state first, then the feature state. Each open panel hides the other, and
     * the click handlers clear one state before setting the other, so both panels are not opened
     * together.
     */
    private fun updateInputPanel() {
        when (emojiInputType) {
            EMOJI_SWITCH_SOFT_INPUT -> {
                findViewById<ImageView>(R.id.iv_chat_input_panel_switch)!!.setImageResource(R.drawable.ic_chat_feature_icon_emoji)
                findViewById<LinearLayout>(R.id.input_panel_emoji)!!.visibility = View.GONE
            }
            EMOJI_SWITCH_EMOJI_INPUT -> {
                findViewById<ImageView>(R.id.iv_chat_input_panel_switch)!!.setImageResource(R.drawable.ic_chat_feature_icon_keyboard)
                findViewById<LinearLayout>(R.id.input_panel_emoji)!!.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.input_panel_select_feature)!!.visibility = View.GONE
            }
            else -> {}
        }

        when (selectFeatureType) {
            SELECT_FEATURE_CLOSE -> {
                // 加号
                findViewById<ImageView>(R.id.iv_chat_input_panel_select_feature_switch)!!.setImageResource(R.drawable.ic_chat_feature_icon_add)
                findViewById<LinearLayout>(R.id.input_panel_select_feature)!!.visibility = View.GONE
            }
            SELECT_FEATURE_SEND -> {
                // 箭头
                findViewById<ImageView>(R.id.iv_chat_input_panel_select_feature_switch)!!.setImageResource(R.drawable.ic_chat_feature_icon_arrow)
                findViewById<LinearLayout>(R.id.input_panel_select_feature)!!.visibility = View.GONE

            }
            SELECT_FEATURE_ADD -> {
                // 叉号
                findViewById<ImageView>(R.id.iv_chat_input_panel_select_feature_switch)!!.setImageResource(R.drawable.ic_chat_feature_icon_cross)
                findViewById<LinearLayout>(R.id.input_panel_select_feature)!!.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.input_panel_emoji)!!.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * SHOW_IMPLICIT asks the input method to show the keyboard. The panel state is then updated by
     * onKeyboardShow when the layout listener sees the height drop.
     */
    private fun showSoftInput() {
        // 获取焦点
        findViewById<EditText>(R.id.edit_chat_input_panel)!!.requestFocus()

        // 弹出键盘
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(findViewById<EditText>(R.id.edit_chat_input_panel), InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hiding likewise reaches onKeyboardHide through the layout listener rather than directly.
     */
    private fun hideSoftInput() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(findViewById<EditText>(R.id.edit_chat_input_panel).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Used by onNewIntent to drop the previous chat's people and panel state; pull-to-refresh is
     * disabled until the new friend loads.
     */
    private fun initView() {
        friend = Friend()
        guestUser = User()
        taboo = Taboo()

        emojiInputType = EMOJI_SWITCH_SOFT_INPUT
        selectFeatureType = SELECT_FEATURE_CLOSE

        findViewById<OptPullRefreshLayout>(R.id.message_refresh_layout)!!.setRefreshEnable(false)
        updateInputPanel()
    }

    /**
     * Does nothing while messageListController is null.
     */
    fun refreshMessage() {
        messageListController?.fetchHistoryChatRecords()
    }

    /**
     * Every event ends the pull-to-refresh spinner, including events that none of the three
     * branches handles. Loaded history is inserted at the top without scrolling, and updates
     * redraw the list in place.
     */
    override fun onChatEvent(chatEvent: ChatEvent, msg: String?) {
        // UI刷新需要放到主线程
        findViewById<RecyclerView>(R.id.message_recycler_view)?.post {
            if (chatEvent == ChatEvent.NEW_MESSAGE_ARRIVED) {
                smartLocateMessage()
                scrollToBottom()
            } else if (chatEvent == ChatEvent.HISTORY_MESSAGE_LOADED) {
                smartLocateMessage(false)
            } else if (chatEvent == ChatEvent.MESSAGE_UPDATED) {
                statusChange()
            }

            findViewById<OptPullRefreshLayout>(R.id.message_refresh_layout)!!.refreshComplete()
        }
    }
    /**
     * Pushes the controller's current list to the adapter without scrolling; an empty list leaves
     * the adapter unchanged.
     */
    private fun statusChange() {

        messageListController?.messages?.let {
            if (it.size > 0) {
                messageAdapter.setData(it)
            }
        }
    }

    /**
     * Only records between the current user and guestUser, in either direction, reach the
     * controller. Example: a record from the guest to me, or from me to the guest, is added, while
     * a record involving a third user is logged and dropped.
     */
    fun onMessageArrive(imMessage: ImMessage) {
        val chatRecord = GsonUtil.gson.fromJson(GsonUtil.gson.toJson(imMessage.params["data"]), ChatRecord::class.java) ?: ChatRecord()
        if ((chatRecord.fromUserUuid == guestUser.uuid && chatRecord.toUserUuid == Moon.user.uuid) ||
                (chatRecord.fromUserUuid == Moon.user.uuid && chatRecord.toUserUuid == guestUser.uuid)) {
            messageListController?.newMessageArrive(ChatMessage.fromChatRecord(chatRecord))
            smartLocateMessage()
        } else {
            Log.i(TAG, "和其他人的消息到达了 ${chatRecord.fromUserUuid} -> ${chatRecord.toUserUuid} : ${chatRecord.message}")
        }
    }

    fun onMessageRead(imMessage: ImMessage) {
        val uuidList = mutableListOf<String>()
        // Any payload that is not a List leaves uuidList empty, and the controller is still called
        // with it.
        val data = imMessage.params["data"] as? List<String>
        data?.let {
            uuidList.addAll(it)
        }
        messageListController?.markReadLocally(uuidList)
    }

    fun onMessageRecall(imMessage: ImMessage) {
        // A non-string payload passes null to markRecalled.
        val fullTargetUserUuid = imMessage.params["data"] as? String
        messageListController?.markRecalled(fullTargetUserUuid)
    }

    fun onMessageUpdate(imMessage: ImMessage) {
        // Same JSON round trip as onMessageArrive. A missing payload gives an empty ChatRecord,
        // which is still passed on.
        val chatRecord = GsonUtil.gson.fromJson(GsonUtil.gson.toJson(imMessage.params["data"]), ChatRecord::class.java) ?: ChatRecord()
        Log.i(TAG, "收到了消息更新的: ${imMessage.params}")
        messageListController?.markUpdate(chatRecord)
    }

    /**
     * Does nothing for a null or empty list. With scrollToBottom true, the adapter gets the whole
     * list and then scrolls; with false, it uses setDataInsert with the RecyclerView.
     */
    fun smartLocateMessage(scrollToBottom: Boolean = true) {
        messageListController?.messages?.let { messages ->
            if (messages.size > 0) {
                // 数据更新肯定回到主线程
                findViewById<RecyclerView>(R.id.message_recycler_view)?.post {
                    if (scrollToBottom) {
                        messageAdapter.setData(messages)
                        this.scrollToBottom()
                    } else {
                        // 插入到头部采用偏移措施，防止闪屏
                        messageAdapter.setDataInsert(messages, findViewById<RecyclerView>(R.id.message_recycler_view)!!)
                    }
                }
            }
        }
    }

    /**
     * Starts three requests, and only the friend result drives updateView. Errors from the bag
     * requests are ignored and leave the previous bag lists in place.
     */
    fun refreshFriend(init: Boolean = false) {
        // 选择更新
        FriendClient.friendFetch(targetUserUuid, object : INetworkListener<Friend> {
            override fun onSuccess(data: Friend) {
                friend = data
                updateView(init)
            }

            override fun onError(error: String) {
                ToastUtil.showToast(this@ChatActivity, error)
            }
        })

        ChatEmojiBagClient.chatEmojiBagList(object: INetworkListener<Pager<ChatEmojiBag>> {
            override fun onSuccess(data: Pager<ChatEmojiBag>) {
                // Cleared before the refill so a repeat call does not duplicate bags; the second
                // argument of ExtendChatEmojiBag is always null here.
                chatEmojiBagList.clear()
                data.data?.let {
                    for (item in it) {
                        chatEmojiBagList.add(ExtendChatEmojiBag(item, null))
                    }
                }
                emojiBarAdapter.setData(chatEmojiBagList, chatStickerBagList)
            }

            override fun onError(error: String) {

            }
        })
        ChatStickerBagClient.chatEmojiBagList(object: INetworkListener<Pager<ChatStickerBag>> {
            override fun onSuccess(data: Pager<ChatStickerBag>) {
                chatStickerBagList.clear()
                data.data?.let {
                    for (item in it) {
                        chatStickerBagList.add(ExtendChatStickerBag(item, null))
                    }
                }
                emojiBarAdapter.setData(chatEmojiBagList, chatStickerBagList)
            }

            override fun onError(error: String) {

            }
        })
    }

    /**
     * Picks the other party of the friendship by comparing Moon.user.uuid with friend.userUuid.
     * With init true, a new MessageListController replaces any old one and loads its history
     * immediately. Later calls keep the controller and only refresh taboo, title, menu and
     * disabled state.
     */
    fun updateView(init: Boolean) {
        val tempGuestUser = if (Moon.user.uuid == friend.userUuid) friend.guestUser else friend.user ?: return
        findViewById<OptPullRefreshLayout>(R.id.message_refresh_layout)!!.setRefreshEnable(true)
        guestUser = tempGuestUser

        // 初始化数据
        if (init) {
            messageListController = MessageListController(friend, Moon.user, guestUser, this).also {
                it.fetchHistoryChatRecords()
            }
        }
        updateTaboo()

        findViewById<ToolBarView>(R.id.toolbar)!!.setTitle(guestUser.nickname)
        // taboo.uuid is read when the button is tapped, so the menu follows the latest updateTaboo
        // result: add to the blacklist when it is empty, remove otherwise.
        findViewById<MovableFrameLayout>(R.id.movable_setting_group)!!.setOnClickListener {
            ActionSheet(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle("取消配对后，您和对方无法继续聊天及查看彼此的资料，如您觉得解除仍不够安全，请选择举报")
                    .addSheetItem("取消配对", null) { cancelMatch() }
                    .let {
                        if (taboo.uuid.isNullOrEmpty()) {
                            it.addSheetItem("加入黑名单", null) { addTaboo() }
                        } else {
                            it.addSheetItem("移出黑名单", null) { delTaboo() }
                        }
                    }
                    .addSheetItem("举报", null) {
                        Sun.navigateTo("/pages/rest/report/Report?targetUserUuid=${guestUser.uuid}")
                    }
                    .show()
        }

        checkDisableStatus()
    }

    /**
     * Stays false after the first warning for the rest of this activity instance, because initView
     * does not reset it.
     */
    private var showDisableDialog = true
    /**
     * For a disabled guest, this disables and dims the text box and both switch buttons; the
     * dialog appears only once.
     */
    private fun checkDisableStatus() {
        if (guestUser.status == UserStatus.DISABLE) {
            if (showDisableDialog) {
                UniversalModal(this)
                        .setDesc("该用户账号异常，已被限制登录")
                        .setPrimary("我知道了", null)
                        .show()
                showDisableDialog = false
            }

            findViewById<EditText>(R.id.edit_chat_input_panel)!!.isEnabled = false
            findViewById<EditText>(R.id.edit_chat_input_panel)!!.setText("该用户已被禁用，无法发送消息")
            findViewById<LinearLayout>(R.id.chat_input_panel_emoji_switch)!!.isEnabled = false
            findViewById<LinearLayout>(R.id.chat_input_panel_emoji_switch)!!.alpha = 0.66f
            findViewById<LinearLayout>(R.id.chat_input_panel_select_feature_switch)!!.isEnabled = false
            findViewById<LinearLayout>(R.id.chat_input_panel_select_feature_switch)!!.alpha = 0.66f
        }
    }

    private fun updateTaboo() {
        // Same other-party rule as updateView, applied to the uuid fields. Errors leave taboo as
        // it was.
        val guestUserUuid = if (Moon.user.uuid == friend.userUuid) friend.guestUserUuid else friend.userUuid
        TabooClient.tabooFetch(Moon.user.uuid, guestUserUuid, object : INetworkListener<Taboo> {
            override fun onSuccess(data: Taboo) {
                taboo = data
            }

            override fun onError(error: String) {

            }
        })
    }

    /**
     * Asks for confirmation, then deletes the friendship; success closes the activity, and failure
     * shows the error.
     */
    private fun cancelMatch() {
        UniversalModal(this)
            .setDesc("取消配对后，您和对方无法继续聊天，是否继续")
            .setPrimary("确定") {
                FriendClient.friendDeleteFriend(friend.uuid,
                    object : INetworkListener<Friend> {
                        override fun onSuccess(data: Friend) {
                            this@ChatActivity.finish()
                        }

                        override fun onError(error: String) {
                            ToastUtil.showToast(this@ChatActivity, error)
                        }
                    }
                )
            }
            .setMinor("取消", null)
            .show()
    }

    /**
     * Fills the current taboo object with both uuids before saving. The refreshFriend() call
     * afterwards refetches the friend, which reloads taboo through updateView without creating a
     * new controller.
     */
    private fun addTaboo() {
        UniversalModal(this)
            .setMsg("温馨提示")
            .setDesc("加入黑名单后，你将不再收到对方的消息，你的主页也不再向对方展示。")
            .setPrimary("确定") {
                val guestUserUuid = if (Moon.user.uuid == friend.userUuid) friend.guestUserUuid else friend.userUuid
                taboo.userUuid = Moon.user.uuid
                taboo.guestUserUuid = guestUserUuid
                TabooClient.tabooSave(taboo, object : INetworkListener<Taboo> {
                    override fun onSuccess(data: Taboo) {
                        ToastUtil.showToast(this@ChatActivity, "已将对方加入黑名单")
                        refreshFriend()
                    }

                    override fun onError(error: String) {}
                })
            }
            .setMinor("取消", null)
            .show()
    }

    /**
     * Deletes by the stored taboo.uuid and refreshes the same way as addTaboo; errors are ignored.
     */
    private fun delTaboo() {
        TabooClient.tabooDelete(taboo.uuid, object : INetworkListener<Any> {
            override fun onSuccess(data: Any) {
                ToastUtil.showToast(this@ChatActivity, "已将对方移出黑名单")
                refreshFriend()
            }

            override fun onError(error: String) {}
        })
    }

}
