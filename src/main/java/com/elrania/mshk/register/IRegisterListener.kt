/*
 * Callbacks reporting a step position and whether a sequence finished.
 */
package com.elrania.mshk.register

interface IRegisterListener {
    fun onNext(position: Int)
    fun onFinish(isFinished: Boolean)
}
