/*
 * Bottom sheet that lists ice-breaking questions stored in a help-dictionary entry under the key
 * CHAT_ICE_BREAKING. initData starts the fetch and then attaches the adapter to the RecyclerView.
 * The adapter is created when the dialog is built, so data set on it shows whichever of these
 * steps finishes first. The listener is not called here; the adapter only passes it on to the
 * answer input dialog.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.elrania.base.util.GsonUtil
import com.elrania.common.help.HelpDictionary
import com.elrania.common.help.enums.HelpDictionaryKeyType
import com.elrania.common.result.SelectionOption
import com.elrania.mshk.help.HelpDictionaryClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.dialog.BottomDialog
import com.renravan.main.R

class IceBreakingDialog(activity: Activity, val listener: IceBreakingModal.IceBreakingListener) :
    BottomDialog(activity) {

    val layoutId: Int
        get() = R.layout.dialog_ice_breaking

    /**
     * Takes this dialog so the rows can dismiss it and read its activity and listener.
     */
    val iceBreakingAdapter = IceBreakingAdapter(this)

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(layoutId, null)
    }

    override fun initData() {
        super.initData()

        HelpDictionaryClient.helpDictionaryFetch(
            HelpDictionaryKeyType.CHAT_ICE_BREAKING,
            object : INetworkListener<HelpDictionary> {
                override fun onSuccess(data: HelpDictionary) {
                    // The TypeToken keeps the List<SelectionOption> element type that generics
                    // would otherwise lose, so Gson builds SelectionOption objects instead of
                    // maps.
                    val iceBreakList = GsonUtil.gson.fromJson<List<SelectionOption>>(
                        data.content,
                        (object : TypeToken<List<SelectionOption>>() {}).type
                    )
                    updateIceBreaking(iceBreakList)
                }

                // On error nothing is shown and the list keeps its current contents, which is
                // empty on first load.
                override fun onError(error: String) {

                }
            })

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = iceBreakingAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun updateIceBreaking(iceBreakList: List<SelectionOption>) {
        iceBreakingAdapter.setData(iceBreakList)
    }
}
