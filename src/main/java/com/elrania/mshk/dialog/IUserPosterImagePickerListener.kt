/*
 * Callback pair: onChange gets a mutable list of URL strings, onCancel takes nothing.
 */
package com.elrania.mshk.dialog

interface IUserPosterImagePickerListener {

    fun onChange(urlList: MutableList<String>)

    fun onCancel()
}
