/*
 * Shows the real-name certification screen and redraws it for whichever step the server reports.
 * onCreate wraps layout groups in three wrapper objects, each given a callback that calls refresh.
 * It then triggers the first fetch. refresh loads the index DTO over the network, stores it, and
 * calls updateView. updateView picks one wrapper from the current step and refreshes it, so a
 * wrapper's callback leads to a fresh fetch and a redraw.
 */
package com.elrania.mshk.user.authentication.realname

import android.os.Bundle
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.user.dto.CertificateRealnameIndexDTO
import com.elrania.common.user.enums.CertificateRealnameStep
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.user.UserCertificateClient
import com.elrania.mshk.user.authentication.realhuman.RealHumanWrap
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/user/certificate/realname/Index")
class AuthenticationRealNameActivity : BaseActivity() {

    /**
     * Latest index returned by the server; stays null until the first successful fetch, and a
     * failed fetch leaves the previous value in place.
     */
    private var certificateRealnameIndexDTO:CertificateRealnameIndexDTO?=null

    private var allowInfoGather = false

    var realHumanWrap:RealHumanWrap?=null

    var realNameWrap:RealNameWrap?=null

    var realNameSuccessWrap:RealNameSuccessWrap?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContentView(R.layout.activity_authentication_real_name)

        val activity=this
        //内地
        val mainLandGroup:View = this.findViewById<View>(R.id.mainland_group)
        //海外
        val overseaGroupView:View = this.findViewById<View>(R.id.oversea_group)
        //对应的海报
        val posterGroupView:View = this.findViewById<View>(R.id.poster_group)
        //状态
        val statusGroupView:View = this.findViewById<View>(R.id.status_group)

        // Each wrapper gets the same refresh callback, so finishing any step re-queries the server
        // instead of moving to the next view locally.
        realHumanWrap = RealHumanWrap(activity, mainLandGroup, overseaGroupView, posterGroupView, statusGroupView, {refresh()})

        val idCardGroupView:View = this.findViewById<View>(R.id.id_card_group)
        val passportGroup: View = this.findViewById<View>(R.id.passport_group)
        realNameWrap = RealNameWrap(activity, idCardGroupView, passportGroup, {refresh()})

        val successGroupView: View = this.findViewById<View>(R.id.success_group)
        realNameSuccessWrap = RealNameSuccessWrap(activity, successGroupView, {refresh()})

        // Runs only after all three wrappers exist; updateView reaches them through safe calls, so
        // a missing wrapper would be skipped without error.
        refresh()
    }

    private fun refresh() {
        UserCertificateClient.fetchBFFCertificateRealNameIndex(object :INetworkListener<CertificateRealnameIndexDTO> {
            override fun onSuccess(data: CertificateRealnameIndexDTO) {
                certificateRealnameIndexDTO = data
                updateView()
            }

            // Errors only show a toast, so the screen keeps showing the last step it drew.
            override fun onError(error: String) {
                ToastUtil.showToast(this@AuthenticationRealNameActivity,error)
            }
        })
    }

    private fun updateView() {
        val certificateRealnameData = certificateRealnameIndexDTO?.certificateRealnameData
        // A null DTO, null data or null step falls through to the else branch and changes nothing;
        // for example CERTIFICATE_PASSPORT switches realNameWrap to oversea mode rather than
        // calling its refresh.
        when(certificateRealnameData?.certificateRealnameStep){
            CertificateRealnameStep.CERTIFICATE_ID_CARD ->{
                realNameWrap?.refresh()
            }
            CertificateRealnameStep.CERTIFICATE_SCAN_FACE->{
                realHumanWrap?.refresh()
            }
            CertificateRealnameStep.CERTIFICATE_PASSPORT->{
                Log.d( TAG, "处理护照认证")
                realNameWrap?.updateOverseaMode(true)
            }
            CertificateRealnameStep.FINISH->{
                // The success wrapper is the only one handed the DTO, and it is set before refresh
                // so the redraw uses the new data.
                realNameSuccessWrap?.certificateRealnameIndexDTO = certificateRealnameIndexDTO
                realNameSuccessWrap?.refresh()
            }
            else->{
                Log.d(TAG,"未知逻辑")
            }
        }
    }
}
