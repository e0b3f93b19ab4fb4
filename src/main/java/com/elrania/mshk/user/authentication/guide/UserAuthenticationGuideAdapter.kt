/*
 * Shows a RecyclerView of authentication steps whose order and count come from the activity's
 * authGuideList, with each entry's enum ordinal used as the view type. Three holders draw the
 * real-name step (ID card or passport, or face scan), the poster upload step and the education
 * certification step, and they report a finished step by calling listener.onNext with their
 * position. The adapter holds state the holders share: certificateWizardDTO picks which real-name
 * panel a bind shows, and changeModeListenerList lets updateView push an oversea-mode change to
 * bound real-name holders. Education rows load asynchronously and are redrawn when the fetch
 * returns.
 */
package com.elrania.mshk.user.authentication.guide

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrania.common.user.dto.CertificateWizardDTO
import com.elrania.common.user.enums.CertificateRealnameStep
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.EducationStatus
import com.elrania.common.user.enums.ReadingStatus
import com.elrania.common.user.UserEducation
import com.elrania.mshk.base.recyclerview.BaseViewHolder
import com.elrania.mshk.base.view.LoadingDialog
import com.elrania.mshk.base.view.UniversalModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.page.PageHelp
import com.elrania.mshk.register.simple.FillPosterModal
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserEducationClient
import com.elrania.mshk.user.getEducationStatus
import com.elrania.mshk.user.getProgress
import com.elrania.mshk.user.authentication.realhuman.ScanFaceWrap
import com.elrania.mshk.user.authentication.realname.PosterWrap
import com.elrania.mshk.user.authentication.realname.RealNameWrap
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class UserAuthenticationGuideAdapter(val activity: UserAuthenticationGuideActivity, val listener: IUserAuthenticationGuideListener):
    RecyclerView.Adapter<BaseViewHolder>(){
    /**
     * Read only when a RealNameViewHolder binds, so set it before binding or rebinding; when it is
     * null, or its step is not CERTIFICATE_SCAN_FACE, the ID card panel is shown.
     */
    var certificateWizardDTO: CertificateWizardDTO? = null
    /**
     * Kept so showLoading can dismiss the previous dialog before it opens a new one, which keeps
     * at most one tracked dialog on screen.
     */
    var loadingDialog: Dialog? = null

    /**
     * Lets a bound holder react to a change in the activity's mode without the adapter rebinding
     * it.
     */
    interface ChangeModeListener{
        fun onModeChanged()
    }

    /**
     * Filled by RealNameViewHolder.bind; each holder swaps out its own entry on every rebind, so a
     * recycled holder never has more than one entry here.
     */
    val changeModeListenerList = mutableListOf<ChangeModeListener>()

    /**
     * Call this after activity.isOverseaMode changes; every registered listener runs in the order
     * it was added.
     */
    fun updateView(){
        for (listener in changeModeListenerList){
            listener.onModeChanged()
        }
    }

    /**
     * Turns the view type back into an AuthGuideType by ordinal; a value that matches no case
     * still gets a real-name holder instead of failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == AuthGuideType.REAL_NAME.ordinal){
            return RealNameViewHolder(parent)
        }else if (viewType == AuthGuideType.REAL_HUMAN.ordinal){
            return RealHumanViewHolder(parent)
        }else if (viewType == AuthGuideType.EDUCATION.ordinal){
            return EducationViewHolder(parent)
        }
        return RealNameViewHolder(parent)
    }

    /**
     * This must stay in step with onCreateViewHolder, because both sides use the ordinal;
     * reordering AuthGuideType constants changes which number stands for which step.
     */
    override fun getItemViewType(position: Int): Int {
        return activity.authGuideList[position].ordinal
    }

    override fun getItemCount(): Int {
        return activity.authGuideList.size
    }

    /**
     * Each holder finds its views and wires its callbacks again inside its own bind, on every
     * call.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position = position, holder = holder)
    }

    //身份认证
    inner class RealNameViewHolder(parent: ViewGroup): BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_auth_guide_real_name, parent, false)){
        /**
         * Holds the listener added at the last bind, so the next bind can remove it before adding
         * a fresh one.
         */
        private var modeListener: ChangeModeListener? = null
        override fun bind(holder: BaseViewHolder, position: Int) {
            val activity = this@UserAuthenticationGuideAdapter.activity
            val linearLayoutIDCard: View = itemView.findViewById(R.id.id_card_group)
            val linearLayoutPassport: View = itemView.findViewById(R.id.passport_group)
            // Captures the position bound now, so finishing the step advances the guide from this
            // row.
            val nextCallback = {
                listener.onNext(position)
            }
            //身份证、护照两种认证方式
            val realNameWrap = RealNameWrap(activity,
                linearLayoutIDCard,
                linearLayoutPassport,
                nextCallback, true)

            val linearLayoutFaceScan: View = itemView.findViewById(R.id.scan_face_group)
            // Nothing happens on skip in this guide.
            val skipCallback = { }
            val scanFaceNextCallback = {
                listener.onNext(position)
            }
            //人脸识别
            val scanFaceWrap = ScanFaceWrap(activity, linearLayoutFaceScan, skipCallback, scanFaceNextCallback, false)

            // Only the CERTIFICATE_SCAN_FACE step shows the face panel and refreshes its wrap; any
            // other step, or a null DTO or field, shows the ID card group and hides the face
            // panel.
            if (certificateWizardDTO?.certificateRealnameData?.certificateRealnameStep == CertificateRealnameStep.CERTIFICATE_SCAN_FACE){
                itemView.findViewById<View>(R.id.scan_face_group).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.id_card_group).visibility = View.GONE
                scanFaceWrap.refresh()
            }else{
                itemView.findViewById<View>(R.id.scan_face_group).visibility = View.GONE
                itemView.findViewById<View>(R.id.id_card_group).visibility = View.VISIBLE
            }

            //注册监听器，以便改变界面
            modeListener?.let { changeModeListenerList.remove(it) }
            // The listener captures the realNameWrap made at this bind, so a mode change goes to
            // the wrap that currently backs these views.
            changeModeListenerList.add(object : ChangeModeListener{
                override fun onModeChanged() {
                    //切换海外模式
                    realNameWrap.updateOverseaMode(this@UserAuthenticationGuideAdapter.activity.isOverseaMode)
                }
            }.also { modeListener = it })
        }
    }

    //上传封面图
    inner class RealHumanViewHolder(parent: ViewGroup): BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_auth_guide_real_human, parent, false)){
        /**
         * A fresh PosterWrap replaces this one on every bind.
         */
        var posterWrap: PosterWrap?= null
        override fun bind(holder: BaseViewHolder, position: Int) {
            val activity = this@UserAuthenticationGuideAdapter.activity
            val linearLayoutPoster: View = itemView.findViewById(R.id.poster_group)
            val nextCallback = {
                listener.onNext(position)
            }
            posterWrap = PosterWrap(activity,
                linearLayoutPoster,
                nextCallback, false).apply {
                // Refreshing straight after construction loads the current poster state into the
                // newly bound views.
                this@apply.refresh()
            }
        }

        /**
         * Moves on only when a newly built FillPosterModal reports complete; otherwise it shows a
         * toast asking for the cover image.
         */
        fun submit(){
            val fillPosterModel = FillPosterModal()
            val isComplete = fillPosterModel.isComplete()
            if (!isComplete){
                ToastUtil.showToast(activity, "请上传封面图")
            }else{
                listener.onNext(position)
            }
        }

        /**
         * Loads the draft cover URL into iv_poster when hasUpload is true; when that URL is null
         * or empty, or hasUpload is false, a fixed default image is loaded instead.
         */
        private fun updateCoverUrl(){
            val coverUrl = if (!Moon.userPoster.coverUrl.isNullOrEmpty()){
                Moon.userPoster.coverUrl
            }else{
               Moon.userPoster.draftCoverUrl
            }

            var preUrl = if (hasUpload){
                Moon.userPoster.draftCoverUrl
            }else{
                ""
            }

            if (preUrl.isNullOrEmpty()){
                preUrl = "https://pic.example/dev/2022/11/22/1669131664593/upload_image.png"
            }

            // GlideUtil.with can return null, and then nothing is loaded.
            GlideUtil.with(activity)?.load(preUrl)
                ?.into(itemView.findViewById<RoundedImageView>(R.id.iv_poster))
        }

        /**
         * Read by updateCoverUrl to decide whether the draft cover is shown; it starts false.
         */
        private var hasUpload = false


    }

    inner class EducationViewHolder(parent: ViewGroup): BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_auth_guide_education_certificate_guide, parent, false)){
        /**
         * Rows are drawn only from this value, and it is replaced once the fetch succeeds, so no
         * row state appears before then.
         */
        var userEducation = UserEducation()
        override fun bind(holder: BaseViewHolder, position: Int) {
            // These tints are applied on every bind, before the fetch returns.
            itemView.findViewById<ImageView>(R.id.iv_warn_icon).setColorFilter(ResUtil.getColor(activity, R.color.text_light_gray))
            itemView.findViewById<ImageView>(R.id.iv_undergraduate_arrow).setColorFilter(ResUtil.getColor(activity, com.elrania.common.R.color.black))
            itemView.findViewById<ImageView>(R.id.iv_master_arrow).setColorFilter(ResUtil.getColor(activity, com.elrania.common.R.color.black))
            itemView.findViewById<ImageView>(R.id.iv_phd_arrow).setColorFilter(ResUtil.getColor(activity, com.elrania.common.R.color.black))
            refresh()
        }

        /**
         * Fetches by Moon.user.uuid; on success it stores the record and redraws all three degree
         * rows, and on error it only shows the error text and leaves the rows as they were.
         */
        private fun refresh(){
            val uuid = Moon.user.uuid
            UserEducationClient.userEducationFetch(uuid, object : INetworkListener<UserEducation> {
                override fun onSuccess(data: UserEducation) {
                    userEducation = data
                    updateView()
                }

                override fun onError(error: String) {
                    ToastUtil.showToast(activity, error)
                }
            })
        }


        /**
         * All three rows go through setEducationStatus, each with its own degree and its own four
         * views.
         */
        fun updateView(){
            //本科生
            val bachelorEducationDegree = EducationDegree.UNDERGRADUATE
            val undergraduateGroup = itemView.findViewById<LinearLayout>(R.id.undergraduate_group)
            val checkedUndergraduate = itemView.findViewById<ImageView>(R.id.iv_undergraduate_checked)
            val desUndergraduate = itemView.findViewById<TextView>(R.id.tv_undergraduate_des)
            val arrowUndergraduate = itemView.findViewById<ImageView>(R.id.iv_undergraduate_arrow)
            setEducationStatus(bachelorEducationDegree, undergraduateGroup, checkedUndergraduate, desUndergraduate, arrowUndergraduate)

            //硕士生
            val masterEducationDegree = EducationDegree.MASTER
            val masterGroup = itemView.findViewById<LinearLayout>(R.id.master_group)
            val checkedMaster = itemView.findViewById<ImageView>(R.id.iv_master_checked)
            val desMaster = itemView.findViewById<TextView>(R.id.tv_master_des)
            val arrowMaster = itemView.findViewById<ImageView>(R.id.iv_master_arrow)
            setEducationStatus(masterEducationDegree, masterGroup, checkedMaster, desMaster, arrowMaster)

            //博士生
            val phdEducationDegree = EducationDegree.PHD
            val phdGroup = itemView.findViewById<LinearLayout>(R.id.phd_group)
            val checkedPhd = itemView.findViewById<ImageView>(R.id.iv_phd_checked)
            val desPhd = itemView.findViewById<TextView>(R.id.tv_phd_des)
            val arrowPhd = itemView.findViewById<ImageView>(R.id.iv_phd_arrow)
            setEducationStatus(phdEducationDegree, phdGroup, checkedPhd, desPhd, arrowPhd)
        }

        //设置不同学历的认证状态
        private fun setEducationStatus(degree: EducationDegree, groupView: View, checkedView: ImageView, desView: TextView, arrowView: ImageView){
            val status = userEducation.getEducationStatus(degree)
            val progress = userEducation.getProgress(degree)
            val isUpdate = progress == ReadingStatus.IN_PROGRESS
            // Clears the click handler, arrow, check mark and text colour first, because a redraw
            // reuses the same views; each branch below then sets only what it needs.
            groupView.setOnClickListener {  }
            arrowView.visibility = View.GONE
            checkedView.visibility = View.GONE
            desView.setTextColor(ResUtil.getColor(activity, R.color.erhua_color))
            if (status == EducationStatus.PASS){
                if (isUpdate) {
                    desView.text = "重新认证"
                    groupView.setOnClickListener {
                        // Confirming leads to the same page as a first certification, and "放弃选择"
                        // closes the modal without any action.
                        UniversalModal(activity)
                            .setMsg("确定修改${degree.description}学历?")
                            .setDesc("您的${degree.description}学历认证目前处于“通过”状态，重新填写学历信息必须重新提交学历认证。")
                            .setPrimary("确定"){
                                link(degree)
                            }
                            .setMinor("放弃选择", null)
                            .show()

                    }
                    arrowView.visibility = View.VISIBLE
                }else {
                    desView.text = "已认证"
                    desView.setTextColor(ResUtil.getColor(activity, com.elrania.common.R.color.black))
                    checkedView.visibility = View.VISIBLE
                }
            }else {
                desView.text = "去认证"
                groupView.setOnClickListener { link(degree) }
                arrowView.visibility = View.VISIBLE
            }
        }

        private fun link(degree: EducationDegree){
            // Opens the education certificate guide page in the main WeChat mini program; the path
            // is the same for every degree.
            Sun.navigateToMainWeChatProgram(PageHelp.PAGE_USER_EDUCATION_CERTIFICATE_GUIDE.pagePath)
        }
    }




    /**
     * Dismisses any earlier dialog before showing a new one, so only the latest dialog is tracked;
     * the user can cancel it.
     */
    private fun showLoading(){
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.show(activity)
        loadingDialog?.setCancelable(true)
    }

    private fun hideLoading(){
        // The field still refers to the dialog after it has been dismissed.
        loadingDialog?.dismiss()
    }

}
