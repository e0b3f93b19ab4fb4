/*
 * Groups push-related storage keys and a day count in a companion; KEY_PUSH_CID stores the GeTui
 * client id.
 */
package com.elrania.mshk.push

interface PushConstant {
    companion object {
        const val KEY_PUSH_CID = "push_cid"
        const val KEY_NOTIFICATION_CHECK_TIME = "key_notification_check_time"
        const val KEY_NOTIFICATION_CHECK_COUNT = "key_notification_check_count"
        const val BASE_CHECK_DAYS = 3L
    }
}
