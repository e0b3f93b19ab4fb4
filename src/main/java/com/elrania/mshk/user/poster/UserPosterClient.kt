/*
 * Sends user-poster requests through a Retrofit API built from NetworkUtil, running each call on
 * the IO scheduler and delivering the result on the Android main thread. The fetch, cover-photo
 * and appeal calls convert the response payload with toUserPoster, store it in the shared
 * Moon.userPoster, then notify the listener. The life-photos call passes the raw data through and
 * leaves Moon untouched. A response without data reports its msg, or an empty string, as an error,
 * while a failed request reports a fixed message and logs the throwable.
 */
package com.elrania.mshk.user.poster

import android.util.Log
import com.elrania.base.util.GsonUtil
import com.elrania.common.user.UserPoster
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.user.poster.api.IUserPosterApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserPosterClient {

    /**
     * 用户海报 获取用户海报
     */
    fun userPosterFetch(networkListener: INetworkListener<UserPoster>? = null) {
        // The listener is optional here, so a fetch can be fired only to refresh Moon.userPoster.
        NetworkUtil.retrofit.create(IUserPosterApi::class.java)
            .userPosterFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Moon.userPoster is replaced only when data is present, so on an error response
                // the previous cached poster stays.
                if (it?.data != null) {
                    val userPoster = it.data.toUserPoster()
                    // The cache is written before the callback, so a listener that reads Moon sees
                    // the new poster.
                    Moon.userPoster = userPoster
                    networkListener?.onSuccess(userPoster)
                } else {
                    networkListener?.onError(it?.msg ?: "")
                }
            }, {
                networkListener?.onError("网络错误")
                Log.d("UserPosterClient", "open error: $it")
            })
    }

    /**
     * 用户海报 更换封面照
     */
    fun userPosterChangeCoverPhoto(
        coverPhoto: String,
        networkListener: INetworkListener<UserPoster>
    ) {
        NetworkUtil.retrofit.create(IUserPosterApi::class.java)
            .userPosterChangeCoverPhoto(coverPhoto = coverPhoto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it?.data != null) {
                    val userPoster = it.data.toUserPoster()
                    Moon.userPoster = userPoster
                    networkListener.onSuccess(userPoster)
                } else {
                    networkListener.onError(it?.msg ?: "")
                }
            }, {
                networkListener.onError("网络错误")
                Log.d("UserPosterClient", "open error: $it")
            })
    }

    /**
     * 用户海报 更换照片
     */
    fun userPosterChangeLifePhotos(
        lifePhotos: List<String>,
        networkListener: INetworkListener<Any?>
    ) {
        NetworkUtil.retrofit.create(IUserPosterApi::class.java)
            .userPosterChangeLifePhotos(GsonUtil.gson.toJson(lifePhotos))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // No data check and no Moon update happen here, so the cached poster keeps its old
                // life photos until another call replaces it.
                networkListener.onSuccess(it.data)
            }, {
                networkListener.onError("网络错误")
                Log.d("UserPosterClient", "open error: $it")
            })
    }

    /**
     * 用户海报 申述
     */
    fun userPosterAppeal(
        networkListener: INetworkListener<UserPoster>
    ) {
        // The response is handled the same way as a fetch.
        NetworkUtil.retrofit.create(IUserPosterApi::class.java)
            .userPosterAppeal()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it?.data != null) {
                    val userPoster = it.data.toUserPoster()
                    Moon.userPoster = userPoster
                    networkListener.onSuccess(userPoster)
                } else {
                    networkListener.onError(it?.msg ?: "")
                }
            }, {
                networkListener.onError("网络错误")
                Log.d("UserPosterClient", "open error: $it")
            })
    }

}
