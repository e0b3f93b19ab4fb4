package com.elrania.mshk.share

import com.elrania.common.share.ShareGuest
import com.elrania.common.share.ShareGuestDTO

/**
 * Returns the ShareGuest held inside the DTO.
 */
fun ShareGuestDTO.toShareGuest(): ShareGuest {
    return this.shareGuest
}
