/*
 * Wraps the cheerleader network calls and maps their DTOs to Cheerleader models. Requests run on
 * the IO scheduler, and listener callbacks arrive on the Android main thread. Failures reach the
 * listener as a message string. A default avatar is chosen when a user has none.
 */
package com.elrania.mshk.cheerleader

import android.util.Log
import com.elrania.common.cheerleader.Cheerleader
import com.elrania.common.result.Pager
import com.elrania.common.result.SortDirection
import com.elrania.mshk.cheerleader.api.ICheerleaderApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.elrania.common.cheerleader.dto.CheerleaderDTO
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.util.NumberUtil

object CheerleaderClient {

    /**
     * 查询点评列表
     */
    fun cheerleaderList(pageNum: Int = 1,
                   pageSize: Int = 10,
                   orderCreateTime: SortDirection?,
                   guestUserUuid: String,
                    networkListener: INetworkListener<Pager<Cheerleader>>) {

        // A null sort order is sent as an empty string, not left out.
        val request = NetworkUtil.retrofit.create(ICheerleaderApi::class.java).cheerleaderList(
            pageNum = pageNum,
            pageSize = pageSize,
            orderCreateTime = orderCreateTime?.name ?: "",
            guestUserUuid = guestUserUuid
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        request.subscribe( {
            // A reply without data counts as an error, passing the server message, or "" when
            // there is none.
            if(it?.data == null) {
                networkListener.onError(it?.msg ?: "")
            } else {
                networkListener.onSuccess(it.data.toCheerleaderPager())
            }
        }, {
            // Every transport failure gives the listener the same fixed message, "网络错误" (network
            // error), and the detail goes only to the log.
            networkListener.onError("网络错误")
            Log.d("CheerleaderClient", "open error: $it")
        })
    }

    /**
     * 删除点评
     */
    fun cheerleaderDelete(uuid: String, networkListener: INetworkListener<Any>) {
        val request = NetworkUtil.retrofit.create(ICheerleaderApi::class.java).cheerleaderDelete(uuid = uuid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        request.subscribe( {
            // Success is reported with whatever data the reply has, even null, with no check like
            // the one in cheerleaderList.
            networkListener.onSuccess(it.data)
        }, {
            networkListener.onError("网络错误")
            Log.d("CheerleaderClient", "open error: $it")
        })
    }

}

/**
 * When the avatar URL is null or empty, a default is chosen by hashing the user uuid. The hash is
 * made non-negative and taken modulo 3 for a known gender, picking one of that gender's three
 * images. Otherwise it is taken modulo 6 across all six images. For example, hash 7 gives 7 % 3 =
 * 1, which is the second female image. With no gender, 7 % 6 = 1 also gives the second female
 * image.
 */
fun Cheerleader?.getFormatAvatarUrl(): String {
    if (this?.user?.avatarUrl.isNullOrEmpty()) {
        var hash = NumberUtil.hashCode(this?.user?.uuid)
        if (hash < 0) {
            hash = -hash
        }
        val remainder = hash % 3
        if (this?.user?.gender == Gender.FEMALE) {
            if (remainder == 0) {
                return "https://pic.app.example/2022/09/01/1661964717825/female_avatar_1.png"
            } else if (remainder == 1) {
                return "https://pic.app.example/2022/09/01/1661964717831/female_avatar_2.png"
            } else if (remainder == 2) {
                return "https://pic.app.example/2022/09/01/1661964717825/female_avatar_3.png"
            }
        } else if (this?.user?.gender == Gender.MALE) {
            if (remainder == 0) {
                return "https://pic.app.example/2022/09/01/1661964717827/male_avatar_1.png"
            } else if (remainder == 1) {
                return "https://pic.app.example/2022/09/01/1661964717832/male_avatar_2.png"
            } else if (remainder == 2) {
                return "https://pic.app.example/2022/09/01/1661964717841/male_avatar_3.png"
            }
        } else {
            val remainder6 = hash % 6
            if (remainder6 == 0) {
                return "https://pic.app.example/2022/09/01/1661964717825/female_avatar_1.png"
            } else if (remainder6 == 1) {
                return "https://pic.app.example/2022/09/01/1661964717831/female_avatar_2.png"
            } else if (remainder6 == 2) {
                return "https://pic.app.example/2022/09/01/1661964717825/female_avatar_3.png"
            } else if (remainder6 == 3) {
                return "https://pic.app.example/2022/09/01/1661964717827/male_avatar_1.png"
            } else if (remainder6 == 4) {
                return "https://pic.app.example/2022/09/01/1661964717832/male_avatar_2.png"
            } else if (remainder6 == 5) {
                return "https://pic.app.example/2022/09/01/1661964717841/male_avatar_3.png"
            }
        }
    }
    // This line is reached when a URL exists or no branch matched, and it returns "" for a missing
    // URL.
    return this?.user?.avatarUrl ?: ""
}

/**
 * Copies user and guestUser onto the DTO's own nested cheerleader object and returns that same
 * instance, so the DTO is changed as well.
 */
fun CheerleaderDTO.toCheerleader(): Cheerleader {
    val cheerleader = cheerleader
    cheerleader.user = user
    cheerleader.guestUser = guestUser
    return cheerleader
}

fun List<CheerleaderDTO>.toCheerleaderList(): List<Cheerleader> {
    val list = mutableListOf<Cheerleader>()
    for (cheerleaderDTO in this) {
        list += cheerleaderDTO.toCheerleader()
    }
    return list
}

/**
 * Keeps the page, pageSize and totalItems values and converts only the records, in their original
 * order.
 */
fun Pager<CheerleaderDTO>.toCheerleaderPager(): Pager<Cheerleader> {
    val cheerleaderList = this.data.toCheerleaderList()
    return Pager(this.page, this.pageSize, this.totalItems, cheerleaderList)
}
