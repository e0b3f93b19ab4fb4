package com.elrania.mshk.dialog

/**
 * Ordinals double as RecyclerView view types, so the adapter maps them back by ordinal.
 */
enum class CoinBagType{
    NORMAL,//正常充值金额
    INPUT,//自定义充值金额
}
