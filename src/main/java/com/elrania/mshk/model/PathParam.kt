/*
 * One page-path parameter, with a code, a display name and whether it is required.
 */
package com.elrania.mshk.model

data class PathParam(
    var code: String,

    var name: String,

    var required: Boolean
)
