/*
 * Callback for the plain birthday picker that receives its confirmed value as a string.
 */
package com.elrania.mshk.dialog

interface IPlainBirthdayPickerListener {
    fun onConfirm(content: String)
}
