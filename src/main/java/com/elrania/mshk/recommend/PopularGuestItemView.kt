/*
 * Builds the popular-guest block of the recommend feed. It inflates its layout into itself, loads
 * the title image and shows the given guests in a three-column grid through PopularGuestAdapter.
 * Its More button tells the activity-wide MainViewModel to switch the home page to position 1.
 */
package com.elrania.mshk.recommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.popular.PopularGuest
import com.elrania.mshk.main.MainViewModel
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

class PopularGuestItemView @JvmOverloads constructor(
    popularGuestList: List<PopularGuest>,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseRecommendItemView(context, attrs, defStyleAttr) {
    private val popularGuestAdapter: PopularGuestAdapter
    /**
     * The view model is scoped to the hosting activity, so the change reaches whatever observes
     * the same MainViewModel. With any other kind of context this is null, and the More button
     * does nothing.
     */
    private val mainViewModel = if (context is FragmentActivity) {
        ViewModelProvider(context)[MainViewModel::class.java]
    } else null

    init {
        LayoutInflater.from(context).inflate(R.layout.recommend_item_view_popular_guest, this, true)
        GlideUtil.with(context)
            ?.load("https://images.example/app-dev/2022/12/21/1671632842224/popular-guest-font.png")
            ?.into(findViewById<ImageView>(R.id.iv_title))
        popularGuestAdapter = PopularGuestAdapter(popularGuestList, context)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = popularGuestAdapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(context, 3)
        findViewById<Button>(R.id.btn_more).setOnClickListener {
            mainViewModel?.homeFragmentPositionLiveData?.value=1
        }
    }
}
