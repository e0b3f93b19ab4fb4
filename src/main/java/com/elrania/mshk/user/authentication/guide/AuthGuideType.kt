/*
 * Names the three certification steps a guide can cover.
 */
package com.elrania.mshk.user.authentication.guide

enum class AuthGuideType {
    REAL_NAME, REAL_HUMAN, EDUCATION
}
