/*
 * Wraps the daily recommendation endpoints of IDailyFavorApi in callback-style calls. Each method
 * creates the API from NetworkUtil.retrofit, runs the request on the io scheduler and observes it
 * on the Android main thread. It then passes the listener either a converted domain object or the
 * fixed error text. The top-level extensions turn the server's DTO wrappers into domain types,
 * copying page fields and converting the inner list. The getFormatExpect functions parse the
 * JSON-encoded age and city lists stored on a preference and cache the result there.
 */
package com.elrania.mshk.recommend

import android.util.Log
import com.elrania.base.util.GsonDateAdapter
import com.elrania.base.util.GsonUtil
import com.elrania.common.daily.DailyFavor
import com.elrania.common.daily.DailyFavorPreference
import com.elrania.common.daily.DailyFavorSlide
import com.elrania.common.daily.enums.CityStrategy
import com.elrania.common.daily.enums.RedHeartStrategy
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.recommend.api.IDailyFavorApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import com.elrania.common.daily.dto.DailyFavorDTO
import com.elrania.common.daily.dto.DailyFavorPreferenceDTO
import com.elrania.common.daily.dto.DailyFavorSlideDTO
import com.elrania.mshk.user.toUser

object DailyFavorClient {

    /**
     * A page counts as success only when its inner item list has at least one entry. A null
     * response, a null page and an empty list all reach onError, so an empty day is reported the
     * same way as a failed request.
     */
    fun httpDailyFavorToday(networkListener: INetworkListener<Pager<DailyFavor>>) {
        val observable = NetworkUtil.retrofit.create(IDailyFavorApi::class.java)
            .dailyFavorToday()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            // The outer data is the Pager and the inner data is its item list. Any null along the
            // chain collapses to 0, so the check below fails; for example, a page holding 3 items
            // gives size 3 and goes to onSuccess.
            val size = it?.data?.data?.size?:0
            if (size > 0) {
                // The !! cannot throw here, because size can only exceed 0 when the page was
                // non-null.
                networkListener.onSuccess(it.data!!.toDailyFavorPager())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            // Any error raised in the stream, such as a network or parsing failure, gives the
            // listener the same text as the empty case. The throwable itself is only logged.
            networkListener.onError("网络错误！")
            Log.d("DailyFavorClient", "error: $it")
        })
    }

    /**
     * 获取日推本池子，数据
     * @param pageNum Int
     * @param pageSize Int
     * @param networkListener INetworkListener<Pager<DailyFavorSlide>>
     */
    fun httpDailyFavorSlideList(pageNum: Int = 1, pageSize: Int = 20, networkListener: INetworkListener<Pager<DailyFavorSlide>>) {
        // pageNum and pageSize are passed through unchanged. The same non-empty rule as the daily
        // call decides between success and error.
        val observable = NetworkUtil.retrofit.create(IDailyFavorApi::class.java)
            .dailyFavorSlideList(pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            val size = it?.data?.data?.size?:0
            if (size > 0) {
                networkListener.onSuccess(it.data!!.toDailyFavorSlidePager())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("DailyFavorClient", "error: $it")
        })
    }

    /**
     * 解锁
     * @param networkListener INetworkListener<DailyFavorPreference>
     */
    fun httpDailyFavorPreferenceUnlock(networkListener: INetworkListener<DailyFavorPreference>) {
        val observable = NetworkUtil.retrofit.create(IDailyFavorApi::class.java)
            .dailyFavorPreferenceUnlock()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            // Unlike the paged calls, success needs only a non-null data object, and none of its
            // fields are checked.
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!.toDailyFavorPreference())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("DailyFavorClient", "error: $it")
        })
    }

    /**
     * 查询编辑偏好
     * @param networkListener INetworkListener<DailyFavorPreference>
     */
    fun dailyFavorPreferenceFetch(networkListener: INetworkListener<DailyFavorPreference>) {
        val observable = NetworkUtil.retrofit.create(IDailyFavorApi::class.java)
            .dailyFavorPreferenceFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            // The same non-null rule as unlock applies, and the result is converted the same way.
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!.toDailyFavorPreference())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("DailyFavorClient", "error: $it")
        })
    }

    /**
     * 获取了所有省，市
     * @param networkListener INetworkListener<List<SelectionOption>>
     */
    fun dailyFavorPreferenceCities(networkListener: INetworkListener<List<SelectionOption>>) {
        val observable = NetworkUtil.retrofit.create(IDailyFavorApi::class.java)
            .dailyFavorPreferenceCities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data != null) {
                // The city options reach the listener exactly as returned, with no conversion
                // step.
                networkListener.onSuccess(it.data!!)
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("DailyFavorClient", "error: $it")
        })
    }

    /**
     * 编辑偏好
     * @param expectAge List<Int>
     * @param expectGender Gender
     * @param expectRedHeart RedHeartStrategy
     * @param expectCity List<String>
     * @param cityStrategy CityStrategy
     * @param networkListener INetworkListener<DailyFavorPreference>
     */
    fun dailyFavorPreferenceUpdate(expectAge: List<Int>, expectGender: Gender, expectRedHeart: RedHeartStrategy,
                                   expectCity: List<String>, cityStrategy: CityStrategy,
                                   networkListener: INetworkListener<DailyFavorPreference>) {
        val dailyFavorApi = NetworkUtil.retrofit.create(IDailyFavorApi::class.java)
        // Both lists are sent as JSON text rather than as arrays, so listOf(18, 30) goes out as
        // the string "[18,30]".
        val obsAge = GsonUtil.gson.toJson(expectAge)
        val obsCity = GsonUtil.gson.toJson(expectCity)
        val observable = dailyFavorApi.dailyFavorPreferenceUpdate(obsAge, expectGender, expectRedHeart, obsCity, cityStrategy)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data != null) {
                // The updated preference comes back from the server's reply, not from the
                // arguments passed in.
                networkListener.onSuccess(it.data!!.toDailyFavorPreference())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("DailyFavorClient", "error: $it")
        })
    }

    /**
     * 获取指定日期的分页数据
     */
    fun dailyFavorHistory(date: Date, networkListener: INetworkListener<Pager<DailyFavor>>) {
        val dailyFavorApi = NetworkUtil.retrofit.create(IDailyFavorApi::class.java)
        // The date goes out as text in the mDateFormat pattern, so the server must expect that
        // same pattern.
        val obsDate = GsonDateAdapter.mDateFormat.format(date)
        val observable = dailyFavorApi.dailyFavorHistory(obsDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            // Unlike httpDailyFavorToday, an empty page for the date still counts as success,
            // because only the page itself is checked for null.
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!.toDailyFavorPager())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("DailyFavorClient", "error: $it")
        })
    }


}

