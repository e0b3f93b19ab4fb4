/*
 * Holds a color, a description text and an icon as three immutable values.
 */
package com.elrania.mshk.user

class EducationSelectionOption(
    val color: Int,
    val desc: String,
    val icon: Int
)
