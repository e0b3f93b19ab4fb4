/*
 * Converts guest-related DTOs into domain objects and wraps each IGuestApi guest endpoint in a
 * callback-style call. Every GuestClient method creates the API from NetworkUtil.retrofit,
 * subscribes on the io scheduler and observes on the Android main thread, so listener callbacks
 * run on the UI thread. Most methods send a reply with non-null data to onSuccess, sometimes after
 * a conversion, and a reply without data to onError with its msg or an empty string. Any error
 * thrown by the stream goes to onError with one fixed message and is logged. Only guestList
 * returns its Disposable; the other subscriptions are not handed to the caller.
 */
package com.elrania.mshk.guest

import com.elrania.common.guest.Guest
import com.elrania.common.guest.GuestAgree
import com.elrania.common.guest.GuestComment
import com.elrania.common.guest.GuestCommentAgree
import com.elrania.common.guest.dto.GuestAgreeDTO
import com.elrania.common.guest.dto.GuestCommentAgreeDTO
import com.elrania.common.guest.dto.GuestCommentDTO
import com.elrania.common.guest.dto.GuestDTO
import com.elrania.common.result.Pager
import com.elrania.mshk.broker.toBroker
import com.elrania.mshk.user.toUser
import android.util.Log
import com.elrania.base.util.GsonUtil
import com.elrania.common.base.Prerequisite
import com.elrania.common.guest.dto.GuestRecentAgreeDTO
import com.elrania.common.guest.enums.GuestCommentReviewStatus
import com.elrania.common.guest.enums.GuestRelationShipType
import com.elrania.common.result.SelectionOption
import com.elrania.common.result.SortDirection
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.guest.api.IGuestApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.util.LogUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Returns the DTO's own guestComment object after writing the converted user, guestUser and
 * currentUserAgree onto it. The DTO and the result therefore share that instance, and converting
 * twice writes the same fields again.
 */
fun GuestCommentDTO.toGuestComment(): GuestComment {
    val guest: GuestComment = guestComment
    guest.user = user.toUser()
    guest.guestUser = guestUser
    guest.currentUserAgree = currentUserAgree
    return guest
}

/**
 * Converts each element in order, and an empty input gives an empty list.
 */
fun List<GuestCommentDTO>.toGuestCommentList(): List<GuestComment> {
    val guestList = mutableListOf<GuestComment>()
    forEach {
        guestList += it.toGuestComment()
    }
    return guestList
}

/**
 * Keeps page, pageSize and totalItems as they are and converts only the data list.
 */
fun Pager<GuestCommentDTO>.toGuestCommentPager(): Pager<GuestComment> {
    return Pager<GuestComment>(page, pageSize, totalItems, data.toGuestCommentList())
}

/**
 * Returns the embedded GuestAgree as is, without setting any extra fields.
 */
fun GuestAgreeDTO.toGuestAgree(): GuestAgree {
    return guestAgree
}

/**
 * Returns the embedded GuestCommentAgree unchanged.
 */
fun GuestCommentAgreeDTO.toGuestCommentAgree(): GuestCommentAgree {
    return guestCommentAgree
}

/**
 * Like toGuestComment, this fills user, userPortrait, broker and brokerUser on the DTO's own guest
 * object; user goes through toUser and broker through toBroker.
 */
fun GuestDTO.toGuest(): Guest {
    val guest: Guest = guest
    guest.user = user.toUser()
    guest.userPortrait = userPortrait
    guest.broker = broker.toBroker()
    guest.brokerUser = brokerUser
    return guest
}

/**
 * Keeps input order, and an empty list converts to an empty list.
 */
fun List<GuestDTO>.toGuestList(): List<Guest> {
    val guestList = mutableListOf<Guest>()
    forEach {
        guestList += it.toGuest()
    }
    return guestList
}

fun Pager<GuestDTO>.toGuestPager(): Pager<Guest> {
    return Pager<Guest>(page, pageSize, totalItems, data.toGuestList())
}

/**
 * Holds no state. Each call builds a fresh IGuestApi from NetworkUtil.retrofit, and the request
 * starts as soon as subscribe is called.
 */
