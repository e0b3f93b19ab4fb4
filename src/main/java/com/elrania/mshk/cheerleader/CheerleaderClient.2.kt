package com.elrania.mshk.cheerleader

import com.elrania.common.cheerleader.Cheerleader
import com.elrania.common.cheerleader.dto.CheerleaderDTO
import com.elrania.common.result.Pager
import com.elrania.common.user.enums.Gender
import com.elrania.mshk.util.NumberUtil

/**
 * With no avatar URL, picks one of the stock images from the uuid hash, so a given user always
 * gets the same image.
 */
fun Cheerleader?.getFormatAvatarUrl(): String {
    if (this?.user?.avatarUrl.isNullOrEmpty()) {
        var hash = NumberUtil.hashCode(this?.user?.uuid)
        // Kotlin's % keeps the sign of the dividend, so a negative hash would give a remainder
        // that matches no branch below. For example, -7 becomes 7, and 7 % 3 = 1 selects image 2.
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
            // Unknown or null gender draws from all six images. For example, hash 10 gives 10 % 6
            // = 4, which is male image 2.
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
    // Reached when avatarUrl is set, or when no branch matched. A null URL falls back to an empty
    // string.
    return this?.user?.avatarUrl ?: ""
}

fun CheerleaderDTO.toCheerleader(): Cheerleader {
    // Writes user and guestUser onto the DTO's own cheerleader and returns that same object.
    val cheerleader = cheerleader
    cheerleader.user = user
    cheerleader.guestUser = guestUser
    return cheerleader
}

/**
 * Keeps the input order. An empty input gives an empty list.
 */
fun List<CheerleaderDTO>.toCheerleaderList(): List<Cheerleader> {
    val list = mutableListOf<Cheerleader>()
    for (cheerleaderDTO in this) {
        list += cheerleaderDTO.toCheerleader()
    }
    return list
}

/**
 * Only the items are converted. Page, pageSize and totalItems are carried over as they are.
 */
fun Pager<CheerleaderDTO>.toCheerleaderPager(): Pager<Cheerleader> {
    val cheerleaderList = this.data.toCheerleaderList()
    return Pager(this.page, this.pageSize, this.totalItems, cheerleaderList)
}
