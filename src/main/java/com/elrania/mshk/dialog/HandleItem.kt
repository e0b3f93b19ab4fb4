/*
 * Pairs an item name with its OnHandleItemClickListener; data-class equality compares both.
 */
package com.elrania.mshk.dialog

data class HandleItem(val name: String, val listener: OnHandleItemClickListener)
