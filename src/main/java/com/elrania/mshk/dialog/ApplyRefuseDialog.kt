/*
 * Shows a bottom sheet for rejecting an applicant with a reason. Reasons are fetched from the help
 * dictionary into a list whose last row stands for a free-text reason and reveals a text field.
 * Confirming sends the reject request for the applicant's uuid; the sheet closes either way, and
 * the listener is told only when the request succeeds.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.applicant.Applicant
import com.elrania.common.help.HelpDictionary
import com.elrania.common.help.enums.HelpDictionaryKeyType
import com.elrania.mshk.applicant.ApplicantClient
import com.elrania.mshk.help.HelpDictionaryClient
import com.elrania.mshk.help.getFormatRefuseReasons
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.util.getOrNull
import com.renravan.main.R

import android.text.Editable

class ApplyRefuseDialog(
                        activity: Activity,
                        val applicant: Applicant?,
                        val listener: ApplyRefuseModal.IApplyRefuseListener
) : BottomDialog(activity) {

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(layoutId, null)
    }

    override fun initData() {
        super.initData()
        // Shared by the text watcher and the confirm handler: it holds the typed text until
        // confirm may replace it with a reason from the list.
        var refuseReason : String? = null;
        val adapter = RefuseReasonAdapter(
            object : ApplyRefuseModal.IRefuseClickListener {
                // Only the last row shows the free-text group, e.g. with itemCount 5, position 4
                // shows it and positions 0 to 3 hide it.
                override fun onClickPosition(itemCount : Int, position: Int) {
                    if (itemCount - 1 == position) {
                        contentView.findViewById<LinearLayout>(R.id.other_reason_group)
                            .visibility = View.VISIBLE
                    } else {
                        contentView.findViewById<LinearLayout>(R.id.other_reason_group)
                            .visibility = View.GONE
                    }
                }
            }
        )
        contentView.findViewById<RecyclerView>(R.id.reason_recycler_view).adapter = adapter
        contentView.findViewById<RecyclerView>(R.id.reason_recycler_view).layoutManager =
            LinearLayoutManager(activity)

        // Reasons load asynchronously, so the list stays empty until success, and an error leaves
        // it empty.
        HelpDictionaryClient.helpDictionaryFetch(HelpDictionaryKeyType.REFUSE_REASON, object : INetworkListener<HelpDictionary> {
            override fun onSuccess(data: HelpDictionary) {
                adapter.setData(data.getFormatRefuseReasons())
            }

            override fun onError(error: String) {
            }
        })
        contentView.findViewById<EditText>(R.id.edit_other_reason).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Tracks the typed text on every change and shows its length against 100.
                refuseReason = s.toString()
                contentView.findViewById<TextView>(R.id.tv_other_reason_size).text =
                    "${refuseReason?.length ?: 0}/100"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        contentView.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
           dismissSafe()
        }

        contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // A row before the last replaces refuseReason with that row's name, e.g. itemCount 4
            // and selectedPosition 1 use the name at index 1; the last row, or a null lookup,
            // keeps the typed text.
            if (adapter.selectedPosition < adapter.itemCount - 1) {
                refuseReason = adapter.refuseReasonList.getOrNull(adapter.selectedPosition)?.name ?: refuseReason
            }

            // A null applicant sends an empty uuid, and a null reason sends an empty string.
            ApplicantClient.applicantStatusReject(
                applicant?.uuid ?:"",
                refuseReason ?: "",
                object : INetworkListener<Applicant> {
                    override fun onSuccess(data: Applicant) {
                        listener.onConfirm()
                        dismissSafe()
                    }

                    // On error the sheet closes without calling the listener, so the caller is not
                    // notified.
                    override fun onError(error: String) {
                        dismissSafe()
                    }

                }
            )
        }
    }

    val layoutId: Int
        get() = R.layout.dialog_apply_refuse
}
