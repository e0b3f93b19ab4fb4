/*
 * Converts taboo transfer objects into Taboo models, singly, as lists or inside a Pager whose
 * paging fields are copied unchanged.
 */
@file:JvmName("TabooClientKt")

package com.elrania.mshk.taboo

import com.elrania.common.result.Pager
import com.elrania.common.taboo.Taboo
import com.elrania.common.taboo.TabooDTO
import com.elrania.mshk.user.toUser

fun TabooDTO.toTaboo(): Taboo {
    // Fills in and returns the DTO's own nested taboo, not a copy.
    return taboo.apply {
        user = this@toTaboo.user.toUser()
        guestUser = this@toTaboo.guestUser.toUser()
    }
}

fun List<TabooDTO>.toTabooList(): List<Taboo> {
    return mutableListOf<Taboo>().apply{
        this@toTabooList.forEach{
            this.add(it.toTaboo())
        }
    }
}

fun Pager<TabooDTO>.toTabooPager(): Pager<Taboo> {
    return Pager(page, pageSize, totalItems, data.toTabooList())
}
