/*
 * Converts between ages and birth years by subtracting either from the current year.
 */
package com.elrania.mshk.recommend.setting

import com.elrania.mshk.util.DateUtil
import java.util.Date

fun ageToYear(age: Int): Int {
    return DateUtil.getYear(Date()) - age
}

fun yearToAge(year: Int): Int {
    return DateUtil.getYear(Date()) - year
}
