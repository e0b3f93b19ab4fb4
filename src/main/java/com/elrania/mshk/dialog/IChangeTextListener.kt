/*
 * Callback that receives the confirmed text as a single string.
 */
package com.elrania.mshk.dialog

interface IChangeTextListener {
    fun onConfirm(content: String)
}
