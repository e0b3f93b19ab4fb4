/*
 * Zero-argument action that opens the applicant page through ARouter, passing the applicant's uuid
 * as a string extra.
 */
package com.elrania.mshk.user.detail

import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.applicant.Applicant

import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 0 matches the () -> Unit type.
 */
internal class ApplicantPageAction(private val applicant: Applicant) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {

        ARouter.getInstance()
                .build("/pages/rest/applicant/Index")
                .withString("uuid", applicant.uuid)
                .navigation()
    }
}
