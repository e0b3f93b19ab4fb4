/*
 * Collects the profile fields that must be filled before a hexagon report can be scored, and lets
 * the user set each field only while it is still empty. Each onResume calls refreshUI, which
 * fetches the user and then runs updateUI; updateUI copies the cached user into the userProfile
 * field and fills the labels. Clicks go through onClick to one onChange handler per field. Each
 * handler shows a toast and stops if the field is already filled. Otherwise it opens a picker or
 * dialog, sends the value, stores the returned profile on Moon.user and calls updateUI.
 * generateReport checks every field in order before it asks the server to start scoring.
 */
package com.elrania.mshk.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrania.common.user.User
import com.elrania.common.user.UserProfile
import com.elrania.common.user.UserProfileEmotional
import com.elrania.common.user.enums.EducationDegree
import com.elrania.common.user.enums.Gender
import com.elrania.common.user.enums.HouseStatus
import com.elrania.common.user.enums.MarriageStatus
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.dialog.ChangeTextModal
import com.elrania.mshk.dialog.IChangeTextListener
import com.elrania.mshk.dialog.IMarriagePickerListener
import com.elrania.mshk.dialog.IPlainHometownPickerListener
import com.elrania.mshk.dialog.ISelectOptionPickerListener
import com.elrania.mshk.dialog.MarriagePickerModal
import com.elrania.mshk.dialog.PlainHometownPickerModal
import com.elrania.mshk.dialog.SelectOptionPickerModal
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.register.simple.FillBirthdayModal
import com.elrania.mshk.register.simple.FillCollegeModal
import com.elrania.mshk.register.simple.FillHighestDegreeModal
import com.elrania.mshk.register.simple.FillPosterModal
import com.elrania.mshk.register.simple.IBaseRegisterListener
import com.elrania.mshk.ui.dialog.HexagonShareGuideDialog
import com.elrania.mshk.ui.dialog.MshkFillDescriptionDialog
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.universal.Sun
import com.elrania.mshk.user.UserClient
import com.elrania.mshk.user.UserHelper
import com.elrania.mshk.user.UserProfileClient
import com.elrania.mshk.user.getCityByCountryRegion
import com.elrania.mshk.user.getDisplayIncome
import com.elrania.mshk.user.getFormatAddress
import com.elrania.mshk.user.getFormatDescription
import com.elrania.mshk.user.getFormatEmotionalExperience
import com.elrania.mshk.user.getFormatEmotionalExperienceUrls
import com.elrania.mshk.user.getFormatFamilyDescriptionUrls
import com.elrania.mshk.user.profile.toHouseStatusStringList
import com.elrania.mshk.user.profile.toValueList
import com.elrania.mshk.util.DateUtil
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R
import kotlinx.android.synthetic.main.activity_hexagon_fill_profile.*

@Route(path = "/pages/rest/hexagon/FillProfile")
class HexagonFillProfileActivity : BaseActivity() , View.OnClickListener{

    // Starts as a snapshot of the cached user's profile. updateUI replaces it from Moon.user
    // on every refresh, so the "already filled" checks in the onChange handlers use the profile as
    // of the last updateUI.
    private var userProfile: UserProfile = Moon.user.userProfile
    // Draft of the emotional-experience pair that both onChangeLoveHistory and onChangeSpouse
    // write into. It starts as four empty strings. updateUI replaces it with the parsed experience
    // when the profile has one, so saving one half sends the other half as stored.
    private var userProfileEmotional: UserProfileEmotional = UserProfileEmotional("","","","")
    // Picker entries run from "140cm" to "200cm", 61 items in all, because until excludes 201.
    // onChangeHeight strips the two-character "cm" suffix again before sending.
    private val heightList = arrayListOf<String>().apply {
        for (h in 140 until 201){
            add("${h}cm")
        }
    }


    // Every field label, the header image, the toolbar share icon and both buttons use this
    // activity as their click listener. A new field needs a listener here and a matching branch in
    // onClick.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hexagon_fill_profile)

