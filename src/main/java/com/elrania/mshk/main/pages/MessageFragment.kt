/*
 * Sets up two child pages through initChildPages and listens to MessageTimerManager from
 * onViewCreated to onDestroyView; each badge change updates the red dots of both tabs. Show and
 * hide from the main screen are passed on to the page currently in the pager.
 */
package com.elrania.mshk.main.pages

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elrania.common.wrap.WrapBadge
import com.elrania.mshk.message.MessageTimerManager
import com.elrania.mshk.message.applicant.ApplicantFragment
import com.elrania.mshk.message.chat.ChatFragment
import com.renravan.main.R
import com.renravan.main.databinding.FragmentMessageBinding
import kotlin.math.min

/**
 * Messages tab: the chats and the applications, each tab with the red-dot count of its unread
 * items from the wrapped badge.
 */
class MessageFragment : BaseMainFragment(), MessageTimerManager.OnWrapMessageListener {

    /**
     * Built once per fragment instance, so the same pages are reused if the view is created again.
     */
    private val pages = listOf(ChatFragment(this), ApplicantFragment(this))
    private var binding: FragmentMessageBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMessageBinding.bind(view).also { this.binding = it }
        binding.toolbar.setTitle("消息")
        binding.toolbar.getLeftIconView().visibility = View.GONE
        binding.tvTabChatTitle.text = "聊天"
        binding.tvTabApplicantTitle.text = "应征"
        // The dots stay hidden until the first badge arrives.
        binding.tabChatRedDotGroup.visibility = View.GONE
        binding.tabApplicantRedDotGroup.visibility = View.GONE
        initChildPages(
            binding.messageViewPager, pages,
            listOf(binding.tabChatGroup, binding.tabApplicantGroup),
            listOf(binding.tvTabChatTitle, binding.tvTabApplicantTitle),
            listOf(binding.viewTabChatLine, binding.viewTabApplicantLine)
        )
        // Counts come with every badge refresh, the main screen's timer included.
        MessageTimerManager.addWrapMessageListener(this)
    }

    override fun onDestroyView() {
        // The listener is removed before the binding is cleared; a badge that arrives after this
        // finds no binding and is ignored.
        MessageTimerManager.removeWrapMessageListener(this)
        binding = null
        super.onDestroyView()
    }

    override fun onMainHideChange(hide: Boolean) {
        super.onMainHideChange(hide)
        // Only the page at the pager's current position hears the change.
        binding?.let { pages[it.messageViewPager.currentItem].onMainHideChange(hide) }
    }

    /**
     * Asks for fresh badge counts; they arrive in onWrapMessageChange.
     */
    fun refreshWrapMessage() {
        MessageTimerManager.refreshWrapMessage()
    }

    override fun onWrapMessageChange(data: WrapBadge) {
        val binding = binding ?: return
        // A missing count is treated as zero, which hides that dot.
        showRedDot(binding.tabChatRedDotGroup, binding.tvTabChatRedDotNum, data.recentChatTabNum ?: 0)
        showRedDot(binding.tabApplicantRedDotGroup, binding.tvTabApplicantRedDotNum, data.applyTabNum ?: 0)
    }

    /**
     * Zero hides the dot; counts above 99 show 99.
     */
    private fun showRedDot(group: View, num: TextView, count: Int) {
        group.visibility = if (count > 0) View.VISIBLE else View.GONE
        // A count of 150 shows "99", while 0 hides the group and leaves "0" in the text.
        num.text = min(count, 99).toString()
    }
}
