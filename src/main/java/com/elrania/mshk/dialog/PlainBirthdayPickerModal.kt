/*
 * Offers a bottom-sheet wheel for choosing a birthday and reports the choice as a year-month-day
 * string. The wheel spans from 1970-01-01 to an upper bound that config helpers derive from
 * maxTimeCalendar. It opens on the given date, or on 1995-01-01 when none is given. While the user
 * scrolls, the chosen year, month and day are kept in the dialog's fields and fed back to the
 * wheel as its default. Confirming reads the wheel's own selection, passes the joined string to
 * the listener and closes the sheet, while closing by the icon calls no listener method.
 */
package com.elrania.mshk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.elrania.mshk.config.getMaxBirthdayDay
import com.elrania.mshk.config.getMaxBirthdayMonth
import com.elrania.mshk.config.getMaxBirthdayYear
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.picker.wheelpicker.entity.DateEntity
import com.elrania.mshk.picker.wheelpicker.widget.DateWheelLayout
import com.elrania.mshk.util.DateUtil
import com.renravan.main.R
import java.util.Calendar
import java.util.Date

object PlainBirthdayPickerModal {

    class PlainBirthdayPickerDialog(
        val activity: Activity,
        val title: String,
        val value: Date? = null,
        val listener: IPlainBirthdayPickerListener,
        private val maxTimeCalendar: Calendar?
    ) : BottomDialog(activity) {
        val startDate = DateEntity.target(1970, 1, 1)
        /**
         * maxTimeCalendar may be null, which is what open passes by default, and the three helpers
         * receive it as given.
         */
        val endDate = DateEntity.target(getMaxBirthdayYear(maxTimeCalendar), getMaxBirthdayMonth(maxTimeCalendar), getMaxBirthdayDay(maxTimeCalendar))
        /**
         * This is a var so that a supplied value can replace the fallback in initData.
         */
        var defaultDate = DateEntity.target(1995, 1, 1)
        var selectedYear = defaultDate.year
        var selectedMonth = defaultDate.month
        var selectedDay = defaultDate.day

        @SuppressLint("InflateParams")
        override fun createContentView(): View {
            return LayoutInflater.from(activity).inflate(getLayoutId(), null)
        }

        @SuppressLint("SetTextI18n")
        override fun initData() {
            super.initData()
            contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismissSafe() }
            contentView.findViewById<TextView>(R.id.tv_title).text = title
            value?.let {
                defaultDate = DateEntity.target(DateUtil.getYear(it), DateUtil.getMonth(it), DateUtil.getDay(it))
            }
            // The field initializers ran with the 1995 fallback, so the selection is synced again
            // after value may have replaced it.
            selectedYear = defaultDate.year
            selectedMonth = defaultDate.month
            selectedDay = defaultDate.day
            contentView.findViewById<DateWheelLayout>(R.id.date_wheel)
                .setRange(
                    startDate,
                    endDate,
                    defaultDate
                )
            contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                // The wheel is read at tap time rather than the stored fields, and the three parts
                // are joined with hyphens and no further formatting.
                val date = "${contentView.findViewById<DateWheelLayout>(R.id.date_wheel).selectedYear}"
                    .plus("-${contentView.findViewById<DateWheelLayout>(R.id.date_wheel).selectedMonth}")
                    .plus("-${contentView.findViewById<DateWheelLayout>(R.id.date_wheel).selectedDay}")
                listener.onConfirm(date)
                dismissSafe()
            }
            // Each event updates every changed stored field, checking year first, then month, then
            // day. The merged date then becomes the wheel's default value.
            contentView.findViewById<DateWheelLayout>(R.id.date_wheel)
                .setOnDateSelectedListener { first, second, third ->
                    if (first != selectedYear) {
                        selectedYear = first
                    }
                    if (second != selectedMonth) {
                        selectedMonth = second
                    }
                    if (third != selectedDay) {
                        selectedDay = third
                    }
                    contentView.findViewById<DateWheelLayout>(R.id.date_wheel)
                        .setDefaultValue(
                            DateEntity.target(
                                selectedYear,
                                selectedMonth,
                                selectedDay
                            )
                        )
                }
        }

        fun getLayoutId(): Int {
            return R.layout.dialog_birthday_picker
        }
    }

    /**
     * Builds and shows the dialog; value and maxTimeCalendar may be left out and then default to
     * null.
     */
    fun open(
        activity: Activity,
        title: String,
        value: Date? = null,
        listener: IPlainBirthdayPickerListener,
        maxTimeCalendar: Calendar? = null
    ) {
        PlainBirthdayPickerDialog(activity, title, value, listener, maxTimeCalendar).show()
    }
}