        toolbar.setRightIcon(R.drawable.ic_hexagon_share)
        toolbar.getRightIconView().setOnClickListener(this)

        tvSex.setOnClickListener(this)
        tvBirthday.setOnClickListener(this)
        tvHeight.setOnClickListener(this)
        tvAddress.setOnClickListener(this)
        tvHome.setOnClickListener(this)
        tvEducation.setOnClickListener(this)
        tvUniversity.setOnClickListener(this)
        tvIncome.setOnClickListener(this)
        tvMarried.setOnClickListener(this)
        tvVocation.setOnClickListener(this)
        tvWork.setOnClickListener(this)
        tvJob.setOnClickListener(this)
        tvHouse.setOnClickListener(this)
        tvIntroduce.setOnClickListener(this)
        tvHomeInfo.setOnClickListener(this)
        tvLoveHistory.setOnClickListener(this)
        tvSpouse.setOnClickListener(this)
        ivHeader.setOnClickListener(this)
        btnCancel.setOnClickListener(this)
        btnSubmit.setOnClickListener(this)
    }

    // Because the refresh runs on every resume, returning from another screen re-reads the server
    // state, and the "already filled" guards see the new values.
    override fun onResume() {
        super.onResume()

        refreshUI()

    }

    // Also called after FillCollegeModal and FillPosterModal confirm. Their listeners pass no
    // result, so the screen fetches the user again instead of only calling updateUI.
    private fun refreshUI(){

        // The returned user is not used directly, because updateUI reads from Moon.user. On
        // error nothing happens and the fields keep their current text.
        UserClient.httpTinyLogin(object : INetworkListener<User> {
            override fun onSuccess(result: User) {
                updateUI()
            }

            override fun onError(error: String) {
            }
        })

    }

    // Views are matched by identity (===) against the synthetic view properties. The first
    // matching branch runs, and a view that matches no branch does nothing.
    override fun onClick(v: View?) {
        super.onClick(v)
        when{
            v === toolbar.getRightIconView() -> {
                shareHexagonReport()
            }

            v === tvSex -> {
                onChangeGender()
            }
            v === tvBirthday -> {
                onChangeBirthday()
            }
            v === tvHeight -> {
                onChangeHeight()
            }
            v === tvAddress -> {
                onChangeAddress()
            }
            v === tvHome -> {
                onChangeHomeTown()
            }
            v === tvEducation -> {
                onChangeEducation()
            }
            v === tvUniversity -> {
                onChangeUniversity()
            }
            v === tvIncome -> {
                // The income picker's preselected entry is the display text of the income on
                // Moon.user.userProfile, not on the userProfile field.
                onChangeIncome(UserClient.getDisplayIncome(Moon.user.userProfile.annualIncome))
            }
            v === tvMarried -> {
                onChangeMarried()
            }
            v === tvVocation -> {
                onChangeVocation()
            }
            v === tvWork -> {
                onChangeWork()
            }
            v === tvJob -> {
                onChangeJob()
            }
            v === tvHouse -> {
                onChangeHouse()
            }
            v === tvIntroduce -> {
                onChangeIntroduce()
            }
            v === tvHomeInfo -> {
                onChangeHomeInfo()
            }
            v === tvLoveHistory -> {
                onChangeLoveHistory()
            }
            v === tvSpouse -> {
                onChangeSpouse()
            }
            v === ivHeader -> {
                onChangeHeader()
            }
            v === btnCancel -> {
                // Only navigates. Unlike the success path of generateReport, finish() is not
                // called here.
                Sun.navigateTo("/pages/rest/user/profile/Index")
            }
            v === btnSubmit -> {
                generateReport()
            }
        }
    }

    // A label is overwritten only when its value counts as filled, so an empty field keeps the
    // text it already shows. The tests used here match the guards in the onChange handlers, which
    // refuse edits to filled fields.
    internal fun updateUI() {

        val user: User = Moon.user

        // The field is reassigned first because every onChange guard and generateReport read it,
        // not Moon.user directly.
        userProfile = user.userProfile
        if (user.gender != Gender.UNKNOWN) {
            tvSex.text = user.gender.description
        }

        if (userProfile.birthday != null) {
            tvBirthday.text = DateUtil.format(userProfile.birthday!!, "yyyy/MM/dd")
        }

        // Heights of 10 or less are treated as unfilled. A height of 0 leaves the label as it is,
        // while 175 shows "175cm".
        if (userProfile.height != null && userProfile.height!! > 10) {
            tvHeight.text = "${userProfile.height}cm"
        }

        if (userProfile.getCityByCountryRegion() != null) {
            tvAddress.text = userProfile.getCityByCountryRegion()
        }

        if (!TextUtils.isEmpty(userProfile.hometown)) {
            tvHome.text = getFormatAddress(userProfile.hometown)
        }

        if (userProfile.highestDegree != null) {
            tvEducation.text = userProfile.highestDegree!!.description
        }
        if (!TextUtils.isEmpty(userProfile.highestCollege)) {
            tvUniversity.text = userProfile.highestCollege
        }

        if (userProfile.marriage != MarriageStatus.UNKNOWN) {
            tvMarried.text = userProfile.marriage.description
        }

        // The display text "暂无" is the only income value treated as unfilled; any other display
        // string is shown.
        if (userProfile.getDisplayIncome() != "暂无") {
            tvIncome.text = userProfile.getDisplayIncome()
        }

        if (!TextUtils.isEmpty(userProfile.workField)) {
            tvVocation.text = userProfile.workField
        }
        if (!TextUtils.isEmpty(userProfile.workCompany)) {
            tvWork.text = userProfile.workCompany
        }
        if (!TextUtils.isEmpty(userProfile.workTitle)) {
            tvJob.text = userProfile.workTitle
        }

        if (userProfile.house != HouseStatus.UNKNOWN) {
            tvHouse.text = userProfile.house.description
        }

        if (userProfile.getFormatDescription() != null) {
            // Only the main part of the parsed self-introduction is displayed.
            tvIntroduce.text = userProfile.getFormatDescription()?.main
        }

        if (!TextUtils.isEmpty(userProfile.familyDescription)) {
            tvHomeInfo.text = userProfile.familyDescription
        }
        // When parsing gives an experience, the draft takes its value, so a later edit of history
        // keeps the stored standard and the reverse. When parsing gives null, the draft keeps its
        // previous contents.
        var emotionalExperience = userProfile.getFormatEmotionalExperience()
        if (emotionalExperience != null) {
            userProfileEmotional = emotionalExperience
            if (!TextUtils.isEmpty(emotionalExperience.history)) {
                tvLoveHistory.text = emotionalExperience.history
            }
            if (!TextUtils.isEmpty(emotionalExperience.standard)) {
                tvSpouse.text = emotionalExperience.standard
            }
        }

        // The draft cover is preferred over the published cover. If both are null, the value
        // becomes "", and the placeholder ivHeader1 is shown instead of loading an image.
        val avatarUrl = Moon.userPoster.draftCoverUrl ?: Moon.userPoster.coverUrl ?: ""
        if (!TextUtils.isEmpty(avatarUrl)) {
            ivHeader1.visibility = View.GONE
            // If GlideUtil.with returns null, the ?. chain skips loading and the placeholder stays
            // hidden.
            GlideUtil.with(this)?.load(avatarUrl)?.into(ivHeader)
        } else {
            ivHeader1.visibility = View.VISIBLE
        }
    }



    private fun shareHexagonReport(){
        var dialog = HexagonShareGuideDialog(this) {
        }
        dialog.show()
    }


    // The guard reads the gender on Moon.user, not the userProfile field. Only male and female are
    // offered, and male is preselected.
    private fun onChangeGender(){
        if (Moon.user.gender != Gender.UNKNOWN) {
            ToastUtil.showToast(this, "性别不可修改")
            return
        }

        SelectOptionPickerModal.open(this, "修改性别", arrayListOf<String>(Gender.MALE.description, Gender.FEMALE.description), mutableListOf<String>(Gender.MALE.description),
            listener = object : ISelectOptionPickerListener {
                override fun onConfirm(content: String) {
                    // Any confirmed text other than male's description maps to FEMALE.
                    val gender = if (content == Gender.MALE.description) Gender.MALE else Gender.FEMALE
                    UserClient.httpChangeGender(gender, object : INetworkListener<Any> {
                        override fun onSuccess(result: Any) {
                            // The call result is not read; updateUI re-renders from whatever
                            // Moon.user holds.
                            updateUI()
                        }

                        override fun onError(error: String) {
                        }
                    })
                }
            })
    }



    private fun onChangeBirthday() {
        // This guard reads Moon.user.userProfile directly, so it sees a birthday saved since the
        // last updateUI.
        if (Moon.user.userProfile.birthday != null) {
            ToastUtil.showToast(this, "生日不可修改")
            return
        }

        // The modal does the saving itself; its confirm only triggers a re-render from the cached
        // user.
        FillBirthdayModal().open(this, object : IBaseRegisterListener {
            override fun onConfirm() {
                updateUI()
            }
        })
    }

    private fun onChangeHeight() {
        // A null height counts as 0, so only a positive stored height blocks the edit.
        if (userProfile.height ?: 0 > 0) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        // When the guard above passes, the stored height is not positive, so the preselected entry
        // is "170cm".
        val originHeight = if (userProfile.height ?: 0 > 0) userProfile.height else 170
        SelectOptionPickerModal.open(this, "修改身高", heightList, mutableListOf<String>("${originHeight}cm"),
            listener = object : ISelectOptionPickerListener {
            override fun onConfirm(content: String) {
                // The text must be longer than two characters so that removing "cm" leaves digits.
                // For example, "175cm" gives "175", which sends 175. Text that does not parse
                // becomes 0.
                if (content?.length ?: 0 > 2) {

                    val height = (content?.substring(0, content.length - 2))?.toIntOrNull() ?: 0
                    UserProfileClient.userProfileChangeHeight(height,object : INetworkListener<UserProfile> {
                        override fun onSuccess(result: UserProfile) {
                            // The server returns the updated profile. It must be stored on the
                            // cached user before updateUI, because updateUI reads from
                            // Moon.user and not from this result.
                            Moon.user.userProfile = result
                            updateUI()
                        }
                        override fun onError(error: String) {
                        }
                    })

                }
            }
        }
        )
    }

    private fun onChangeAddress() {
        if (userProfile.getCityByCountryRegion() != null) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        // The picker is preselected with the raw countryRegion, and the chosen string is sent
        // unchanged.
        PlainHometownPickerModal.open(this, "修改所在地", null, userProfile.countryRegion,
            object : IPlainHometownPickerListener{
                override fun onConfirm(content: String) {
                    UserProfileClient.userProfileChangeCountryRegion(content,object : INetworkListener<UserProfile> {
                        override fun onSuccess(result: UserProfile) {
                            Moon.user.userProfile = result
                            updateUI()
                        }
                        override fun onError(error: String) {
                        }
                    })
                }
            })
    }

    private fun onChangeHomeTown() {
        if (!TextUtils.isEmpty(userProfile.hometown)) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        // Same flow as the address picker, but the result is saved as the hometown.
        PlainHometownPickerModal.open(this, "修改家乡", null, userProfile.hometown,
            object : IPlainHometownPickerListener{
                override fun onConfirm(content: String) {
                    UserProfileClient.userProfileChangeHometown(content,object : INetworkListener<UserProfile> {
                        override fun onSuccess(result: UserProfile) {
                            Moon.user.userProfile = result
                            updateUI()
                        }
                        override fun onError(error: String) {
                        }
                    })
                }
            })
    }

    private var hasEducation = false
    // A degree that is null or UNKNOWN counts as unfilled, the same rule used by
    // onChangeUniversity and generateReport.
    private fun onChangeEducation(){
        if (userProfile.highestDegree != null && userProfile.highestDegree != EducationDegree.UNKNOWN) {
             ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        FillHighestDegreeModal().open(this,object : IBaseRegisterListener{
              override fun onConfirm() {
                  updateUI()
              }
        })
    }

    private fun onChangeUniversity() {
        if (!TextUtils.isEmpty(userProfile.highestCollege)) {
            ToastUtil.showToast(this, "请前往个人资料进行修改")
            return
        }

        // The college can be entered only after a highest degree is set. Otherwise the user is
        // told to fill the degree first.
        if (userProfile.highestDegree == null || userProfile.highestDegree == EducationDegree.UNKNOWN) {
            ToastUtil.showToast(this, "请先填写最高学历")
            return
        }

        FillCollegeModal().open(this, object : IBaseRegisterListener {
            override fun onConfirm() {
                refreshUI()
            }
        })
    }

    private fun onChangeIncome(income: String) {
        if (userProfile.getDisplayIncome() != "暂无") {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        // The picker lists the value texts of the income list, while the server expects the
        // numeric name of the chosen entry.
        SelectOptionPickerModal.open(this, "税前年收入", UserHelper.getDisplayIncomeList().toValueList(), mutableListOf<String>(income),
            listener = object : ISelectOptionPickerListener{
                override fun onConfirm(content: String) {
                    var annualIncome = 0
                    // A reverse lookup from the chosen text to its entry. The last entry whose
                    // value matches wins. For example, a match whose name is "30" sends 30. No
                    // match, or a name that is not a number, sends 0.
                    for(i in UserHelper.getDisplayIncomeList())
                    {
                        if(i.value == content){
                            annualIncome = i.name.toIntOrNull() ?: 0
                        }
                    }
                    UserProfileClient.userProfileChangeAnnualIncome(annualIncome,object : INetworkListener<UserProfile> {
                        override fun onSuccess(result: UserProfile) {
                            Moon.user.userProfile = result
                            updateUI()
                        }
                        override fun onError(error: String) {
                        }
                    })


                }
            })
    }

    private fun onChangeMarried() {
        if (userProfile.marriage != MarriageStatus.UNKNOWN) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        MarriagePickerModal.open(this, "修改婚史", null, userProfile.marriage,object : IMarriagePickerListener{
            override fun onConfirm(content: MarriageStatus) {
                // Unlike most handlers, a failed marriage update shows the server's error text as
                // a toast.
                UserProfileClient.userProfileChangeMarriage(content, object : INetworkListener<UserProfile> {
                    override fun onError(error: String) {
                        ToastUtil.showToast(this@HexagonFillProfileActivity, error)
                    }

                    override fun onSuccess(result: UserProfile) {
                        Moon.user.userProfile = result
                        updateUI()
                    }
                })
            }
        })
    }

    private fun onChangeVocation(){
        if (!TextUtils.isEmpty(userProfile.workField)) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        // The preselected entry is the current workField, which is empty here because the guard
        // passed.
        SelectOptionPickerModal.open(this, "所在行业", UserHelper.getWorkList(), mutableListOf<String>(userProfile.workField),
            listener = object : ISelectOptionPickerListener{
                override fun onConfirm(content: String) {
                    UserProfileClient.userProfileChangeWorkField(content  ?: "",object : INetworkListener<UserProfile> {
                        override fun onSuccess(result: UserProfile) {
                            Moon.user.userProfile = result
                            updateUI()
                        }
                        override fun onError(error: String) {
                        }
                    })
                }
            })
    }

    private fun onChangeWork() {
        if (!TextUtils.isEmpty(userProfile.workCompany)) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        ChangeTextModal.open(this, "工作单位", "非公开信息，该信息其他人不会看见", userProfile.workCompany,
            object : IChangeTextListener{
                override fun onConfirm(content: String) {
                    // The check is true for empty or whitespace-only text, so "   " is rejected
                    // with a toast and nothing is sent.
                    if (content?.trim()?.isEmpty() != false) {
                        ToastUtil.showToast(this@HexagonFillProfileActivity, "工作单位不能为空")
                        return
                    }

                    UserProfileClient.userProfileChangeWorkCompany(content ?: "",object : INetworkListener<UserProfile> {
                        override fun onSuccess(result: UserProfile) {
                            Moon.user.userProfile = result
                            updateUI()
                        }
                        override fun onError(error: String) {
                        }
                    })
                }
            })
    }




    private fun onChangeJob() {
        if (!TextUtils.isEmpty(userProfile.workTitle)) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        ChangeTextModal.open(this, "职位", "非公开信息，该信息其他人不会看见", userProfile.workTitle,
            object : IChangeTextListener{
                override fun onConfirm(content: String) {
                    // Same blank check as the work company; the job title must have a non-space
                    // character.
                    if (content?.trim()?.isEmpty() != false) {
                        ToastUtil.showToast(this@HexagonFillProfileActivity, "职位不能为空")
                        return
                    }

                    UserProfileClient.userProfileChangeWorkTitle(content ?: "",object : INetworkListener<UserProfile> {
                        override fun onSuccess(result: UserProfile) {
                            Moon.user.userProfile = result
                            updateUI()
                        }
                        override fun onError(error: String) {
                        }
                    })
                }
            })
    }


    // Only BOUGHT and RENTING are offered, in this order. The confirm handler maps the chosen
    // description back through this same list.
    val houseStatusList: List<HouseStatus> = arrayListOf(HouseStatus.BOUGHT, HouseStatus.RENTING)
    private fun onChangeHouse() {
        if (userProfile.house != HouseStatus.UNKNOWN) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        SelectOptionPickerModal.open(this, "修改购房情况", houseStatusList.toHouseStatusStringList(), mutableListOf<String>(userProfile.house.description),
            listener = object : ISelectOptionPickerListener{
                override fun onConfirm(content: String){
                    // RENTING is the fallback when no description in the list matches the
                    // confirmed text.
                    var house = HouseStatus.RENTING
                    for(i in houseStatusList) {
                        if (i.description == content) house = i
                    }
                    UserProfileClient.userProfileChangeHouse(house,object : INetworkListener<UserProfile> {
                        override fun onSuccess(result: UserProfile) {
                            Moon.user.userProfile = result
                            updateUI()
                        }
                        override fun onError(error: String) {
                        }
                    })
                }
            }, "非公开信息，该信息其他人不会看见")
    }

    private fun onChangeIntroduce() {
        if (userProfile.getFormatDescription() != null) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        // The lambda receives the entered text. A loading dialog is shown until either callback
        // hides it.
        val dialog = MshkFillDescriptionDialog(this, {
            showLoadingDialog()
            // This local shadows the field on purpose to read descriptionUrls from the current
            // cached profile, so existing attachment URLs are sent back with the new text. A null
            // value is sent as "".
            val userProfile = Moon.user.userProfile
            UserProfileClient.userProfileChangeSelfIntro(it, userProfile.descriptionUrls ?: "",
                object : INetworkListener<UserProfile> {
                    override fun onSuccess(result: UserProfile) {
                        hideLoadingDialog()
                        Moon.user.userProfile = result
                        updateUI()
                    }
                    override fun onError(error: String) {
                        ToastUtil.showToast(this@HexagonFillProfileActivity, error)
                        hideLoadingDialog()
                    }
                })
        })
        dialog.setData(
            "个人介绍",
            "介绍一下你来自哪里，从事什么工作，性格特点，还有你目前的生活状态吧！",
            userProfile.getFormatDescription()?.main ?: "",
            20
        )
        dialog.show()

    }

    private fun onChangeHomeInfo() {
        if (!TextUtils.isEmpty(userProfile.familyDescription)) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        val dialog = MshkFillDescriptionDialog(this, {
            showLoadingDialog()
            // Family attachment URLs come from the userProfile field as of the last updateUI. A
            // failure only hides the loading dialog.
            UserProfileClient.userProfileChangeFamilyIntro(it, userProfile.getFormatFamilyDescriptionUrls(),
                object : INetworkListener<UserProfile> {
                    override fun onSuccess(result: UserProfile) {
                        hideLoadingDialog()
                        Moon.user.userProfile = result
                        updateUI()
                    }
                    override fun onError(error: String) {
                       hideLoadingDialog()
                    }
                })
        })
        dialog.setData(
            "家庭情况",
            "如父母职业/健康情况，是否有兄弟姐妹，家庭关系是否和谐，有无养老负担等",
            userProfile.familyDescription ?: "",
            10
        )
        dialog.show()

    }

    private fun onChangeLoveHistory() {
        // Counts as filled only when an experience parses and its history is non-empty. A stored
        // standard alone does not block editing the history.
        if (userProfile.getFormatEmotionalExperience() != null && !TextUtils.isEmpty(userProfile.getFormatEmotionalExperience()?.history)) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        val dialog = MshkFillDescriptionDialog(this, {
            // The draft is changed before the request, so if the request fails it still holds the
            // new text until a later updateUI replaces it.
            userProfileEmotional.history = it
            changeUserProfileEmotional()
        })
        dialog.setData("感情经历", "请填写你的情感经历", userProfileEmotional.history ?: "", 10)
        dialog.show()
    }

    private fun onChangeSpouse() {
        // Mirror of the love-history guard, testing the standard half instead of history.
        if (userProfile.getFormatEmotionalExperience() != null && !TextUtils.isEmpty(userProfile.getFormatEmotionalExperience()?.standard)) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        val dialog = MshkFillDescriptionDialog(this, {
            userProfileEmotional.standard = it
            changeUserProfileEmotional()
        })
        dialog.setData("择偶标准", "请填写你的择偶标准", userProfileEmotional.standard, 10)
        dialog.show()
    }

    private fun onChangeHeader() {
        // Uses the same draft-then-published cover order as updateUI. Any non-empty URL blocks
        // uploading here.
        val avatarUrl = Moon.userPoster.draftCoverUrl ?: Moon.userPoster.coverUrl
        if (!TextUtils.isEmpty(avatarUrl ?: "") ) {
            ToastUtil.showToast("请前往个人资料进行修改")
            return
        }

        FillPosterModal().open(this, object : IBaseRegisterListener {
            override fun onConfirm() {
                refreshUI()
            }
        })
    }

    // Shared by the history and spouse handlers. It sends the whole draft, both halves, with the
    // URLs already stored, so one save writes both texts.
    private fun changeUserProfileEmotional() {
        showLoadingDialog()
        UserProfileClient.userProfileChangeEmotionalExperienceIntro(userProfileEmotional,
            userProfile.getFormatEmotionalExperienceUrls(), object : INetworkListener<UserProfile> {
                override fun onSuccess(result: UserProfile) {
                    hideLoadingDialog()
                    Moon.user.userProfile = result
                    updateUI()
                }
                override fun onError(error: String) {
                  hideLoadingDialog()
                }
            })
    }

    // Checks fields in a fixed order and reports only the first missing one. Gender and the avatar
    // are read from the cached user and poster. The other fields are read from the userProfile
    // field as of the last updateUI.
    private fun generateReport(){
        if (Moon.user.gender == Gender.UNKNOWN) {
            ToastUtil.showToast(this, "请填写您的性别")
            return
        }
        if (userProfile.birthday == null) {
            ToastUtil.showToast(this, "请填写您的生日")
            return
        }
        // A null height, or one below 10, stops the report.
        if (userProfile.height == null || userProfile.height!! < 10) {
            ToastUtil.showToast(this, "请填写您的身高")
            return
        }
        if (userProfile.getCityByCountryRegion() == null) {
            ToastUtil.showToast(this, "请填写您的所在地")
            return
        }
        if (TextUtils.isEmpty(userProfile.hometown)) {
            ToastUtil.showToast(this, "请填写您的家乡")
            return
        }
        if (userProfile.highestDegree == null || userProfile.highestDegree == EducationDegree.UNKNOWN) {
            ToastUtil.showToast(this, "请填写您的最高学历")
            return
        }
        if (TextUtils.isEmpty(userProfile.highestCollege)) {
            ToastUtil.showToast(this, "请填写您的学校")
            return
        }
        if (userProfile.marriage == MarriageStatus.UNKNOWN) {
            ToastUtil.showToast(this, "请填写您的婚姻状况")
            return
        }
        if (userProfile.getDisplayIncome() == "暂无") {
            ToastUtil.showToast(this, "请填写您的收入")
            return
        }
        if (TextUtils.isEmpty(userProfile.workField)) {
            ToastUtil.showToast(this, "请填写您的所在行业")
            return
        }
        if (TextUtils.isEmpty(userProfile.workCompany)) {
            ToastUtil.showToast(this, "请填写您的工作单位")
            return
        }
        if (TextUtils.isEmpty(userProfile.workTitle)) {
            ToastUtil.showToast(this, "请填写您的职位")
            return
        }
        if (userProfile.house == HouseStatus.UNKNOWN) {
            ToastUtil.showToast(this, "请填写您的购房情况")
            return
        }
        // This check reads the raw description, while updateUI and onChangeIntroduce go by the
        // parsed form.
        if (TextUtils.isEmpty(userProfile.description)) {
            ToastUtil.showToast(this, "请填写您的自我介绍")
            return
        }
        if (TextUtils.isEmpty(userProfile.familyDescription)) {
            ToastUtil.showToast(this, "请填写您的家庭情况")
            return
        }
        if (TextUtils.isEmpty(userProfile.familyDescription)) {
            ToastUtil.showToast(this, "请填写您的家庭情况")
            return
        }
        if (TextUtils.isEmpty(userProfile.familyDescription)) {
            ToastUtil.showToast(this, "请填写您的家庭情况")
            return
        }
        if (userProfile.getFormatEmotionalExperience() == null) {
            ToastUtil.showToast(this, "请填写您的感情经历")
            return
        }
        if (TextUtils.isEmpty(userProfile.getFormatEmotionalExperience()?.history)) {
            ToastUtil.showToast(this, "请填写您的感情经历")
            return
        }
        if (TextUtils.isEmpty(userProfile.getFormatEmotionalExperience()?.standard)) {
            ToastUtil.showToast(this, "请填写您的择偶标准")
            return
        }
        val avatarUrl = Moon.userPoster.draftCoverUrl ?: Moon.userPoster.coverUrl
        if (TextUtils.isEmpty(avatarUrl)) {
            ToastUtil.showToast(this, "请上传您的个人照片")
            return
        }

        // The loading dialog is shown before the request and hidden in both callbacks. On error,
        // the server's message is shown as a toast.
        showLoadingDialog()
        UserClient.hexagonReportStartScore(object : INetworkListener<Any> {
            override fun onError(error: String) {
                hideLoadingDialog()
                ToastUtil.showToast(this@HexagonFillProfileActivity, error)
            }

            override fun onSuccess(result: Any) {
                hideLoadingDialog()
                Sun.navigateTo("/pages/rest/hexagon/Report")
                // The activity finishes after navigating to the report, so going back from the
                // report does not return to this form.
                finish()
            }
        })
    }

}
