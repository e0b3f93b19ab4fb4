/*
 * Only the single-string onConfirm must be implemented; the list, over-size and removal hooks
 * default to no-ops.
 */
package com.elrania.mshk.dialog

interface ISelectOptionPickerListener {
    fun onConfirm(content: String)

    fun onConfirm(content: List<String>) {}

    fun onOverMaxSize() {}

    fun onNoRemovableValue(value: String) {}
}
