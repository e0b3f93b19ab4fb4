/*
 * Hosts the five-tab main screen: a pager of fragments switched only from the bottom bar, with
 * red-dot counts on the Message and User tabs. onCreate shows a loading view and builds the tabs,
 * IM connection, upgrade check and badge refresh only after Guarantee.login succeeds. Each tab tap
 * records the old position, tells the old fragment it is hidden, switches the pager, tells the new
 * fragment it is shown, and stores the position in PathUtil. onResume and onPause register and
 * remove the same badge listener and timer listener, so they stay paired.
 */
package com.elrania.mshk.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.getui.gs.sdk.GsManager
import com.elrania.common.user.User
import com.elrania.common.wrap.WrapBadge
import com.elrania.common.im.ImMessage
import com.elrania.im.base.IProcessorListener
import com.elrania.im.biz.badge.BadgeProcessor
import com.elrania.im.client.ImClient
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.main.bottom.bar.BottomBarItemView
import com.elrania.mshk.main.bottom.bar.BottomBarListener
import com.elrania.mshk.main.pages.ActivityFragment
import com.elrania.mshk.main.pages.BaseMainFragment
import com.elrania.mshk.main.pages.HomeFragment
import com.elrania.mshk.main.pages.MainPagerAdapter
import com.elrania.mshk.main.pages.MessageFragment
import com.elrania.mshk.main.pages.TweetFragment
import com.elrania.mshk.main.pages.UserFragment
import com.elrania.mshk.message.MessageTimerManager
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.push.NotificationUtils
import com.elrania.mshk.universal.Guarantee
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.PathUtil
import com.elrania.mshk.universal.UpgradeManager
import com.elrania.mshk.user.poster.UserPosterClient
import com.elrania.mshk.util.getOrNull
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R
import com.igexin.sdk.PushManager
import com.lzy.ninegrid.NineGridView
import kotlinx.android.synthetic.main.activity_main.*
import kotlin.math.min

/**
 * Registers this activity with ARouter under this path, so navigation by that path opens it.
 */
@Route(path = "/pages/app/index/Index")
class MainActivity : BaseActivity(), MessageTimerManager.OnWrapMessageListener {
    companion object {
        /**
         * Int extra read only in onNewIntent; a missing extra counts as -1, which switches no tab.
         */
        const val KEY_TARGET_POSITION = "key_target_position"

        /**
         * Tab positions double as indexes into fragments and the pager, so they must match the
         * order in which fragments are added.
         */
        const val POSITION_HOME = 0
        const val POSITION_ACTIVITY = 1
        const val POSITION_COMMUNITY = 2
        const val POSITION_MESSAGE = 3
        const val POSITION_USER = 4
    }

    /**
     * Stays null until login succeeds and initView runs.
     */
    var mainPagerAdapter: MainPagerAdapter? = null
    /**
     * Overwritten by the bottom-bar listener, which first reads it as the previous tab;
     * onNewIntent compares against it to skip a switch to the tab already shown.
     */
    var currentPosition = POSITION_HOME

    var mainViewModel: MainViewModel? = null

    /**
     * List order defines each tab's position: Home 0, Activity 1, Tweet 2, Message 3, User 4.
     */
    val fragments = mutableListOf<BaseMainFragment>().apply {
        add(HomeFragment())
        add(ActivityFragment())
        add(TweetFragment())
        add(MessageFragment())
        add(UserFragment())
    }

    /**
     * False until the first onPause, so the first onResume skips tinyLogin and every later resume
     * runs it.
     */
    private var hasPaused = false

