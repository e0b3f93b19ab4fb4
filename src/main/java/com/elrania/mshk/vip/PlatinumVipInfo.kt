package com.elrania.mshk.vip

/**
 * index selects the first page shown, capped at the last card.
 */
class PlatinumVipInfo(val listener: PlatinumVipListener, val mode: PlatinumVipCardMode, val index: Int)
