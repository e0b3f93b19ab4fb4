/*
 * Renders one row of a user menu from an MHMenuItem and wires up its taps. The constructor
 * inflates the row layout into the view, and setItemInfo must then be called to fill the icon,
 * title and description, hide the divider on the last row, and install the click and long-click
 * handlers. Tapping the item with the fixed switch-login name opens a text dialog and logs in by
 * phone or uuid. Other taps and long presses go to Sun.onClickAction with the item's own actions.
 * The item with the help name instead keeps its long press for staff, who are sent to a debug
 * page.
 */
package com.elrania.mshk.main.pages

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.elrania.common.base.MHMenuItem
import com.elrania.common.user.User
import com.elrania.common.user.enums.VipBit
import com.elrania.mshk.dialog.ChangeTextModal
import com.elrania.mshk.dialog.IChangeTextListener
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

class UserProfileMenuItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attach set to true makes the inflated views children of the row, so the
     * findViewById calls below search this row's own layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_fragment_user_menu, this, true)
        // The row is made clickable and focusable so it reacts to the listeners that setItemInfo
        // installs.
        isClickable = true
        isFocusable = true
    }

    /**
     * This can be called again when a row is reused: each call replaces both listeners, and isLast
     * only decides whether the divider shows.
     */
    fun setItemInfo(meMenu: MHMenuItem, isLast: Boolean) {
        // init
        GlideUtil.with(this)?.load(meMenu.iconUrl)?.into(findViewById<ImageView>(R.id.iv_menu_icon))
        findViewById<TextView>(R.id.tv_menu_title).text = meMenu.name
        findViewById<TextView>(R.id.tv_menu_des).visibility = GONE
        findViewById<TextView>(R.id.tv_menu_des).visibility = VISIBLE
        findViewById<TextView>(R.id.tv_menu_des).text = meMenu.description
        if (isLast) {
            findViewById<View>(R.id.view_menu_line).visibility = GONE
        } else {
            findViewById<View>(R.id.view_menu_line).visibility = VISIBLE
        }

        // events
        setOnClickListener click@{
            // The check compares the displayed name rather than an id, so this branch depends on
            // the menu data carrying exactly this label.
            if ("变身登录" == meMenu.name) {
                val context = this.context
                // If the context is not an Activity, the dialog cannot open and the tap does
                // nothing.
                val activity = context as? Activity
                activity?.apply {
                    // The dialog opens with the current user's phone as its starting text.
                    ChangeTextModal.open(this, "请输入手机号或者uuid来变身", null, Moon.user.phone,
                        object : IChangeTextListener {
                            override fun onConfirm(content: String) {
                                // longer than a phone number means a uuid
                                if (content?.length!! > 11) {
                                    UserClient.httpLocalLoginByUUID(content ?: "", object : INetworkListener<User> {
                                        override fun onSuccess(data: User) {
                                            ToastUtil.showToast(this@apply, "变身成功！")
                                        }

                                        override fun onError(error: String) {
                                            ToastUtil.showToast(this@apply, "变身失败：$error")
                                        }
                                    })
                                } else {
                                    UserClient.httpLocalLogin(content ?: "", object : INetworkListener<User> {
                                        override fun onSuccess(data: User) {
                                            ToastUtil.showToast(this@apply, "变身成功！")
                                        }

                                        override fun onError(error: String) {
                                            ToastUtil.showToast(this@apply, "变身失败：$error")
                                        }
                                    })
                                }
                            }
                        })
                }
            } else {
                // Every other item hands the action string from its menu data to Sun.
                Sun.onClickAction(meMenu.clickAction)
            }
        }


        setLongClick(meMenu)
    }

    private fun setLongClick(meMenu: MHMenuItem) {
        if ("帮助" == meMenu.name) {
            setOnLongClickListener {
                // A long press from a non-staff user on this item is still consumed, because the
                // handler returns true, and nothing happens.
                if (VipBit.hasVipBit(Moon.user.vipBits, VipBit.STAFF)) {
                    Sun.navigateTo("/pages/debug/setting/test")
                }
                true
            }
        } else {
            setOnLongClickListener {
                Sun.onClickAction(meMenu.longPressAction)
                true
            }
        }
    }

}
