/*
 * Shows up to three suggested users in a cancelable, screen-wide dialog and opens a chosen user's
 * detail page. setData must supply the list before initData runs. initData fills the fixed slots
 * user1 to user3 from the list's first three entries and wires each slot's click to navigate with
 * TWEET exposure and then dismiss.
 */
package com.elrania.mshk.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.elrania.common.user.dto.UserDTO
import com.elrania.common.user.enums.UserDetailExposure
import com.elrania.mshk.base.ICallBack
import com.elrania.mshk.picker.dialog.BaseDialog
import com.elrania.mshk.ui.widget.HexagonSuggestGuestItemView
import com.elrania.mshk.universal.Sun
import com.renravan.main.R

class MshkSuggestGuestDialog(activity: Activity, val callback: ICallBack<Any>) : BaseDialog(activity) {


    /**
     * Stays null until setData; a null list makes initData return before any slot or the close
     * button is wired.
     */
    private var userList: List<UserDTO>? = null

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_suggest_guest, null)
    }

    fun setData(userList: List<UserDTO>) {
        this.userList = userList
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // Back press and touches outside both dismiss; the width is set to the full display width
        // in pixels.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setWidth(activity.resources.displayMetrics.widthPixels)
    }

    override fun initData() {
        super.initData()
        if (userList ==null)return
        // Each slot is made visible only when the list has an entry for it: a two-user list fills
        // user1 and user2 and leaves user3 untouched, and entries past the third are not shown.
        if (userList!!.isNotEmpty()) {
            findViewById<HexagonSuggestGuestItemView>(R.id.user1).visibility =
                View.VISIBLE
            // The user is captured in a local so the click listener navigates with this entry's
            // uuid.
            val user1 = userList!![0]
            findViewById<HexagonSuggestGuestItemView>(R.id.user1).setData(user1)
            findViewById<HexagonSuggestGuestItemView>(R.id.user1).setOnClickListener {
                Sun.goUserDetail(
                    user1.user.uuid, UserDetailExposure.TWEET
                )
                dismissSafe()
            }
        }

        if (userList!!.size > 1) {
            findViewById<HexagonSuggestGuestItemView>(R.id.user2).visibility =
                View.VISIBLE
            val user2 = userList!![1]
            findViewById<HexagonSuggestGuestItemView>(R.id.user2).setData(user2)
            findViewById<HexagonSuggestGuestItemView>(R.id.user2).setOnClickListener {
                Sun.goUserDetail(
                    user2.user.uuid, UserDetailExposure.TWEET
                )
                dismissSafe()
            }
        }

        if (userList!!.size > 2) {
            findViewById<HexagonSuggestGuestItemView>(R.id.user3).visibility =
                View.VISIBLE
            val user3 = userList!![2]
            findViewById<HexagonSuggestGuestItemView>(R.id.user3).setData(user3)
            findViewById<HexagonSuggestGuestItemView>(R.id.user3).setOnClickListener {
                Sun.goUserDetail(
                    user3.user.uuid, UserDetailExposure.TWEET
                )
                dismissSafe()
            }
        }


        findViewById<LinearLayout>(R.id.iv_close).setOnClickListener {
            dismissSafe()
        }
    }


}
