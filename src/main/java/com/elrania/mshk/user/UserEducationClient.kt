/*
 * Loads and updates a user's education record over Retrofit and maps each response to
 * UserEducation for a listener. Both calls subscribe on io and observe on the main thread, so
 * listener callbacks run on the UI thread. When data is present, onSuccess receives the DTO's
 * userEducation. When it is absent, onError receives the server's msg, or an empty string if there
 * is none. Transport failures send a fixed message to onError and write a debug log.
 * getCollegeStatus reads one per-degree status from an already loaded record.
 */
package com.elrania.mshk.user

import android.util.Log

import com.elrania.common.user.UserEducation
import com.elrania.common.user.dto.UserEducationDTO
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.EducationStatus
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.api.IUserEducationApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserEducationClient {

    /**
     * guestUserUuid is passed unchanged as the only request argument.
     */
    fun userEducationFetch(guestUserUuid: String, networkListener: INetworkListener<UserEducation>) {
        NetworkUtil.retrofit.create(IUserEducationApi::class.java)
            .userEducationFetch(guestUserUuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result?.data != null) {
                        val dto = result.data
                        networkListener.onSuccess(dto!!.toUserEducation())
                    } else {
                        networkListener.onError(result?.msg ?: "")
                    }
                },
                { e ->
                    networkListener.onError("网络错误")
                    Log.d("UserEducationClient", "open error: $e")
                })
    }

    fun userEducationChangeInfo(
        educationDegree: EducationDegree,
        collegeUuid: String,
        college: String,
        major: String,
        networkListener: INetworkListener<UserEducation>
    ) {
        // The degree goes to the API as the enum itself, unlike the status client, which sends
        // enum names as strings; the college uuid and the college name are both sent.
        NetworkUtil.retrofit.create(IUserEducationApi::class.java)
            .userEducationChangeInfo(educationDegree, collegeUuid, college, major)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result?.data != null) {
                        val dto = result.data
                        networkListener.onSuccess(dto!!.toUserEducation())
                    } else {
                        networkListener.onError(result?.msg ?: "")
                    }
                },
                { e ->
                    networkListener.onError("网络错误")
                    Log.d("UserEducationClient", "open error: $e")
                })
    }
}

/**
 * Selects the stored status for one degree. For example, MASTER returns masterEducationStatus, and
 * any degree other than the three listed yields EducationStatus.NONE rather than failing.
 */
fun UserEducation.getCollegeStatus(degree: EducationDegree): EducationStatus {
    return when (degree) {
        EducationDegree.UNDERGRADUATE -> undergraduateEducationStatus
        EducationDegree.MASTER -> masterEducationStatus
        EducationDegree.PHD -> phdEducationStatus
        else -> EducationStatus.NONE
    }
}
fun UserEducationDTO.toUserEducation(): UserEducation = userEducation
