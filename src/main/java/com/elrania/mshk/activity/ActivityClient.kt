/*
 * Wraps three IActivityApi endpoints as RxJava calls that run on the io scheduler and report to an
 * INetworkListener on the Android main thread. Each call unwraps the response's data field:
 * present data goes to onSuccess, missing data goes to onError with the response message, and a
 * thrown error goes to onError with a fixed message plus a debug log. Filter lists are joined into
 * comma-separated enum names before sending. The list endpoint's DTO pager is mapped to a pager of
 * Activity by the extension functions below.
 */
package com.elrania.mshk.activity

import android.util.Log
import com.elrania.base.util.GsonDateAdapter
import com.elrania.base.util.GsonUtil
import com.elrania.common.activity.Activity
import com.elrania.common.activity.dto.ActivityDTO
import com.elrania.common.activity.dto.MainActivityPageDTO
import com.elrania.common.activity.enums.ActivityCity
import com.elrania.common.activity.enums.ActivityStatus
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.mshk.activity.api.IActivityApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

object ActivityClient {
    fun activityList(
        pageNum: Int,
        cities: List<ActivityCity>,
        statuses: List<ActivityStatus>,
        activityStartTime: Date?,
        networkListener: INetworkListener<Pager<Activity>>
    ) {
        // A null start time is sent as an empty string rather than left out; any other date is
        // formatted with GsonDateAdapter.mDefFormat.
        val activityStartTimeString =
            if (activityStartTime == null) "" else GsonDateAdapter.mDefFormat.format(activityStartTime)
        val call = NetworkUtil.retrofit.create(IActivityApi::class.java)
            .activityList(
                pageNum,
                cities.toActivityCityListString(),
                statuses.toActivityStatusListString(),
                activityStartTimeString
            )
        val observable = call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // A null result, or a result whose data is null, is reported through onError with its msg,
        // falling back to an empty string.
        observable.subscribe(
            { result ->
                val data = result?.data
                if (data != null) {
                    // The DTO pager is converted to Pager<Activity> here, so the listener never
                    // sees ActivityDTO.
                    networkListener.onSuccess(data.toActivityPager())
                } else {
                    networkListener.onError(result?.msg ?: "")
                }
            },
            { throwable ->
                networkListener.onError("网络错误")
                Log.d("ActivityClient", "open error: $throwable")
            }
        )
    }

    fun activityCities(networkListener: INetworkListener<List<SelectionOption>>) {
        val call = NetworkUtil.retrofit.create(IActivityApi::class.java)
            .activityCities()
        val observable = call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            { result ->
                val data = result?.data
                if (data != null) {
                    networkListener.onSuccess(data)
                } else {
                    networkListener.onError(result?.msg ?: "")
                }
            },
            { throwable ->
                networkListener.onError("网络错误")
                Log.d("ActivityClient", "open error: $throwable")
            }
        )
    }

    fun activityPageIndex(
        activityCities: List<ActivityCity>,
        engagementCities: String,
        networkListener: INetworkListener<MainActivityPageDTO>
    ) {
        val call = NetworkUtil.retrofit
            .create(IActivityApi::class.java)
            .activityPageIndex(activityCities.toActivityCityListString(), engagementCities)
        val observable = call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            { result ->
                val data = result?.data
                if (data != null) {
                    networkListener.onSuccess(data)
                } else {
                    networkListener.onError(result?.msg ?: "")
                }
            },
            { throwable ->
                networkListener.onError("网络错误")
                Log.d("ActivityClient", "open error: $throwable")
            }
        )
    }
}

/**
 * Joins enum names with commas and no spaces, so a list of two cities gives "FIRST,SECOND" style
 * output; an empty list gives an empty string, which is what the API receives when no city filter
 * is chosen.
 */
fun List<ActivityCity>.toActivityCityListString(): String {
    var cityString = ""
    for (city in this) {
        if (cityString.isEmpty()) {
            cityString = city.name
        } else {
            cityString += ",${city.name}"
        }
    }
    return cityString
}

/**
 * Uses the same joining rule as the city list, applied to status names.
 */
fun List<ActivityStatus>.toActivityStatusListString(): String {
    var cityString = ""
    for (city in this) {
        if (cityString.isEmpty()) {
            cityString = city.name
        } else {
            cityString += ",${city.name}"
        }
    }
    return cityString
}

// Parses the tags string once and caches the result in tagList.
fun Activity?.getFormatTags(): List<String>? {
    if (this?.tagList != null) {
        return this.tagList
    }
    val tagList = mutableListOf<String>()
    for (i in GsonUtil.getListFromString(this?.tags)) {
        tagList.add(i)
    }
    // With a null receiver the safe calls skip the cache write, so the function returns null;
    // otherwise the parsed list is stored and reused on later calls.
    this?.tagList = tagList
    return this?.tagList
}

fun ActivityDTO.toActivity(): Activity {
    return this.activity
}

fun List<ActivityDTO>.toActivityList(): List<Activity> {
    val list = mutableListOf<Activity>()
    for (i in this) {
        list.add(i.toActivity())
    }
    return list
}

/**
 * Keeps page, pageSize and totalItems as they are and replaces only the item list, mapping each
 * DTO to its wrapped Activity.
 */
fun Pager<ActivityDTO>.toActivityPager(): Pager<Activity> {
    return Pager(
        this.page,
        this.pageSize,
        this.totalItems,
        this.data.toActivityList()
    )
}
