package com.elrania.mshk.main.bottom.bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renravan.main.R
import com.renravan.main.databinding.BottomBarViewBinding

/**
 * The main screen's five tabs, in MainActivity's position order. Each tab carries the id that
 * MainActivity switches on; the red-dot counts start hidden and are shown by their owners.
 */
class BottomBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = BottomBarViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val items = listOf(
        binding.itemBarHome, binding.itemBarActivity, binding.itemBarCommunity,
        binding.itemBarMessage, binding.itemBarUser
    )
    private var listener: BottomBarListener? = null

    init {
        val ids = listOf(
            R.id.bottomBarHome, R.id.bottomBarWhisper, R.id.bottomBarCommunity,
            R.id.bottomBarMessage, R.id.bottomBarUser
        )
        val titles = listOf("首页", "活动", "社区", "消息", "我的")
        val icons = listOf(
            android.R.drawable.ic_menu_view, android.R.drawable.ic_menu_today,
            android.R.drawable.ic_menu_gallery, android.R.drawable.ic_dialog_email,
            android.R.drawable.ic_menu_myplaces
        )
        items.forEachIndexed { index, item ->
            item.id = ids[index]
            item.setItem(titles[index], icons[index])
            item.setItemSelected(index == 0)
            item.setOnClickListener { setItemSelected(index) }
        }
        listOf(
            binding.tvHomeRedDotNum, binding.tvActivityRedDotNum, binding.tvCommunityRedDotNum,
            binding.tvMessageRedDotNum, binding.tvUserRedDotNum
        ).forEach { it.visibility = View.GONE }
    }

    fun setBottomBarListener(listener: BottomBarListener) {
        this.listener = listener
    }

    /**
     * Marks the tab at position as chosen and tells the listener, as a tap on it does.
     */
    fun setItemSelected(position: Int) {
        val item = items.getOrNull(position) ?: return
        items.forEach { it.setItemSelected(it === item) }
        listener?.onItemSelect(item)
    }
}
