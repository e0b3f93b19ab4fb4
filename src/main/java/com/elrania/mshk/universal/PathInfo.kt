/*
 * Pairs a page path with the elapsed-realtime time at which its activity last became visible.
 */
package com.elrania.mshk.universal

data class PathInfo(
    val path: String,
    var enterTime: Long
)
