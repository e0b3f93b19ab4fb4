/*
 * Bottom dialog, full screen width and one third of its height, that sends the typed text to
 * UserClient.userFetch when the search button is pressed. A reply whose data carries a user closes
 * the dialog and passes that UserDTO to the callback. A reply without a user, or a network error,
 * shows the no-data view instead. The field and the button share state only through momentContent,
 * which the text watcher keeps current.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.elrania.base.util.GsonUtil
import com.elrania.common.result.WebResult
import com.elrania.common.user.dto.UserDTO
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.util.LogUtil
import com.renravan.main.R

/**
 * 搜索@用户
 */
class AtUserSearchDialog(
    activity: Activity,
    var searchUserResultCallback: SearchUserResultCallback
) :
    BottomDialog(activity) {
    /**
     * Copied from the field on every text change and read at click time; it starts empty, so
     * searching before typing sends an empty string.
     */
    private var momentContent = ""

    interface SearchUserResultCallback {
        /**
         * 根据搜索用户的结果
         */
        fun onSearchResult(userDTO: UserDTO)
    }

    override fun initData() {
        super.initData()
        // Held so the anonymous network listener can reach the dialog without a labelled this.
        val dialog: AtUserSearchDialog = this

        findViewById<Button>(R.id.bt_search).setOnClickListener {
            UserClient.userFetch(momentContent,
                object : INetworkListener<WebResult<UserDTO>> {
                    override fun onSuccess(data: WebResult<UserDTO>) {
                        LogUtil.printJson("onSuccess", GsonUtil.toJson(data))
                        // A success with null data or a null user counts as no result and shows
                        // the no-data view.
                        if (data.data?.user != null){
                            dialog.dismissSafe()
                            // Hides a no-data view that an earlier empty search on this dialog may
                            // have shown.
                            dialog.findViewById<LinearLayout>(R.id.llNoData).visibility = View.GONE
                            searchUserResultCallback.onSearchResult(data.data)
                        }else{
                            dialog.showNoDataView()
                        }
                    }

                    // Errors look the same as an empty result; the error text itself is not shown.
                    override fun onError(error: String) {
                        dialog.showNoDataView()
                    }
                })
        }

        findViewById<EditText>(R.id.et_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                momentContent = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_at_user_search, null)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setCancelable(true)
        setWidth(activity.resources.displayMetrics.widthPixels)
        // Integer division of the screen height, e.g. 2400 px gives an 800 px dialog.
        setHeight(activity.resources.displayMetrics.heightPixels / 3)
    }

    private fun showNoDataView() {
        findViewById<LinearLayout>(R.id.llNoData).visibility = View.VISIBLE
    }

}
