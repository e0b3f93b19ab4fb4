package com.elrania.mshk.register.simple

/**
 * Hears the end of the simple register flow, once every pending page is confirmed.
 */
interface ISimpleRegisterListener {
    fun onFinish(success: Boolean?)
}
