/*
 * Post-processes a fetched home page index and opens the modals listed for an activity.
 * parseHomePageIndex rebuilds the card list on the receiver itself and returns that same object.
 * showNormalModals walks the modal list in order, opens a dialog for each recognised type and
 * skips the rest silently.
 */
@file:JvmName("HomePageClientKt")

package com.elrania.mshk.recommend

import android.app.Activity
import com.elrania.common.daily.IndexCardData
import com.elrania.common.daily.ModalData
import com.elrania.common.daily.dto.HomePageIndexDTO
import com.elrania.common.daily.enums.IndexCardType
import com.elrania.common.daily.enums.ModalType
import com.elrania.mshk.dialog.AcceptPrivacyModal
import com.elrania.mshk.dialog.DisplayStatusRejectModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Guarantee
import com.elrania.mshk.user.UserClient

// Converts embedded daily favor DTOs and drops null or unsupported cards.
fun HomePageIndexDTO.parseHomePageIndex(): HomePageIndexDTO {
    val indexCardDataList = mutableListOf<IndexCardData>()
    for (indexCardData in this.indexCardDataList) {
        if (indexCardData?.dailyFavorDTO != null) {
            // Conversion happens before the type filter, so unsupported cards are converted too
            // and then dropped.
            indexCardData.dailyFavor = indexCardData.dailyFavorDTO.toDailyFavor()
        }
        if (indexCardData != null && indexCardData.indexCardType != IndexCardType.UNSUPPORTED) {
            indexCardDataList.add(indexCardData)
        }
    }
    // The list is replaced by a new one, not edited in place: for example, [null, UNSUPPORTED
    // card, card A] becomes [card A].
    this.indexCardDataList = indexCardDataList
    return this
}

fun List<ModalData>.showNormalModals(activity: Activity) {

    for (modal in this) {
        when (modal.modalType) {
            ModalType.DISPLAY_STATUS_REJECT -> {
                // The reject modal opens only after the reason request succeeds. The fetched
                // string is not passed to it, and a failed request shows nothing.
                UserClient.userDisplayStatusRejectReason(object: INetworkListener<String> {
                    override fun onSuccess(data: String) {
                        DisplayStatusRejectModal.smartOpen(activity)
                    }

                    override fun onError(error: String) {
                    }
                })
            }
            ModalType.CERTIFICATE_SCAN_FACE -> {
                Guarantee.scanFace(activity)
            }
            ModalType.MP_ACCEPT_PRIVACY -> {
                AcceptPrivacyModal.open(activity, {})
            }
            else -> {}
        }
    }
}
