package com.elrania.mshk.main.bottom.bar

/**
 * Hears a tab of the bottom bar being chosen, also when it is already the chosen one.
 */
interface BottomBarListener {
    fun onItemSelect(bottomBarView: BottomBarItemView)
}
