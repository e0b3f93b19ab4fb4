/*
 * Mutable data holder pairing an integer code with message text; equality compares both fields.
 */
package com.elrania.im.error

data class CloseMessage(var code: Int, var message: String)
