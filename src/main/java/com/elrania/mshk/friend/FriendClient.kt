/*
 * Wraps the friend endpoints of IFriendApi in RxJava requests that report back through an
 * INetworkListener. Each method builds the API proxy from NetworkUtil.retrofit, runs the request
 * on the IO scheduler and calls the listener on the Android main thread. A response with null data
 * and a thrown error both reach onError with the same fixed message, so callers cannot tell them
 * apart. Successful payloads go through the extension functions at the end, which turn FriendDTO
 * values into Friend objects and pagers.
 */
package com.elrania.mshk.friend

import android.util.Log
import com.elrania.base.util.GsonDateAdapter
import com.elrania.common.friend.Friend
import com.elrania.common.friend.FriendDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.WebResult
import com.elrania.mshk.friend.api.IFriendApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.user.toUser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

object FriendClient {

    /**
     * Searches one page of friends by keyword. The returned Disposable is the caller's handle on
     * the request, and disposing it stops either listener callback from firing.
     */
    fun friendSearch(keyword: String, pageNum: Int, networkListener: INetworkListener<Pager<Friend>>): Disposable {
        // A new API proxy is created on every call, and this object keeps no instance.
        val webApi: IFriendApi = NetworkUtil.retrofit.create(IFriendApi::class.java)
        val observable: Observable<WebResult<Pager<FriendDTO>>> = webApi.friendSearch(keyword, pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = observable.subscribe({ result: WebResult<Pager<FriendDTO>>? ->
            if (result?.data != null) {
                networkListener.onSuccess(result.data!!.toFriendPager())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            // Network failures end here, and so does an exception thrown while converting the
            // result or inside onSuccess. The throwable is only logged and is not passed to the
            // listener.
            networkListener.onError("网络错误！")
            Log.d("FriendClient", "error: $it")
        })
        return disposable
    }

    /**
     * Either time bound may be null.
     */
    fun friendRecent(lastChatTimeGreaterThan: Date?, lastChatTimeLessThan: Date?, networkListener: INetworkListener<Pager<Friend>>): Disposable {
        val webApi: IFriendApi = NetworkUtil.retrofit.create(IFriendApi::class.java)
        // A null bound is sent as an empty string rather than left out. The lower bound goes first
        // to webApi.friendRecent and the upper bound second.
        val strLast = if (lastChatTimeGreaterThan == null) "" else GsonDateAdapter.mDefFormat.format(lastChatTimeGreaterThan)
        val strFirst = if (lastChatTimeLessThan == null) "" else GsonDateAdapter.mDefFormat.format(lastChatTimeLessThan)
        val observable: Observable<WebResult<Pager<FriendDTO>>> = webApi.friendRecent(strLast, strFirst)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = observable.subscribe({ result: WebResult<Pager<FriendDTO>>? ->
            if (result?.data != null) {
                networkListener.onSuccess(result.data!!.toFriendPager())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("FriendClient", "error: $it")
        })
        return disposable
    }

    /**
     * Unlike the pager methods this returns a nullable Disposable, though the value it returns is
     * never null.
     */
    fun friendDetail(uuid: String, networkListener: INetworkListener<Friend>): Disposable? {
        val webApi: IFriendApi = NetworkUtil.retrofit.create(IFriendApi::class.java)
        val observable: Observable<WebResult<FriendDTO>> = webApi.friendDetail(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = observable.subscribe({ result: WebResult<FriendDTO>? ->
            if (result?.data != null) {
                networkListener.onSuccess(result.data!!.toFriend())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("FriendClient", "error: $it")
        })
        return disposable
    }

    /**
     * Follows the same single-Friend flow as friendDetail. The listener receives whatever Friend
     * the response carries.
     */
    fun friendDeleteChat(uuid: String, networkListener: INetworkListener<Friend>): Disposable? {
        val webApi: IFriendApi = NetworkUtil.retrofit.create(IFriendApi::class.java)
        val observable: Observable<WebResult<FriendDTO>> = webApi.friendDeleteChat(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = observable.subscribe({ result: WebResult<FriendDTO>? ->
            if (result?.data != null) {
                networkListener.onSuccess(result.data!!.toFriend())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("FriendClient", "error: $it")
        })
        return disposable
    }


    /**
     * Takes a user uuid rather than a friend uuid.
     */
    fun friendFetch(userUuid: String, networkListener: INetworkListener<Friend>): Disposable? {
        val webApi: IFriendApi = NetworkUtil.retrofit.create(IFriendApi::class.java)
        val observable: Observable<WebResult<FriendDTO>> = webApi.friendFetch(userUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = observable.subscribe({ result: WebResult<FriendDTO>? ->
            if (result?.data != null) {
                networkListener.onSuccess(result.data!!.toFriend())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("FriendClient", "error: $it")
        })
        return disposable
    }

    fun friendDeleteFriend(uuid: String, networkListener: INetworkListener<Friend>): Disposable? {
        val webApi: IFriendApi = NetworkUtil.retrofit.create(IFriendApi::class.java)
        val observable: Observable<WebResult<FriendDTO>> = webApi.friendDeleteFriend(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = observable.subscribe({ result: WebResult<FriendDTO>? ->
            if (result?.data != null) {
                networkListener.onSuccess(result.data!!.toFriend())
            } else {
                networkListener.onError("网络错误！")
            }
        }, {
            networkListener.onError("网络错误！")
            Log.d("FriendClient", "error: $it")
        })
        return disposable
    }

}

/**
 * Converts in place: the Friend embedded in the DTO is itself returned, with user, guestUser and
 * unreadNum overwritten from the DTO, so the DTO and the result share one object.
 */
fun FriendDTO.toFriend(): Friend {
    val friend = this.friend
    friend.user = this.user.toUser()
    friend.guestUser = this.guestUser.toUser()
    friend.unreadNum = this.unreadNum
    return friend
}

/**
 * Keeps order and length, and an empty list yields an empty list.
 */
fun List<FriendDTO>.toFriendList(): List<Friend> {
    val list: MutableList<Friend> = mutableListOf()
    this.forEach {
        list += it.toFriend()
    }
    return list
}

/**
 * Page, pageSize and totalItems are copied unchanged and only the data list is converted. For
 * example, page 2 holding 3 DTOs becomes page 2 holding 3 Friends.
 */
fun Pager<FriendDTO>.toFriendPager() : Pager<Friend>{
    return Pager<Friend>(this.page, this.pageSize, this.totalItems, this.data.toFriendList())
}
