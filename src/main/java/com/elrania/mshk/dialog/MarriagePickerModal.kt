/*
 * Shows a bottom-sheet marriage-status picker built on a two-level linkage wheel and reports the
 * chosen status to an IMarriagePickerListener. open builds a MarriagePickerDialog. Its initData
 * fills marriageOptions, wires the close, confirm and tip views, and hands a MarriageProvider to
 * the wheel. The provider reads that same list back for both wheels, so the list must be filled
 * before setData is called. The first wheel shows one group per option title, and the second shows
 * the statuses in the chosen group, labelled through getSelectionTitle, with each status's
 * description as the fallback label.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.elrania.common.user.enums.MarriageStatus
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.picker.wheelpicker.contract.LinkageProvider
import com.elrania.mshk.picker.wheelpicker.widget.LinkageWheelLayout
import com.renravan.main.R

object MarriagePickerModal {

    fun open(activity: Activity, title: String, tip: String?, defaultValue: MarriageStatus, listener: IMarriagePickerListener) {
        MarriagePickerDialog(activity, title, tip, defaultValue, listener).show()
    }

    class MarriagePickerDialog(val activity: Activity,
                               val title: String,
                               val tip: String?,
                               val defaultValue: MarriageStatus,
                               val listener: IMarriagePickerListener) : BottomDialog(activity) {

        /**
         * Groups shown on the first wheel, each with the statuses for the second wheel; it is
         * filled in initData and read by MarriageProvider, so it stays empty until then.
         */
        val marriageOptions = mutableListOf<MarriageOption>()

        val layoutId: Int
            get() = R.layout.dialog_marriage_picker

        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(layoutId, null)
        }

        override fun initData() {
            super.initData()

            marriageOptions.add(MarriageOption(MarriageStatus.SINGLE.description,
                    mutableListOf(MarriageStatus.SINGLE)))
            marriageOptions.add(MarriageOption(MarriageStatus.MARRIED.description,
                    mutableListOf(MarriageStatus.MARRIED)))
            // The divorce group holds two sub-statuses; plain DIVORCE is added as a third entry
            // only when it is the default, so a preset DIVORCE value can still be matched by
            // findSecondIndex (index 2).
            marriageOptions.add(MarriageOption(MarriageStatus.DIVORCE.description,
                    mutableListOf<MarriageStatus>().apply {
                        add(MarriageStatus.DIVORCE_WITHOUT_CHILDREN)
                        add(MarriageStatus.DIVORCE_WITH_CHILDREN)
                        if (defaultValue == MarriageStatus.DIVORCE) {
                            add(MarriageStatus.DIVORCE)
                        }
                    }))

            contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dismissSafe()
            }

            contentView.findViewById<TextView>(R.id.tv_title).text = title

            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                contentView.findViewById<LinkageWheelLayout>(R.id.wheel_layout).run {
                    // The second wheel holds MarriageStatus items from linkageSecondData, so its
                    // current item is the reported status; the group on the first wheel is not
                    // passed on.
                    listener.onConfirm(secondWheelView.currentItem as MarriageStatus)
                }
                dismissSafe()
            }

            if (tip.isNullOrEmpty()) {
                contentView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
            } else {
                contentView.findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.tv_tip).text = tip
            }
            val provider = MarriageProvider(this)

            // Formatters for the three wheels in order: group title, status label, and a plain
            // string for the hidden third wheel.
            contentView.findViewById<LinkageWheelLayout>(R.id.wheel_layout).setFormatter({
                (it as MarriageOption).marriageTitle
            }, {
                (it as MarriageStatus).getSelectionTitle()
            }, {
                it as String
            })
            contentView.findViewById<LinkageWheelLayout>(R.id.wheel_layout).setData(provider)
            // The first value is a group title, not a status: for DIVORCE_WITH_CHILDREN,
            // getFirstTitle gives DIVORCE.description, so findFirstIndex picks the divorce group
            // (index 2) and findSecondIndex then finds index 1 in it.
            contentView.findViewById<LinkageWheelLayout>(R.id.wheel_layout).setDefaultValue(
                    defaultValue.getFirstTitle(), defaultValue, null)
        }
    }

    /**
     * Serves the wheel layout from the dialog's marriageOptions; only two levels are shown and the
     * third always yields an empty list.
     */
    class MarriageProvider(val marriagePickerDialog: MarriagePickerDialog) : LinkageProvider {

        override fun firstLevelVisible() = true

        override fun thirdLevelVisible() = false

        override fun provideFirstData() = marriagePickerDialog.marriageOptions

        override fun linkageSecondData(firstIndex: Int): MutableList<MarriageStatus> {
            // A missing group index yields an empty list instead of throwing.
            return marriagePickerDialog.marriageOptions.getOrNull(firstIndex)?.marriageStatusList?.toMutableList() ?: mutableListOf()
        }

        override fun linkageThirdData(firstIndex: Int, secondIndex: Int): MutableList<String> = arrayListOf()

        /**
         * Matches by option title; a value matching no title falls back to the first group.
         */
        override fun findFirstIndex(firstValue: Any?): Int {
            marriagePickerDialog.marriageOptions.forEachIndexed { index, marriageOption ->
                if (marriageOption.marriageTitle == firstValue) {
                    return index
                }
            }
            return 0
        }

        /**
         * Compares statuses by equality within the group at firstIndex; no match or an invalid
         * group gives 0.
         */
        override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
            marriagePickerDialog.marriageOptions.getOrNull(firstIndex)?.marriageStatusList?.forEachIndexed { index, marriageStatus ->
                if (marriageStatus == secondValue) {
                    return index
                }
            }
            return 0
        }

        override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int {
            return 0
        }

    }

}

/**
 * Second-wheel label: the short label from marriageSelectionMap when present and non-empty,
 * otherwise the description, so MARRIED shows its description.
 */
fun MarriageStatus.getSelectionTitle(): String {
    return marriageSelectionMap[this].takeUnless(String?::isNullOrEmpty) ?: this.description
}

fun MarriageStatus.getFirstTitle(): String {
    return marriageFirstTitleMap[this].takeUnless(String?::isNullOrEmpty) ?: this.description
}

val marriageSelectionMap: Map<MarriageStatus, String> = linkedMapOf(
        MarriageStatus.DIVORCE_WITHOUT_CHILDREN to "无孩",
        MarriageStatus.DIVORCE_WITH_CHILDREN to "有孩"
)

/**
 * Maps each divorce sub-status to the divorce group title so that a default sub-status selects
 * that group on the first wheel; other statuses use their own description, which matches their
 * single-entry group.
 */
val marriageFirstTitleMap: Map<MarriageStatus, String> = linkedMapOf(
        MarriageStatus.DIVORCE_WITHOUT_CHILDREN to MarriageStatus.DIVORCE.description,
        MarriageStatus.DIVORCE_WITH_CHILDREN to MarriageStatus.DIVORCE.description
)
