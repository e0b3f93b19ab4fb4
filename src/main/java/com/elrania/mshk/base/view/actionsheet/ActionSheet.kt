/*
 * Builder for a bottom action sheet. Settings go straight to an ActionSheetDialog, while rows
 * collect in a list in call order. show() can append a gray, non-bold cancel row, then hands the
 * list to the dialog and displays it, so rows must be added before show().
 */
package com.elrania.mshk.base.view.actionsheet

import android.app.Activity

import com.renravan.main.R

class ActionSheet(
    activity: Activity
) {

    private val dialog = ActionSheetDialog(activity, arrayListOf())
    private val sheetItemList = mutableListOf<SheetItem>()

    private var showCancel = true

    fun setCancelable(cancel: Boolean): ActionSheet {
        dialog.setCancelable(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ActionSheet {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setTitle(title: String): ActionSheet {
        dialog.showTitle(title)
        return this
    }

    fun showCancel(showCancel: Boolean): ActionSheet {
        this.showCancel = showCancel
        return this
    }

    /**
     * A null colorId leaves the row's default text color; a null listener still lets a tap dismiss
     * the sheet.
     */
    fun addSheetItem(strItem: String, colorId: Int? = null, listener: (() -> Unit)? = null): ActionSheet {
        sheetItemList.add(SheetItem(strItem, itemClickListener = listener, colorId = colorId))
        return this
    }

    fun addSheetItem(strItem: String, listener: (() -> Unit)? = null): ActionSheet {
        sheetItemList.add(SheetItem(strItem, itemClickListener = listener))
        return this
    }



    fun show() {
        if (showCancel) {
            // The cancel row goes into the same list, so it ends up last and its divider is
            // hidden.
            sheetItemList.add(
                SheetItem(name = "取消", itemClickListener = {
                    dialog.dismissSafeOuter()
                }, colorId = R.color.text_gray, bold = false)
            )
        }

        dialog.sheetItemList = sheetItemList
        dialog.show()
    }


    data class SheetItem(
        var name: String,
        var itemClickListener: (() -> Unit)? = null,
        var colorId: Int? = null,
        var bold: Boolean = true // 是否加粗显示
    )
}
