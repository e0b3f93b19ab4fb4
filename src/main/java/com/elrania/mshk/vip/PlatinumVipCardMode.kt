/*
 * Two card modes, FIRST and SECOND, with no other data.
 */
package com.elrania.mshk.vip

enum class PlatinumVipCardMode {
    FIRST,SECOND
}
