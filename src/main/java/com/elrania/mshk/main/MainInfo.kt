/*
 * Mutable holder for exposure; MainActivity seeds the view model with an empty instance.
 */
package com.elrania.mshk.main

data class MainInfo(
    var exposure: String? = null
)
