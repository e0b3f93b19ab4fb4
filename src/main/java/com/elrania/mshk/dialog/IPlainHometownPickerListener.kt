/*
 * Callback for the plain hometown picker that receives its confirmed value as a string.
 */
package com.elrania.mshk.dialog

interface IPlainHometownPickerListener {
    fun onConfirm(content: String)
}
