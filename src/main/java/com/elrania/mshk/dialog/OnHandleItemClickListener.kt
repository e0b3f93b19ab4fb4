/*
 * Click callback with no arguments and a single method.
 */
package com.elrania.mshk.dialog

interface OnHandleItemClickListener {
    fun onClick()
}