@Suppress("DuplicatedCode")
object GuestClient {
    /**
     * Optional filters are sent as strings: a null filter becomes an empty string, and an enum
     * becomes its name. With only a listener passed, the call asks for page 1 with a page size of
     * 5 and no filters.
     */
    fun guestCommentList(
        pageNum: Int = 1,
        pageSize: Int = 5,
        orderCreateTime: SortDirection? = null,
        orderUpdateTime: SortDirection? = null,
        orderSort: SortDirection? = null,
        guestUserUuid: String? = null,
        userUuid: String? = null,
        relationship: String? = null,
        reviewStatus: GuestCommentReviewStatus? = null,
        networkListener: INetworkListener<Pager<GuestComment>>,
    ) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val orderCreateTimeStr = orderCreateTime?.name ?: ""
        val orderUpdateTimeStr = orderUpdateTime?.name ?: ""
        val orderSortStr = orderSort?.name ?: ""
        val reviewStatusStr = reviewStatus?.name ?: ""
        val observable = api.guestCommentList(
            pageNum,
            pageSize,
            orderCreateTimeStr,
            orderUpdateTimeStr,
            orderSortStr,
            guestUserUuid ?: "",
            userUuid ?: "",
            relationship ?: "",
            reviewStatusStr,
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // A reply with data is converted into a Pager of GuestComment. A null reply or null data
        // goes to onError with the reply's msg, or an empty string when the reply itself is null.
        observable.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!.toGuestCommentPager())
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * Sends one guest uuid and converts the reply through toGuestAgree, which returns the embedded
     * object unchanged.
     */
    fun guestAgreeFetch(guestUuid: String, networkListener: INetworkListener<GuestAgree>) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestAgreeFetch(guestUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!.toGuestAgree())
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * Marked deprecated in favour of guestAgreeToggle. It still uses the same null-data rule and
     * conversion as guestAgreeFetch.
     */
    @Deprecated("", ReplaceWith("guestAgreeToggle"))
    fun guestAgreeAgree(guestUuid: String, networkListener: INetworkListener<GuestAgree>) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestAgreeAgree(guestUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!.toGuestAgree())
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * Also deprecated in favour of guestAgreeToggle.
     */
    @Deprecated("", ReplaceWith("guestAgreeToggle"))
    fun guestAgreeCancel(guestUuid: String, networkListener: INetworkListener<Any>) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestAgreeCancel(guestUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Passes data straight to onSuccess without the null check that the fetch methods make, so
        // the listener gets whatever data the reply carries.
        observable.subscribe({
            networkListener.onSuccess(it.data)
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * Delivers the Prerequisite without conversion once data is non-null.
     */
    fun guestAgreePrerequisite(guestUuid: String, networkListener: INetworkListener<Prerequisite>) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestAgreePrerequisite(guestUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            // The whole reply is serialized with GsonUtil and printed through LogUtil before
            // either callback runs.
            LogUtil.printJson(GsonUtil.toJson(it))
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!)
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * Unlike guestAgreeFetch, this hands the GuestAgreeDTO to the listener without conversion.
     */
    fun guestAgreeToggle(guestUuid: String, networkListener: INetworkListener<GuestAgreeDTO>) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestAgreeToggle(guestUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!)
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * Follows the same unconverted delivery as guestAgreeToggle, but calls the
     * guestAgreeFetchToday endpoint.
     */
    fun guestAgreeFetchToday(guestUuid: String, networkListener: INetworkListener<GuestAgreeDTO>) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestAgreeFetchToday(guestUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!)
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * Sends the given uuid to the guestAgreeMonthUnreadRecent endpoint and delivers a single
     * GuestRecentAgreeDTO unconverted.
     */
    fun guestAgreeUnreadRecent(guestCommentUuid: String, networkListener: INetworkListener<GuestRecentAgreeDTO>) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestAgreeMonthUnreadRecent(guestCommentUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!)
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * GuestAgreeListActivity passes Moon.user.uuid here. A reply without data reaches onError,
     * which that screen turns into its empty-state view.
     */
    fun guestAgreeListMonth(guestCommentUuid: String, networkListener: INetworkListener<List<GuestRecentAgreeDTO>>) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestAgreeListMonth(guestCommentUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!)
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * Converts the reply through toGuestCommentAgree before onSuccess.
     */
    fun guestCommentAgreeAgree(guestCommentUuid: String, networkListener: INetworkListener<GuestCommentAgree>) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestCommentAgreeAgree(guestCommentUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!.toGuestCommentAgree())
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * Like guestAgreeCancel, this forwards data to onSuccess with no null-data branch.
     */
    fun guestCommentAgreeCancel(guestCommentUuid: String, networkListener: INetworkListener<Any>) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestCommentAgreeCancel(guestCommentUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            networkListener.onSuccess(it.data)
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    fun guestCommentDelete(
        uuid: String,
        networkListener: INetworkListener<Any>,
    ) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestCommentDelete(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // A delete counts as a success only when the reply carries non-null data; otherwise
        // onError gets the reply's msg.
        observable.subscribe({
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!)
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * The relationship is passed to the API as the enum itself, whereas guestCommentList sends
     * relationship as a string.
     */
    fun guestCommentCreate(
        guestUserUuid: String,
        relationship: GuestRelationShipType,
        content: String,
        networkListener: INetworkListener<GuestComment>,
    ) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestCommentCreate(guestUserUuid, relationship, content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({
            // A reply without data is reported through onError with its msg.
            if (it?.data != null) {
                networkListener.onSuccess(it.data!!.toGuestComment())
            } else {
                networkListener.onError(it?.msg ?: "")
            }
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * Takes no parameters and forwards data to onSuccess with no null-data branch.
     */
    fun guestCities(networkListener: INetworkListener<List<SelectionOption>>) {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val observable = api.guestCities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({
            networkListener.onSuccess(it.data)
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
    }

    /**
     * Returns the subscription so the caller can dispose it; after disposal, neither callback
     * runs. A null keyword or city becomes an empty string, and gender is sent as its enum name or
     * an empty string.
     */
    fun guestList(
        pageNum: Int,
        keyword: String?,
        city: String?,
        gender: Gender?,
        networkListener: INetworkListener<Pager<Guest>>,
    ): Disposable {
        val api = NetworkUtil.retrofit.create(IGuestApi::class.java)
        val keywordStr = keyword ?: ""
        val cityStr = city ?: ""
        val genderStr = gender?.name ?: ""
        val observable = api.guestList(
            pageNum,
            keywordStr,
            cityStr,
            genderStr,
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Every reply goes to onSuccess after toGuestPager, and this method has no onError branch
        // for a reply without data.
        val disposable = observable.subscribe({
            networkListener.onSuccess(it.data.toGuestPager())
        }, { error ->
            networkListener.onError("网络错误")
            Log.d("GuestClient", "open error: $error")
        })
        return disposable
    }
}
