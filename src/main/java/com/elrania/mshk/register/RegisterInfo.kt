/*
 * Holds the gender picked during registration; null until chosen.
 */
package com.elrania.mshk.register

import com.elrania.common.user.enums.Gender

data class RegisterInfo(var genger: Gender? = null)
