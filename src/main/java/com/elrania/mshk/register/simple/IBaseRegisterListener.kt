/*
 * Callback a register step uses to report that the user confirmed it.
 */
package com.elrania.mshk.register.simple

interface IBaseRegisterListener {
    fun onConfirm()
}