// Parses the stored JSON city list once and caches it on the preference.
fun DailyFavorPreference?.getFormatExpectCity(): List<String>? {
    // Once the cached list is set, it wins, and later changes to expectCity are not reparsed.
    if (this?.expectCityList != null) {
        return this.expectCityList
    }
    val cities = ArrayList<String>()
    // On a null receiver, the parsed list is still built, but the assignment and return below both
    // short-circuit, so the function returns null.
    for (city in GsonUtil.getListFromString(this?.expectCity)) {
        // Null entries are dropped, so a parsed list of "a" and null yields just "a".
        if (city != null) {
            cities.add(city)
        }
    }
    this?.expectCityList = cities
    return this?.expectCityList
}

// Parses the stored JSON age list once and caches it on the preference.
fun DailyFavorPreference?.getFormatExpectAge(): List<Int>? {
    if (this?.expectAgeList != null) {
        return this.expectAgeList
    }
    val ages = ArrayList<Int>()
    // Null entries are dropped here too, so 18, null, 30 becomes 18, 30.
    for (age in GsonUtil.getListIntFromString(this?.expectAge)) {
        if (age != null) {
            ages.add(age)
        }
    }
    // The cached list is stored even when it is empty, so an empty result is not parsed again on
    // the next call.
    this?.expectAgeList = ages
    return this?.expectAgeList
}

fun DailyFavorDTO.toDailyFavor(): DailyFavor {
    // Returns the DTO's own inner dailyFavor object, modified in place. The DTO and the result
    // therefore share one instance, and any earlier values of these four fields are overwritten.
    return this.dailyFavor.apply {
        this.unlockNum = this@toDailyFavor.unlockNum
        // The nested user is the only field converted on the way; the other three are copied as
        // they are.
        this.favorUser = this@toDailyFavor.favorUser.toUser()
        this.oversoldType = this@toDailyFavor.oversoldType
        this.moments = this@toDailyFavor.moments
    }
}

fun List<DailyFavorDTO>.toDailyFavorList(): List<DailyFavor> {
    // Builds a new list with one converted item per DTO, in the same order; an empty input gives
    // an empty list.
    val list = mutableListOf<DailyFavor>()
    for (item in this) {
        list.add(item.toDailyFavor())
    }
    return list
}

fun Pager<DailyFavorDTO>.toDailyFavorPager(): Pager<DailyFavor> {
    // The paging numbers are copied unchanged, and only the item list is converted.
    return Pager(this.page, this.pageSize, this.totalItems, this.data.toDailyFavorList() )
}

fun DailyFavorSlideDTO.toDailyFavorSlide(): DailyFavorSlide {
    // This only unwraps the inner object; unlike toDailyFavor, no outer fields are merged into it.
    return this.dailyFavorSlide
}

fun List<DailyFavorSlideDTO>.toDailyFavorSlideList(): List<DailyFavorSlide> {
    val list = mutableListOf<DailyFavorSlide>()
    for (item in this) {
        list.add(item.toDailyFavorSlide())
    }
    return list
}

fun Pager<DailyFavorSlideDTO>.toDailyFavorSlidePager(): Pager<DailyFavorSlide> {
    return Pager(this.page, this.pageSize, this.totalItems, this.data.toDailyFavorSlideList() )
}

fun DailyFavorPreferenceDTO.toDailyFavorPreference(): DailyFavorPreference {
    // This only unwraps, returning the same instance the DTO holds.
    return this.dailyFavorPreference
}