    /**
     * Added and removed for the badge update path in onResume and onPause; each incoming IM
     * message asks MessageTimerManager to refresh the badge data.
     */
    private val updateProcess = object : IProcessorListener {
        override fun onMessage(imMessage: ImMessage) {
            MessageTimerManager.refreshWrapMessage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        // An intent carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes this instance at once and
        // skips all setup below.
        if (intent.flags.and(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        PathUtil.pageEnter("/pages/app/index/Index")


        // 通知初始化
        PushManager.getInstance().preInit(this)

        // The view model is seeded with an empty MainInfo, so readers get a non-null value before
        // anything else sets it.
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        mainViewModel?.mainInfoLiveData?.value = MainInfo()

        // Must run before any synthetic view property such as loading_group is touched.
        setContentView(R.layout.activity_main)

        // The loading view stays up until login succeeds; an error leaves it showing and the pager
        // is never built.
        loading_group.visibility = View.VISIBLE

        // Pager, bottom bar, IM connection, upgrade check and badge refresh all wait for this
        // success callback, so mainPagerAdapter is null until then.
        Guarantee.login(this, object : INetworkListener<User?> {
            override fun onSuccess(data: User?) {
                initUserInfo()
                initView()
                Guarantee.imConnect(this@MainActivity)
                UpgradeManager.checkUpdate(this@MainActivity)
                MessageTimerManager.refreshWrapMessage()
                NotificationUtils.checkNotificationPermission(this@MainActivity)
            }

            override fun onError(error: String) {

            }
        })

        NineGridView.setImageLoader(MSHKImageLoader())
    }

    private fun initUserInfo() {
        UserPosterClient.userPosterFetch()
    }

    /**
     * Runs only from the login success callback; it starts the push SDKs, then swaps the loading
     * view for the configured pager.
     */
    private fun initView(){
        PushManager.getInstance().initialize(this)
        GsManager.getInstance().init(this)
        loading_group.visibility = View.GONE
        view_pager.visibility = View.VISIBLE
        mainPagerAdapter = MainPagerAdapter(this)
        mainPagerAdapter!!.setFragments(fragments)
        // With state saving off, the pager always builds its pages from the fragments list instead
        // of restoring saved ones.
        view_pager.isSaveEnabled = false
        view_pager.adapter = mainPagerAdapter
        // Swiping is disabled, so only the bottom bar and onNewIntent change the page.
        view_pager.isUserInputEnabled = false
        // A limit of 5, the whole list, keeps every tab's fragment alive once it has been created.
        view_pager.offscreenPageLimit = fragments.size

        bottom_bar.setBottomBarListener(object : BottomBarListener {
            override fun onItemSelect(bottomBarView: BottomBarItemView) {
                val lastPosition = currentPosition
                // Example: tapping Community while on Home gives lastPosition 0 and
                // currentPosition 2, switches llContainer to the tweet drawable, and sets a
                // transparent bottom bar. An unmatched id leaves currentPosition unchanged, so the
                // hide and show calls below go to the same fragment.
                when (bottomBarView.id) {
                    R.id.bottomBarHome -> {
                        currentPosition = POSITION_HOME
                        llContainer.setBackgroundColor(getColor(com.elrania.common.R.color.white))
                    }

                    R.id.bottomBarWhisper -> {
                        currentPosition = POSITION_ACTIVITY
                        llContainer.setBackgroundColor(getColor(com.elrania.common.R.color.white))
                    }

                    R.id.bottomBarCommunity -> {
                        currentPosition = POSITION_COMMUNITY
                        llContainer.setBackgroundResource(R.drawable.bg_tweet)
                    }

                    R.id.bottomBarMessage -> {
                        currentPosition = POSITION_MESSAGE
                        llContainer.setBackgroundColor(getColor(com.elrania.common.R.color.white))
                    }

                    R.id.bottomBarUser -> {
                        currentPosition = POSITION_USER
                        llContainer.setBackgroundColor(getColor(com.elrania.common.R.color.white))
                    }
                }

                // The outgoing fragment is told it is hidden before the pager moves, and the
                // incoming one is told it is shown after.
                fragments.getOrNull(lastPosition)?.onMainHideChange(true)

                view_pager.setCurrentItem(currentPosition, false)

                fragments.getOrNull(currentPosition)?.onMainHideChange(false)

                PathUtil.mainActivityPosition = currentPosition
                setBottomBgColor(currentPosition)
            }
        })
        // Sets the bar for the starting tab, Home, before any tap.
        setBottomBgColor(currentPosition)
    }

    /**
     * Only Home and User get an opaque bar; the other tabs get a transparent one over
     * llContainer's background.
     */
    private fun setBottomBgColor(position: Int) {
        if (position == POSITION_HOME || position == POSITION_USER) {
            bottom_bar.setBackgroundColor(ResUtil.getColor(this, R.color.bg))
        } else {
            bottom_bar.setBackgroundColor(Color.TRANSPARENT)
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra both give -1.
        val targetPosition = intent?.getIntExtra(KEY_TARGET_POSITION, -1) ?: -1
        // The pager and bottom bar move only for a valid position that differs from
        // currentPosition.
        if (targetPosition >= 0 && targetPosition != currentPosition) {
            //回退到指定页面，
            view_pager.setCurrentItem(targetPosition, false)
            bottom_bar.setItemSelected(targetPosition)
            PathUtil.mainActivityPosition = targetPosition
        }
        // Targeting Home always calls goToFirstDailyFavor, even when Home was already shown.
        if (targetPosition == POSITION_HOME) {
            (fragments[POSITION_HOME] as? HomeFragment)?.goToFirstDailyFavor()
        }

        // Each new intent hides the pager and runs login again; the pager comes back only on
        // success.
        loading_group.visibility = View.VISIBLE
        view_pager.visibility = View.GONE

        Guarantee.login(this, object : INetworkListener<User?> {
            override fun onSuccess(data: User?) {
                loading_group.visibility = View.GONE
                view_pager.visibility = View.VISIBLE
            }

            override fun onError(error: String) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Keep-alive and the badge listener run only for a logged-in user, while the message timer
        // and the wrap listener start on every resume.
        if (Moon.user.hasLogin()) {
            ImClient.keepAlive()
            BadgeProcessor.on("/client/im/message/badge/update", updateProcess)
        }
        MessageTimerManager.start()
        MessageTimerManager.addWrapMessageListener(this)
        if (hasPaused) {
            Guarantee.tinyLogin(this, object : INetworkListener<Any?> {
                override fun onSuccess(data: Any?) {
                }

                override fun onError(error: String) {

                }
            })
        }
    }

    /**
     * Undoes each onResume registration, so listeners are not added twice across resume cycles.
     */
    override fun onPause() {
        super.onPause()
        hasPaused = true
        MessageTimerManager.stop()
        BadgeProcessor.off("/client/im/message/badge/update", updateProcess)
        MessageTimerManager.removeWrapMessageListener(this)
    }

    override fun onWrapMessageChange(data: WrapBadge) {
        data.apply {
            // The Message dot sums two counts and caps the shown text at 99: 60 plus 50 shows
            // "99", and 0 hides the dot. The User dot follows the same rule with mineTabNum.
            val messageTabCount = applyTabNum + recentChatTabNum
            if (messageTabCount > 0) {
                tv_message_red_dot_num.visibility = View.VISIBLE
                tv_message_red_dot_num.text = min(messageTabCount, 99).toString()
            } else {
                tv_message_red_dot_num.visibility = View.GONE
            }

            if (mineTabNum > 0) {
                tv_user_red_dot_num.visibility = View.VISIBLE
                tv_user_red_dot_num.text = min(mineTabNum, 99).toString()
            } else {
                tv_user_red_dot_num.visibility = View.GONE
            }
        }
    }

    /**
     * NineGridView image loader: Glide loads each url with an avatar placeholder, and
     * getCacheImage returns null, so the grid never gets a cached bitmap.
     */
    private class MSHKImageLoader : NineGridView.ImageLoader {
        override fun onDisplayImage(context: Context, imageView: ImageView, url: String) {
            Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_guide_avatar)
                .into(imageView)
        }

        override fun getCacheImage(url: String): Bitmap? {
            return null
        }
    }
}
